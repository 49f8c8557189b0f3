/*
 * Shows an invitation card pinned to the bottom of the screen, built from args.inviteVideo:
 * avatar, nickname, invite text and gender icon, plus a refuse button and an accept button. The
 * refuse button's label is also its countdown, and when the countdown ends the dialog dismisses
 * itself without sending any request. Both buttons go through operate, which posts the chosen
 * Operate for args.uid and the inviter's uid and room id, then dismisses once the server answers.
 * Accepting first goes through the visitor callback's checkBeforeAccept, and operate runs only
 * from the continuation passed to it. The Builder must supply the InviteVideo before the dialog is
 * shown, because initView reads it at once.
 */
package com.zalvotec.who.voiceroom.feature.video.interact.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonElement;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.base.dialog.BaseArgs;
import com.zalvotec.who.voiceroom.base.dialog.BaseDialogBuilder;
import com.zalvotec.who.voiceroom.base.dialog.BaseNormalDialogFragment;
import com.zalvotec.who.voiceroom.base.dialog.BaseVisitor;
import com.zalvotec.who.voiceroom.databinding.VrInvitedDialogFragmentBinding;
import com.zalvotec.who.voiceroom.feature.video.interact.bean.InviteVideo;
import com.zalvotec.who.voiceroom.feature.video.interact.bean.Operate;

import rx.Subscription;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider;
import unnamed.LiveServiceLocator;
import unnamed.ToastUtil;
import unnamed.VideoInteractCallback;
import kotlin.jvm.functions.Function0;

/**
 * 被邀请的窗口
 */
public class InvitedDialogFragment extends BaseNormalDialogFragment<InvitedDialogFragment.Args> {

    /**
     * Assigned in onCreateView and read by every lookup in initView, so initView must run after
     * inflation, which onViewCreated ensures.
     */
    public VrInvitedDialogFragmentBinding binding;

    /**
     * Set when initView starts the refuse countdown; onDestroyView cancels it so no later tick or
     * onFinish reaches the destroyed view.
     */
    @Nullable
    public CountDownTimer countDownTimer;

    /**
     * Always reports false, whatever the dialog's real state.
     */
    @Override
    public boolean isDialogShowing() {
        return false;
    }

    /**
     * This override and the three after it pass layout values to the base dialog class: bottom
     * gravity, 96% of the width, a Y offset of 40 and the bottom animation style.
     */
    @Nullable
    @Override
    public Integer getGravity() {
        return Gravity.BOTTOM;
    }

    @Nullable
    @Override
    public Float getWidthPercent() {
        return 0.96f;
    }

    @Nullable
    @Override
    public Float getYOffset() {
        return 40f;
    }

    @Nullable
    @Override
    public Integer getStyleRes() {
        return R.style.VrNormalDialogAnim_Bottom;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base result is discarded; the binding root is the only view returned.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = VrInvitedDialogFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        InviteVideo inviteVideo = args.inviteVideo;
        ImageLoader.loadUrlWithBorder(requireContext(), inviteVideo.getAvatarUrl(), binding.ivAvatar, 0.5f,
                getResources().getColor(com.zalvotec.business.base.R.color.color_29000000));
        binding.tvNickname.setText(inviteVideo.getNickname());//昵称
        binding.tvInviteText.setText(inviteVideo.getInviteText());//主要内容

        // Any inviteVideo that is not male gets the female icon.
        ImageLoader.loadResource(requireContext(), inviteVideo.isMale()
                        ? com.zalvotec.who.voiceroom.R.drawable.vr_ic_gender_male
                        : com.zalvotec.who.voiceroom.R.drawable.vr_ic_gender_female,
                binding.ivGender);

        // The refuse button gets no fixed text here; startCountDown fills its label on every tick.
        TextView mRejectTv = binding.layoutRefuse.buttonText;
        mRejectTv.setBackgroundResource(R.drawable.vr_bg_sl_r3_fff6f8fa_fff6f8fa_new);
        mRejectTv.setTextSize(12);
        mRejectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operate(v, Operate.REFUSE);
            }
        });
        // getCountdown is taken as seconds, since startCountDown multiplies it by 1000.
        startCountDown(mRejectTv, inviteVideo.getCountdown());

        TextView mAcceptTv = binding.layoutAccept.buttonText;
        mAcceptTv.setTextSize(12);
        mAcceptTv.setText(R.string.vr_action_accept);
        // operate(ACCEPT) runs only if checkBeforeAccept invokes the continuation it receives; the
        // cast assumes the dialog was built with an InvitedDialogFragment.Visitor.
        mAcceptTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Visitor) getVisitor()).getCallback().checkBeforeAccept(new Function0<Void>() {
                    @Override
                    public Void invoke() {
                        operate(v, Operate.ACCEPT);
                        return null;
                    }
                });
            }
        });
    }

    /**
     * Sends operate.getApi() to linkVideoLinkUser together with args.uid, the inviter's uid and
     * the room id. Success and failure both toast the server message and dismiss. An exception
     * only re-enables the button, which leaves the dialog open for another try.
     */
    public final void operate(View view, @NonNull Operate operate) {
        InviteVideo inviteVideo = args.inviteVideo;
        Subscription subscription = LiveServiceLocator.getLiveService().linkVideoLinkUser(operate.getApi(),
                args.uid, inviteVideo.getUid(), inviteVideo.getRoomId())
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    {
                        // This instance initializer runs while the callback is being built, before
                        // subscribe, so the tapped button is disabled before any reply and a
                        // second tap cannot send a duplicate request.
                        view.setEnabled(false);
                    }

                    @Override
                    public void onSuccess(JsonElement content, String msg) {
                        ToastUtil.showToast(msg);
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement errors) {
                        ToastUtil.showToast(msg);
                        view.setEnabled(true);
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onException(Throwable e) {
                        view.setEnabled(true);
                    }
                });
        attachPresenter(subscription);
    }

    /**
     * Counts down time seconds with one tick per second, writing the remaining seconds into
     * textView.
     */
    public final void startCountDown(TextView textView, int time) {
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never reads 0: with 9990 ms left it shows 9 + 1 = 10, and
                // with 990 ms left it shows 0 + 1 = 1.
                long showTime = millisUntilFinished / 1000 + 1;
                String text = textView.getContext().getString(R.string.vr_invited_refuse_count_down, showTime);
                textView.setText(text);
            }

            @Override
            public void onFinish() {
                // Timing out only closes the dialog; no refuse request is sent.
                dismissAllowingStateLoss();
            }
        }.start();
    }

    /**
     * 参数
     */
    public static class Args extends BaseArgs {
        /**
         * Passed by operate as the second argument to linkVideoLinkUser; it is set only through
         * Builder.setUid.
         */
        private String uid;
        /**
         * Must be set through Builder.setInviteVideo, because initView and operate dereference it
         * without a null check.
         */
        public InviteVideo inviteVideo;
    }

    /**
     * 访问者
     */
    public static class Visitor extends BaseVisitor<InvitedDialogFragment> {

        @NonNull
        private VideoInteractCallback callback;

        public Visitor(@NonNull VideoInteractCallback callback) {
            this.callback = callback;
        }

        @NonNull
        public VideoInteractCallback getCallback() {
            return callback;
        }

        @Override
        public void onLeave() {
            super.onLeave();
            // Reports the leave to the shared VideoInteractCallback after the base handling.
            getCallback().onDialogLeave();
        }
    }

    public static class Builder extends BaseDialogBuilder<Builder, InvitedDialogFragment, Args> {

        public Builder(@NonNull Context context, @NonNull FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        @NonNull
        @Override
        public Args createArgs() {
            return new Args();
        }

        @NonNull
        @Override
        public InvitedDialogFragment createFragment() {
            return new InvitedDialogFragment();
        }

        @NonNull
        @Override
        public Builder self() {
            return this;
        }

        public Builder setInviteVideo(@NonNull InviteVideo inviteVideo) {
            args.inviteVideo = inviteVideo;
            return this;
        }

        public Builder setUid(@NonNull String uid) {
            args.uid = uid;
            return this;
        }
    }

    public static Builder builder(@NonNull Context context, @NonNull FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }
}
