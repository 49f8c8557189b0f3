/*
 * Runs 200 ms after an image tap and acts on the tap count. A count of 1 opens the photo browser
 * over the feed's images at the tapped position, 2 or more opens the feed content, and 0 does
 * nothing. The count is always reset to 0, so when two taps post two runnables, the first handles
 * the double tap and the second finds 0.
 */
package com.zalvotec.who.feed.widget;

import com.zalvotec.common.widget.imagepreview.PhotoShareCallBackImp;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ImageBean;
import com.zalvotec.who.feed.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageUrlUtil;
import unnamed.PhotoBrowserBuilder;
import unnamed.AppProcessUtils;

public class ImagePreviewRunnable implements Runnable {

    public final ImageClickListener listener;
    public final ArrayList images;
    public final int position;

    public ImagePreviewRunnable(ImageClickListener listener, ArrayList images, int position) {
        this.listener = listener;
        this.images = images;
        this.position = position;
    }

    @Override
    public void run() {
        if (FeedLayout.getRoseRetryCount(listener.layout) == 1) {
            List<ImageBean> targetUrls = new ArrayList<>();
            // Each image becomes an ImageBean whose origin URL is the getResizedUrl result with
            // 800 and whose target is the large image URL. List order is kept so position still
            // matches the tapped image.
            for (int i = 0; i < images.size(); i++) {
                ImageBean entity = new ImageBean();
                entity.width = ((ImageModel) images.get(i)).width;
                entity.height = ((ImageModel) images.get(i)).height;
                entity.originImageUrl = ImageUrlUtil.getResizedUrl(((ImageModel) images.get(i)).iconImgLarge,800);
                entity.targetImageUrl = ((ImageModel) images.get(i)).iconImgLarge;
                targetUrls.add(entity);
            }
            PhotoBrowserBuilder.create(listener.layout.getContext()).setRecyclerImages(listener.layout.nineImageView, R.id.image_feed, targetUrls)
                    .autoLoadTarget(true).position(position).showShare(true).hideBar(false).showIndicator(true)
                    .setShareCallback(new PhotoShareCallBackImp()).processName(AppProcessUtils.getCurrentProcessName(listener.layout.getContext())).show();
        } else if (FeedLayout.getRoseRetryCount(listener.layout) >= 2) {
            listener.layout.onFeedContentClick(listener.feed);
        }
        FeedLayout.setRoseRetryCount(listener.layout, 0);
    }
}
