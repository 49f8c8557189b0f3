/*
 * ARouter service for skinning: colours and drawables are looked up by resource name, two flags
 * report whether skinning is on and dark, and applySkin styles one view.
 */
package com.zalvotec.sdk.base.service.ability.provider;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ISkinCommonProvider extends IProvider {
    /**
     * 获取字体颜色值
     */
     int getSkinColor(String resName);

    /**
     * 获取皮肤图片对应的 Drawable
     */
     Drawable getSkinDrawable(String resName);


    /**
     * 皮肤功能是否开启
     */
    boolean isSkinEnabled();

    /**
     * 是否使用深色皮肤
     */
    boolean isDarkSkin();

    /**
     * 对一个view 设置皮肤
     */
     void applySkin(View view);
}
