/*
 * Shows a confirmation dialog for quitting, clearing or submitting on the paint board and reports
 * the choice to a GameEventListener. initView binds the views first, because loadArguments writes
 * tip text, colours and backgrounds into them. It then reads the screen width that setViewSize
 * scales from. The quit type read from the arguments picks the tip text and which listener method
 * the yes button calls, while the game type code ("100", "101" or "102") picks the styling and
 * sizing. The no button reports paintQuiteNo whenever a listener is set, whatever the quit type.
 */
package com.zalvotec.who.nativegame.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.nativegame.R;

import unnamed.DensityUtils;
import unnamed.AppDeviceInfoProvider;
import unnamed.FontScaleUtils;
import unnamed.GameEventListener;
import unnamed.ViewSizeUtils;

/**
 * 画板退出、清空及提交确认弹窗
 */
public class NativePaintQuitFragment extends BaseDialogFragment {

    /**
     * Argument keys read by loadArguments; SUBMIT_CONTENT_KEY is read only when the quit type is
     * TYPE_SUBMIT.
     */
    public static final String QUITE_TYPE_KEY = "quite_type";
    public static final String GAME_TYPE_KEY = "game_type";
    public static final String IS_SCORE_KEY = "is_score";
    public static final String CURRENT_STAGE_KEY = "current_stage";
    public static final String SUBMIT_CONTENT_KEY = "submit_content";
    /**
     * Values of quiteType; any other value, including 0 when no arguments were given, leaves the
     * tip text unset and makes yes do nothing.
     */
    public static final int TYPE_QUIT = 1;
    public static final int TYPE_CLEAR = 2;
    public static final int TYPE_SUBMIT = 3;
    /**
     * Game type code compared as a string against "100", "101" and "102"; null or any other code
     * gets neither the special styling nor the special sizing.
     */
    public String gameType;
    public TextView tipText;
    public RelativeLayout quiteLayout;
    public TextView yesButton;
    public TextView noButton;
    public int quiteType;
    /**
     * Read only for game type "102" quit dialogs, where it chooses between the score tip and the
     * plain quit tip.
     */
    public boolean isScore;
    public int screenWidth;
    /**
     * Receives the yes and no choices; while it is null, taps are ignored.
     */
    public GameEventListener listener;
    /**
     * Passed back to submitSentenceSure when yes is tapped on a submit dialog.
     */
    public String submitContent;
    public int currentStage;

    @Override
    public int getRootViewId() {
        return R.layout.paint_quite_fragment_layout;
    }

    public boolean isGameType100() {
        return TextUtils.equals("100", gameType);
    }

    public boolean isGameType102() {
        return TextUtils.equals("102", gameType);
    }

    private void onYesClick(View view) {
        onClick(view);
    }

    private void onNoClick(View view) {
        onClick(view);
    }

    @Override
    public void initView(View rootView) {
        bindView(rootView);
        // Captured before setViewSize, which derives the dialog width from it.
        this.screenWidth = AppDeviceInfoProvider.getInstance().getScreenWidth();
        loadArguments();
        // With a large font scale the dialog is pushed 130 dp down from the top, and setViewSize
        // also shrinks it to 40% of the screen width instead of 60%.
        if (FontScaleUtils.isLargeFontScale()){
            rootView.setPadding(0,DensityUtils.dip2px(getActivity(),130),0,0);
        }
        setViewSize();
    }


    private void bindView(View root) {
        quiteLayout = root.findViewById(R.id.quite_layout);
        yesButton = root.findViewById(R.id.yes);
        noButton =root.findViewById(R.id.no);
        tipText = root.findViewById(R.id.paint_quite_tip);
        root.findViewById(R.id.yes).setOnClickListener(v -> onYesClick(v));
        root.findViewById(R.id.no).setOnClickListener(v -> onNoClick(v));
    }

    public void setViewSize() {
        //按比例设置View的宽高
        float scale = 0.6f;
        if (FontScaleUtils.isLargeFontScale()){
            scale = 0.4f;
        }
        // Worked example: a 1080 px wide screen with normal fonts gives popWidth 648 and popHeight
        // 648 * 400 / 484 = 535, keeping a 484:400 aspect.
        int popWidth = (int) (screenWidth * scale);
        int popHeight = (int) (popWidth * 400 / 484f);
        // Game type "101" ignores the computed size and uses a fixed 300 x 175 dp box.
        if (isGameType101()) {
            ViewSizeUtils.setViewSize(quiteLayout, getActivity(), DensityUtils.dip2px(getContext(), 300f),
                    DensityUtils.dip2px(getContext(), 175f));
        } else {
            ViewSizeUtils.setViewSize(quiteLayout, getActivity(), popWidth, popHeight);
        }
        // Game type "102" also sizes both buttons from popWidth: with popWidth 648, each button is
        // 648 / 3.5 = 185 px wide and 185 * 36 / 67 = 99 px tall.
        if (isGameType102()) {
            int yesWidth = (int) (popWidth / 3.5f);
            int yesHeight = (int) (yesWidth * 36 / 67f);
            ViewSizeUtils.setViewSize(noButton, getActivity(), yesWidth, yesHeight);;
            ViewSizeUtils.setViewSize(yesButton, getActivity(), yesWidth, yesHeight);
        }
    }

    /**
     * Returns the dialog box bounds in its parent's coordinates, since getX and getY are relative
     * to the parent; before layout the width and height are 0, so the rect is empty.
     */
    public Rect getHighlightRect() {
        Rect rect = new Rect();
        int x = (int) quiteLayout.getX();
        int y = (int) quiteLayout.getY();
        rect.set(x, y, x + quiteLayout.getWidth(), y + quiteLayout.getHeight());
        return rect;
    }


    public void setListener(GameEventListener listener) {
        this.listener = listener;
    }

    /**
     * Yes dispatches on quiteType: quit calls paintQuiteYes, clear calls clearCanvas and submit
     * passes submitContent to submitSentenceSure.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            if (listener != null) {
                if (quiteType == TYPE_QUIT) {
                    listener.paintQuiteYes();
                } else if (quiteType == TYPE_CLEAR) {
                    listener.clearCanvas();
                } else if (quiteType == TYPE_SUBMIT) {
                    listener.submitSentenceSure(submitContent);
                }
            }
        } else if (id == R.id.no) {
            if (listener != null) {
                listener.paintQuiteNo();
            }
        }
    }

    /**
     * Fields keep their defaults when there are no arguments, so quiteType stays 0 and no tip text
     * is chosen.
     */
    public void loadArguments() {
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            quiteType = bundle.getInt(QUITE_TYPE_KEY);
            gameType = bundle.getString(GAME_TYPE_KEY);
            currentStage = bundle.getInt(CURRENT_STAGE_KEY);
            isScore = bundle.getBoolean(IS_SCORE_KEY);
        }
        if (quiteType == TYPE_QUIT) {
            if (isGameType102()) {
                if (isScore){
                    tipText.setText(getResources().getString(R.string.story_score_quite_tips));
                }else {
                    tipText.setText(getResources().getString(R.string.story_quite_tips));
                }
            } else {
                SpannableString spannableString = new SpannableString(getResources().getString(R.string.paint_quite_tips));
                // Text from character 11 to the end is drawn grey; the string resource must be at
                // least 11 characters long or setSpan throws.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 11, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tipText.setText(spannableString);
            }
        } else if (quiteType == TYPE_CLEAR) {
            tipText.setText(getResources().getString(R.string.paint_quite_clear_tips));
        } else if (quiteType == TYPE_SUBMIT) {
            tipText.setText(getResources().getString(R.string.story_submit_tip));
            // Only the submit case reads the content. The tip gets a 20 dp bottom margin by
            // changing its RelativeLayout params in place, which requires its parent to be a
            // RelativeLayout.
            submitContent = bundle.getString(SUBMIT_CONTENT_KEY);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tipText.getLayoutParams();
            layoutParams.bottomMargin = DensityUtils.dip2px(getActivity(),20);
        }
        // Styling by game type: "100" and "102" share the window background, 30 dp vertical
        // padding and dark tip colour but use different button drawables; "101" keeps the layout's
        // background and only sets text colours and padding.
        if (isGameType100()) {
            quiteLayout.setBackgroundResource(R.drawable.story_window_bg);
            quiteLayout.setPadding(0, DensityUtils.dip2px(getActivity(),30), 0, DensityUtils.dip2px(getActivity(),30));
            yesButton.setBackgroundResource(R.drawable.guess_quite_no_d);
            yesButton.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
            noButton.setBackgroundResource(R.drawable.guess_quite_yes_d);
            tipText.setTextColor(getResources().getColor(R.color.color_32456D));
        } else if (isGameType102()) {
            quiteLayout.setBackgroundResource(R.drawable.story_window_bg);
            quiteLayout.setPadding(0, DensityUtils.dip2px(getActivity(),30), 0, DensityUtils.dip2px(getActivity(),30));
            noButton.setBackgroundResource(R.drawable.story_cancel_d);
            yesButton.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
            yesButton.setBackgroundResource(R.drawable.story_user_at_d);
            tipText.setTextColor(getResources().getColor(R.color.color_32456D));
        } else if (isGameType101()) {
            yesButton.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
            tipText.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_333333));
            quiteLayout.setPadding(0, DensityUtils.dip2px(getActivity(),30), 0, DensityUtils.dip2px(getActivity(),30));
        }
    }

    public boolean isGameType101() {
        return TextUtils.equals("101", gameType);
    }
}
