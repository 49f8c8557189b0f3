/*
 * Receives the downloaded avatar of one danmu and picks the next step of its load chain. The
 * bitmap is cropped to a circle and the danmu's head dress list is filtered in place. If dresses
 * remain, they are composed over the avatar and the result goes to a HeadDressTarget wrapping this
 * object; otherwise the avatar goes straight to applyAvatar. A failed load still reaches
 * applyAvatar, with a null bitmap.
 */
package com.zalvotec.core.danmu;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.Iterator;
import java.util.List;

import unnamed.BitmapTarget;
import unnamed.BitmapEditUtils;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import unnamed.ImageTransition;

public class AvatarTarget extends BitmapTarget<Bitmap> {

    public final WBDanmakuView view;
    public final Danmu danmu;
    public final String style;
    public final BaseDanmaku danmaku;

    public AvatarTarget(WBDanmakuView view, Danmu danmu, String style, BaseDanmaku danmaku) {
        this.view = view;
        this.danmu = danmu;
        this.style = style;
        this.danmaku = danmaku;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> transition) {
        bitmap = BitmapEditUtils.toCircleBitmap(bitmap);
        List<HeadDressBean> headDressList = danmu.headDressList;
        if (headDressList != null) {
            // Keep only dresses whose url type is 0
            Iterator<HeadDressBean> iterator = headDressList.iterator();
            while (iterator.hasNext()) {
                HeadDressBean dressBean = iterator.next();
                if (dressBean.getUrlType() != 0) {
                    // Removal goes through the iterator on the danmu's own list, so later readers
                    // of headDressList see only type 0 entries.
                    iterator.remove();
                }
            }
        }
        // Filtering can empty the list, e.g. when every entry has url type 1, and then the plain
        // circle avatar is used.
        if (headDressList != null && !headDressList.isEmpty()) {
            WBDanmakuView.forwardComposeHeadDress(view, bitmap, danmu.headDressList, new HeadDressTarget(this));
        } else {
            WBDanmakuView.forwardApplyAvatar(view, bitmap, style, danmu, danmaku);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    /**
     * A failed avatar goes on without it, so the item is still shown.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        WBDanmakuView.forwardApplyAvatar(view, null, style, danmu, danmaku);
    }
}
