/*
 * Exposes skin features to other modules under an ARouter route and group, and each method
 * forwards to the SkinManager singleton. It looks up drawables and colors by resource name in the
 * current skin resources. It also reports whether a skin is applied and whether dark mode is on.
 */
package com.zalvotec.who.main.skin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.base.service.ability.provider.ISkinCommonProvider;

import unnamed.SkinManager;

/**
 * Skin 模块 Common Provider
 * 路由: /baseService/BaseSkin/Common
 *
 * 对外暴露皮肤模块的通用功能接口。
 */
@Route(path = "/baseService/BaseSkin/Common", group = "BaseSkin")
public class SkinCommonProvider implements ISkinCommonProvider {

    /**
     * Nothing needs preparing, because every method fetches SkinManager.getInstance() when it is
     * called.
     */
    @Override
    public void init(Context context) {
        // do nothing
    }

    @Override
    public Drawable getSkinDrawable(String resourceName) {
        return SkinManager.getInstance().getSkinResources().getDrawable(resourceName);
    }

    @Override
    public void applySkin(View root) {
        SkinManager.getInstance().applySkin(root);
    }

    @Override
    public int getSkinColor(String colorName) {
        return SkinManager.getInstance().getSkinResources().getColor(colorName);
    }

    @Override
    public boolean isSkinEnabled() {
        return SkinManager.getInstance().isSkinApplied();
    }

    @Override
    public boolean isDarkSkin() {
        return SkinManager.getInstance().isDarkMode();
    }
}
