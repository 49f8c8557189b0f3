/*
 * Image-load target created by RedPackageLayout.loadRedPacketImages for one red packet. When the
 * packet image is ready, it is set on the panel's image view and the pager runs a 200 ms animation
 * with a RedPackageAnimationEndListener, which then swaps the pager for the panel. Clearing the
 * load empties the image view.
 */
package com.zalvotec.common.psm.redpacket.view;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;

import unnamed.BitmapTarget;
import unnamed.ImageTransition;
import unnamed.ViewAnimator;

public class RedPackageImageTarget extends BitmapTarget<Drawable> {

    public final RedPackageLayout layout;
    public final RedPackageBean.RedPackage redPackage;

    public RedPackageImageTarget(RedPackageLayout redPackageLayout, RedPackageBean.RedPackage redPackage) {
        layout = redPackageLayout;
        this.redPackage = redPackage;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
        RedPackageLayout.getBinding(layout).redPackageIv.setImageDrawable(resource);
        ViewAnimator.shrinkOut(RedPackageLayout.getBinding(layout).cycleViewPager, 200L, new RedPackageAnimationEndListener(this)).start();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        RedPackageLayout.getBinding(layout).redPackageIv.setImageDrawable(null);
    }
}
