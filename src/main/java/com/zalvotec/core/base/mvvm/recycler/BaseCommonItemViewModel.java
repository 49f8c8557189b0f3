/*
 * Base for list-item view models that inflate a plain layout and fill it through chainable
 * setters. onCreateView inflates the layout into rootView. Every setter then finds its child view
 * through findView, which caches lookups by ID, changes that view and returns this, so several
 * calls can be chained. Image setters pass loading to Glide or ImageLoader, and sizing setters
 * rewrite layout params from the screen width. The optional attach listener only toggles the
 * inherited attached flag.
 */
package com.zalvotec.core.base.mvvm.recycler;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.CropCircleTransformation;
import unnamed.DensityUtils;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.jakewharton.rxbinding.view.RxView;

/**
 * Each instance owns one inflated item layout, and every setter depends on onCreateView having set
 * rootView first, since findView searches from it.
 */
public abstract class BaseCommonItemViewModel<T> extends BaseItemViewModel<T> implements View.OnAttachStateChangeListener {
    public View rootView;

    /**
     * Maps a view ID to a soft reference to the found view; the garbage collector may clear the
     * referent under memory pressure, and findView then looks the view up again and replaces the
     * entry.
     */
    public final Map<Integer, SoftReference<View>> viewCache = new HashMap<>();
    public BaseCommonItemViewModel(Context context) {
        super(context);
    }

    @Override
    public void onBind(MvvmViewHolder<T> viewHolder, T data, int position) {
        super.onBind(viewHolder, data, position);
    }

    @Override
    public void onCreateView(Context context, ViewGroup parent, int viewType) {
        // attachToRoot is false, so parent only supplies layout params and the view is not added
        // to it here.
        rootView = LayoutInflater.from(context).inflate(getLayoutId(),parent,false);
        // Without this registration the two attach callbacks never run and attached stays false.
        if (needsAttachListener()) rootView.addOnAttachStateChangeListener(this);
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    public void onViewAttachedToWindow(View view) {
        attached = true;
    }

    public void onViewDetachedFromWindow(View view) {
        attached = false;
    }

    /**
     * Returns the cached view while its reference is live, otherwise calls findViewById on
     * rootView and caches the result. The cast is unchecked, so asking for the wrong view type
     * throws ClassCastException where the caller assigns the result, and an ID absent from the
     * layout gives null.
     */
    public <TView extends View> TView findView(int viewID) {
        View view = null;
        if (viewCache.get(viewID) != null) {
            view = viewCache.get(viewID).get();
        }
        if (view == null) {
            view = rootView.findViewById(viewID);
            SoftReference<View> reference = new SoftReference<>(view);
            viewCache.put(viewID, reference);
        }
        return (TView) view;
    }

    public BaseCommonItemViewModel<T> clearCompoundDrawables(int viewID) {
        TextView textView = findView(viewID);
        textView.setCompoundDrawables(null, null, null, null);
        return this;
    }

    public BaseCommonItemViewModel<T> setCircleImageUrl(int viewID, String url) {
        ImageView imageView = findView(viewID);
        // Crops to a circle and shows the placeholder until the load finishes; AUTOMATIC lets
        // Glide choose which form of the image to keep in its disk cache.
        Glide.with(context).load(url)
                .transform(new CropCircleTransformation())
                .placeholder(ImageLoader.placeholderDrawable)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
        return this;
    }

    public BaseCommonItemViewModel<T> setImageUrlWithLoader(int viewID, String url) {
        ImageView imageView = findView(viewID);
        ImageLoader.loadUrlWithFallback(context, url, imageView);
        return this;
    }

    public BaseCommonItemViewModel<T> setImageResId(int viewID, int resID) {
        ImageView imageView = findView(viewID);
        Glide.with(context).load(resID).into(imageView);
        return this;
    }

    public BaseCommonItemViewModel<T> setImageUrlIfNotEmpty(int viewID, String url) {
        // A null or empty URL skips the load, so a recycled row keeps whatever image it showed
        // before.
        if (!TextUtils.isEmpty(url)) {
            ImageView imageView = findView(viewID);
            Glide.with(context).load(url).placeholder(ImageLoader.placeholderDrawable).into(imageView);
        }
        return this;
    }

    public BaseCommonItemViewModel<T> setImageUrlSized(int viewID, String url, int sizePx) {
        ImageView imageView = findView(viewID);
        // override makes Glide load for a fixed sizePx by sizePx target, e.g. 200 requests 200x200
        // pixels whatever size the view is measured at.
        Glide.with(context).load(url).override(sizePx, sizePx).placeholder(ImageLoader.placeholderDrawable).into(imageView);
        return this;
    }

    public BaseCommonItemViewModel<T> setImageUrlWithPlaceholder(int viewID, String url, Drawable placeholder) {
        ImageView imageView = findView(viewID);
        Glide.with(context).load(url).placeholder(placeholder).into(imageView);
        return this;
    }

    public BaseCommonItemViewModel<T> setImageUrlSimple(int viewID, String url) {
        ImageView imageView = findView(viewID);
        Glide.with(context).load(url).into(imageView);
        return this;
    }

    public BaseCommonItemViewModel<T> setImageUrlAsBitmap(int viewID, String url, int sizePx) {
        ImageView imageView = findView(viewID);
        // asBitmap decodes to a single Bitmap, so an animated image shows one frame, and
        // BitmapImageViewTarget places that bitmap in the view.
        Glide.with(context).asBitmap().load(url).override(sizePx, sizePx).placeholder(ImageLoader.placeholderDrawable).into(new BitmapImageViewTarget(imageView));
        return this;
    }

    public BaseCommonItemViewModel<T> setRoundedImageUrl(int viewID, String url, @Nullable int radius) {
        ImageView imageView = findView(viewID);
        // A radius of 0 is replaced by DensityUtils.dp2px(context, 6), so passing 0 never gives
        // square corners.
        if (radius == 0) radius = DensityUtils.dp2px(context, 6);
        Glide.with(context).load(url)
                .transform(new RoundedCornersTransformation(radius, 0))
                .placeholder(ImageLoader.placeholderDrawable)
                .into(imageView);
        return this;
    }

    public BaseCommonItemViewModel<T> setRoundedImageUrlWithPlaceholder(int viewID, String url, @Nullable int radius, Drawable placeholder) {
        ImageView imageView = findView(viewID);
        // Same 0-to-default radius rule as setRoundedImageUrl; only the placeholder comes from the
        // caller.
        if (radius == 0) radius = DensityUtils.dp2px(context, 6);
        Glide.with(context).load(url)
                .transform(new RoundedCornersTransformation(radius, 0))
                .placeholder(placeholder)
                .into(imageView);
        return this;
    }

    /**
     * 设置圆角图片
     */
    public BaseCommonItemViewModel<T> setRoundedImage(int viewID, int resID, @Nullable int radius) {
        ImageView imageView = findView(viewID);
        // Same 0-to-default radius rule, but the source is a drawable resource ID instead of a
        // URL.
        if (radius == 0) radius = DensityUtils.dp2px(context, 6);
        Glide.with(context).load(resID)
                .transform(new RoundedCornersTransformation(radius, 0))
                .placeholder(ImageLoader.placeholderDrawable)
                .into(imageView);
        return this;
    }

    public BaseCommonItemViewModel<T> setBackgroundColor2(int viewID, int color) {
        View view = findView(viewID);
        view.setBackgroundColor(color);
        return this;
    }

    public BaseCommonItemViewModel<T> setBackgroundDrawable(int viewID, Drawable drawable) {
        View view = findView(viewID);
        view.setBackground(drawable);
        return this;
    }

    public BaseCommonItemViewModel<T> setBackgroundResource2(int viewID, int resID) {
        View view = findView(viewID);
        view.setBackgroundResource(resID);
        return this;
    }

    public BaseCommonItemViewModel<T> setVisibleOrGone(int viewID, boolean visibility) {
        View view = findView(viewID);
        // GONE removes the view from layout so its siblings take the space; setVisibleOrInvisible
        // keeps the space by using INVISIBLE.
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseCommonItemViewModel<T> setVisibleOrInvisible(int viewID, boolean visibility) {
        View view = findView(viewID);
        view.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseCommonItemViewModel<T> setTypefaceForViews(Typeface typeface, int... viewID) {
        // An empty viewID array does nothing; each ID must refer to a TextView.
        for (int id : viewID) {
            TextView textView = findView(id);
            textView.setTypeface(typeface);
            // The bitwise OR adds SUBPIXEL_TEXT_FLAG and keeps every flag already set on the
            // paint.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    public BaseCommonItemViewModel<T> setChecked2(int viewID, boolean checked) {
        View view = findView(viewID);
        // Any view that is not a RadioButton is left unchanged without an error.
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(checked);
        }
        return this;
    }

    public BaseCommonItemViewModel<T> setLeftDrawable(int viewID, Drawable drawable) {
        TextView textView = findView(viewID);
        // The other three sides are passed as null, so any top, right or bottom drawable is
        // cleared as well.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public BaseCommonItemViewModel<T> setLeftDrawableRes(int viewID, int resID) {
        TextView textView = findView(viewID);
        Drawable drawable = ContextCompat.getDrawable(context, resID);
        // setCompoundDrawables uses the bounds already on the drawable, so they are set here from
        // its minimum size; setLeftDrawable avoids this step by using the intrinsic-bounds
        // variant.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        return this;
    }

    public BaseCommonItemViewModel<T> setRightDrawable(int viewID, Drawable drawable) {
        TextView textView = findView(viewID);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public BaseCommonItemViewModel<T> setRightDrawableRes(int viewID, int resID) {
        TextView textView = findView(viewID);
        Drawable drawable = ContextCompat.getDrawable(context, resID);
        // Same bounds step as setLeftDrawableRes; the drawable goes on the right and the other
        // three sides are cleared.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        return this;
    }

    public BaseCommonItemViewModel<T> setImageDrawable(int viewID, Drawable drawable) {
        ImageView imageView = findView(viewID);
        imageView.setImageDrawable(drawable);
        return this;
    }

    public BaseCommonItemViewModel<T> setImageResource(int viewID, int resID) {
        ImageView imageView = findView(viewID);
        imageView.setImageResource(resID);
        return this;
    }

    public BaseCommonItemViewModel<T> setHeightHalfScreen(int viewID) {
        View view = findView(viewID);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Height is half of the screen width minus 32 dp: if getScreenWidth gives 1080 and
        // dp2px(32) gives 96, the height is (1080 - 96) / 2 = 492 px, and the int cast drops any
        // fraction.
        layoutParams.height = (int) ((DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 32)) / 2.0f);
        // Setting the params again makes the view request a new layout; changing the field alone
        // would not remeasure it.
        view.setLayoutParams(layoutParams);
        return this;
    }

    public BaseCommonItemViewModel<T> setThrottledClick(int viewID, Action1<Void> action) {
        View view = findView(viewID);
        // throttleFirst passes the first click and drops any others in the next 1000 ms, so a
        // quick double tap runs action once.
        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(action);
        return this;
    }

    public BaseCommonItemViewModel<T> setOnClickListener4(int viewID, View.OnClickListener listener) {
        View view = findView(viewID);
        view.setOnClickListener(listener);
        return this;
    }

    public BaseCommonItemViewModel<T> setOnLongClickListener2(int viewID, View.OnLongClickListener listener) {
        View view = findView(viewID);
        view.setOnLongClickListener(listener);
        return this;
    }

    public BaseCommonItemViewModel<T> setOnTouchListener2(int viewID, View.OnTouchListener listener) {
        View view = findView(viewID);
        view.setOnTouchListener(listener);
        return this;
    }

    public BaseCommonItemViewModel<T> setSelectedState(int viewID, boolean selected) {
        View view = findView(viewID);
        view.setSelected(selected);
        return this;
    }

    public BaseCommonItemViewModel<T> setTag3(int viewID, Object tag) {
        View view = findView(viewID);
        view.setTag(tag);
        return this;
    }

    public BaseCommonItemViewModel<T> setText3(int viewID, CharSequence charSequence) {
        // A null text returns early and leaves the old text in place, which in a recycled row is
        // the previous item's text; an empty string clears it.
        if (charSequence == null) return this;
        TextView textView = findView(viewID);
        textView.setText(charSequence);
        return this;
    }

    public BaseCommonItemViewModel<T> setTextColor3(int viewID, int color) {
        TextView textView = findView(viewID);
        textView.setTextColor(color);
        return this;
    }

    public BaseCommonItemViewModel<T> setTextColorInt(int viewID, int color) {
        TextView textView = findView(viewID);
        textView.setTextColor(color);
        return this;
    }

    public BaseCommonItemViewModel<T> setTextColorRes(int viewID, int resID) {
        TextView textView = findView(viewID);
        // Resources.getColor(int) resolves the colour resource without a theme into the ARGB int
        // that setTextColor expects.
        textView.setTextColor(context.getResources().getColor(resID));
        return this;
    }

    public BaseCommonItemViewModel<T> setTextSize2(int viewID, int dpSize) {
        TextView textView = findView(viewID);
        // The unit is dp, not sp, so the size does not follow the user's font-scale setting; 14
        // means 14 dp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpSize);
        return this;
    }

    public BaseCommonItemViewModel<T> setTextStyle(int viewID, int styleID) {
        TextView textView = findView(viewID);
        // styleID takes Typeface style constants such as Typeface.BOLD; the result is the default
        // font family in that style, which replaces any custom typeface set earlier.
        textView.setTypeface(Typeface.defaultFromStyle(styleID));
        return this;
    }

    public BaseCommonItemViewModel<T> setItemSquareSize(int viewID) {
        View view = findView(viewID);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Width and height both become half of the screen width minus three 15 dp gaps: with a
        // 1080 px screen and dp2px(15) of 45, that is (1080 - 135) / 2 = 472.5, truncated to 472
        // px.
        layoutParams.width = layoutParams.height = (int) ((DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 15.0f) * 3) / 2.0f);
        view.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * width and height are pixel values or layout constants such as MATCH_PARENT, written into the
     * view's existing params.
     */
    public BaseCommonItemViewModel<T> setSize(int viewID, int width, int height) {
        View view = findView(viewID);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
        return this;
    }

}
