/*
 * Ends the red packet reveal after the pager animation: shows the packet panel, hides the pager,
 * removes the shown packet from the layout's list and bounces the panel, all through
 * RedPackageLayout's static helpers and the layout and packet held by the RedPackageImageTarget
 * that created this listener.
 */
package com.zalvotec.common.psm.redpacket.view;

import android.animation.Animator;
import android.view.View;

import unnamed.AnimatorEndAdapter;

public class RedPackageAnimationEndListener extends AnimatorEndAdapter {

    public final RedPackageImageTarget imageTarget;

    public RedPackageAnimationEndListener(RedPackageImageTarget imageTarget) {
        this.imageTarget = imageTarget;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RedPackageLayout.getBinding(imageTarget.layout).redPackageLayout.setVisibility(View.VISIBLE);
        RedPackageLayout.getBinding(imageTarget.layout).cycleViewPager.setVisibility(View.GONE);
        //移除已展示的红包
        imageTarget.layout.removeRedPackage(imageTarget.redPackage);
        //弹跳动画
        RedPackageLayout.bounceView(imageTarget.layout, RedPackageLayout.getBinding(imageTarget.layout).redPackageLayout);
    }
}
