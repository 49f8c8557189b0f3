/*
 * Shows a marquee banner image for a gift panel entry. setData loads the background, sizes the
 * view's height to the bitmap's aspect ratio, binds a click that opens the entry's jump URL, and
 * reports a show event. Click and show tracking read the selected gift and the page name from a
 * parent GiftMarqueeContainer. Tracking is skipped when the parent is not such a container or has
 * no selection.
 */
package com.zalvotec.core.gift.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalvotec.core.gift.core.bean.GiftAdditionalList;
import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import com.zalvotec.sdk.imageloader.ImageLoader;

import unnamed.BitmapTarget;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GiftPanelEventTracker;
import unnamed.GiftAdditionalShowView;
import unnamed.GiftGlobalManager;
import unnamed.ImageTransition;
import unnamed.JvmOverloadsMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RouteNavigator;
import unnamed.AppStringUtils;
import unnamed.ViewClickBinder;

public final class GiftMarqueeImageView extends AppCompatImageView implements GiftAdditionalShowView {

    @JvmOverloadsMarker
    public GiftMarqueeImageView(@NonNull Context context) {
        this(context, null, 0, 6, (DefaultConstructorMarker) null);
    }

    @JvmOverloadsMarker
    public GiftMarqueeImageView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    /**
     * Bit 2 of mask drops attributeSet and bit 4 forces defStyle to 0; mask 6 from the
     * one-argument constructor gives (context, null, 0), and mask 4 gives (context, attributeSet,
     * 0).
     */
    public GiftMarqueeImageView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    @JvmOverloadsMarker
    public GiftMarqueeImageView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /**
     * Does nothing when the jump URL is empty; otherwise it navigates first and records the click
     * only when the parent supplies a selected gift.
     */
    public static final void onMarqueeClick(GiftAdditionalList.GiftAdditionalShow show, GiftMarqueeImageView view, Void v) {
        if (!TextUtils.isEmpty(show.getJumpUrl())) {
            RouteNavigator.navigate(view.getContext(), show.getJumpUrl());
            GiftInfoBean.GiftListBean choiceItem = view.getChoiceItem();
            if (choiceItem != null) {
                GiftPanelEventTracker.trackMarqueeClick(view.getPageName(), choiceItem.getGiftId(), choiceItem.getName(), show.getText(),
                        GiftGlobalManager.getInstance().getCurrentGameType(), GiftGlobalManager.getInstance().getCurrentGameSubType());
            }
        }
    }

    @Override
    public void setData(@Nullable final GiftAdditionalList.GiftAdditionalShow data) {
        if (data != null) {
            final String backgroundImgAndroid = data.getBackgroundImgAndroid();
            if (AppStringUtils.isNotEmpty(backgroundImgAndroid)) {
                ImageLoader.loadUrlWithStrategy(getContext(), backgroundImgAndroid, new BitmapTarget<Bitmap>() {

                    @Override

                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> imageTransition) {
                        Context context = GiftMarqueeImageView.this.getContext();
                        // The bitmap callback can arrive after loading finishes, so a missing
                        // context skips all sizing.
                        if (context != null) {
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            ViewGroup.LayoutParams layoutParams = GiftMarqueeImageView.this.getLayoutParams();
                            // Without layout params the bitmap is not applied at all.
                            if (layoutParams != null) {
                                GiftMarqueeImageView.this.setImageBitmap(bitmap);
                                // The view's height is scaled to keep the bitmap's aspect ratio.
                                // For example, with width 300 and a 600x100 bitmap, the height
                                // becomes 50. If the view is not measured yet, the height is set
                                // once the view has been laid out with a width.
                                if (GiftMarqueeImageView.this.getMeasuredWidth() > 0) {
                                    // Integer division truncates: a measured width of 301 with a
                                    // 600x100 bitmap gives 30100 / 600 = 50.
                                    layoutParams.height = (GiftMarqueeImageView.this.getMeasuredWidth() * height) / width;
                                    GiftMarqueeImageView.this.setLayoutParams(layoutParams);
                                } else {
                                    GiftMarqueeImageView.this.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                        @Override
                                        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                            if (right - left > 0) {
                                                // The listener removes itself on the first layout
                                                // with a positive width, so the height is set only
                                                // once.
                                                v.removeOnLayoutChangeListener(this);
                                                layoutParams.height = ((right - left) * height) / width;
                                                v.setLayoutParams(layoutParams);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                    }
                });
            }

            // The click handler captures this data object, so a tap uses the jump URL and text
            // from this call.
            ViewClickBinder.bindClick(this, v -> onMarqueeClick(data, this, v));

            GiftInfoBean.GiftListBean choiceItem = getChoiceItem();
            if (choiceItem != null) {
                GiftPanelEventTracker.trackMarqueeShow(getPageName(), data.getText(), choiceItem.getName(), choiceItem.getGiftId());
            }
        }
    }

    /**
     * Returns null unless the direct parent is a GiftMarqueeContainer; both tracking calls skip on
     * null.
     */
    private final GiftInfoBean.GiftListBean getChoiceItem() {
        ViewParent viewParent = getParent();
        if (!(viewParent instanceof GiftMarqueeContainer)) {
            viewParent = null;
        }
        GiftMarqueeContainer giftMarqueeContainer = (GiftMarqueeContainer) viewParent;
        if (giftMarqueeContainer != null) {
            return giftMarqueeContainer.getChoiceItem();
        }
        return null;
    }

    /**
     * Falls back to an empty string when the parent is not a container or returns no page name.
     */
    private final String getPageName() {
        ViewParent viewParent = getParent();
        if (!(viewParent instanceof GiftMarqueeContainer)) {
            viewParent = null;
        }
        GiftMarqueeContainer giftMarqueeContainer = (GiftMarqueeContainer) viewParent;
        String pageName = giftMarqueeContainer != null ? giftMarqueeContainer.getPageName() : null;
        return pageName != null ? pageName : "";
    }
}
