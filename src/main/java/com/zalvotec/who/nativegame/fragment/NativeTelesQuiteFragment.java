/*
 * Shows the quit, clear or submit confirmation page for the telestration game as a plain fragment.
 * init binds the views before loadArguments fills the tip text and fixed styling, and then sizes
 * the box to 300 x 175 dp. Taps are published as EventClickTelestration events through
 * AppEventObserveManager, carrying the button id and, for yes, the quit type, so observers decide
 * what happens next.
 */
package com.zalvotec.who.nativegame.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvotec.common.core.base.fragment.AbstractBaseFragment;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.nativegame.event.EventClickTelestration;

import unnamed.DensityUtils;
import unnamed.AppDeviceInfoProvider;
import unnamed.FontScaleUtils;
import unnamed.GameEventListener;
import unnamed.ViewSizeUtils;

/**
 * 传画游戏退出、清空及提交确认页面
 */
public class NativeTelesQuiteFragment extends AbstractBaseFragment {

    public static final String QUITE_TYPE_KEY = "quite_type";
    public static final String GAME_TYPE_KEY = "game_type";
    public static final String IS_SCORE_KEY = "is_score";
    public static final String CURRENT_STAGE_KEY = "current_stage";
    public static final String SUBMIT_CONTENT_KEY = "submit_content";
    /**
     * Values of quiteType; yes events carry the raw value, so observers see 0 when no arguments
     * were given.
     */
    public static final int TYPE_QUIT = 1;
    public static final int TYPE_CLEAR = 2;
    public static final int TYPE_SUBMIT = 3;
    public TextView tipText;
    public RelativeLayout quiteLayout;
    public TextView yesButton;
    public TextView noButton;
    public int quiteType;
    public int screenWidth;
    public GameEventListener listener;
    public String submitContent;
    public int currentStage;
    /**
     * Outer container whose bounds getHighlightRect returns, rather than the inner quiteLayout.
     */
    public RelativeLayout telesQuiteLayout;

    @Override
    public int getContentViewId() {
        return R.layout.quite_teles_fragment_layout;
    }

    private void onYesClick(View view) {
        onClick(view);
    }

    private void onNoClick(View view) {
        onClick(view);
    }

    @Override
    public void init(View rootView) {
        bindView(rootView);
        this.screenWidth = AppDeviceInfoProvider.getInstance().getScreenWidth();
        loadArguments();
        // A large font scale only adds a 130 dp top padding here; the box size stays fixed.
        if (FontScaleUtils.isLargeFontScale()){
            rootView.setPadding(0,DensityUtils.dip2px(getActivity(),130),0,0);
        }
        setViewSize();
    }

    private void bindView(View root) {
        quiteLayout = root.findViewById(R.id.quite_layout);
        yesButton = root.findViewById(R.id.yes);
        noButton = root.findViewById(R.id.no);
        tipText = root.findViewById(R.id.paint_quite_tip);
        telesQuiteLayout = root.findViewById(R.id.teles_quite_layout);
        root.findViewById(R.id.yes).setOnClickListener(v -> onYesClick(v));
        root.findViewById(R.id.no).setOnClickListener(v -> onNoClick(v));
    }

    public void setViewSize() {
        FontScaleUtils.isLargeFontScale();
        // Fixed 300 x 175 dp box, regardless of screen width or font scale.
        ViewSizeUtils.setViewSize(quiteLayout, getActivity(), DensityUtils.dip2px(getContext(), 300f),
                DensityUtils.dip2px(getContext(), 175f));
    }

    /**
     * Bounds are in the parent's coordinates and empty before layout.
     */
    public Rect getHighlightRect() {
        Rect rect = new Rect();
        int x = (int) telesQuiteLayout.getX();
        int y = (int) telesQuiteLayout.getY();
        rect.set(x, y, x + telesQuiteLayout.getWidth(), y + telesQuiteLayout.getHeight());
        return rect;
    }


    public void setListener(GameEventListener listener) {
        this.listener = listener;
    }

    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            // The yes event carries quiteType in its object field so one observer can tell quit,
            // clear and submit apart; the no event carries only the id.
            EventClickTelestration eventClickTelestration = new EventClickTelestration(R.id.yes);
            eventClickTelestration.object = quiteType;
            AppEventObserveManager.getInstance().notifyIEventClickTelestrationListener(eventClickTelestration);
        } else if (id == R.id.no) {
            AppEventObserveManager.getInstance().notifyIEventClickTelestrationListener(new EventClickTelestration(R.id.no));
        }
    }

    public void loadArguments() {
        BaseBundle bundle = getArguments();
        // Game type and score flag are not read here, since the styling below is the same for
        // every game.
        if (bundle != null) {
            quiteType = bundle.getInt(QUITE_TYPE_KEY);
            currentStage = bundle.getInt(CURRENT_STAGE_KEY);
        }
        if (quiteType == TYPE_QUIT) {
            SpannableString spannableString = new SpannableString(getResources().getString(R.string.teles_quite_tips));
            // Colours the text from character 11 to the end grey; the resource must have at least
            // 11 characters.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 11, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tipText.setText(spannableString);
        } else if (quiteType == TYPE_CLEAR) {
            tipText.setText(getResources().getString(R.string.paint_quite_clear_tips));
        } else if (quiteType == TYPE_SUBMIT) {
            tipText.setText(getResources().getString(R.string.story_submit_tip));
            // The submit content is stored, and the tip gains a 20 dp bottom margin through its
            // RelativeLayout params.
            submitContent = bundle.getString(SUBMIT_CONTENT_KEY);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tipText.getLayoutParams();
            layoutParams.bottomMargin = DensityUtils.dip2px(getActivity(),20);
        }

        // Applied after the type-specific text, whatever the quit type.
        yesButton.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
        tipText.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_333333));
        quiteLayout.setPadding(0, DensityUtils.dip2px(getActivity(),30), 0, DensityUtils.dip2px(getActivity(),30));

    }
}
