/*
 * Declares four microphone permission outcomes, granted, denied, never ask again and rationale,
 * which every concrete subclass fragment must handle.
 */
package com.zalvotec.who.voiceroom.fragment;

import com.zalvotec.common.core.base.fragment.BaseFragment;

import unnamed.ConfirmCallback;

public abstract class AudioPermissionCheckFragment extends BaseFragment {
    public abstract void onAudioPermissionGranted();

    public abstract void onAudioPermissionDenied();

    public abstract void onAudioPermissionNeverAskAgain();

    public abstract void onAudioPermissionRationale(ConfirmCallback confirmCallback);
}
