/*
 * Shows a transparent, top-aligned welcome dialog for a joined fans club, four fifths of the
 * screen wide. initView binds the given root view, sets the width, applies the skin, and then
 * fills the views from the arguments. This order is needed because handleArgs writes straight into
 * the binding. dismissWithEvent closes the dialog; when jumping is enabled inside an
 * AudioRoomActivity, it first asks for the fans club panel to be shown.
 */
package com.zalvotec.who.voiceroom.feature.fans.club.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvotec.common.psm.game.bean.JoinClubBean;
import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.databinding.ClubWelcomFragmentLayoutBinding;
import com.zalvotec.who.voiceroom.refactor.module.AudioRoomEmptyEvent;

import unnamed.AudioRoomModulePool;
import unnamed.DensityUtils;
import unnamed.SkinManager;
import unnamed.ViewSizeUtils;

public class AudioClubWelcomeFragment extends BaseDialogFragment {

    public static final String JOIN_FANS_CLUB_KEY = "JOIN_FANS_CLUB";
    public static final String JOIN_FANS_CLUB_JUMP_KEY = "JOIN_FANS_CLUB_JUMP";

    public JoinClubBean joinClub;
    public int screenWidth;
    //是否跳转到爱粉俱乐部页面
    public boolean jumpEnabled = true;

    public ClubWelcomFragmentLayoutBinding binding;

    private void initSkin(View view) {
        if (view == null) {
            return;
        }
        SkinManager.getInstance().applySkin(view);
    }

    @Override
    public int getRootViewId() {
        return R.layout.club_welcom_fragment_layout;
    }


    /**
     * Needs binding already set, since it writes to the views directly; a missing
     * JOIN_FANS_CLUB_JUMP entry leaves jumping on.
     */
    public void handleArgs() {
        Bundle bundle = getArguments();
        joinClub = (JoinClubBean) bundle.getSerializable(JOIN_FANS_CLUB_KEY);
        jumpEnabled = bundle.getBoolean(JOIN_FANS_CLUB_JUMP_KEY, true);
        if (joinClub != null) {
            binding.clubNumberTv.setText(getResources().getString(R.string.audio_club_num_txt, joinClub.number));

            // The board, its font and the join animation are all set only when a nameplate is
            // present; without one, only the club number is filled.
            if (joinClub.nameplateNew != null) {

                binding.boardLayout.bindData(joinClub.nameplateNew.getLevelImg(), joinClub.nameplateNew.getBackBigImgSpecial(),
                        joinClub.nameplateNew.getDescText(),
                        joinClub.nameplateNew.getDescFontColor());

                // The typeface is loaded from assets each time the dialog is filled.
                binding.boardLayout.binding.textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DINNextW1G-BoldItalic.ttf"));
                if (!TextUtils.isEmpty(joinClub.joinFanClubAnimation)) {
                    binding.svga.loadUrl(joinClub.joinFanClubAnimation).start();
                }
            }
        }
    }

    @Override
    public void initView(View view) {
        binding = DataBindingUtil.bind(view);
        // Gives the layout's data binding access to this fragment.
        binding.setFragment(this);
        setDialogWidth();
        initSkin(view);
        handleArgs();
    }

    public void setDialogWidth() {
        screenWidth = DensityUtils.getScreenWidth(getActivity());
        // screenWidth * 4 is integer math, then it is divided as a float and truncated: 1080 gives
        // 864, and 1081 gives 4324 / 5 = 864.8, cut to 864.
        int width = (int) (screenWidth * 4 / 5f);
        ViewSizeUtils.setViewSize(binding.welcomeLayout, getActivity(), width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismissWithEvent() {
        if (jumpEnabled && getActivity() instanceof AudioRoomActivity) {
            AudioRoomModulePool.Companion.getInstance().dispatchEvent("showClubFansFragment", new AudioRoomEmptyEvent());
        }
        // dismissAllowingStateLoss does not throw if the activity has already saved its state.
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window setup happens before super.onCreateView builds the content.
        setTransparentDialog(true);
        getDialog().getWindow().setGravity(Gravity.TOP);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the join animation that handleArgs may have started; binding is set by initView
        // before this runs.
        binding.svga.stopAnimation(true);
    }
}
