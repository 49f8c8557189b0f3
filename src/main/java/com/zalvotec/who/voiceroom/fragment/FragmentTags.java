/*
 * Holds the string tags for the wander, hall and party-game fragments as shared constants.
 */
package com.zalvotec.who.voiceroom.fragment;

import androidx.annotation.NonNull;

/**
 * fragment 的 tag
 */
public final class FragmentTags {
    @NonNull
    public static final String WANDER_TAG = "wanderFragment";

    @NonNull
    public static final String HALL_TAG = "hallFragment";

    @NonNull
    public static final String PARTY_GAME_TAG = "partyGameFragment";
}
