/*
 * Binds a feed item's image into its holder: it sizes the image view from the model, loads the
 * bitmap through Glide into a custom target, and wires single and double taps. When imageAttrTap
 * is 1 and the image has positive dimensions, the precomputed infoModel URL, size and long-image
 * flags are used. Otherwise the view gets a fixed 420x420 box or a square as wide as the screen
 * minus 52dp. When the bitmap arrives, the target sets the scale type, updates isLargeImage and
 * writes the decoded size back into the model's imageInfo.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.zalvotec.common.widget.imagepreview.PhotoShareCallBackImp;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ImageBean;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewbinder.FeedFrameBinder;
import com.zalvotec.who.feed.viewbinder.FrameItemBase;
import com.zalvotec.who.feed.widget.DoubleClickListener;

public class FeedImageBinder extends FeedFrameBinder<FeedModel, FeedImageBinder.FeedImageHolder> {

    /**
     * Written by whichever bitmap load finished last through this binder, so with several items on
     * screen it reflects the most recent load, not one particular item.
     */
    public boolean isLargeImage;

    @Override
    public void bindData(@NonNull final FeedModel model, @NonNull final FeedImageHolder holder) {
        String url;
        final ImageModel imageInfo = model.imageInfo;
        final boolean isLong;
        // The holder's existing params are changed in place and set back after the branches so
        // that the view lays itself out again with the new size.
        final ViewGroup.LayoutParams layoutParams = holder.view.getLayoutParams();
        if (1 == model.imageAttrTap) {
            // A null imageInfo takes the fixed-size fallback below.
            if (imageInfo != null && imageInfo.width > 0 && imageInfo.height > 0) {
                url = model.infoModel.photoUrl;
                isLong = model.infoModel.isLong;
                layoutParams.width = model.infoModel.viewWidth;
                layoutParams.height = model.infoModel.viewHeight;
                if (model.infoModel.isShowLong) {
                    holder.getTagView().setVisibility(View.VISIBLE);
                } else {
                    holder.getTagView().setVisibility(View.GONE);
                }
            } else {
                url = imageInfo != null ? imageInfo.iconImgLarge : null;
                // Raw pixels, not dp, so the box's physical size varies with screen density.
                layoutParams.width = 420;
                layoutParams.height = 420;
                holder.getTagView().setVisibility(View.GONE);
                isLong = false;
            }
        } else {
            url = imageInfo != null ? imageInfo.iconImgLarge : null;
            // Example: on a 1080px-wide screen at density 3, 52dp is 156px, giving a 924x924
            // square.
            layoutParams.width = DensityUtils.getScreenWidth(holder.view.getContext()) - DensityUtils.dip2px(holder.view.getContext(), 52.0F);
            layoutParams.height = layoutParams.width;
            holder.getTagView().setVisibility(View.GONE);
            isLong = false;
        }
        holder.view.setLayoutParams(layoutParams);
        // No request is started without imageInfo, so the view keeps whatever drawable it already
        // had.
        if (model.imageInfo != null) {

            Glide.with(holder.getImageView())
                    .asBitmap()
                    .load(url)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"))
                    .error(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"))
                    .into(new ViewResourceTarget<View, Bitmap>(holder.getImageView()) {

                        @Override
                        public void onResourceCleared(@Nullable Drawable drawable) {
                            holder.getImageView().setImageDrawable(drawable);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> transition) {
                            int width = DensityUtils.getScreenWidth(holder.getImageView().getContext());
                            int height = DensityUtils.getScreenHeight(holder.getImageView().getContext());

                            try {
                                int maxTextureSize = GlMaxTextureSize.getMaxTextureSize();
                                // A bitmap counts as large if three times either side exceeds the
                                // GL max texture size, if scaling it to screen width makes it at
                                // least 1.5 screen heights tall, or if the model flagged it long.
                                // Example: a 1000x3000 bitmap on a 1080x1920 screen scales to
                                // 3240, which is at least 2880, so it is large. An exception here
                                // is reported and the bitmap is still shown.
                                if (bitmap.getHeight() * 3 > maxTextureSize || bitmap.getWidth() * 3 > maxTextureSize || width / (float) bitmap.getWidth() * bitmap.getHeight() >= height * 1.5 || isLong) {
                                    holder.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    isLargeImage = true;
                                } else {
                                    holder.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    isLargeImage = false;
                                }
                            } catch (Exception e) {
                                ClickAgentHelper.reportCrash(e);
                                e.printStackTrace();
                            }
                            holder.getImageView().setImageBitmap(bitmap);
                            // The decoded size is stored back into imageInfo, which is non-null
                            // here because the request only starts when imageInfo is set.
                            imageInfo.imgHeight = bitmap.getHeight();
                            imageInfo.imgWidth = bitmap.getWidth();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            holder.getImageView().setImageDrawable(errorDrawable);
                        }
                    });

        }
        // A new listener is set on every bind, so the taps always act on the model, holder and url
        // of the current bind.
        holder.getImageView().setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
            @Override
            public void onSingleClick(View view) {
                Context context = view.getContext();
                // The photo browser is built from an Activity context; a tap from any other
                // context does nothing.
                if (!(context instanceof Activity)) {
                    return;
                }
                ImageBean bean = new ImageBean();
                bean.width = imageInfo.width;
                bean.height = imageInfo.height;
                // The browser gets the URL actually shown, which may be the precomputed infoModel
                // photo, plus the large icon URL as its target.
                bean.originImageUrl = url;
                bean.targetImageUrl = imageInfo.iconImgLarge;

                PhotoBrowserBuilder.create(context)
                        .addImageWithView(bean, holder.getImageView())
                        .autoLoadTarget(true)
                        .showShare(true)
                        .hideBar(true)
                        .showIndicator(false)
                        .setShareCallback(new PhotoShareCallBackImp())
                        .processName(AppProcessUtils.getCurrentProcessName(context))
                        .show();
            }

            @Override
            public void onDoubleClick(View view) {
                // A double tap hands the model and the frame holder to onPostBind instead of
                // opening the browser.
                onPostBind(model, holder.getHolder());
            }
        }));
    }

    @Override
    public FrameItemBase createSubViewHolder() {
        return new FeedImageHolder(R.layout.layout_feed_image);
    }

    /**
     * The image and tag views are looked up in onItemClick, so both getters return null until
     * onItemClick has run with the item view.
     */
    public static class FeedImageHolder extends FrameItemBase {

        public ImageView imageView;
        public TextView tagView;

        public FeedImageHolder(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void onItemClick(View view) {
            imageView = view.findViewById(R.id.image_iv);
            tagView = view.findViewById(R.id.tv_tag);
        }

        private ImageView getImageView() {
            return imageView;
        }

        private TextView getTagView() {
            return tagView;
        }

    }
}
