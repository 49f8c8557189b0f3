/*
 * Lazy-loading base for room-list fragments: getContentViewId forwards to getListLayoutId,
 * setupView calls initView, and initData does nothing, so subclasses provide only a layout and
 * view setup.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.fragment.LazyFragment;

public abstract class BaseAudioRoomListFragment extends LazyFragment {

    @Override
    public void initData(boolean isFirstVisible) {

    }

    @Override
    public int getContentViewId() {
        return getListLayoutId();
    }

    @Override
    public void setupView(@NonNull View rootView) {
        initView();
    }

    public abstract int getListLayoutId();

    public abstract void initView();


}
