/*
 * Binds data to the child views of one RecyclerView item through chainable setters that each
 * return this, so an adapter can write a whole row in one expression. Every setter first resolves
 * its child through getView, which caches found views by id behind soft references and searches
 * the item view again when an entry is missing or has been cleared. Image methods hand the
 * resolved ImageView to Glide or ImageLoader with different placeholders, sizes and
 * transformations. mContext, given at construction, supplies resources, the Glide request scope
 * and the context for startActivity.
 */
package com.zalvotec.sdk.core.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.CropCircleTransformation;
import unnamed.DensityUtils;
import com.bumptech.glide.RequestBuilder;
import unnamed.RankImageViewTarget;
import unnamed.Throttle;

/**
 * Base ViewHolder for Adapter.
 * There is a inner Map for cache child views of current item view.
 *
 * @see RecyclerView.ViewHolder
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Used for resource lookups, every Glide.with call, the screen-width sizing helpers and
     * starting activities, so it must stay valid for as long as the holder binds rows.
     */
    private Context mContext;

    /**
     * Maps a view id to a soft reference to that child, so repeated binds skip findViewById, while
     * the garbage collector may still clear an entry under memory pressure.
     */
    private final Map<Integer, SoftReference<View>> mViews = new HashMap<>();

    public BaseViewHolder(View view, Context context) {
        super(view);
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Returns the cached child when its reference still holds a view; otherwise it searches
     * itemView and caches the result. The cast is unchecked, so asking for the wrong type fails
     * with ClassCastException where the caller assigns the result. An id absent from the item
     * yields null, and the null is cached too, so the search repeats on each call and the calling
     * setter fails with NullPointerException.
     */
    public <TView extends View> TView getView(int viewId) {

        View view = null;

        // Covers both an id never looked up and one whose reference the garbage collector has
        // cleared, since either way view stays null.
        if (mViews.get(viewId) == null) {
            view = null;
        } else {
            view = mViews.get(viewId).get();
        }

        if (view == null) {
            view = itemView.findViewById(viewId);
            SoftReference<View> reference = new SoftReference<>(view);
            mViews.put(viewId, reference);
        }

        return (TView) view;
    }

    public BaseViewHolder setTextColor(int viewId, @ColorInt int textColor) {
        TextView textView = getView(viewId);
        textView.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setTextColorRGB(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
        return this;
    }

    public BaseViewHolder setTextColorRes(int viewId, @ColorRes int colorRes) {
        TextView textView = getView(viewId);
        textView.setTextColor(mContext.getResources().getColor(colorRes));
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, @ColorInt int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundResource(int viewId, @DrawableRes int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    /**
     * GONE frees the view's layout space, unlike setInVisible below, which keeps the space with
     * INVISIBLE.
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setInVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        // A null text is shown as an empty string, so a recycled holder does not keep the
        // previous item's value.
        if (text == null) text = "";
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BaseViewHolder setTag(int viewId, Object tag) {
        View view = getView(viewId);
        view.setTag(tag);
        return this;
    }

    public BaseViewHolder setSelected(int viewId, boolean selected) {
        View view = getView(viewId);
        view.setSelected(selected);
        return this;
    }

    public BaseViewHolder setBackground(int viewId, Drawable drawable) {
        View view = getView(viewId);
        view.setBackground(drawable);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, @DrawableRes int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView imageView = getView(viewId);
        imageView.setImageDrawable(drawable);
        return this;
    }

    /**
     * Only a RadioButton is changed; any other view type is left as it is and the call still
     * returns this.
     */
    public BaseViewHolder setChecked(int viewId, boolean checked) {
        View view = getView(viewId);
        if (view instanceof RadioButton) {
            ((RadioButton)view).setChecked(checked);
        }
        return this;
    }

    public BaseViewHolder setTextSize(int viewId, int size) {
        TextView textView = getView(viewId);
        // The size is read in density-independent units, so 14 gives the same physical size on
        // every screen density.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    public BaseViewHolder setTextType(int viewId, int size) {
        TextView textView = getView(viewId);
        // The int is passed to Typeface.defaultFromStyle as a style constant such as
        // Typeface.BOLD, not as a size.
        textView.setTypeface(Typeface.defaultFromStyle(size));
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * Wraps the action so a click runs it only when Throttle.passIfElapsed(1000L) returns true;
     * otherwise the click is dropped.
     */
    public BaseViewHolder setOnClickListener(int viewId, final Action0 action2) {//可以过滤连续多次调用的情况
        View view = getView(viewId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Throttle.passIfElapsed(1000L)) {
                    return;
                }
                action2.call();
            }
        });
        return this;
    }

    public BaseViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    public BaseViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        View view = getView(viewId);
        view.setOnTouchListener(listener);
        return this;
    }

    /**
     * Applies one typeface to every listed id, and does nothing when no ids are given.
     */
    public BaseViewHolder setTypeface(Typeface typefaceUtil, int... viewIds) {
        for (int viewId : viewIds) {
            TextView textView = getView(viewId);
            textView.setTypeface(typefaceUtil);
            // ORing keeps the view's existing paint flags and adds subpixel text positioning.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    public BaseViewHolder setDrawableLeft(int id, Drawable drawable) {
        TextView textView = getView(id);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set first from its minimum
     * size; without them the icon could draw with empty bounds.
     */
    public BaseViewHolder setDrawableLeft(int id, int res) {
        TextView textView = getView(id);
        Drawable drawable = mContext.getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        return this;
    }

    public BaseViewHolder setDrawableRight(int id, Drawable drawable) {
        TextView textView = getView(id);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public BaseViewHolder setDrawableRight(int id, int res) {
        TextView textView = getView(id);
        Drawable drawable = mContext.getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        return this;
    }

    /**
     * Removes all four compound drawables, including one placed by setDrawableLeft.
     */
    public BaseViewHolder clearDrawableRight(int id) {
        TextView textView = getView(id);
        textView.setCompoundDrawables(null, null, null, null);
        return this;
    }

    public BaseViewHolder startActivity(Class<?> toClass) {
        return startActivity(toClass, null);
    }

    /**
     * Adds extras only for a non-null bundle and adds no intent flags, so the result depends on
     * what kind of Context mContext is.
     */
    public BaseViewHolder startActivity(Class<?> toClass, Bundle bundle) {
        Intent intent = new Intent(mContext, toClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
        return this;
    }

    /**
     * An empty or null url skips the load and clears the ImageView, so a recycled row does not
     * keep showing the previous image.
     */
    public BaseViewHolder loadImage(int viewId, String url) {
        ImageView imageView = getView(viewId);
        if (!TextUtils.isEmpty(url)) {
            ((RequestBuilder) Glide.with(mContext).load(url).placeholder(ImageLoader.placeholderDrawable)).into(imageView);
        } else {
            Glide.with(mContext).clear(imageView);
            imageView.setImageDrawable(null);
        }
        return this;
    }

    /**
     * Decodes to a bitmap resized to an imageRoundSize by imageRoundSize square and delivers it
     * through a RankImageViewTarget wrapping the ImageView rather than straight into the view.
     */
    public BaseViewHolder loadRnakImage(int viewId, String url, int imageRoundSize) {
        ImageView imageView = getView(viewId);
        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).asBitmap().load(url).override(imageRoundSize, imageRoundSize))
                .placeholder(ImageLoader.placeholderDrawable)).into(new RankImageViewTarget(imageView));
        return this;
    }

    /**
     * Unlike loadImage, no placeholder is set, so the view keeps its current content while the
     * request is pending.
     */
    public BaseViewHolder loadImageNoPlaceholder(int viewId, String url) {
        ImageView imageView = getView(viewId);
        Glide.with(mContext).load(url).into(imageView);
        return this;
    }


    /**
     * Here res is a target size, not a resource: a res of 200 asks Glide for a 200 by 200 image.
     */
    public BaseViewHolder loadImage(int viewId, String url, int res) {
        ImageView imageView = getView(viewId);
        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(url).override(res, res))
                .placeholder(ImageLoader.placeholderDrawable)).into(imageView);
        return this;
    }

    /**
     * A radius of 0 means use the default, DensityUtils.dip2px(mContext, 6); any other value is
     * passed through unchanged.
     */
    public BaseViewHolder loadRoundImage(int viewId, String url,@Nullable int defaultIconRound) {
        ImageView imageView = getView(viewId);
        int round = defaultIconRound;
        if (defaultIconRound == 0 ){
            round = DensityUtils.dip2px(mContext, 6);
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(url).transform(new RoundedCornersTransformation(round, 0)))
                .placeholder(ImageLoader.placeholderDrawable)).into(imageView);
        return this;
    }

    /**
     * Same corner-radius rule as loadRoundImage, but loads a drawable resource id instead of a
     * url.
     */
    public BaseViewHolder loadRoundImageRes(int viewId, int res,@Nullable int defaultIconRound) {
        ImageView imageView = getView(viewId);
        int round = defaultIconRound;
        if (defaultIconRound == 0 ){
            round = DensityUtils.dip2px(mContext, 6);
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(res).transform(new RoundedCornersTransformation(round, 0)))
                .placeholder(ImageLoader.placeholderDrawable)).into(imageView);
        return this;
    }


    /**
     * The given drawable is used as the placeholder shown while loading.
     */
    public BaseViewHolder loadRoundImage(int viewId, String url,@Nullable int defaultIconRound, Drawable errorDrawabler) {
        ImageView imageView = getView(viewId);
        int round = defaultIconRound;
        if (defaultIconRound == 0 ){
            round = DensityUtils.dip2px(mContext, 6);
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(url).transform(new RoundedCornersTransformation(round, 0)))
                .placeholder(errorDrawabler)).into(imageView);
        return this;
    }

    public BaseViewHolder loadImage(int viewId, String url, Drawable loadingDrawable) {
        ImageView imageView = getView(viewId);
        ((RequestBuilder) Glide.with(mContext).load(url).placeholder(loadingDrawable)).into(imageView);
        return this;
    }

    public BaseViewHolder loadImage(int id, int res) {
        ImageView imageView = getView(id);
        Glide.with(mContext).load(res).into(imageView);
        return this;
    }

    /**
     * Delegates the whole load, including any cropping, to ImageLoader.loadUrlCropped.
     */
    public BaseViewHolder loadAvatarAsBitmap(int viewID, String url) {
        ImageView imageView = getView(viewID);
        ImageLoader.loadUrlCropped(mContext, url, imageView);
        return this;
    }

    /**
     * Crops the image into a circle, shows ImageLoader.fallbackDrawable while loading, and uses
     * Glide's automatic disk cache strategy.
     */
    public BaseViewHolder loadAvatar(int viewId, String url) {
        ImageView imageView = getView(viewId);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(url).transform(new CropCircleTransformation()))
                .placeholder(ImageLoader.fallbackDrawable)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(imageView);
        return this;
    }

    /**
     * Needs layout params already on the view, which a child inflated within the item has; the new
     * size takes effect through setLayoutParams requesting a new layout.
     */
    public BaseViewHolder setViewSize(int viewId, int width, int height) {
        View view = getView(viewId);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
        return this;
    }

    public BaseViewHolder setViewSize(int viewId) {
        View view = getView(viewId);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Fits two equal squares with three gaps of dip2px(15) across the screen: for a width of
        // 1080 and a gap of 45 that is (1080 - 135) / 2 = 472.5, truncated to 472.
        int size = (int) ((DensityUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 15) * 3) / 2f);
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
        return this;
    }

    public BaseViewHolder setLineViewSize(int viewId) {
        View view = getView(viewId);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only the height changes, set to half of the screen width less dip2px(32): with 1080 and
        // 96 that is (1080 - 96) / 2 = 492.
        int size = (int) ((DensityUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 32)) / 2f);
        params.height = size;
        view.setLayoutParams(params);
        return this;
    }

    public BaseViewHolder loadAvatarWithBorder(int viewId, @NonNull String url, float borderSize, @ColorInt int borderColor) {
        ImageView imageView = getView(viewId);
        ImageLoader.loadUrlWithBorder(mContext, url, imageView, borderSize, borderColor);
        return this;
    }
}
