/*
 * Shows a feed's images as square thumbnails sized for a 3-column grid worked out from the screen
 * width. Each image loads through Glide, and the decoded bitmap's size is written back into its
 * ImageModel. Clicks pass the view, the position and the whole image list to clickListener;
 * setImages replaces the list and redraws everything.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DensityUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageUrlUtil;
import com.bumptech.glide.request.target.Target;
import unnamed.SkinManager;

public class FeedImageItemAdapter extends RecyclerView.Adapter<FeedImageItemAdapter.ImageViewHolder> {
    public Context context;
    public List<ImageModel> images;
    public boolean compact;
    public OnImageClickListener clickListener;

    public void setClickListener(OnImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public FeedImageItemAdapter(Context context,boolean compact) {
        this.context = context;
        this.compact = compact;
    }

    public void setImages(List<ImageModel> images) {
        this.images = images;
        // Rebinds every item, since the new list may differ in any position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params apply but RecyclerView adds the
        // view itself.
        View itemView = LayoutInflater.from(context).inflate(com.zalvotec.who.feed.R.layout.feed_image_item_layout, parent, false);

        return new ImageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        // The width is recomputed on every bind and used for both sides, so each cell is square.
        int spanCount = getSpanCount();
        int imageWidth = calculateImageWidth(context, spanCount);
        ViewGroup.LayoutParams imageLayoutParams = holder.imageView.getLayoutParams();
        imageLayoutParams.width = imageWidth;
        imageLayoutParams.height = imageWidth;

        // Loads an 800-size thumbnail URL of iconImgLarge and decodes it at the cell size in
        // RGB_565, which uses 2 bytes per pixel instead of 4. The same skin placeholder shows
        // while loading and on error.
        RequestBuilder<Bitmap> imageRequestBuilder = Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(ImageUrlUtil.getThumbnailUrl(images.get(position).iconImgLarge, 800))
                .override(imageWidth, imageWidth)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(SkinManager.getInstance().getResourceManager().getDrawable("img_placeholder_r6"))
                .error(SkinManager.getInstance().getResourceManager().getDrawable("img_placeholder_r6"));
        imageRequestBuilder.listener(new RequestListener<Bitmap>() {

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // Records the delivered bitmap's size, which reflects Glide's sizing to the cell
                // rather than the source file. The bounds check covers a list that was replaced
                // before the load finished.
                if (resource != null && !resource.isRecycled() &&
                        position < images.size()) {
                    images.get(position).imgHeight = resource.getHeight();
                    images.get(position).imgWidth = resource.getWidth();
                }
                // Returning false lets Glide still set the bitmap on the ImageView.
                return false;
            }
        }).into(holder.imageView);

        //图片点击
        final int clickPosition = position;
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // Casts the list to ArrayList, so setImages must be given an ArrayList or the
                    // click throws ClassCastException.
                    clickListener.onImageClick(holder.imageView,clickPosition,(ArrayList<ImageModel>)images);
                }
            }
        });
    }


    /**
     * Fixed at 3 whenever images exist. The 0 for a null list never reaches calculateImageWidth
     * from onBindViewHolder, since no items are bound then.
     */
    public final int getSpanCount() {
        if (images == null) {
            return 0;
        }
        return 3;
    }

    @Override
    public int getItemCount() {
        if(images == null) {
            return 0;
        }
        return images.size();
    }

    /**
     * On a 1080px screen at density 3, compact mode gives (1080 - 2×12 - 186) / 3 = 290px and the
     * wider mode gives (1080 - 24 - 156) / 3 = 300px. Integer division drops any remainder.
     */
    public final int calculateImageWidth(Context context, int spanCount) {
        int imageWidth = 0;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        if(compact) {
            imageWidth = (screenWidth - DensityUtils.dp2px(this.context,4f) * (spanCount - 1)
                    - DensityUtils.dp2px(this.context,62f)) / spanCount;
        }else {
            imageWidth = (screenWidth - DensityUtils.dp2px(this.context,4f) * (spanCount - 1)
                    - DensityUtils.dp2px(this.context,52f)) / spanCount;
        }

        return imageWidth;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(com.zalvotec.who.feed.R.id.image_feed);
        }
    }

    public interface OnImageClickListener {
        /**
         * Receives the tapped ImageView, its position and the full image list.
         */
        void onImageClick(View view, int position,ArrayList<ImageModel> imageUrls);
    }
}
