/*
 * Shows a feed entry's text and images as a custom LinearLayout that is reused across entries.
 * Each constructor inflates the layout into this view and wires its RecyclerView to one
 * ImageContentAdapter. setData stores a FeedModel, and bindData fills in the text and appends the
 * model's images to that adapter. reset empties the adapter and drops the model between uses. For
 * each image, the adapter downloads the large file to read its size, then shows it either in a
 * tiled BigImageView (too large for a GL texture) or in a WBPhotoView sized to the screen width.
 */
package com.zalvotec.who.feed.widget.voice;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zalvotec.common.support.share.bean.MultiImage;
import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.sdk.photopreview.bigimageview.view.BigImageView;
import com.zalvotec.sdk.photopreview.photoview2.WBPhotoView;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AtTextFormatter;
import unnamed.BitmapTarget;
import unnamed.DensityUtils;
import unnamed.GlMaxTextureSize;
import unnamed.HighlightLinkMovement;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransition;
import unnamed.SkinManager;

public  class FeedRecordContentView extends LinearLayout {


    public Context context;
    /**
     * Both arguments use the same color. The movement method is installed only for text that
     * carries mentions.
     */
    public HighlightLinkMovement movementMethod = new HighlightLinkMovement(com.zalvotec.business.base.R.color.name_selector_color, com.zalvotec.business.base.R.color.name_selector_color);

    public View rootView;
    public EmojiTextView contentTextView;
    public RecyclerView recyclerView;
    public ImageView imageView;
    public ImageView invisibleImageView;

    public FeedModel feedModel;
    public ImageContentAdapter imageAdapter;


    /**
     * Optional. Clicks on the hidden-content icon are dropped while it is null.
     */
    public FeedContentInvisibleListener feedContentInvisibleListener;


    public FeedRecordContentView(Context context) {
        super(context);

        this.context = context;
        initViews();
    }

    public FeedRecordContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initViews();
    }

    public FeedRecordContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        initViews();
    }

    public final void initViews() {

        // With this view as parent and attachToRoot true, the layout becomes a child of this view,
        // and the returned rootView is this view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.m_feed_record_content_layout, this, true);
        contentTextView = (EmojiTextView) rootView.findViewById(R.id.content_tv);
        recyclerView = rootView.findViewById(R.id.m_feed_content_iv);
        // With nested scrolling off, the list lays out inside a scrolling parent without consuming
        // that parent's scroll.
        recyclerView.setNestedScrollingEnabled(false);
        imageView = rootView.findViewById(R.id.m_feed_iv);
        invisibleImageView = rootView.findViewById(R.id.m_feed_invisible);
        invisibleImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(feedContentInvisibleListener !=null) {
                    feedContentInvisibleListener.onInvisibleClick();
                }
            }
        });

        imageAdapter = new ImageContentAdapter(getContext());
        recyclerView.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The raw value 10 is used as pixels on every side; it is not converted from dp.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        recyclerView.setAdapter(imageAdapter);
        // Applied after all children exist, so the skin reaches the whole inflated tree.
        SkinManager.getInstance().applySkinView(rootView);
    }


    /**
     * Must run before another model is bound. addImages appends, so without this the previous
     * entry's images would stay in the list.
     */
    public void reset(){
        if(imageAdapter != null){
            imageAdapter.clear();
        }
        if(recyclerView != null){
            // Also removes the current row views right away, instead of waiting for the adapter
            // change to be laid out.
            recyclerView.removeAllViews();
        }
        if(feedModel != null){
            feedModel = null;
        }
    }

    /**
     * Requires feedModel to be set first, which setData does. Text and images are handled
     * independently, so either section can be hidden on its own.
     */
    public final void bindData() {

        if (TextUtils.isEmpty(feedModel.getContent())) {
            contentTextView.setVisibility(View.GONE);
        } else {
            contentTextView.setVisibility(View.VISIBLE);

            if (feedModel.messageAtUserList != null && feedModel.messageAtUserList.size() > 0) {
                contentTextView.setMovementMethod(movementMethod);
                contentTextView.setText(AtTextFormatter.buildMentionText(feedModel.getContent(), feedModel.atInfosList, "", feedModel.id));
            } else {
                contentTextView.setMovementMethod(null);
                contentTextView.setText(feedModel.getContent());
            }
        }

        if (feedModel.imageInfo != null  && feedModel.imageInfo.iconImg != null) {
            // A lone image is wrapped as a one-element MultiImage, replacing any multiImage the
            // model held. It is then shown through the list with the same sizing rules as
            // multi-image posts. This writes into the model itself, and imageView is only ever
            // hidden in this method.
            feedModel.multiImage = new MultiImage();
            feedModel.multiImage.imageList = new ArrayList<>();
            feedModel.multiImage.imageList.add(feedModel.imageInfo);

        } else {
            imageView.setVisibility(View.GONE);
        }

        if(feedModel.multiImage != null && feedModel.multiImage.imageList.size() > 0){
            recyclerView.setVisibility(View.VISIBLE);
            if(imageAdapter != null){
                // Appends rather than replaces, which is why reset must clear the adapter first.
                imageAdapter.addImages(feedModel.multiImage.imageList);
            }
        }else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch event that reaches this view, so none falls through
        // to its parent.
        return true;
    }

    public void setData(FeedModel feedModel){
        this.feedModel = feedModel;
        bindData();

    }

    public void setFeedContentInvisibleListener(FeedContentInvisibleListener feedContentInvisibleListener) {
        this.feedContentInvisibleListener = feedContentInvisibleListener;
    }

    public interface FeedContentInvisibleListener{
        void onInvisibleClick();
    }

    /**
     * Starts with an empty list, grows through addImages and empties through clear. Each of those
     * calls notifyDataSetChanged.
     */
    public static class ImageContentAdapter extends  RecyclerView.Adapter<BigImageViewHolder>{
        public List<ImageModel> imageList = new ArrayList<>();
        public Context context;

        public ImageContentAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return  imageList == null ? 0 : imageList.size();
        }

        @Override
        public void onBindViewHolder(BigImageViewHolder holder, int position) {

            final String url = imageList.get(position).iconImgLarge;
            // Downloads the large image as a file first, so its pixel size can be read before
            // choosing which view displays it.
            Glide.with(context).asFile().load(url).into(new BitmapTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable ImageTransition<? super File> transition) {
                    // The holder may have been recycled for another row while the download ran.
                    // The result is therefore dropped unless the holder still has a position in
                    // range that points to the same URL. The current position, not the one bound
                    // originally, is passed on.
                    int current = holder.getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION || current >= imageList.size()
                            || !TextUtils.equals(url, imageList.get(current).iconImgLarge)) {
                        return;
                    }
                    //分别主动获取原始图片的宽高
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes only the header, filling outWidth and outHeight without allocating
                    // the bitmap.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
                    int width = options.outWidth;
                    int height = options.outHeight;

                    bindImageItem(width, height, current, holder.bigImageView, holder.photoView);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

        }

        @Override
        public BigImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.m_feed_record_image_content, null);
            return new BigImageViewHolder(view);
        }

        public void clear() {
            if(this.imageList != null){
                this.imageList.clear();
            }

            notifyDataSetChanged();
        }

        public final void bindImageItem(final int originWidth, final int originHeight, final int index, BigImageView bigImageView, final WBPhotoView photoView) {
            // Chooses the viewer by the GPU's largest texture side, with each dimension doubled
            // for headroom. With a maximum of 4096, a 3000x1000 image gives 6000 > 4096 and goes
            // to BigImageView. An 1800x1200 image gives 3600 and 2400 and goes to WBPhotoView.
            int maxTextureSize = GlMaxTextureSize.queryMaxTextureSize();
            if (originHeight * 2 > maxTextureSize || originWidth * 2 > maxTextureSize) {
                // Only one of the two viewers is visible per row. The other is INVISIBLE, not
                // GONE, so it still takes layout space.
                photoView.setVisibility(View.INVISIBLE);
                bigImageView.setVisibility(View.VISIBLE);
                bigImageView.getSSIV().setPanEnabled(false);
                bigImageView.getSSIV().setZoomEnabled(false);
                bigImageView.setInitScaleType(5);
                // With pan and zoom off, the large image is display-only. iconImg serves as the
                // thumbnail while iconImgLarge loads.
                bigImageView.setThumbnailAndImageUri(Uri.parse(imageList.get(index).iconImg)
                        , Uri.parse(imageList.get(index).iconImgLarge));

            } else {
                //使用WBPhotoView显示
                bigImageView.setVisibility(View.INVISIBLE);
                photoView.setVisibility(View.VISIBLE);
                photoView.setZoomable(false);

                RequestBuilder<Drawable> drawableImageRequestBuilder = Glide.with(context).load(imageList.get(index).iconImgLarge).priority(Priority.HIGH);
                drawableImageRequestBuilder.into(new BitmapTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();

                        ViewGroup.LayoutParams layoutParams = photoView.getLayoutParams();
                        // Fits the image to the screen width minus 28dp and keeps its aspect ratio
                        // using integer math. On a 1080px screen at density 3, 28dp is 84px, so
                        // the width is 996. An 800x600 drawable then gets height 996*600/800 =
                        // 747.
                        layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 28.0F);
                        layoutParams.height = layoutParams.width * height / width;
                        photoView.setLayoutParams(layoutParams);
                        photoView.setImageDrawable(resource);

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Clears the drawable when Glide releases the resource, so the view never
                        // draws a released image.
                        photoView.setImageDrawable(null);
                    }
                });

            }
        }


        /**
         * Adds the given elements to the end of the current list; the list object itself is not
         * kept.
         */
        public void addImages(List<ImageModel> imgs) {
            imageList.addAll(imgs);
            notifyDataSetChanged();
        }
    }



    public static class BigImageViewHolder extends RecyclerView.ViewHolder{
        public BigImageView bigImageView;
        public WBPhotoView photoView;

        public BigImageViewHolder(View itemView) {
            super(itemView);

            // Each row holds both viewers, and bindImageItem decides which one is visible.
            bigImageView = (BigImageView) itemView.findViewById(R.id.pv);
            photoView = itemView.findViewById(R.id.photoView);

        }
    }

}
