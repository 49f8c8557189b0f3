/*
 * Shows a three-second countdown in a bottom sheet that cannot be dragged half-open or closed by
 * tapping outside it. The sheet view is inflated once in onCreateDialog, the sheet is forced to
 * expanded in onStart, and each onResume throws away any earlier animator and starts a fresh one.
 * The animator drives the digit on screen, calls onStartPlayback on the listener when it reaches
 * its end value, and dismisses the fragment when it ends. Pressing cancel calls onCancel. If no
 * listener was assigned, getListener supplies a default that talks to AudioPlayControllerCenter.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;

import unnamed.AudioCampHolder;

/**
 * 带视频的语音房倒数 fragment
 */
public class VideoCutDownFragment extends BottomSheetDialogFragment {

    public static final String TAG = "VideoCutDownFragment";

    /**
     * Recreated on every onResume and set to null in onDestroy.
     */
    public ValueAnimator countDownAnimator;
    public TextView numText;
    public View rootView;
    public BottomSheetBehavior<View> behavior;

    /**
     * Optional callback target. When it is null, getListener lazily creates a default
     * implementation and stores it here.
     */
    @Nullable
    public CutDownListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.NoShardDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The inflated view is kept in rootView, so a dialog rebuilt for the same fragment
        // instance reuses it instead of inflating again.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.video_cut_down_layout, null, false);
            bindView(rootView);
        }
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        // The behavior belongs to the container that setContentView placed rootView in, so it can
        // only be looked up after that call.
        behavior = BottomSheetBehavior.from((View) rootView.getParent());
        behavior.setSkipCollapsed(true);
        behavior.setHideable(true);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A drag is turned into an expand request instead of following the finger, so
                // the user cannot pull the sheet into a half-open position.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        return dialog;
    }

    private void bindView(View view) {
        numText = view.findViewById(R.id.num_tv);
        view.findViewById(R.id.cancel_tv).setOnClickListener(v -> onClick(v));
    }

    private void onClick(View v) {
        if (v.getId() == R.id.cancel_tv) {
            if (countDownAnimator != null) {
                // On a running animator, cancel also fires onAnimationEnd, so the end listener
                // added in startCountDown dismisses the sheet after this cancel.
                countDownAnimator.cancel();
            }
            // Goes through getListener so the default handler runs when no listener was set.
            getListener().onCancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.countDownAnimator != null) {
            this.countDownAnimator.cancel();
        }
        this.countDownAnimator = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (countDownAnimator != null) {
            // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
            // otherwise dismiss the sheet just before the new countdown starts.
            countDownAnimator.removeAllListeners();
            countDownAnimator.cancel();
        }
        startCountDown();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on behavior having been set in onCreateDialog, which the dialog fragment runs
        // before onStart.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void startCountDown() {
        countDownAnimator = new ValueAnimator();
        // With only one int value the animator runs from 0 to 3, so over 3000 ms the text reads 3,
        // 2, 1 and finally 0.
        countDownAnimator.setIntValues(3);
        countDownAnimator.setDuration(3000)
                .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (numText != null) {
                            // The int evaluation truncates, so with the linear interpolator the
                            // value is 3 only at fraction 1.0. For example, at 2999 ms it is still
                            // 2 and the text shows "1".
                            int value = (int) countDownAnimator.getAnimatedValue();
                            numText.setText(String.valueOf(3 - value));
                            // Only the final frame, with value 3, passes this test, so playback is
                            // signalled once per run, as the digit turns to 0.
                            if (value > 2) {
                                getListener().onStartPlayback();
                            }
                        }
                    }
                });

        countDownAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Uses the state-loss-tolerant dismissal because the animation may end after the
                // host has saved its state.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        countDownAnimator.setInterpolator(new LinearInterpolator());
        countDownAnimator.start();
    }

    @NonNull
    public final CutDownListener getListener() {
        // Lazy default: onCancel restores the video position and mutes the video, and
        // onStartPlayback applies the volume held by AudioCampHolder.
        if (listener == null) {
            listener = new CutDownListener() {

                @Override
                public void onCancel() {
                    AudioPlayControllerCenter.getInstance().resumeVideoPosition();
                    AudioPlayControllerCenter.getInstance().setVideoMuted(true);
                }

                @Override
                public void onStartPlayback() {
                    AudioPlayControllerCenter.getInstance().setVideoVolume(AudioCampHolder.INSTANCE.getVideoVolume());
                }
            };
        }
        return listener;
    }

    public interface CutDownListener {
        void onCancel();

        void onStartPlayback();
    }

}
