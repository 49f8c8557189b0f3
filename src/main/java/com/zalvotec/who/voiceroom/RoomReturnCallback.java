/*
 * Wraps a provider, an activity and a URL into a RoomOpenOptions callback. When onResult runs
 * after a room close step, it opens the URL in that activity through the provider's openWebUrl.
 */
package com.zalvotec.who.voiceroom;

import androidx.fragment.app.FragmentActivity;

import unnamed.RoomOpenOptions;

public class RoomReturnCallback implements RoomOpenOptions {
    private final VoiceRoomProvider provider;
    private final FragmentActivity activity;
    private final String url;

    public RoomReturnCallback(VoiceRoomProvider provider, FragmentActivity activity, String content) {
        this.provider = provider;
        this.activity = activity;
        this.url = content;
    }

    @Override
    public void onResult() {
        this.provider.openWebUrl(this.activity, this.url);
    }
}
