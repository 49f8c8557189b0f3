/*
 * Shows a single app-wide banner that floats near the top of whichever activity is in front, using
 * FloatingX for the window and its enter/exit animation. A caller passes a GlobalBarrage to
 * showBarrage. That call picks or inflates one of two cached layouts by formatType, then binds the
 * background, icons, formatted text, action button and close button into it, and asks FloatingX to
 * show the window on the top activity. The view, its cache, the current style and the running
 * scroll animator are shared across calls. FloatingX is installed from initViews, which every
 * constructor runs, so the "WbGlobalBarrageView" control exists before any show or cancel.
 */
package com.zalvotec.common.support.global.danmu;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.assist.FxGravity;
import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.widget.ninepatch.NinePatchChunk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UrlBuilder;
import unnamed.AppEnvConfig;
import unnamed.RouteNavigator;
import unnamed.FeatureSwitch;
import com.alibaba.android.arouter.launcher.ARouter;
import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.assist.FxAnimation;
import unnamed.DensityUtils;
import com.petterp.floatingx.listener.control.IFxAppControl;
import unnamed.LogUtil;
import com.petterp.floatingx.listener.control.IFxControl;
import unnamed.BitmapTarget;
import unnamed.BarrageTracker;
import unnamed.SystemBarUtil;
import unnamed.ActivityUtils;
import unnamed.ActivityChecker;
import unnamed.ImageTransition;

public class WbGlobalBarrageView extends FrameLayout {
    public static final String TAG = "WbGlobalBarrageView";
    public View backgroundView;
    /**
     * Style of the layout now attached to rootLayout; -1 matches no formatType, so the first
     * showBarrage always attaches a layout.
     */
    public int currentFormatType = -1;
    public FrameLayout rootLayout;
    /**
     * Layout currently attached to rootLayout; every bind method looks up its child views here, so
     * it must be set before binding.
     */
    public View styleView;
    public LayoutInflater inflater;

    public static final int DEFAULT_TEXT_SIZE_SP = 12;
    public static final int DEFAULT_BUTTON_TEXT_SIZE_SP = 12;

    public static final int DEFAULT_TEXT_COLOR = Color.parseColor("#ffffff");
    public static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#80333333");
    public static final int BLACK_COLOR = Color.parseColor("#000000");
    public static final int DEFAULT_BUTTON_BACKGROUND_COLOR = Color.parseColor("#FFF133");

    /**
     * Fallbacks used when server colors are missing or fail to parse: white text, translucent grey
     * background, black button text on a yellow button.
     */
    public static final int FALLBACK_CONTENT_COLOR = DEFAULT_TEXT_COLOR;
    public static final int FALLBACK_BACKGROUND_COLOR = DEFAULT_BACKGROUND_COLOR;
    public static final int FALLBACK_BUTTON_TEXT_COLOR = BLACK_COLOR;
    public static final int FALLBACK_BUTTON_BACKGROUND_COLOR = DEFAULT_BUTTON_BACKGROUND_COLOR;

    /**
     * Inflated style layouts keyed by formatType, so switching back to a style reuses its view
     * instead of inflating again; a view is never removed once added.
     */
    public Map<Integer, View> styleViewCache = new HashMap<>(16);
    /**
     * 是否展示悬浮的全站走马灯。默认是true，意味着需要显示.注意，这里指的是App全局。
     */
    public boolean barrageEnabled = true;
    public Context context;
    /**
     * Animator that horizontally scrolls overflowing content text; at most one is kept so a new
     * barrage stops the previous scroll.
     */
    private ValueAnimator scrollAnimator;

    public WbGlobalBarrageView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public WbGlobalBarrageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public WbGlobalBarrageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Cancels the floating window whether or not the flag is being turned off, and hides this view
     * only when disabling; the tag must match the one given to FloatingX.install.
     */
    public void setBarrageEnabled(boolean barrageEnabled) {
        this.barrageEnabled = barrageEnabled;
        IFxControl control = FloatingX.controlOrNull("WbGlobalBarrageView");
        if (control != null) {
            control.cancel();
        }
        if (!barrageEnabled) {
            setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the root layout into this view, then registers this view as FloatingX's app-level
     * floating layout under a fixed tag. Touch and dismiss gestures are off, and the float sits at
     * the top with a 40dp border margin. backgroundView and rootLayout are looked up last, after
     * inflation has created them.
     */
    public final void initViews() {
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.global_barrage_root_view, this, true);

        // View 的大小
        ViewGroup.LayoutParams viewParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        this.setLayoutParams(viewParams);

        FloatingX.install(FxAppHelper.builder()
                .setLayoutView(this)
                .setTag("WbGlobalBarrageView")
                .setEnableLog(false, "WbGlobalBarrageView")
                .setDismissible(false)
                .setEnableTouch(false)
                .setBorderMargin(DensityUtils.dp(context, 40), 0f, 0f, 0f)
                .setGravity(FxGravity.RIGHT_OR_TOP)
                // 这里控制的是悬浮窗，在顶部的布局，左右大小
                .setManagerParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                ))
                .setEnableEdgeAdsorption(true)
                .setAnimationImpl(new FxAnimation() {
                    @NonNull
                    @Override
                    public Animator fromAnimator(@Nullable FrameLayout root) {
                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(root, "alpha", 0f, 1f);
                        float statusBarHeight = SystemBarUtil.getStatusBarHeight();
                        float viewHeight = DensityUtils.dp(WBContext.getContext(), 84.0f);
                        ObjectAnimator animator2 = ObjectAnimator.ofFloat(root, "translationY", statusBarHeight + viewHeight, statusBarHeight + DensityUtils.dp(WBContext.getContext(), 40.0f));
                        animator1.setDuration(400);
                        animator2.setDuration(400);
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(animator1, animator2);
                        return set;
                    }

                    @NonNull
                    @Override
                    public Animator toAnimator(@Nullable FrameLayout root) {
                        if (!barrageEnabled) {
                            return null;
                        }
                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(root, "alpha", 1f, 0f);
                        animator1.setDuration(400);
                        return animator1;
                    }
                })
                .build());

        backgroundView = findViewById(R.id.bkg);
        rootLayout = findViewById(R.id.root);
    }


    /**
     * 通过 formatType 来获取对应的展示样式
     */
    public final View getOrInflateStyleView(int formatType) {
        View view = styleViewCache.get(formatType);
        if (view != null) {
            LogUtil.debug("map中有缓存，直接拿来用");
            return view;
        }

        int layoutId;
        if (formatType == 1) {
            layoutId = R.layout.global_barrage_style_one;
        } else if (formatType == 2) {
            layoutId = R.layout.global_barrage_style_two;
        } else {
            LogUtil.debug("getStyle()不支持的类型,目前只支持 [1]，您给的formatType: " + formatType);
            return null;
        }

        view = inflater.inflate(layoutId, null, false);
        LogUtil.debug("没有缓存，inflate");
        styleViewCache.put(formatType, view);
        return view;
    }

    /**
     * Any earlier scroll is stopped and the text is reset to its start before measuring, so a new
     * barrage never begins part-way scrolled.
     */
    public final void scrollTextIfOverflow(GlobalBarrage barrage, TextView contentTv) {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
        contentTv.scrollTo(0, 0);

        // Measuring is deferred with post because getLayout and the measured width are only
        // reliable after the new text has been laid out.
        contentTv.post(new Runnable() {
            @Override
            public void run() {
                int width = contentTv.getMeasuredWidth();
                Layout layout = contentTv.getLayout();
                if (layout == null) {
                    return;
                }

                // Only the first line's width is compared, so the text is expected to be a single
                // line.
                float lineWidth = layout.getLineWidth(0);

                // Scrolls only when the text is wider than the view, moving by the overflow at
                // displaySpeed pixels per second. Example: a 300px view with 500px of text scrolls
                // 200px; at speed 100 that takes 2000 ms.
                if (width < lineWidth) {
                    ValueAnimator animator;

                    // 先算距离
                    float scrollDistance = lineWidth - width;
                    // 再算时间
                    float time = (scrollDistance * 1000) / barrage.displaySpeed;

                    LogUtil.debug("View宽度：" + width + " ,文案宽度：" + lineWidth + " ，需要滚动的距离： " + scrollDistance + " ， 速度： " + barrage.displaySpeed + " ，耗时： " + time);
                    animator = ValueAnimator.ofFloat(0, scrollDistance).setDuration((long) time);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            Object animatedValue = animation.getAnimatedValue();
                            if (animatedValue instanceof Float) {
                                float value = (float) animatedValue;
                                contentTv.scrollTo((int) value, 0);
                            }
                        }
                    });
                    // Cancels again inside the posted runnable, because another call may have
                    // started an animator between posting and running.
                    if (scrollAnimator != null) {
                        scrollAnimator.cancel();
                    }
                    scrollAnimator = animator;
                    animator.start();
                }
            }
        });

    }

    /**
     * Swaps the attached layout only when formatType differs from the one already shown, but
     * always rebinds the data. The window is then made visible and shown on the top activity, and
     * only when that activity exists and is not finishing. An unknown formatType returns before
     * anything is changed.
     */
    public void showBarrage(final GlobalBarrage barrage) {

        int newFormatType = barrage.formatType;
        if (newFormatType != currentFormatType) {

            View styleView = getOrInflateStyleView(newFormatType);
            if (styleView == null) {
                LogUtil.error("遇到了不认识的类型，不再处理. formatType: " + newFormatType);
                return;
            }
            currentFormatType = newFormatType;

            // 移除之前所有的View
            rootLayout.removeAllViews();

            this.styleView = styleView;
            rootLayout.addView(styleView);
        }
        updateStyle2(newFormatType, barrage);

        setVisibility(View.VISIBLE);

        Activity topActivity = ActivityUtils.getTopActivity();
        IFxAppControl control = FloatingX.controlOrNull("WbGlobalBarrageView");
        if (topActivity != null && !topActivity.isFinishing()) {
            if (control != null) {
                control.show(topActivity);
            }
        }

    }


    /**
     * 根据展示类型来更新样式
     */
    public final void updateStyle2(int formatType, GlobalBarrage data) {
        if (formatType == 1) {
            bindStyleOneBarrage(data);
        } else if (formatType == 2) {
            bindStyleTwoBarrage(data);
        } else {
            LogUtil.debug("updateStyle()不支持的类型,目前只支持 [1]，您给的formatType: " + formatType);
        }
    }

    /**
     * Uses 0, fully transparent, as the fallback, so a missing or invalid fill color makes that
     * fill text invisible.
     */
    public final int parseColorSafe(String ss) {
        return parseColorOrDefault(ss, 0x00000000);
    }

    /**
     * 转换颜色信息
     */
    public final int parseColorOrDefault(String ss, int defaultValue) {
        int ret;

        try {
            ret = Color.parseColor(ss);
        } catch (Exception e) {
            ret = defaultValue;
            LogUtil.error("色值有误： " + ss);
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * 转换文字信息
     */
    public final String truncateText(String content) {
        return truncateTextTo(content, -1);
    }

    /**
     * A length of -1 means no limit; null or empty input gives "". Example: "Join now" with length
     * 4 gives "Join".
     */
    public final String truncateTextTo(String content, int length) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        if (length != -1 && content.length() > length) {
            return content.substring(0, length);
        }

        return content;
    }

    /**
     * Both styles' layouts must contain btn_close; clicking it dismisses the banner through
     * GlobalBarrageManager.
     */
    public final void bindCloseButton(GlobalBarrage barrageData) {
        ImageView btnClose = this.styleView.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalBarrageManager.getInstance().dismissView();
            }
        });
    }

    public final void bindStyleOneBarrage(GlobalBarrage barrageData) {

        bindBackground(barrageData);

        bindLeftIcon(barrageData);

        bindContent(barrageData);

        bindButton(barrageData);

        bindCloseButton(barrageData);
    }

    /**
     * The background is cleared first, and the image URL is stored as the view's tag. An image
     * load that finishes after a newer barrage has set a different tag is therefore dropped
     * instead of overwriting it.
     */
    public final void bindBackground(GlobalBarrage barrageData) {
        backgroundView.setBackground(null);

        int w = DensityUtils.getScreenWidth(context);
        // 如果背景图存在的话，就拿来用
        String bgImageUrl = barrageData.getBackgroundIcon(w);
        backgroundView.setTag(bgImageUrl);
        String bgColor = barrageData.backgroundColor;
        // When an image URL exists, the color path is skipped entirely; the background stays empty
        // until the bitmap arrives and is drawn as a nine-patch.
        if (!TextUtils.isEmpty(bgImageUrl)) {
            ImageLoader.fetchBitmap(context,
                    bgImageUrl,
                    new BitmapTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                            if (!bgImageUrl.equals(backgroundView.getTag())) {
                                return;
                            }
                            NinePatchDrawable patchDrawable = NinePatchChunk.create9PatchDrawable(getContext(),
                                    resource,
                                    null);
                            backgroundView.setBackground(patchDrawable.getConstantState().newDrawable());
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
            return;
        }

        // 背景颜色是类似这样的 color1,color2,color3
        int[] bkgColorList = null;
        // backgroundColor is a comma-separated list; each entry that fails to parse becomes the
        // fallback grey rather than aborting the whole list.
        if (!TextUtils.isEmpty(bgColor)) {
            String[] bkgColors = bgColor.split(",");
            bkgColorList = new int[bkgColors.length];
            for (int i = 0; i < bkgColors.length; i++) {
                String colorValue = bkgColors[i];
                bkgColorList[i] = parseColorOrDefault(colorValue, FALLBACK_BACKGROUND_COLOR);
            }
        }

        GradientDrawable myGrad = new GradientDrawable();
        // No list gives the fallback grey and one color gives a solid fill. Two or more give a
        // left-to-right gradient, e.g. "#FF0000,#0000FF" fades from red to blue, all with 6dp
        // corners.
        if (bkgColorList == null) {
            // 走兼底
            myGrad.setColor(FALLBACK_BACKGROUND_COLOR);
        } else if (bkgColorList.length < 2) {
            // 走固定色
            myGrad.setColor(bkgColorList[0]);
        } else {
            myGrad.setColors(bkgColorList);
        }

        myGrad.setCornerRadius(DensityUtils.dp(context, 6));

        myGrad.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        myGrad.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        backgroundView.setBackground(myGrad);
    }

    /**
     * Builds the content text from a template plus fill values, sets the base color and size on
     * the TextView, and starts the overflow scroll. A null contentInfo leaves the previous text in
     * place.
     */
    public final void bindContent(GlobalBarrage barrageData) {
        TextView barrageText = this.styleView.findViewById(R.id.tv_content);

        // 文本内容
        GlobalBarrage.ContentInfo contentInfo = barrageData.contentInfo;
        if (contentInfo != null) {
            try {
                SpannableStringBuilder style = new SpannableStringBuilder();
                String content = contentInfo.getContent();
                // 添加整段文本的样式，包括字体颜色等
                String contentColor = contentInfo.getContentColor();
                int color = parseColorOrDefault(contentColor, FALLBACK_CONTENT_COLOR);
                barrageText.setTextColor(color);
                // 默认值
                int sans_serif = DEFAULT_TEXT_SIZE_SP;
                // A contentSize of 0 is treated as unset and the 12sp default is kept; sans_serif
                // then also serves as the default size of each fill.
                int contentSize = contentInfo.getContentSize();
                if (contentSize != 0) {
                    sans_serif = contentSize;
                }
                barrageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sans_serif);

                List<GlobalBarrage.FillContent> fillContentList = contentInfo.getFillContent();

                // With fills, the template is expanded with String.format and each fill is then
                // styled bold with its own size and color. Without fills, the template is shown as
                // plain text.
                if (fillContentList != null) {
                    String[] fillContentArray = new String[fillContentList.size()];
                    for (int i = 0; i < fillContentList.size(); i++) {
                        fillContentArray[i] = fillContentList.get(i).getContent();
                    }

                    // 先丢全部数据进去，方便后续的操作。
                    // 添加文本
                    style.append(String.format(content, fillContentArray));

                    // i1 tracks the position of the current "%s" in the template, and offset
                    // converts template positions into positions in the formatted text. Each "%s"
                    // of 2 chars is replaced by a value of length n, so later positions shift by n
                    // - 2.
                    int i1 = 0;
                    int offset = 0;
                    try {
                        for (int i = 0; i < fillContentList.size(); i++) {
                            GlobalBarrage.FillContent dataFillContent = fillContentList.get(i);
                            String dataContent = dataFillContent.getContent();

                            fillContentArray[i] = dataContent;
                            // 模板类似这样
                            // "%s 给 %s 猩猩发了 %s 个表情，真烦人"
                            i1 = content.indexOf("%s", i1);
                            // 样式
                            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); // Span to make text bold

                            // true means the size is read as dip. The fill's own size is used
                            // when given, otherwise the whole text's size.
                            AbsoluteSizeSpan assSpan = new AbsoluteSizeSpan(dataFillContent.getContentSize() != 0 ? dataFillContent.getContentSize() : sans_serif, true);

                            ForegroundColorSpan fcs = new ForegroundColorSpan(parseColorSafe(dataFillContent.getContentColor()));

                            // 应用: 左闭右开
                            style.setSpan(bss, i1 + offset, i1 + dataContent.length() + offset, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            style.setSpan(assSpan, i1 + offset, i1 + dataContent.length() + offset, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            style.setSpan(fcs, i1 + offset, i1 + dataContent.length() + offset, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                            // 偏移量补偿
                            offset += (dataContent.length() - 2);
                            // Moves past the "%s" just handled so the next indexOf finds the
                            // following one.
                            i1 += 2;
                        }
                    } catch (Exception e) {
                        // 这种是 formatter 不正确，匹配不上，不算做异常。
                        e.printStackTrace();
                    }

                } else {
                    // 添加文本
                    style.append(content);
                }

                barrageText.setText(style);
                scrollTextIfOverflow(barrageData, barrageText);
            } catch (Exception e) {
                LogUtil.error("解析content时出现异常: " + e);
                e.printStackTrace();
                if (AppEnvConfig.debugEnabled) {
                    throw e;
                }
            }
        }
    }

    /**
     * Style 1 shows only the first head icon; with no icons the image view is hidden so the layout
     * closes the gap.
     */
    public final void bindLeftIcon(GlobalBarrage barrageData) {
        ImageView leftIconImageView = this.styleView.findViewById(R.id.left_icon);

        List<GlobalBarrage.HeadIcon> headIconList = barrageData.headIcon;

        if (headIconList == null || headIconList.isEmpty()) {
            leftIconImageView.setVisibility(View.GONE);
            return;
        }
        leftIconImageView.setVisibility(View.VISIBLE);
        GlobalBarrage.HeadIcon headIcon = headIconList.get(0);
        String headIconUrl = headIcon.getIcon();
        ImageLoader.loadUrl(context, headIconUrl, leftIconImageView);
    }

    /**
     * Hides the button when buttonInfo is null. Otherwise it gets a 16dp-rounded colored
     * background, bold text cut to at most 4 characters, and a click handler that navigates.
     */
    public final void bindButton(GlobalBarrage barrageData) {
        TextView actionButton = this.styleView.findViewById(R.id.btn);

        GlobalBarrage.ButtonInfo buttonInfo = barrageData.buttonInfo;

        if (buttonInfo == null) {
            actionButton.setVisibility(View.GONE);
            return;
        }

        actionButton.setVisibility(View.VISIBLE);
        // 背景
        GradientDrawable buttonBackground = new GradientDrawable();
        // 背景颜色
        String bgColor = buttonInfo.getBackGroundColor();
        buttonBackground.setColor(parseColorOrDefault(bgColor, FALLBACK_BUTTON_BACKGROUND_COLOR));
        // 圆角
        buttonBackground.setCornerRadius(DensityUtils.dp(context, 16));
        actionButton.setBackground(buttonBackground);

        // 文字颜色
        String textColorString = buttonInfo.getColor();
        actionButton.setTextColor(parseColorOrDefault(textColorString, FALLBACK_BUTTON_TEXT_COLOR));

        // 文字样式
        actionButton.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD));

        // 文字内容
        actionButton.setText(truncateTextTo(buttonInfo.getText(), 4));

        String url = buttonInfo.getJumpUrl();
        boolean isVoiceRoomJump = buttonInfo.isVoiceRoomJumpUrl();
        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 直接关闭掉这个窗口
                GlobalBarrageManager.getInstance().dismissView();

                if (!TextUtils.isEmpty(url)) {
                    BarrageTracker.reportClick(barrageData.messageId,
                            url,
                            barrageData.traceId,
                            barrageData.messageSubtype);

                    // For voice-room links with the unified switch on, and only when the provider
                    // reports isRoomOwner false, a roomId in the URL's query JSON is passed to
                    // createRoom. When that returns true, closeRoom is called and the click ends
                    // without the normal navigation.
                    if (isVoiceRoomJump) {
                        IVoiceroomProvider provider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();

                        if (FeatureSwitch.instance.isVoiceRoomUnified()) {
                            if (!provider.isRoomOwner()) {
                                LogUtil.debug("语音房类型的统一跳转，正在语音房中，且不是悬浮窗状态....直接走切换房间的逻辑");

                                String roomId;
                                try {
                                    String query = UrlBuilder.queryJson(Uri.parse(url));
                                    JSONObject json = new JSONObject(query);
                                    if (json.has("roomId")) {
                                        roomId = json.getString("roomId");
                                        boolean b = provider.createRoom(roomId, "", "", false, null);
                                        if (b) {
                                            provider.closeRoom();
                                            return;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // 如果没传 roomId,还是走以前的逻辑
                            }
                        }
                    }

                    // The normal path copies the URL's query JSON and adds roomEntrance and source
                    // tagged with the messageId. If the JSON cannot be parsed, newUrl stays empty
                    // and the unmodified URL is opened instead.
                    String newUrl = "";
                    try {
                        String query = UrlBuilder.queryJson(Uri.parse(url));
                        JSONObject json = new JSONObject(query);
                        json.put("roomEntrance", "platform_barrage_" + barrageData.messageId);
                        json.put("source", "platform_barrage_" + barrageData.messageId);
                        newUrl = UrlBuilder.appendQuery(url, json.toString());
                    } catch (JSONException e) {
                    }

                    // Navigation prefers the top activity's context and falls back to the
                    // application context when none is available.
                    Context context = ActivityChecker.getInstance().getTopContext();
                    if (context == null) {
                        context = getContext().getApplicationContext();
                    }
                    if (!TextUtils.isEmpty(newUrl)) {
                        RouteNavigator.navigate(context, newUrl);
                    } else {
                        RouteNavigator.navigate(context, url);
                    }
                }
            }
        });

    }


    /**
     * Builds one 28dp square avatar for style 2. Each icon is shifted right by 24dp times its
     * index, so neighbours overlap by 4dp; index 2, for example, starts at 48dp. The 1dp padding
     * leaves the background drawable showing around the image.
     */
    public final View createHeadIconView(GlobalBarrage.HeadIcon headIcon, int index) {
        // 头像
        ImageView headerIconImageView = new ImageView(context);
        ImageLoader.loadUrlWithFallback(context, headIcon.getIcon(), headerIconImageView);
        // 设置寬高
        FrameLayout.LayoutParams headerIconImageViewParams = new LayoutParams(DensityUtils.dp(context, 28),
                DensityUtils.dp(context, 28));
        // 位置
        headerIconImageViewParams.leftMargin = DensityUtils.dp(context, 24) * index;
        // y 轴中心
        headerIconImageViewParams.gravity = Gravity.CENTER_VERTICAL;
        headerIconImageView.setLayoutParams(headerIconImageViewParams);
        headerIconImageView.setBackgroundResource(R.drawable.shape_global_left_icon_bkg);
        int padding = DensityUtils.dp(context, 1);
        headerIconImageView.setPadding(padding, padding, padding, padding);
        return headerIconImageView;
    }

    public final void bindStyleTwoBarrage(GlobalBarrage barrageData) {

        bindBackground(barrageData);

        bindIconList(barrageData);

        bindContent(barrageData);

        bindButton(barrageData);

        bindCloseButton(barrageData);

    }

    /**
     * The container is cleared on every bind because style views are cached and reused. Icons that
     * are null or have an empty URL are skipped, but their index still advances, leaving a 24dp
     * gap where they would have been.
     */
    public final void bindIconList(GlobalBarrage barrageData) {
        FrameLayout iconListFrameLayout = this.styleView.findViewById(R.id.icon_list_container);
        // 每次清除一次
        iconListFrameLayout.removeAllViews();
        List<GlobalBarrage.HeadIcon> headIconList = barrageData.headIcon;

        if (headIconList == null || headIconList.isEmpty()) {
            iconListFrameLayout.setVisibility(View.GONE);
            return;
        }

        iconListFrameLayout.setVisibility(View.VISIBLE);

        for (int i = 0; i < headIconList.size(); i++) {
            GlobalBarrage.HeadIcon headIcon = headIconList.get(i);
            if (headIcon != null && !TextUtils.isEmpty(headIcon.getIcon())) {
                iconListFrameLayout.addView(createHeadIconView(headIcon, i));
            }
        }

    }
}
