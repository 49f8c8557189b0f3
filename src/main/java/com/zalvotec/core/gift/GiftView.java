/*
 * A FrameLayout that builds and holds the gift display: channel views, a big-gift view, a box icon
 * with a progress ring, and the gift panel. The constructors only read channel_count from the
 * GiftView styleable. setOrientation stores the orientation and rebuilds the whole child tree
 * through initViews, using the horizontal root layout when the orientation is 1. For orientation 1
 * it then sizes the gift panel from the screen. The view fields and giftChannelViews stay null
 * until initViews has run.
 */
package com.zalvotec.core.gift;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gift.core.view.GiftChannelView;
import com.zalvotec.core.gift.core.view.widget.CircleProgressBar;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.GiftLogger;
import unnamed.ScreenUtils;

/**
 * 礼物显示类
 */

public class GiftView extends FrameLayout {

    /**
     * The default of 2 is kept unless the channel_count attribute sets another value.
     */
    public int channelCount = 2;

    /**
     * Converted to pixels separately for each channel that createChannelView builds.
     */
    public int channelHeightDp = 66;

    public int orientation;

    public List<GiftChannelView> giftChannelViews;

    public Boolean horizontal;

    public FrameLayout giftPanel;
    public LinearLayout channelContainer;
    public FrameLayout boxContainer;
    public SVGAPlayerImageView boxIcon;
    public CircleProgressBar boxProgress;
    public FrameLayout bigGiftContainer;
    public RelativeLayout parentView;

    public GiftView(@NonNull Context context) {
        super(context);
        readAttributes(null);
    }

    public GiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);

    }

    /**
     * Taking the larger of width and height gives the same value whatever the current rotation.
     */
    public static int getMaxScreenSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static int getMinScreenSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    private int getHorizontalH() {
        return getMinScreenSize(getContext());
    }

    /**
     * Example: with a 1080 px short side and usedWidth at 480 px, (1080 - 480) / 2 = 300, and 300
     * times the factor truncates to 259 px per item.
     */
    private int getHorizontalW() {
        int usedWidth = GiftLogger.dpToPx(getContext(), 159.0F);
        return (int) (((getHorizontalH() - usedWidth) / 2) * 0.8657407407407407);
    }

    /**
     * A compact layout uses 3 columns, each 8 dp wider; otherwise it uses 4. The panel is as tall
     * as the short screen side and anchored bottom-right. RelativeLayout params only take effect
     * if the panel's parent is a RelativeLayout.
     */
    private void setGiftPanelSize(FrameLayout panel) {
        int numberColumns = 4;
        int itemW = getHorizontalW();
        // horizontal is a Boolean that initViews sets, and it is unboxed here. This method must
        // therefore run after initViews, as setOrientation arranges.
        if (horizontal) {
            numberColumns = 3;
            itemW += DensityUtils.dip2px(getContext(), 8.0F);
        }
        int width = numberColumns * itemW;
        int height = getHorizontalH();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        panel.setLayoutParams(params);
    }

    public final GiftChannelView createChannelView(int index) {
        // -1 is MATCH_PARENT, so each channel fills the container's width at a fixed dp height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, GiftLogger.dpToPx(WBContext.getContext(), channelHeightDp));
        GiftChannelView channelView = new GiftChannelView(getContext(), index, orientation);
        channelView.setLayoutParams(layoutParams);
        return channelView;
    }

    public final void readAttributes(AttributeSet attrs) {
        // attrs is null from the one-argument constructor; the attribute is then absent and
        // channelCount stays at its default.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GiftView);
        try {
            channelCount = typedArray.getInt(R.styleable.GiftView_channel_count, channelCount);
        } finally {
            if (typedArray != null)
                typedArray.recycle();
        }
    }

    public final void initViews() {
        horizontal = ScreenUtils.isCompactLayout(getContext(), orientation);
        // Clearing first keeps repeated setOrientation calls from stacking one inflated root on
        // another.
        removeAllViews();
        giftChannelViews = new ArrayList<>(channelCount);

        int rootView = R.layout.wb_gift_root_view;
        if (orientation == 1) {
            rootView = R.layout.wb_gif_root_view_horizontal;
        }
        View rootViewV = inflate(getContext(), rootView, this);
        giftPanel = rootViewV.findViewById(R.id.gift_panel);
        channelContainer = rootViewV.findViewById(R.id.channel_container);

        boxContainer = rootViewV.findViewById(R.id.box_container);
        boxIcon = rootViewV.findViewById(R.id.box_icon);
        boxProgress = rootViewV.findViewById(R.id.box_progress);
        bigGiftContainer = rootViewV.findViewById(R.id.big_gift);
        parentView = rootViewV.findViewById(R.id.parent_view);

        // The big-gift view is built with index 4 through the two-argument constructor and fills
        // its whole container.
        GiftChannelView bigGiftView = new GiftChannelView(getContext(), 4);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        bigGiftContainer.addView(bigGiftView, layoutParams);

        // Four channels are created whatever channelCount is. With the big-gift view appended
        // after them, each view's index in giftChannelViews equals the index it was built with, 0
        // to 4.
        for (int i = 0; i < 4; i++) {
            GiftChannelView channelView = createChannelView(i);
            channelContainer.addView(channelView);
            giftChannelViews.add(channelView);
        }
        giftChannelViews.add(bigGiftView);
    }

    public FrameLayout getBoxContainer() {
        return boxContainer;
    }

    public SVGAPlayerImageView getBoxIcon() {
        return boxIcon;
    }

    public CircleProgressBar getBoxProgress() {
        return boxProgress;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public List<GiftChannelView> getGiftChannelViews() {
        return giftChannelViews;
    }

    public FrameLayout getGiftPanel() {
        return giftPanel;
    }

    public RelativeLayout getParentView() {
        return parentView;
    }

    /**
     * The view tree is rebuilt on every call, so references taken from the getters before the call
     * no longer point at displayed views.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        initViews();
        if (orientation == 1)
            setGiftPanelSize(giftPanel);
    }

}
