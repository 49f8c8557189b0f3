/*
 * Wraps Glide calls that load an image from a path, URL or resource into an ImageView. Options
 * include a circle crop, rounded corners, a cross-fade, resizing, or a placeholder while loading.
 * Most methods take a RequestManager from the caller, so the request follows that manager's
 * lifecycle; the others build one with Glide.with from a Context or from a fragment's Activity.
 * Each call starts an asynchronous load and returns at once.
 */
package com.zalvotec.common.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.CropCircleTransformation;
import com.zalvotec.common.widget.transformations.RoundedCornersTransformation;
import com.zalvotec.who.R;

/**
 * 加载图片
 */
public class ImageLoaderUtils {

    public static void loadImage(RequestManager manager, String path, ImageView

            imageView) {
        manager.load(path).into(imageView);
    }

    public static void loadImageWithOptions(RequestManager manager, String path,
                                            ImageView imageView) {
        // Fades the loaded drawable in over what the view showed before, instead of swapping it
        // abruptly.
        manager.load(path).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);

    }

    /**
     * 加载圆形图片
     *
     * @param manager
     * @param path
     * @param imageView
     */
    public static void loadCircleImage(Context context, RequestManager manager, String path,
                                       ImageView imageView) {
        // The transformation crops the decoded image to a circle before it is displayed.
        manager.load(path)
                .transform(new CropCircleTransformation(context)).into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param path
     * @param imageView
     */
    public static void loadCircleImageFromUrl(Context context, String path, ImageView imageView) {
        // An empty or null path starts no request, so the view keeps its current drawable.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(context).load(path)
                    .transform(new CropCircleTransformation(context)).into(imageView);
        }
    }

    /**
     * 加载圆形图片
     *
     * @param manager
     * @param resId
     * @param imageView
     */
    public static void loadCircleImageFromRes(Context context, RequestManager manager, int resId,
                                              ImageView imageView) {
        // Loads a drawable resource id instead of a path, with the same circle crop.
        manager.load(resId)
                .transform(new CropCircleTransformation(context)).into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param manager
     * @param imageView
     */
    public static void loadCircleImageWithPlaceholder(Context context, RequestManager manager,
                                                      ImageView imageView, String path, int placeHolderId) {
        // The placeholder resource is shown while the request runs; the circle crop applies only
        // to the loaded image, not to the placeholder.
        manager.load(path)
                .placeholder(placeHolderId)
                .transform(new CropCircleTransformation(context)).into(imageView);
    }

    /**
     * 加载带圆角的图片
     */
    public static void loadRoundedImage(Context context, RequestManager manager, String path,
                                        ImageView imageView, int radius) {
        manager.load(path)
                .transform(new RoundedCornersTransformation(context, radius, 0)).into(imageView);
    }

    /**
     * 加载图片,用于排行榜显示
     *
     * @param context
     * @param path
     * @param imageView
     * @param width
     * @param height
     */
    public static void loadRankImage(Context context, String path, ImageView imageView, int width,
                                     int height) {
        // override makes Glide decode at width by height pixels rather than at the view's measured
        // size, and the fixed default background shows until the image arrives.
        Glide
                .with(context)
                .load(path)
                .override(width, height)
                .placeholder(R.drawable.rank_default_bg)
                .into(imageView);
    }

    /**
     * 加载图片,用于排行榜显示
     *
     * @param fragment
     * @param path
     * @param imageView
     * @param width
     * @param height
     */
    public static void loadRankImageForFragment(Fragment fragment, String path, ImageView imageView, int width,
                                     int height) {
        // A fragment that is not attached to an Activity has no Activity to load through, so the
        // call returns without requesting anything.
        if (fragment.getActivity() == null) {
            return;
        }
        Glide
                .with(fragment.getActivity())
                .load(path)
                .override(width, height)
                .placeholder(R.drawable.rank_default_bg)
                .into(imageView);
    }
}
