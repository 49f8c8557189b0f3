/*
 * Abstract base for vertically stacked text cards with a gradient background. The base constructor
 * inflates the layout named by getLayoutRes into this view. Subclasses supply data binding and the
 * packed-up (collapsed) rendering. The delete and pack-up click listeners are ready-made fields
 * that subclasses attach to their own child views, and they forward to listeners the host sets
 * later, so the host can register after wiring.
 */
package com.zalvotec.who.feed.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zalvotec.who.feed.bean.TextCard;

import unnamed.DensityUtils;

/**
 * Description :博文卡片 基类
 */
public abstract class BaseTextCardView extends LinearLayout {
    /**
     * Holds the collapsed state. A subclass's setPackUp must update it, because
     * packUpClickListener reads it right after calling setPackUp.
     */
    public boolean packedUp = false;
    public static final String PINK_COLOR = "#F75290";
    public static final String PURPLE_COLOR = "#933DED";
    public static final String INDIGO_COLOR = "#6A53FF";
    public static final String CYAN_COLOR = "#10A9EE";

    public View.OnClickListener deleteListener;

    public OnPackUpListener packUpListener;

    public BaseTextCardView(Context context) {
        super(context);
        initView(context);
    }

    public BaseTextCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseTextCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // getLayoutRes runs inside the base constructor, before subclass fields are initialized,
        // so implementations must return a constant rather than read instance state.
        inflate(context, getLayoutRes(), this);
    }

    public abstract int getLayoutRes();

    public abstract void setData(TextCard card);

    public abstract TextCard getData();

    /**
     * Instance-field initializers run before the base constructor body, so both listeners exist
     * before any subclass constructor wires them to views.
     */
    public OnClickListener deleteClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (deleteListener != null) {
                deleteListener.onClick(v);
            }
        }
    };

    // Toggles the packed-up state and notifies the listener
    public OnClickListener packUpClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            setPackUp(!packedUp);
            if (packUpListener != null) {
                packUpListener.onPackUpChanged(packedUp);
            }
        }
    };

    public Drawable createBackground(TextCard card) {
        int[] colors = new int[2];
        // Missing colors fall back to fixed defaults. A non-empty but malformed color string makes
        // Color.parseColor throw IllegalArgumentException.
        colors[0] = Color.parseColor(TextUtils.isEmpty(card.fromColor) ?
                "#827AFF" : card.fromColor);
        colors[1] = Color.parseColor(TextUtils.isEmpty(card.toColor) ?
                "#6527E4" : card.toColor);

        // The gradient runs from fromColor at bottom-left to toColor at top-right, with corners
        // rounded by 6dp converted to pixels.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
        drawable.setCornerRadius(DensityUtils.dp2px(getContext(), 6.0F));
        return drawable;
    }

    public abstract void updatePackUpView();

    public abstract void setPackUp(boolean packUp);

    public boolean isPackedUp() {
        return packedUp;
    }

    public void setDeleteListener(OnClickListener listener) {
        this.deleteListener = listener;
    }

    public void setOnPackUpListener(OnPackUpListener listener) {
        this.packUpListener = listener;
    }

    public interface OnPackUpListener {
        void onPackUpChanged(boolean packed);
    }
}
