/*
 * Wraps Glide so that most loaders first check the supplied Context or Fragment and return early
 * when it is null or its activity is finishing or destroyed. After that check, each loader builds
 * one fixed request, with its own decode type, placeholder, transformations and cache policy, and
 * sends it to an ImageView or a target. isContextValid is the shared guard, and true from it means
 * "do not load"; isFragmentValid applies the same guard to fragment-scoped requests. The three
 * static drawables set through setPlaceholders are read as each request is built, so
 * setPlaceholders should run before the loaders that use them. A call that returns early leaves
 * the view untouched, so it keeps whatever image it showed before.
 */
package com.zalvotec.sdk.imageloader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;

import java.io.File;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import unnamed.ContextBorderTransformation;
import unnamed.CropCircleTransformation;
import unnamed.DensityUtils;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;
import unnamed.RoundBorderTransform;
import unnamed.SignatureUtils;
import unnamed.SkinUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import unnamed.BitmapTarget;

/**
 * Holds no instance state: it is used only through static methods and the three placeholder
 * drawables that all callers share.
 */
public class ImageLoader {

    /**
     * Shown while loading by fetchDrawable, fetchBitmapIntoView, both request-manager loaders,
     * loadUrlResized, both loadUrlWithStrategy overloads and loadFragmentUrlResized. It stays null
     * until setPlaceholders runs, and then Glide shows no placeholder.
     */
    public static Drawable placeholderDrawable;
    /**
     * Used as the loading placeholder by several circle-crop and border loaders, and in
     * loadUrlWithCrossFade also as the error image. It is never passed to Glide's fallback option.
     */
    public static Drawable fallbackDrawable;
    public static Drawable errorDrawable;

    /**
     * Replaces all three shared drawables, and a null argument empties its slot. The arguments
     * come in the order placeholder, error, fallback. Requests built earlier keep the drawable
     * they were given, because each loader reads the field when it assembles its request.
     */
    public static void setPlaceholders(Drawable placeholder, Drawable error, Drawable fallback) {
        ImageLoader.placeholderDrawable = placeholder;
        ImageLoader.errorDrawable = error;
        ImageLoader.fallbackDrawable = fallback;
    }

    /**
     * Returns true when the context is missing or belongs to a finishing or destroyed activity,
     * i.e. when no image should be loaded with it.
     */
    public static boolean isContextValid(Context context) {
        // A missing context counts as unusable, so every caller skips its load.
        if (context == null) {
            return true;
        }
        // The result is negated because true here means skip. For example, a destroyed activity
        // gives isActivityAlive false, so this returns true and nothing loads.
        if (context instanceof Activity) {
            return !isActivityAlive((Activity) context);
        }

        // Wrappers are unwrapped one level per call through getBaseContext. For example, a
        // ContextThemeWrapper around a finishing activity recurses into the Activity branch above
        // and returns true.
        if (context instanceof ContextWrapper) {
            ContextWrapper cw = (ContextWrapper) context;
            if (cw.getBaseContext().getApplicationContext() != null) {
                return isContextValid(cw.getBaseContext());
            }
        }

        // Any other context returns false and the load goes ahead. This includes a chain that ends
        // without reaching an activity, such as an application context.
        return false;
    }

    /**
     * Returns true when the fragment is missing, detached or its activity can no longer be used.
     */
    public static boolean isFragmentValid(Fragment fragment) {
        // A null fragment, or one whose getContext() is null because it is not attached, is
        // rejected before Glide.with(fragment) is ever reached.
        if (fragment == null || fragment.getContext() == null) {
            return true;
        }

        // An attached fragment is judged by its host activity, so a finishing host also skips the
        // load.
        Activity activity = fragment.getActivity();
        return isContextValid(activity);
    }

    /**
     * Unlike isContextValid, true here means the activity can be used: it is present, not
     * finishing and not destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null
                && !activity.isFinishing()
                && !activity.isDestroyed();
    }

    /**
     * Follows getBaseContext through the ContextWrapper chain until it meets an Activity. It
     * returns null for a null context, or when the chain ends at a context that is not a wrapper.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                return getActivity(((ContextWrapper) context).getBaseContext());
            }
        }
        return null;
    }

    /**
     * Returns false for any context with no activity in its chain. It is therefore stricter than
     * isContextValid, which lets such contexts load.
     */
    public static boolean isContextAlive(Context context) {
        Activity activity = getActivity(context);
        return isActivityAlive(activity);
    }

    /**
     * Returns null instead of a manager when the context fails the guard. A caller must check the
     * result before passing it to loadUrlWithRequestManager or loadUrlWithSignature, because those
     * methods call it directly.
     */
    public static RequestManager getRequestManager(Context context) {
        if (isContextValid(context)) {
            return null;
        }
        return Glide.with(context);
    }

    /**
     * Load image from resource with a placeholder resource
     */
    public static void loadResourceWithError(Context context, int placeholderResId, int errorResId, ImageView imageView) {
        if (isContextValid(context)) {
            return;
        }
        // The first resource id is the image that gets loaded, and the second is shown only while
        // it loads. No error image is set on the request.
        Glide.with(context).asBitmap().load(placeholderResId)
                .placeholder(errorResId)
                .into(imageView);
    }

    /**
     * Load image from resource
     */
    public static void loadResource(Context context, int resId, ImageView imageView) {
        if (isContextValid(context)) {
            return;
        }
        // The resource is decoded as a Bitmap with no transformation. Glide still derives an
        // optional crop or fit from the ImageView's scaleType.
        Glide.with(context).asBitmap().load(resId)
                .into(imageView);
    }

    public static void loadResourceRgb565(Context context, int resId, ImageView imageView) {
        if (isContextValid(context)) {
            return;
        }
        // Asks the decoder for RGB_565, which uses two bytes per pixel instead of four, and stores
        // nothing in the disk cache. The format is only a preference, so images with alpha still
        // decode as ARGB_8888.
        Glide.with(context).asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .load(resId)
                .into(imageView);
    }

    public static void loadObject(Context context, Object model, ImageView imageView) {
        // Always passes true, so the image is always center cropped. Call loadObjectWithCrop with
        // false to keep the view's own scaling.
        loadObjectWithCrop(context, model, imageView, true);
    }

    public static void loadObjectWithCrop(Context context, Object model, ImageView imageView, boolean centerCrop) {
        // The model can be any type Glide has a loader for, such as a String, Uri, File or
        // resource id. A null model is skipped here rather than handed to Glide.
        if (isContextValid(context) || model == null) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(context).load(model);
        // Center crop is requested on the builder only when the flag is set; otherwise the view's
        // scaleType decides the fit.
        if (centerCrop) {
            builder.centerCrop();
        }
        builder.into(imageView);
    }

    /**
     * Load rounded, center-cropped image with a placeholder resource
     */
    public static void loadUrlRoundedWithError(Context context, String url, ImageView imageView, int radius, int errorRes) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // errorRes goes to placeholder, not error, so it shows during loading and nothing is set
        // for failure. CenterCrop runs before the rounding, so the corners are cut on the cropped
        // bitmap that fills the view.
        Glide.with(context).asBitmap()
                .load(url)
                .placeholder(errorRes)
                .transform(new CenterCrop(), new RoundedCornersTransformation(radius, 0))
                .into(imageView);
    }

    /**
     * Load rounded image with placeholder
     */
    public static void loadUrlRoundedWithPlaceholder(Context context, String url, ImageView imageView, int radius) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // There is no CenterCrop step, so the corners are rounded on the decoded image as it is.
        // The placeholder is this library's default_image_placeholder resource.
        Glide.with(context).asBitmap()
                .load(url)
                .placeholder(R.drawable.default_image_placeholder)
                .transform(new RoundedCornersTransformation(radius, 0))
                .into(imageView);
    }

    /**
     * Load rounded image with placeholder
     */
    public static void loadUrlRoundedFallback(Context context, String url, ImageView imageView, int radius, int fallback) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // Loads through the Drawable pipeline, not asBitmap, and uses the fallback argument as the
        // loading placeholder. The rounding again runs after CenterCrop.
        Glide.with(context)
                .load(url)
                .placeholder(fallback)
                .transform(new CenterCrop(), new RoundedCornersTransformation(radius, 0))
                .into(imageView);
    }

    /**
     * Bound from layouts through the imageHonorUrl attribute. No guard runs, so the view's context
     * and the url reach Glide as they are. Both override sides are the same 74dp value converted
     * by DensityUtils, so the decode is square whatever the view's size. DATA caches the fetched
     * source bytes, not the resized result.
     */
    @BindingAdapter(value = {"imageHonorUrl"}, requireAll = false)
    public static void loadHonorUrl(final ImageView view, final String resUrl) {
        Glide.with(view.getContext()).load(resUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(DensityUtils.dpToPx(view.getContext(), 74.0F), DensityUtils.dpToPx(view.getContext(), 74.0F))
                .into(view);
    }

    public static void loadUrlWithPreviewBitmap(Context context, String thumbnail, int resId, ImageView imageView) {
        if (isContextValid(context) || TextUtils.isEmpty(thumbnail)) {
            return;
        }
        // The preview resource is decoded synchronously on the calling thread, at RGB_565 to save
        // memory. It is set on the view before the Glide request for the thumbnail starts on that
        // same view.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), resId, options));
        Glide.with(context).asBitmap().load(thumbnail).format(DecodeFormat.PREFER_RGB_565).into(imageView);
    }

    public static void loadUrlRoundedResized(Context context, String url, ImageView imageView, int radius, int size) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }

        // size is passed to placeholder(int), so it is used as a drawable resource id; no size
        // override is applied.
        Glide.with(context)
                .asBitmap().load(url)
                .placeholder(size)
                .transform(new RoundedCornersTransformation(radius, 0)).into(imageView);
    }

    public static void loadUrlRoundedRgb(Context context, String url, ImageView imageView, int radius) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }

        // AT_MOST picks a power-of-two sample so the larger side is at most the target size. For
        // example, a 2000x1000 source for a 300x300 target gives ceil(6.67)=7, rounded up to 8, so
        // it decodes at 250x125. FitCenter then scales that into the view, and the rounding is
        // told it follows a fit-center.
        Glide.with(context)
                .asBitmap().load(url)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(SkinUtils.getSkinDrawable("img_placeholder_r6"))
                .downsample(DownsampleStrategy.AT_MOST)
                .transform(new FitCenter(), new RoundedCornersTransformation(radius, 0).setFitCenter(true))
                .into(imageView);
    }

    public static void loadUrlRoundedFit(Context context, String url, ImageView imageView, int radius) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }

        // The same request as loadUrlRoundedRgb without the RGB_565 preference. The skin
        // placeholder is looked up by SkinUtils each time this runs.
        Glide.with(context)
                .asBitmap().load(url)
                .placeholder(SkinUtils.getSkinDrawable("img_placeholder_r6"))
                .downsample(DownsampleStrategy.AT_MOST)
                .transform(new FitCenter(), new RoundedCornersTransformation(radius, 0).setFitCenter(true))
                .into(imageView);
    }

    public static void loadUrlRoundedDownsampled(Context context, String url, ImageView imageView, int radius) {
        // Delegates unchanged, so it has the same guard, downsampling and transformations.
        loadUrlRoundedFit(context, url, imageView, radius);
    }

    /**
     * Load bitmap into target
     */
    public static void fetchBitmap(Context context, String url, BitmapTarget<Bitmap> customTarget) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // The bitmap reaches the BitmapTarget asynchronously, and no placeholder or transformation
        // is applied.
        Glide.with(context).asBitmap().load(url).into(customTarget);
    }

    @WorkerThread
    public static Bitmap fetchBitmapSync(Context context, String url) {
        if (context == null || isContextValid(context) || TextUtils.isEmpty(url)) {
            return null;
        }
        Bitmap result = null;
        try {
            // Because submit() is given no size, it requests the original dimensions, and get()
            // blocks until the decode finishes or fails. Called on the main thread, Glide throws,
            // and that exception lands in the catch below.
            result = Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {

        }
        // Stays null when the guard skips, and on any exception, including load failure and
        // interruption.
        return result;
    }

    public static void fetchDrawable(Context context, String url, BitmapTarget<Drawable> target) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // Uses the full Drawable pipeline, so an animated source reaches the target as an animated
        // drawable.
        Glide.with(context).load(url)
                .placeholder(placeholderDrawable)
                .into(target);
    }

    public static <T extends View> void fetchBitmapIntoView(Context context, String url, CustomViewTarget<T, Bitmap> target) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // Generic over the view type of the target, so the request can be bound to a view that is
        // not an ImageView.
        Glide.with(context).asBitmap().load(url)
                .placeholder(placeholderDrawable)
                .into(target);
    }

    public static void fetchCircleBitmap(Context context, String url, CustomTarget<Bitmap> target) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // The circle crop is applied to the bitmap before the target receives it, and the shared
        // fallbackDrawable shows while it loads.
        Glide.with(context).asBitmap().load(url)
                .placeholder(fallbackDrawable)
                .transform(new CropCircleTransformation())
                .into(target);
    }

    public static void loadUrlWithBorder(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, float borderWidthDp, @ColorInt int borderColor) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // Decoded as a Drawable, then given the border transformation, with the shared
        // fallbackDrawable shown while it loads.
        Glide.with(context).load(url)
                .placeholder(fallbackDrawable)
                .transform(new RoundBorderTransform(borderWidthDp, borderColor))
                .into(imageView);
    }

    public static void loadUrlWithFadeBorder(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, float borderWidthDp, @ColorInt int borderColor) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // The transformations run in the listed order, each taking the previous output: the
        // context-based one first, then the round border. No placeholder is set.
        Glide.with(context).load(url)
                .transform(new ContextBorderTransformation(context), new RoundBorderTransform(borderWidthDp, borderColor))
                .into(imageView);
    }

    public static void loadUrlWithCheckedBorder(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, float borderWidthDp, @ColorInt int borderColor) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // The same as loadUrlWithBorder except for asBitmap, so an animated source shows a single
        // frame.
        Glide.with(context).asBitmap().load(url)
                .placeholder(fallbackDrawable)
                .transform(new RoundBorderTransform(borderWidthDp, borderColor))
                .into(imageView);
    }

    public static void loadUrl(Context context, String url, ImageView imageView) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }

        // The basic URL loader: a Bitmap decode with no placeholder or transformation. Glide
        // derives an optional crop or fit from the ImageView's scaleType.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Same as loadUrl, with the same guard and request.
        loadUrl(context, url, imageView);
    }

    public static void display(Context context, String url, ImageView imageView) {
        // Same as loadUrl, with the same guard and request.
        loadUrl(context, url, imageView);
    }

    public static void loadUrlWithError(Context context, String url, int errorResId, ImageView imageView) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }

        // errorResId appears only when the load fails, and nothing is shown while it is loading.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .error(errorResId)
                .into(imageView);
    }

    public static void loadUrlWithDiskCache(Context context, String url, ImageView imageView) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }

        // DATA keeps the original downloaded bytes on disk, so later loads of the same url at
        // other sizes decode from disk without fetching again.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    public static void loadUrlWithDefaults(Context context, String url, ImageView imageView) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // Options set before load() carry into the request. centerInside only scales an image down
        // to fit and leaves one that already fits as it is.
        Glide.with(context)
                .asBitmap()
                .centerInside()
                .load(url)
                .into(imageView);
    }

    public static void loadUrlWithPlaceholder(Context context, String url, Drawable placeholder, ImageView imageView) {
        // Only the context is checked. A null url makes Glide fail the request, and because no
        // fallback or error is set, the given placeholder stays shown.
        if (isContextValid(context)) {
            return;
        }

        // The placeholder Drawable is used as passed, and a null one shows nothing while loading.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(placeholder)
                .into(imageView);
    }

    public static void loadUrlWithPlaceholderRes(Context context, String url, int placeholderResId, ImageView imageView) {
        if (isContextValid(context)) {
            return;
        }

        // Same as loadUrlWithPlaceholder, but with a resource id for the placeholder.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(placeholderResId)
                .into(imageView);
    }

    public static void loadUrlWithSkinPlaceholder(Context context, String url, ImageView imageView) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }

        // The placeholder is looked up through SkinUtils each time this method runs, not cached
        // here.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(SkinUtils.getSkinDrawable("img_placeholder_r6"))
                .into(imageView);
    }

    public static void loadUrlWithCrossFade(Context context, String url, ImageView imageView) {
        if (context == null || isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }

        // No transition is set. The image is circle cropped, and fallbackDrawable serves as both
        // placeholder and error, so a failed load looks the same as one still loading.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(fallbackDrawable)
                .error(fallbackDrawable)
                .transform(new CropCircleTransformation())
                .into(imageView);
    }

    public static void loadUrlWithFallback(Context context, String url, ImageView imageView) {
        // Same as loadUrlWithCrossFade, with the same guard and request.
        loadUrlWithCrossFade(context, url, imageView);
    }

    public static void loadUrlWithRequestManager(RequestManager requestManager, String url, ImageView imageView) {
        // No context check runs here: the caller's RequestManager decides which lifecycle the
        // request follows, and it must not be null.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        requestManager.asBitmap()
                .load(url)
                .placeholder(placeholderDrawable)
                .into(imageView);
    }

    public static void loadUrlWithSignature(RequestManager requestManager, String url, ImageView imageView) {
        // Neither the manager nor the url is checked. The value from SignatureUtils is given to
        // transition().
        requestManager.asBitmap()
                .load(url)
                .transition(SignatureUtils.createSignature())
                .placeholder(placeholderDrawable)
                .into(imageView);

    }

    public static void preLoad(Context context, String url) {
        if (context == null || isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // downloadOnly fetches the source into the disk cache without decoding it. The returned
        // FutureTarget is discarded, so the caller can neither wait for it nor cancel it.
        Glide.with(context)
                .downloadOnly()
                .load(url)
                .submit();
    }

    public static void preLoadWithSize(Context context, String url, int width, int height) {
        if (context == null || isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }

        // preload decodes at width by height into the memory cache. A later load hits that cache
        // only if its model, size, resource class and options all match.
        Glide.with(context)
                .load(url)
                .preload(width, height);
    }

    public static void loadUrlResized(Context context, String url, ImageView imageView, int width, int height) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // override fixes the requested decode size, so the view's measured size is ignored.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(width, height)
                .placeholder(placeholderDrawable)
                .into(imageView);
    }

    public static void loadUrlRoundedPlaceholder(Context context, String url, ImageView imageView, int radius) {
        if (context == null || isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }

        // Glide's own RoundedCorners is used here, and its radius is in pixels. It runs after
        // CenterCrop, and DATA caches the source bytes.
        Glide.with(context)
                .load(url)
                .placeholder(SkinUtils.getSkinDrawable("img_placeholder_r6"))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }

    public static void loadUrlRoundedBottom(Context context, String url, ImageView imageView, int radius) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // Only the bottom corners are rounded, and it is done on the center-cropped bitmap.
        Glide.with(context).asBitmap().load(url)
                .placeholder(R.drawable.default_image_placeholder)
                .transform(new CenterCrop(), new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.BOTTOM))
                .into(imageView);
    }

    public static void loadObjectRounded(Context context, Object model, ImageView imageView, int radius) {
        if (isContextValid(context) || model == null) {
            return;
        }
        // Accepts any model type. The rounding runs after CenterCrop on the Drawable pipeline.
        Glide.with(context)
                .load(model)
                .transform(new CenterCrop(), new RoundedCornersTransformation(radius, 0))
                .into(imageView);
    }

    public static void loadFileRounded(Context context, File file, ImageView imageView, int radius, int errorResId) {
        // File.exists() is called directly, so file must not be null. A path that does not exist
        // skips the load and leaves the view as it was. errorResId is used as the loading
        // placeholder.
        if (isContextValid(context) || !file.exists()) {
            return;
        }
        Glide.with(context).load(file)
                .placeholder(errorResId)
                .transform(new CenterCrop(), new RoundedCornersTransformation(radius, 0))
                .into(imageView);
    }

    /**
     * Returns null when the guard skips, so callers must check before calling get(), which blocks.
     * The result is circle cropped at the original size.
     */
    public static FutureTarget<Drawable> fetchObjectFuture(Context context, Object model) {
        if (isContextValid(context) || model == null) {
            return null;
        }

        return Glide.with(context)
                .load(model)
                .transform(new CropCircleTransformation())
                .submit();
    }

    /**
     * Same as fetchObjectFuture without any transformation, so the drawable comes back at its
     * original size.
     */
    public static FutureTarget<Drawable> fetchObjectFutureDefault(Context context, Object model) {
        if (isContextValid(context) || model == null) {
            return null;
        }

        return Glide.with(context)
                .load(model)
                .submit();
    }

    /**
     * Bound from layouts, and with requireAll false any missing attribute arrives as null. Because
     * there is no guard, a null url fails in Glide. With no fallback set, the error drawable then
     * shows, or the placeholder if error is null as well.
     */
    @BindingAdapter(value = {"imageCircleUrl", "placeHolder", "error"}, requireAll = false)
    public static void loadCircleUrl(ImageView imageView, String url, Drawable placeHolder, Drawable error) {
        Glide.with(imageView.getContext()).asBitmap()
                .load(url)
                .transform(new CropCircleTransformation())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(placeHolder)
                .error(error)
                .into(imageView);
    }

    public static FutureTarget<Drawable> fetchRoundedFuture(Context context, Object model, @Nullable int radius) {
        if (isContextValid(context) || model == null) {
            return null;
        }

        // The radius goes to the library's RoundedCornersTransformation with no crop first, and
        // the result is delivered through the future.
        return Glide.with(context)
                .load(model)
                .transform(new RoundedCornersTransformation(radius, 0))
                .submit();
    }

    public static void loadUrlCircleWithPlaceholder(Context context, String url, ImageView image) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }

        // The circular placeholder is looked up by SkinUtils when the call is made.
        Glide.with(context).asBitmap()
                .load(url)
                .placeholder(SkinUtils.getSkinDrawable("img_placeholder_circle"))
                .transform(new CropCircleTransformation())
                .into(image);
    }

    public static void loadUrlCircleWithRequestOption(Context context, String url, int defaultHead, ImageView image) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // defaultHead is a resource id, shown only while loading.
        Glide.with(context).asBitmap()
                .load(url)
                .placeholder(defaultHead)
                .transform(new CropCircleTransformation())
                .into(image);
    }

    public static void loadUrlCircleCenterInside(Context context, String url, ImageView image) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // centerInside is requested first, then the circle crop is set as the transformation.
        Glide.with(context).asBitmap()
                .load(url)
                .placeholder(fallbackDrawable)
                .centerInside()
                .transform(new CropCircleTransformation())
                .into(image);
    }

    public static void loadUrlWithStrategy(Context context, String url, BitmapTarget<Bitmap> target) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // This overload delivers the bitmap to a BitmapTarget rather than an ImageView, with the
        // shared placeholder.
        Glide.with(context).asBitmap()
                .load(url)
                .placeholder(placeholderDrawable)
                .into(target);
    }

    public static void loadUrlWithStrategy(Context context, String url, ImageView imageView) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // The ImageView overload: the same request as the target version, with the shared
        // placeholder.
        Glide.with(context).asBitmap()
                .load(url)
                .placeholder(placeholderDrawable)
                .into(imageView);
    }

    public static void loadUrlCropped(Context context, String url, ImageView imageView) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // Circle crops, and uses DATA disk caching with fallbackDrawable as the placeholder.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .transform(new CropCircleTransformation())
                .placeholder(fallbackDrawable)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    public static void loadUrlCustomCorners(Context context, String url, ImageView imageview, int radiusDp,
                                            float borderWidthDp, int borderColor) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // Margin 0, the radius, the border width and the border color all go to the four-argument
        // RoundedCornersTransformation constructor, and no placeholder is set.
        Glide.with(context).asBitmap().load(url)
                .transform(new RoundedCornersTransformation(radiusDp, 0, borderWidthDp, borderColor))
                .into(imageview);
    }

    public static void loadUrlBitmapTarget(Context context, String url, BitmapTarget<Bitmap> target) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // Circle crops before delivering to the BitmapTarget, and no placeholder is set.
        Glide.with(context).asBitmap().load(url).transform(new CropCircleTransformation()).into(target);
    }

    public static void loadUrlCircleFallback(Context context, String url, ImageView image) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }

        // Same as loadUrlCropped, minus the DATA disk caching.
        Glide.with(context).asBitmap()
                .load(url)
                .placeholder(fallbackDrawable)
                .transform(new CropCircleTransformation())
                .into(image);
    }

    public static void loadFragmentUrl(Fragment fragment, String url, ImageView imageView) {
        if (isFragmentValid(fragment) || TextUtils.isEmpty(url)) {
            return;
        }

        // Glide.with(fragment) ties the request to the fragment's lifecycle, so it pauses when the
        // fragment stops and is cleared when the fragment is destroyed.
        Glide.with(fragment)
                .load(url)
                .centerCrop()
                .into(imageView);
    }

    public static void loadFragmentObject(Fragment fragment, Object object, ImageView imageView) {
        if (isFragmentValid(fragment) || object == null) {
            return;
        }
        // Fragment-scoped version of loadObject: any non-null model, center cropped.
        Glide.with(fragment)
                .load(object)
                .centerCrop()
                .into(imageView);
    }

    public static void loadFragmentObjectRounded(Fragment fragment, Object object, ImageView imageView, int radiusDp) {
        if (isFragmentValid(fragment) || object == null) {
            return;
        }
        // radiusDp is passed unconverted to Glide's RoundedCorners, which measures it in pixels.
        Glide.with(fragment)
                .load(object)
                .transform(new CenterCrop(), new RoundedCorners(radiusDp))
                .into(imageView);
    }

    public static void loadFragmentUrlRounded(Fragment fragment, String url, ImageView imageView, int radiusDp) {
        if (isFragmentValid(fragment) || TextUtils.isEmpty(url)) {
            return;
        }

        // Same as loadFragmentObjectRounded, but limited to non-empty URL strings.
        Glide.with(fragment)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(radiusDp))
                .into(imageView);
    }

    public static void loadFragmentUrlCropped(Fragment fragment, String url, ImageView imageView) {
        if (isFragmentValid(fragment) || TextUtils.isEmpty(url)) {
            return;
        }

        // Fragment-scoped version of loadUrlCropped: circle crop, DATA caching and the
        // fallbackDrawable placeholder.
        Glide.with(fragment)
                .load(url)
                .transform(new CropCircleTransformation())
                .placeholder(fallbackDrawable)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    public static void loadFragmentUrlResized(Fragment fragment, String url, ImageView imageView, int width, int height) {
        if (isFragmentValid(fragment) || TextUtils.isEmpty(url)) {
            return;
        }
        // override fixes the decode size, and the shared placeholderDrawable shows while it loads.
        Glide.with(fragment)
                .asBitmap()
                .load(url)
                .override(width, height)
                .placeholder(placeholderDrawable)
                .into(imageView);
    }

    public static void fetchFragmentUrl(Fragment fragment, String url, BitmapTarget<Drawable> target) {
        if (isFragmentValid(fragment) || TextUtils.isEmpty(url)) {
            return;
        }

        // Circle crops the drawable before it reaches the target, which the fragment's lifecycle
        // clears.
        Glide.with(fragment)
                .load(url)
                .transform(new CropCircleTransformation())
                .into(target);
    }

    public static void fetchFragmentObject(Fragment fragment, Object object, Target<Drawable> target) {
        if (isFragmentValid(fragment) || object == null) {
            return;
        }

        // Accepts any Target of Drawable and center crops the result.
        Glide.with(fragment)
                .load(object)
                .centerCrop()
                .into(target);
    }

    public static void loadUrlNoCache(Context context, String url, ImageView imageView) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // skipMemoryCache(false) keeps the memory cache in use, and DATA stores the fetched source
        // bytes on disk. fitCenter scales the image to fit inside the view.
        Glide.with(context).load(url)
                .fitCenter()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    public static void loadUrlNoCacheResId(Context context, String url, ImageView imageView, @DrawableRes int resId) {
        if (isContextValid(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // Same as loadUrlNoCache, plus a resource placeholder that shows during loading.
        Glide.with(context).load(url)
                .fitCenter()
                .skipMemoryCache(false)
                .placeholder(resId)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }
}
