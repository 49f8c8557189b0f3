/*
 * Adds a public animator slot to the item holder, so the code that binds the item can stop or
 * replace a running animation when the holder is reused.
 */
package com.zalvotec.common.core.base.adapter;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 语音房列表条目的ViewHolder：MainViewHolder，另带条目上标记动画（RoomCoverAdapter 的视频标记摆动），
 * 回收复用时可停止。
 */
public class VoiceRoomViewHolder extends MainViewHolder {

    public ObjectAnimator objectAnimator;

    public VoiceRoomViewHolder(View itemView) {
        super(itemView);
    }
}
