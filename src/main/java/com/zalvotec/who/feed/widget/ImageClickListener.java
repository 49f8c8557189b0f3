/*
 * Tells a single tap on a feed image from a double tap by counting taps in the layout's
 * roseRetryCount. ImagePreviewRunnable makes the decision 200 ms after each tap.
 */
package com.zalvotec.who.feed.widget;

import android.view.View;

import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.who.feed.adapter.FeedImageItemAdapter;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.ArrayList;

public class ImageClickListener implements FeedImageItemAdapter.OnImageClickListener {

    public final FeedLayout layout;

    public final FeedModel feed;

    public ImageClickListener(FeedLayout layout, FeedModel feed) {
        this.layout = layout;
        this.feed = feed;
    }

    @Override
    public void onImageClick(View view, int position, ArrayList<ImageModel> images) {
        // Each tap, including a second tap within the delay, posts its own runnable. The first
        // runnable to run decides the action and resets the count.
        FeedLayout.setRoseRetryCount(layout, FeedLayout.getRoseRetryCount(layout) + 1);
        view.postDelayed(new ImagePreviewRunnable(this, images, position), 200L);
    }
}
