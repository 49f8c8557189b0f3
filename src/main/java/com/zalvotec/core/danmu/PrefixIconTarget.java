/*
 * Loads the two icons of a title that has both a prefix and a suffix icon, one after the other.
 * The prefix bitmap is stored on the title, then a SuffixIconTarget load is started, and that
 * target shows the danmu when this title is the last in danmu.titleList. The index field is the
 * title's position in that list.
 */
package com.zalvotec.core.danmu;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.danmu.bean.Danmu;

import unnamed.BitmapTarget;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import unnamed.ImageTransition;

public class PrefixIconTarget extends BitmapTarget<Bitmap> {

    public final WBDanmakuView view;
    public final Danmu.Title title;
    public final int index;
    public final Danmu danmu;
    public final BaseDanmaku danmaku;

    public PrefixIconTarget(WBDanmakuView view, Danmu.Title title, int index, Danmu danmu, BaseDanmaku danmaku) {
        this.view = view;
        this.title = title;
        this.index = index;
        this.danmu = danmu;
        this.danmaku = danmaku;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> transition) {
        title.prefixIconBitmap = bitmap;
        // Display waits for the suffix load, which goes on to display whether it loads or fails.
        loadSuffixIcon();
    }

    private void loadSuffixIcon() {
        // The suffix request goes through the view's applyGlideInto, like the prefix request, so
        // both callbacks arrive on the same executor.
        WBDanmakuView.forwardApplyGlide(view,
                com.bumptech.glide.Glide.with(WBDanmakuView.getViewContext(view)).asBitmap().load(title.suffixIcon),
                new SuffixIconTarget(this));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Dropping the reference keeps the title from holding a bitmap Glide has cleared.
        title.prefixIconBitmap = null;
    }

    /**
     * A failed prefix still loads the suffix, so the item is still shown.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        loadSuffixIcon();
    }
}
