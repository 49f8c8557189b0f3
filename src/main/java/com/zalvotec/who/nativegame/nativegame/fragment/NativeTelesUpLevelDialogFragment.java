/*
 * Shows a non-cancelable, top-aligned level-up dialog built from a NativeGameStage and a game type
 * passed in the arguments. onCreateView configures the window and creates the TimeHandler, and
 * initView binds the views before handleArgs fills them. onResume starts a one-second tick chain
 * that dismisses the dialog after the stage's time in seconds. onDestroy stops the ticks and
 * notifies the game presenter.
 */
package com.zalvotec.who.nativegame.nativegame.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.NativeGameAction;

import java.lang.ref.WeakReference;

import unnamed.DensityUtils;
import unnamed.FontScaleUtils;
import unnamed.AppStringUtils;
import unnamed.TelesPresenterProvider;

public class NativeTelesUpLevelDialogFragment extends BaseDialogFragment {
    /**
     * Argument key for the game type string, which picks the title color in setPageElementStyle.
     */
    public static final String NATIVE_GAME_TYPE = "native_game_type";

    /**
     * Argument key for the Serializable NativeGameStage that supplies the texts, icons and display
     * time.
     */
    public static final String UP_NOTICE_STAGE = "up_notice_stage";


    private TextView levelText;

    private TextView levelTipv;

    private TextView hint;

    private RelativeLayout levelLayout;

    private LinearLayout unlockLayout;

    private String gameType;

    /**
     * Package-private so TimeHandler can read the display time; it stays null when no stage
     * argument is present.
     */
    NativeGameAction.NativeGameStage nativeGameStage;
    public static final int DIS_PLAYING = 0x001;
    /**
     * Created in onCreateView, so onResume and onDestroy rely on onCreateView having run first.
     */
    TimeHandler timeHandle;

    /**
     * Dismisses the dialog after the stage's display time has elapsed.
     */
    public static class TimeHandler extends Handler {
        /**
         * The weak reference lets a pending delayed message exist without keeping a dismissed
         * dialog in memory.
         */
        public WeakReference<NativeTelesUpLevelDialogFragment> fragmentRef;
        /**
         * Counts the ticks already seen; it is never reset, so the countdown is not restarted by a
         * resume.
         */
        public int elapsedSeconds;

        public TimeHandler(NativeTelesUpLevelDialogFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            NativeTelesUpLevelDialogFragment dialogFragment = fragmentRef.get();
            if (dialogFragment == null) {
                return;
            }
            // With time 5, the messages at 0 to 4 seconds raise the counter to 5. The message at
            // about 5 seconds finds 5 > 4 and dismisses the dialog. A missing stage or any other
            // message code dismisses at once.
            if (dialogFragment.nativeGameStage != null && msg.what == DIS_PLAYING) {
                if (elapsedSeconds <= dialogFragment.nativeGameStage.time - 1) {
                    elapsedSeconds++;
                    sendEmptyMessageDelayed(DIS_PLAYING, 1000);
                    return;
                }
            }
            // dismissAllowingStateLoss avoids the exception a plain dismiss raises after state is
            // saved. The isAdded check skips a fragment that is already detached.
            if (dialogFragment.isAdded()) {
                dialogFragment.dismissAllowingStateLoss();
            }

        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.teles_uplevle_dialog_layout;
    }

    private void bindView(View view) {
        levelLayout = view.findViewById(R.id.level_layout);
        unlockLayout = view.findViewById(R.id.unlock_layout);
        levelText =  view.findViewById(R.id.level_text);
        levelTipv =  view.findViewById(R.id.level_tip_tv);
        hint =  view.findViewById(R.id.hint);
    }


    /**
     * Must run after bindView, because every branch writes to the bound views.
     */
    public void handleArgs() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.gameType = arguments.getString(NATIVE_GAME_TYPE);
            // The title color is set before the stage is read, so it applies even when the stage
            // argument is missing.
            setPageElementStyle();
            nativeGameStage = (NativeGameAction.NativeGameStage) arguments.getSerializable(UP_NOTICE_STAGE);
            if (nativeGameStage != null) {
                if (!TextUtils.isEmpty(this.nativeGameStage.title)) {
                    levelText.setText(this.nativeGameStage.title);
                }
                if (!TextUtils.isEmpty(this.nativeGameStage.content)) {
                    levelTipv.setText(this.nativeGameStage.content);
                    // setViewSize runs in both branches, so the width rule holds whether or not
                    // the tip text is shown.
                    setViewSize();
                } else {
                    levelTipv.setVisibility(View.GONE);
                    setViewSize();
                }
                if (TextUtils.isEmpty(this.nativeGameStage.hintMessage)) {
                    hint.setVisibility(View.GONE);
                } else {
                    hint.setVisibility(View.VISIBLE);
                    hint.setText(this.nativeGameStage.hintMessage);
                }
                // A time of 0 becomes 5 seconds. Without this, the first tick would find 0 > -1
                // and dismiss immediately.
                if (nativeGameStage.time == 0) {
                    nativeGameStage.time = 5;
                }
                showUpIcons();
            }
        }
    }


    private void showUpIcons(){
        // Two or more icons get a row of 100dp tiles, while zero or one icon falls to the single
        // large image.
        if (nativeGameStage.icons != null && !nativeGameStage.icons.isEmpty() && nativeGameStage.icons.size() > 1) {
            int iconHeight = DensityUtils.dp2px(getActivity(), 100f);
            int iconWidth = DensityUtils.dp2px(getActivity(), 100f);
            int padding = DensityUtils.dp2px(getActivity(), 2f);
            for (int i = 0; i < nativeGameStage.icons.size(); i++) {
                // Empty URLs are skipped, so the row can hold fewer tiles than the list has
                // entries.
                if (!TextUtils.isEmpty(nativeGameStage.icons.get(i))) {
                    ImageView goldImageView = new ImageView(getActivity());
                    goldImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    goldImageView.setBackgroundResource(R.drawable.teles_up_level_award_bg);
                    goldImageView.setPadding(padding, padding, padding, padding);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconWidth, iconHeight);
                    // Each tile, the first included, gets a 24dp left margin.
                    int margin = DensityUtils.dp2px(getContext(), 24f);
                    params.leftMargin = margin;
                    goldImageView.setLayoutParams(params);
                    ImageLoader.loadUrl(getActivity(), nativeGameStage.icons.get(i), goldImageView);
                    unlockLayout.addView(goldImageView);
                }
            }
        } else {
            int iconHeight = DensityUtils.dp2px(getActivity(), 175f);
            int iconWidth = DensityUtils.dp2px(getActivity(), 175f);
            ImageView goldImageView = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconWidth, iconHeight);
            goldImageView.setLayoutParams(params);
            goldImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // A null or empty list, or a blank first URL, falls back to the built-in default
            // drawable.
            if (nativeGameStage.icons != null && !nativeGameStage.icons.isEmpty()) {
                if (TextUtils.isEmpty(nativeGameStage.icons.get(0))) {
                    goldImageView.setImageResource(R.drawable.paint_up_level_default);
                } else {
                    ImageLoader.loadUrl(getActivity(), nativeGameStage.icons.get(0), goldImageView);
                }
            } else {
                goldImageView.setImageResource(R.drawable.paint_up_level_default);
            }
            unlockLayout.addView(goldImageView);
        }
    }


    /**
     * Sets the level panel to 60% of the screen width under a large font scale, otherwise 80%. On
     * a 1080px screen that gives 648px or 864px.
     */
    private void setViewSize() {
        double screenWidth = DensityUtils.getScreenWidth(getActivity());
        int width;
        if (FontScaleUtils.isLargeFontScale()) {
            double scale = 0.6;
            width = (int) (screenWidth * scale);
        } else {
            double scale = 0.80;
            width = (int) (screenWidth * scale);
        }

        // The width is written into the panel's existing params object in place.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) levelLayout.getLayoutParams();
        layoutParams.width = width;
    }


    /**
     * The dialog is made transparent, top-aligned and non-cancelable, both by back press and by
     * outside touch, before the view is created.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setTransparentDialog(true);
        getDialog().getWindow().setGravity(Gravity.TOP);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        timeHandle = new TimeHandler(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * An empty type or "100" gets one color, and "101" gets the other. Any other type keeps the
     * layout's default title color.
     */
    private void setPageElementStyle() {
        if (AppStringUtils.isEmpty(gameType) || gameType.equals("100")) {
            levelText.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_00B49E));
        } else if (AppStringUtils.isEmpty(gameType) || gameType.equals("101")) {
            levelText.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_EB3E7B));
        }
    }

    @Override
    public void initView(View view) {
        bindView(view);
        handleArgs();
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending tick, so the chain cannot fire after
     * destruction. The presenter is told only when one exists for this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timeHandle.removeCallbacksAndMessages(null);
        if (TelesPresenterProvider.getInstance().getPresenter(getActivity()) != null) {
            TelesPresenterProvider.getInstance().getPresenter(getActivity()).setPaintUpLevelStage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A first tick is sent only when no tick is pending, so a pause and resume keeps a single
        // tick chain running.
        if (!timeHandle.hasMessages(DIS_PLAYING)) {
            timeHandle.sendEmptyMessage(DIS_PLAYING);
        }
    }
}
