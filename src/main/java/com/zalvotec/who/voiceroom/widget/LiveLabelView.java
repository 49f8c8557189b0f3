/*
 * Draws a small label made of an optional 15dp icon followed by a single-line white name.
 * setContent chooses one of two looks from the tag's type. Type 0 draws a solid or two-colour
 * background and fills in the name, the text colour and the icon. Type 1 hides the name and
 * replaces the background with a remote image whose aspect ratio sets the label's width. The
 * backgroundTarget field ties each image load to the latest setContent call, so results that
 * arrive late are dropped.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.Glide;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.dp.R;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;

import unnamed.ActivityUtils;
import unnamed.BitmapTarget;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.ImageTransition;
import unnamed.JvmOverloadsMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewVisibility;

@StabilityInferred(parameters = 0)
public final class LiveLabelView extends LinearLayout {
    public static final int stabilityVersion = 8;
    @NonNull
    public final ImageView tagIconView;
    @NonNull
    public final TextView tagNameView;
    /**
     * Holds the Glide target of the most recent background-image request. setContent nulls it
     * first, so a callback from an earlier request finds a different value and returns without
     * touching the view.
     */
    private BitmapTarget<Drawable> backgroundTarget;

    @JvmOverloadsMarker
    public LiveLabelView(@NonNull Context context) {
        // Mask value 2 makes the four-argument constructor below replace attrs with null.
        this(context, null, 2, null);
    }

    @JvmOverloadsMarker
    public LiveLabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.tagIconView = new ImageView(context);
        this.tagNameView = new TextView(context);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // A horizontal padding of wb_dp_7 on both sides is the default, and setShowIndex switches
        // between this and a wider first value.
        ViewVisibility.setPaddingRes(this, R.dimen.wb_dp_7, R.dimen.wb_dp_0, R.dimen.wb_dp_7, R.dimen.wb_dp_0);

        setMinimumHeight(ViewVisibility.getDimenPx(this, R.dimen.wb_dp_20));

        LayoutParams iconParams = new LayoutParams(
                ViewVisibility.getDimenPx(tagIconView, R.dimen.wb_dp_15),
                ViewVisibility.getDimenPx(tagIconView, R.dimen.wb_dp_15));
        iconParams.setMarginEnd(ViewVisibility.getDimenPx(tagIconView, R.dimen.wb_dp_3));
        tagIconView.setLayoutParams(iconParams);
        tagIconView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Both children start hidden, and setTagIcon and setTagName show them only for non-empty
        // values.
        ViewVisibility.hide(tagIconView);

        tagNameView.setLines(1);
        tagNameView.setEllipsize(TextUtils.TruncateAt.END);
        tagNameView.setIncludeFontPadding(false);
        tagNameView.setTextColor(Color.WHITE);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the value from getSpFloat is applied as pixels.
        tagNameView.setTextSize(0, ViewVisibility.getSpFloat(tagNameView, R.dimen.wb_sp_11));
        ViewVisibility.hide(tagNameView);

        addView(tagIconView);
        addView(tagNameView);
        // Mask 2 clears only backShadeColor, which gives a single half-transparent black fill.
        // Layout params are still null here, so the sizing branch in applyTagBackground is
        // skipped.
        applyTagBackground$default(this, "#80000000", null, 2, null);
    }

    public LiveLabelView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask means the caller left out attrs, so it is replaced with null.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /**
     * Bit 1 drops tagBackColor and bit 2 drops backShadeColor before delegating. With bit 1 set,
     * the call changes nothing, because applyTagBackground ignores an empty base colour.
     */
    public static void applyTagBackground$default(LiveLabelView view, String tagBackColor, String backShadeColor, int mask, Object marker) {
        if ((mask & 1) != 0) {
            tagBackColor = null;
        }

        if ((mask & 2) != 0) {
            backShadeColor = null;
        }

        view.applyTagBackground(tagBackColor, backShadeColor);
    }

    private final void setBackgroundImage(String setBackgroundImage) {
        if (setBackgroundImage != null && setBackgroundImage.length() != 0) {
            // The load stops before it starts if ActivityUtils.isContextAlive rejects the view's
            // context. The request itself is made with WBContext's context, not the view's.
            if (!ActivityUtils.isContextAlive(getContext())) {
                return;
            }

            Glide.with(WBContext.getContext()).load(setBackgroundImage).into(backgroundTarget = new BitmapTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, ImageTransition<? super Drawable> transition) {
                    // Drops the result of a request that a later setContent has replaced.
                    if (backgroundTarget != this) {
                        return;
                    }
                    int intrinsicHeight = resource.getIntrinsicHeight();
                    int intrinsicWidth = resource.getIntrinsicWidth();
                    int height = ViewVisibility.getDimenPx(LiveLabelView.this, R.dimen.wb_dp_20);
                    LiveLabelView.this.getLayoutParams().height = height;
                    // The width keeps the image's aspect ratio at a fixed 20dp height. For
                    // example, a 120x40 image with a 60px height gives 120/40*60 = 180px.
                    LiveLabelView.this.getLayoutParams().width = (int)((float)intrinsicWidth * 1.0F / (float)intrinsicHeight * (float)height);
                    LiveLabelView.this.setBackground(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            }
            );
        }
    }

    private final void setTagColor(String setTagColor) {
        // A null or empty value leaves the previous colour, which is white from the constructor.
        // An unparsable string makes Color.parseColor throw and is ignored in the same way.
        if (setTagColor != null && setTagColor.length() != 0) {
            try {
                tagNameView.setTextColor(Color.parseColor(setTagColor));
            } catch (Exception e) {
            }

        }
    }

    private final void setTagIcon(String setTagIcon) {
        if (setTagIcon != null && setTagIcon.length() != 0) {
            ViewVisibility.show(tagIconView);
            ImageLoader.loadUrl(this.getContext(), setTagIcon, tagIconView);
        } else {
            ViewVisibility.hide(tagIconView);
        }
    }

    private final void setTagName(String setTagName) {
        if (setTagName != null && setTagName.length() != 0) {
            ViewVisibility.show(tagNameView);
            tagNameView.setText(setTagName);
        } else {
            ViewVisibility.hide(tagNameView);
        }
    }

    public final void applyTagBackground(String tagBackColor, String backShadeColor) {
        if (tagBackColor != null && tagBackColor.length() != 0) {
            float radius = DensityUtils.dpToPx(9.0F);

            try {
                GradientDrawable drawable = new GradientDrawable();
                // Radius pairs run top-left, top-right, bottom-right, bottom-left, so only the
                // top-left and bottom-right corners are rounded, by 9dp.
                drawable.setCornerRadii(new float[]{radius, radius, 0.0F, 0.0F, radius, radius, 0.0F, 0.0F});
                if (backShadeColor != null && backShadeColor.length() != 0) {
                    drawable.setColors(new int[]{Color.parseColor(tagBackColor), Color.parseColor(backShadeColor)});
                    // Gradient type 0 is linear, running from tagBackColor at the bottom-right to
                    // backShadeColor at the top-left.
                    drawable.setGradientType(0);
                    drawable.setOrientation(GradientDrawable.Orientation.BR_TL);
                } else {
                    drawable.setColor(Color.parseColor(tagBackColor));
                }

                // Reached only when every parseColor call succeeded, so a bad colour leaves the
                // old background and size in place.
                this.setBackground(drawable);
                if (this.getLayoutParams() != null) {
                    // -2 is WRAP_CONTENT. This undoes a width fixed earlier by an image background
                    // when a reused label switches back to type 0.
                    this.getLayoutParams().width = -2;
                    this.getLayoutParams().height = ViewVisibility.getDimenPx(this, R.dimen.wb_dp_20);
                }
            } catch (Exception e) {
            }

        }
    }

    public final void setContent(@Nullable LiveRoomListBean.RoomListBean.ShowMap.ShufTag tag) {
        // Clearing first invalidates any pending image load, even for a null tag or an unknown
        // type, both of which otherwise leave the view unchanged.
        backgroundTarget = null;
        if (tag != null) {
            int type = tag.type;
            if (type == 0) {
                applyTagBackground(tag.tagBackColor, tag.backShadeColor);
                setTagColor(tag.tagColor);
                setTagName(tag.tagName);
                setTagIcon(tag.tagLeftImg);
            } else if (type == 1) {
                // Type 1 shows no text. The old background stays until the image arrives, and a
                // null or empty tagBgImg keeps it.
                ViewVisibility.hide(tagNameView);
                setBackgroundImage(tag.tagBgImg);
                setTagIcon(tag.tagLeftImg);
            }
        }
    }

    public final void setShowIndex(int showIndex) {
        // Only positive indexes get the wb_dp_14 first padding. Zero and negative values restore
        // the constructor's default.
        if (showIndex > 0) {
            ViewVisibility.setPaddingRes(this, R.dimen.wb_dp_14, R.dimen.wb_dp_0, R.dimen.wb_dp_7, R.dimen.wb_dp_0);
        } else {
            ViewVisibility.setPaddingRes(this, R.dimen.wb_dp_7, R.dimen.wb_dp_0, R.dimen.wb_dp_7, R.dimen.wb_dp_0);
        }
    }
}
