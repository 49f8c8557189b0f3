/*
 * Audio room list screen that supplies its own list layout and adds no extra view setup.
 */
package com.zalvotec.who.voiceroom.fragment;

import com.zalvotec.who.voiceroom.R;

public class AudioRoomAttentionFragment extends BaseAudioRoomListFragment {

    @Override
    public int getListLayoutId() {
        return R.layout.layout_fragment_audio_room_attion;
    }

    @Override
    public void initView() {
    }
}
