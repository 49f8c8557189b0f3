/*
 * Shows a feed item's images as a grid in the holder's RecyclerView and opens a photo browser on
 * the tapped image. The holder keeps one adapter across binds, and each bind sets a new layout
 * manager, the image list and a click listener tied to this bind's list.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.widget.imagepreview.PhotoShareCallBackImp;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ImageBean;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.adapter.FeedImageItemAdapter;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewbinder.FeedFrameBinder;
import com.zalvotec.who.feed.viewbinder.FrameItemBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图动态：九宫格（2张、4张两列，其余三列），点击图片打开大图浏览
 */
public class MultiImageFeedBinder extends FeedFrameBinder<FeedModel, MultiImageFeedBinder.MultiImageHolder> {

    /**
     * 要显示的图片列表
     */
    public List<ImageModel> getImages(FeedModel feed) {
        // Null when the feed has no multiImage part; bindData treats that like an empty list and
        // hides the grid.
        return feed.multiImage == null ? null : feed.multiImage.imageList;
    }

    @Override
    public void bindData(@NonNull FeedModel feed, @NonNull final MultiImageHolder holder) {
        final List<ImageModel> images = getImages(feed);
        if (images == null || images.isEmpty()) {
            holder.imageList.setVisibility(View.GONE);
            return;
        }
        holder.imageList.setVisibility(View.VISIBLE);
        // The adapter is made once per holder and reused, so a recycled holder only gets new data
        // and a new listener.
        if (holder.adapter == null) {
            holder.adapter = new FeedImageItemAdapter(context, false);
            holder.imageList.setAdapter(holder.adapter);
            holder.imageList.setHasFixedSize(true);
            holder.imageList.setFocusable(false);
        }
        // For example, 2 or 4 images give 2 columns, and 1, 3, 5 or 9 give 3, so 5 images fill one
        // row and two cells of the next.
        int spanCount = images.size() == 2 || images.size() == 4 ? 2 : 3;
        holder.imageList.setLayoutManager(new GridLayoutManager(context, spanCount));
        holder.adapter.setImages(images);
        holder.adapter.setClickListener(new FeedImageItemAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(View view, int position, ArrayList<ImageModel> imageModels) {
                // The tapped image is looked up by position in the list this bind captured; the
                // imageModels argument goes unused.
                ImageModel image = images.get(position);
                ImageBean imageBean = new ImageBean();
                imageBean.width = image.width;
                imageBean.height = image.height;
                // The browser first shows the URL derived from the large image with 800, then
                // loads the large image itself because autoLoadTarget is on.
                imageBean.originImageUrl = ImageUrlUtil.getThumbnailUrl(image.iconImgLarge, 800);
                imageBean.targetImageUrl = image.iconImgLarge;
                PhotoBrowserBuilder.create(view.getContext())
                        .addImageWithView(imageBean, (ImageView) view)
                        .autoLoadTarget(true)
                        .showShare(true)
                        .hideBar(false)
                        .showIndicator(false)
                        .setShareCallback(new PhotoShareCallBackImp())
                        .processName(AppProcessUtils.getCurrentProcessName(view.getContext()))
                        .show();
            }
        });
    }

    @Override
    public FrameItemBase createSubViewHolder() {
        return new MultiImageHolder(R.layout.layout_feed_multi_image);
    }

    public static class MultiImageHolder extends FrameItemBase {
        public RecyclerView imageList;
        public FeedImageItemAdapter adapter;

        public MultiImageHolder(int layoutId) {
            super(layoutId);
        }

        @Override
        public void onItemClick(View view) {
            // imageList is assigned only here, from the passed view, and bindData reads it, so
            // this must run for the holder first.
            imageList = (RecyclerView) view;
        }
    }
}
