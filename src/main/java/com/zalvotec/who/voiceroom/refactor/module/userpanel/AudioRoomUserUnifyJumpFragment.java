/*
 * A routed dialog fragment that forwards a user id to the audio-room user module and closes itself
 * straight away. onCreate reads "uid", "gameType" and "source" from the arguments and looks up
 * "AudioRoomUserModule" in AudioRoomModulePool. If that module implements VoiceRoomUserCallback,
 * it calls sendGiftMessage. Every path through onCreate ends by dismissing the fragment. The
 * dialog is given a transparent background, cannot be cancelled, and has dimming turned off in
 * onStart, so nothing visible appears while it is briefly open.
 */
package com.zalvotec.who.voiceroom.refactor.module.userpanel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.gamestart.R;

import unnamed.AudioRoomModulePool;
import unnamed.BaseView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.VoiceRoomUserCallback;

@StabilityInferred(parameters = 0)
@Route(path = "/voiceRoom/showUserPanel")
public final class AudioRoomUserUnifyJumpFragment extends DialogFragment {
    @NonNull
    public String userId = "";

    /**
     * Uses a transparent window background and blocks both back-press and outside-touch
     * cancellation, so the fragment closes only through its own dismiss calls.
     */
    public static final class TransparentDialog extends Dialog {
        public TransparentDialog(@Nullable Context context) {
            super(context, R.style.tips_dialog);
            Intrinsics.checkNotNull(context);
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(com.zalvotec.sdk.permission.R.color.transparent);
            }
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
    }

    @Override // androidx.fragment.app.Fragment, androidx.fragment.app.DialogFragment
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments there is no uid to forward, so the fragment closes at once. The
        // state-loss variant allows the dismissal even if the host's state has already been saved.
        if (getArguments() == null) {
            dismissAllowingStateLoss();
            return;
        }
        String string = requireArguments().getString("uid", "");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.userId = string;
        // An empty uid, whether it is missing or passed as "", also closes the fragment without
        // calling the module.
        if (string.length() == 0) {
            dismissAllowingStateLoss();
            return;
        }
        // A missing gameType or source falls back to "" rather than null.
        String gameType = requireArguments().getString("gameType", "");
        String source = requireArguments().getString("source", "");
        BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomUserModule");
        // If the pool has no module under that key, or it is not a VoiceRoomUserCallback, nothing is
        // sent, but the fragment still dismisses.
        if ((module instanceof VoiceRoomUserCallback)) {
            ((VoiceRoomUserCallback) module).sendGiftMessage(this.userId, source, gameType);
        }
        dismissAllowingStateLoss();
    }

    @Override // androidx.fragment.app.DialogFragment
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        return new TransparentDialog(getActivity());
    }

    @Override // androidx.fragment.app.Fragment, androidx.fragment.app.DialogFragment
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // A dim amount of zero stops the activity behind from darkening while this invisible
            // dialog is on screen.
            attributes.dimAmount = 0.0F;
            window.setAttributes(attributes);
        }
    }
}
