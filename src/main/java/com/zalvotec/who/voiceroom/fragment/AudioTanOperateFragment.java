package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalvotec.who.voiceroom.bean.TanDelayInfo;

/**
 * The team-war operate panel TeamWarModule opens with the room's delay info (tag "audioTanOperateFragment"; the
 * module's end handlers dismiss it by that tag). It keeps the info in its arguments for the panel.
 */
public class AudioTanOperateFragment extends DialogFragment {
    public static final String KEY_INFO = "info";
    public static final Companion Companion = new Companion();

    @Nullable
    public TanDelayInfo getInfo() {
        Bundle args = getArguments();
        return args == null ? null : (TanDelayInfo) args.getSerializable(KEY_INFO);
    }

    public static final class Companion {
        @NonNull
        public AudioTanOperateFragment create(@Nullable TanDelayInfo info) {
            AudioTanOperateFragment fragment = new AudioTanOperateFragment();
            Bundle args = new Bundle();
            args.putSerializable(KEY_INFO, info);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
