package com.zalvotec.who.voiceroom.fragment;

import unnamed.NonNull2;

/**
 * fragment 的 tag
 */
public final class FragmentTags {
    /**
     * Tag strings for finding these fragments with the fragment manager.
     */
    @NonNull2
    public static final String WANDER_TAG = "wanderFragment";

    @NonNull2
    public static final String HALL_TAG = "hallFragment";

    @NonNull2
    public static final String PARTY_GAME_TAG = "partyGameFragment";
}
