/*
 * A full-size overlay that shows a loading image while the game changes orientation. show makes it
 * visible and inflates its layout into itself from the stored context; hide makes it gone and
 * removes every child, so the next show inflates the layout again. releaseContext clears the
 * stored context, which show relies on, so it belongs after the last show.
 */
package com.zalvotec.who.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.zalvotec.who.game.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CocosChangeDirectionLoading extends FrameLayout {
    @Nullable
    public AppCompatImageView loadingImageView;
    @Nullable
    public Context context;
    /**
     * 50 dp converted to pixels for this display once, at construction.
     */
    public final int bottomMargin;

    // Applies the default values for the arguments flagged in the mask
    public CocosChangeDirectionLoading(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask replaces attrs with null and bit 4 replaces defStyle with 0; other
        // bits are ignored here.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    @JvmOverloads
    public CocosChangeDirectionLoading(@NonNull Context context, @Nullable AttributeSet attr, @AttrRes int defStyle) {
        super(context, attr, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.bottomMargin = DensityUtils.dpToPx(context, 50f);
    }

    public void inflateLoadingView(Context context) {
        // Attaching to this view means repeated calls add the layout again unless hide has removed
        // the children in between.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_cocos_change_direction_loading, this, true);
        // The image view is looked up in the freshly inflated layout, replacing any earlier
        // reference.
        this.loadingImageView = rootView.findViewById(R.id.iv_change_direction_loading);
    }

    public void releaseContext() {
        this.context = null;
    }

    public void show() {
        this.setVisibility(View.VISIBLE);
        this.inflateLoadingView(this.context);
    }

    /**
     * Removing all children drops the inflated layout, while the loadingImageView field keeps its
     * last reference.
     */
    public synchronized void hide() {
        this.setVisibility(View.GONE);
        this.removeAllViews();
    }

    @JvmOverloads
    public CocosChangeDirectionLoading(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 sets defStyle to 0 and keeps the given attrs.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public CocosChangeDirectionLoading(@NonNull Context context) {
        // Mask 6 sets both attrs to null and defStyle to 0.
        this(context, null, 0, 6, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
