package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvotec.sdk.photopreview.bigimageview.view.BigImageView;

import java.io.File;

/**
 * BigImageView's loader: fetches the image file through Glide's disk cache and hands the events to
 * the view, and builds the thumbnail shown while the file loads. The file is Glide's cache file,
 * so it is reported as a cache hit (the view deletes only cache-miss files).
 */
public class BigImageGlideLoader {

    public final Context context;

    public BigImageGlideLoader(Context context) {
        this.context = context;
    }

    public void loadImage(Uri uri, final ImageLoadEvents.ImageLoadListener listener) {
        listener.onStart();
        Glide.with(context).downloadOnly().load(uri).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                listener.onCacheHit(resource);
                listener.onSuccess(resource);
                listener.onFinish();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onFail();
                listener.onFinish();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public View createThumbnail(BigImageView parent, Uri thumbnail, int scaleType) {
        ImageView thumbnailView = new ImageView(parent.getContext());
        switch (scaleType) {
            case BigImageView.SCALE_TYPE_CENTER_CROP:
                thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case BigImageView.SCALE_TYPE_FIT_START:
                thumbnailView.setScaleType(ImageView.ScaleType.FIT_START);
                break;
            case BigImageView.SCALE_TYPE_FIT_END:
                thumbnailView.setScaleType(ImageView.ScaleType.FIT_END);
                break;
            case BigImageView.SCALE_TYPE_FIT_XY:
                thumbnailView.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            default:
                thumbnailView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
        }
        Glide.with(parent).load(thumbnail).into(thumbnailView);
        return thumbnailView;
    }
}
