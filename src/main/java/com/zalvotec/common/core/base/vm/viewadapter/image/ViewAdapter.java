/*
 * Data-binding adapters that load an image URL into an ImageView through Glide. There are four
 * crops: plain, circular, rounded with a border, and circular from a sized thumbnail URL. Each
 * adapter does nothing when the URL is null or empty, so the view keeps whatever it already
 * showed.
 */
package com.zalvotec.common.core.base.vm.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import unnamed.DensityUtils;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageUrlUtils;

public final class ViewAdapter {

    /**
     * requireAll = false lets a layout set only url; an unset placeholderRes then arrives as the
     * int default 0 and is passed to placeholder as is.
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        if (!TextUtils.isEmpty(url)) {
            RequestBuilder builder = Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(placeholderRes);
            builder.into(imageView);
        }
    }

    @BindingAdapter(value = {"urlCircle", "placeholderRes"}, requireAll = false)
    public static void setImageUriCircle(ImageView imageView, String url, int placeholderRes) {
        // asBitmap makes the request decode to a single Bitmap before CircleCrop is applied.
        if (!TextUtils.isEmpty(url)) {
            RequestBuilder builder = Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .placeholder(placeholderRes)
                    .transform(new CircleCrop());
            builder.into(imageView);
        }
    }

    /**
     * radius and borderWidth are treated as dp and each goes through DensityUtils.dip2px before
     * reaching RoundedCornersTransformation. The literal 0 and borderColor are passed unchanged.
     * Any of the three that a layout leaves unset arrives as 0.
     */
    @BindingAdapter(value = {"urlRound", "placeholderRes", "radius", "borderWidth", "borderColor"}, requireAll = false)
    public static void setImageUriRound(ImageView imageView, String url, int placeholderRes,
                                        int radius, int borderWidth, int borderColor) {
        if (!TextUtils.isEmpty(url)) {
            RequestBuilder builder = Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(placeholderRes)
                    .transform(new RoundedCornersTransformation(DensityUtils.dip2px(imageView.getContext(), radius)
                            , 0, DensityUtils.dip2px(imageView.getContext(), borderWidth), borderColor));
            builder.into(imageView);
        }
    }

    @BindingAdapter(value = {"urlQiniuCircle", "placeholderRes", "sizeWidth", "sizeHeight"}, requireAll = false)
    public static void setImageUrlQiniuCircle(ImageView imageView, String url, int placeholderRes, int sizeWidth, int sizeHeight) {
        // The emptiness check runs on the raw URL; only afterwards is it rewritten by
        // ImageUrlUtils.buildThumbnailUrl with sizeWidth and sizeHeight, which are 0 when unset.
        if (!TextUtils.isEmpty(url)) {
            RequestBuilder builder = Glide.with(imageView.getContext())
                    .load(ImageUrlUtils.buildThumbnailUrl(url, sizeWidth, sizeHeight))
                    .placeholder(placeholderRes)
                    .transform(new CircleCrop());
            builder.into(imageView);
        }
    }
}
