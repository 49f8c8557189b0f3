/*
 * Base for gift panel views. The constructor reads the isReturn attribute and records whether the
 * screen is a compact landscape one. It then calls inflateContent and bindListeners in that order,
 * so subclasses find their child views before wiring clicks. Subclasses supply the layout id and
 * expose their adapter, tab layout and container views through the abstract getters. Listeners and
 * panel arguments are only stored here; subclasses read these fields when events happen, so the
 * setters may be called after construction.
 */
package com.zalvotec.core.gift.core.view.panelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.adapter.GiftPanelAdapter;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.widget.tablayout.SlidingTabLayout;

import unnamed.ScreenUtils;

public abstract class BasePanelView extends RelativeLayout {
    public boolean isReturn;
    public boolean isTablet;
    public ClickHelpListener helpListener;
    public ClickBannerListener bannerListener;
    public SendNumListener sendNumListener;
    public ClickPackageListener packageListener;
    public ClickBackListener backListener;
    public View contentView;
    public ViewPager.SimpleOnPageChangeListener pageChangeListener;
    public GiftPanelArgs giftPanelArgs;
    public Context context;

    public BasePanelView(Context context) {
        this(context, null);
    }

    public BasePanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // isReturn defaults to false when the attribute is absent, and the TypedArray is recycled
        // as soon as it has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GiftPanelView, defStyleAttr, 0);
        isReturn = typedArray.getBoolean(R.styleable.GiftPanelView_isReturn, false);
        typedArray.recycle();
        this.context = context;
        isTablet = ScreenUtils.isLandscapeCompact(context);
        // Runs inside the super constructor, before a subclass's own field initializers. A
        // subclass field with an initializer would overwrite whatever inflateContent set, so view
        // fields assigned there must have none.
        inflateContent();
        // Must follow inflateContent because the listeners attach to the inflated views.
        bindListeners();
    }

    public abstract void bindListeners();

    public void inflateContent() {
        // Inflated without a parent and then added as a child of this layout.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        addView(contentView);
    }

    public abstract int getLayoutId();

    public abstract GiftPanelAdapter getAdapter();

    public abstract RelativeLayout getDefaultLayout();

    public abstract SlidingTabLayout getTabLayout();

    public abstract RelativeLayout getParentView();

    public abstract void setLineVerticalVisible();

    public void setClickBackListener(ClickBackListener backListener) {
        this.backListener = backListener;
    }

    public void setClickPackageListener(ClickPackageListener packageListener) {
        this.packageListener = packageListener;
    }

    public void setGiftPanelArgs(GiftPanelArgs args) {
        this.giftPanelArgs = args;
    }

    public void setIClickBannerListener(ClickBannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void setIClickHelpListener(ClickHelpListener helpListener) {
        this.helpListener = helpListener;
    }

    public void setISendNumListener(SendNumListener sendNumListener) {
        this.sendNumListener = sendNumListener;
    }

    /**
     * Stored only; subclasses forward page selections to it when it is non-null.
     */
    public void setSimpleOnPageChangeListener(ViewPager.SimpleOnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }


    public interface ClickHelpListener {
        void onClick(View view);
    }

    public interface ClickBannerListener {
        void onClick(View view);
    }

    public interface SendNumListener {
        void onSendNum();
    }

    public interface ClickPackageListener {
        void onClick(View view);
    }

    public interface ClickBackListener {
        void onClick(View view);
    }
}
