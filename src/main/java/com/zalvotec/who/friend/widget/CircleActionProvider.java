/*
 * Drives one ImageView button from a BackToCircleBean. bind either hides the button and reports
 * onHide, or shows it, loads a 72×72 resized image, may post a tip callback and wires clicks.
 * Clicks go through notifyBackToCircle to the Listener, which is read when each event fires, so
 * setListener may be called before or after bind.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.bean.BackToCircleBean;

import unnamed.ImageUrlUtil;
import unnamed.ViewClickBinder;

public class CircleActionProvider {
    public Context context;
    public Listener listener;
    public ImageView imageView;

    public CircleActionProvider(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    public final void notifyBackToCircle(BackToCircleBean item,Void aVoid) {
        if (listener != null) {
            listener.onBackToCircleClick(item);
        }
    }

    public void loadImage(String url, ImageView imageView) {
        ImageLoader.loadUrlWithPlaceholder(imageView.getContext(), url,BaseApplication.sImagePlaceholder , imageView);
    }

    public void setVisible(boolean visible) {
        imageView.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    public void bind(BackToCircleBean item) {
        // Without an ImageView, bind does nothing, not even onHide.
        if(imageView == null) return;
        if (item ==null){
            imageView.setVisibility(View.GONE);
            if (listener != null) {
                listener.onHide();
            }
            return;
        }
        // The button shows only when showEnable is exactly 1 and buttonImgNew is non-empty; a null
        // item hides it the same way.
        boolean showFlag = item.getShowEnable() == 1;
        if (!showFlag || TextUtils.isEmpty(item.getButtonImgNew())) {
            imageView.setVisibility(View.GONE);
            if (listener != null) {
                listener.onHide();
            }
            return;
        }
        imageView.setVisibility(View.VISIBLE);

        // The tip is offered only while user preferences don't mark the tips closed and tipText is
        // non-empty. Posting to the view runs onTipShown later from the view's message queue,
        // after bind has returned.
        if (!UserInfoSPManager.getInstance().isBackCircleCloseTips() && !TextUtils.isEmpty(item.getTipText())) {
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onTipShown(imageView);
                    }
                }
            });
        }
        loadImage(ImageUrlUtil.getResizedUrl(item.getButtonImgNew(),72,72), imageView);

        // The click handler captures this bind's item and passes it, with the click's Void value,
        // to notifyBackToCircle.
        ViewClickBinder.bindClick(imageView, aVoid -> {
           notifyBackToCircle(item,aVoid);
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onBackToCircleClick(BackToCircleBean item);
        void onHide();
        void onTipShown(ImageView imageView);
    }
}
