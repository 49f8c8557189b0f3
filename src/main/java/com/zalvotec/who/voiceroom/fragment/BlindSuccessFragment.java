/*
 * Dialog for a successful blind-date pairing. It shows both sides' names, values, avatars with VIP
 * frames and head dress, a total value and an optional level animation. The result bean travels as
 * a Serializable argument from newInstance to onCreate, and initView binds the views and fills
 * them from it. On start it closes the host activity's panels. Dismiss, dismissAllowingStateLoss
 * and cancel each call pausePlayback when the host is an AudioRoomActivity.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.bean.BlindDateSuccessBean;

import unnamed.DensityUtils;
import unnamed.RoomModeManager;

public class BlindSuccessFragment extends BaseDialogFragment {
    public TextView leftNameText;
    public TextView rightNameText;
    public TextView leftValueText;
    public TextView rightValueText;
    public TextView totalValueText;
    public VipImageLayout leftAvatar;
    public VipImageLayout rightAvatar;
    public SVGAPlayerImageView handLevelView;
    public ProgressBar leftProgress;
    public ProgressBar rightProgress;
    public BlindDateSuccessBean successInfo;

    private void bindView(View view) {
        leftNameText = view.findViewById(R.id.tv_blind_success_left_name);
        rightNameText = view.findViewById(R.id.tv_blind_success_right_name);
        leftValueText = view.findViewById(R.id.tv_blind_success_left_value);
        rightValueText = view.findViewById(R.id.tv_blind_success_right_value);
        totalValueText = view.findViewById(R.id.tv_blind_success_total_value);
        leftAvatar = view.findViewById(R.id.iv_blind_success_left);
        rightAvatar = view.findViewById(R.id.iv_blind_success_right);
        handLevelView = view.findViewById(R.id.iv_blind_hand_level);
        leftProgress = view.findViewById(R.id.pb_blind_success_left);
        rightProgress = view.findViewById(R.id.pb_blind_success_right);
    }

    public static BlindSuccessFragment newInstance(BlindDateSuccessBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("info", bean);
        BlindSuccessFragment fragment = new BlindSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismiss() {
        // Only an AudioRoomActivity host is told to pause; any other context just dismisses.
        if (getContext() instanceof AudioRoomActivity) {
            ((AudioRoomActivity) getContext()).pausePlayback();
        }
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        if (getContext() instanceof AudioRoomActivity) {
            ((AudioRoomActivity) getContext()).pausePlayback();
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_blind_success;
    }

    @Override
    public void initView(View view) {
        bindView(view);
        fillData();
    }

    /**
     * Does nothing when no bean was passed. Otherwise it reads both sides of the bean and fills
     * every view.
     */
    public final void fillData() {
        if (successInfo != null) {
            leftValueText.setText(String.valueOf(successInfo.left.value));
            rightValueText.setText(String.valueOf(successInfo.right.value));
            leftNameText.setText(successInfo.left.userName);
            rightNameText.setText(successInfo.right.userName);
            totalValueText.setText(String.valueOf(successInfo.totalValue));
            int borderSize = DensityUtils.dp2px(getContext(), 1.0f);
            leftAvatar.setShowVip(successInfo.left.avatarUrl, borderSize, R.drawable.audio_room_blind_select_rank_bg, successInfo.left.memberLevel, 14, 14, 1.5f, 1.5f, RoomModeManager.INSTANCE.isVipShowEnabled());
            rightAvatar.setShowVip(successInfo.right.avatarUrl, borderSize, R.drawable.audio_room_blind_select_rank_bg, successInfo.right.memberLevel, 14, 14, 1.5f, 1.5f, RoomModeManager.INSTANCE.isVipShowEnabled());
            leftAvatar.showHeaderDress(successInfo.left.headDressList, true);
            rightAvatar.showHeaderDress(successInfo.right.headDressList, true);
            // Each bar is all or nothing. A value string equal to "0" gives 0, and anything else,
            // such as "0.0" or "250", gives a full 100.
            if (TextUtils.equals(successInfo.left.value, "0")) {
                leftProgress.setProgress(0);
            } else {
                leftProgress.setProgress(100);
            }
            if (TextUtils.equals(successInfo.right.value, "0")) {
                rightProgress.setProgress(0);
            } else {
                rightProgress.setProgress(100);
            }
            // A positive titleLevel picks the animation file by number; for example, level 2 loads
            // WBVoiceRoomMateHandSucceed_2.svga. Zero or below plays nothing.
            if (successInfo.titleLevel > 0) {
                String url = String.format("WBVoiceRoomMateHandSucceed_%s.svga", successInfo.titleLevel);
                handLevelView.load(url).play();
            }
        }
    }

    /**
     * Converts the stay time from seconds to milliseconds, truncating toward zero: 3.5 gives 3500
     * and 2.0004 gives 2000. successInfo must be set before this is called.
     */
    public long getPopUpDurationMillis() {
        return (long) (successInfo.popUpStayTime * 1000.0);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (getContext() instanceof AudioRoomActivity) {
            ((AudioRoomActivity) getContext()).pausePlayback();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the transparent setting is already in place while the base
        // class's onCreate runs.
        setTransparentDialog(true);
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            // Reading the bean in onCreate means it is present by the time initView fills the
            // views.
            successInfo = (BlindDateSuccessBean) b.getSerializable("info");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getContext() instanceof AudioRoomActivity) {
            ((AudioRoomActivity) getContext()).closePanels();
        }
    }

}
