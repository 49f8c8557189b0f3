/*
 * Image target for the award share. When the cover bitmap is ready, it builds one content item
 * from the title and the bitmap. It then offers that item on two share platforms in a dialog over
 * the captured activity. Only onResourceReady opens the dialog; the clear hook does nothing.
 */
package com.zalvotec.who.main.task;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.share.ShareLauncher;

import java.util.ArrayList;

import unnamed.BitmapTarget;
import unnamed.ImageTransition;

class TaskWBCoreHybrid$7$3 extends BitmapTarget<Bitmap> {
    final /* synthetic */ TaskWBCoreHybrid$7 config;
    final /* synthetic */ FragmentActivity val$activity;
    final /* synthetic */ String val$shareTitle;

    public TaskWBCoreHybrid$7$3(TaskWBCoreHybrid$7 config, String shareTitle, FragmentActivity fragmentActivity) {
        this.config = config;
        this.val$shareTitle = shareTitle;
        this.val$activity = fragmentActivity;
    }

    private void createShareDialog(Bitmap bitmap) {
        // The capacity of 2 matches the two platform entries added below.
        ArrayList<WBShareModel> arrayList = new ArrayList<>(2);
        // The same content object, of content type 1, is attached to both models, so any change to
        // it would affect both dialog entries.
        WBShareModel.ShareContent build = new WBShareModel.ShareContent.ContentBuilder().withContentType(1).withTitle(this.val$shareTitle).withImageText("分享").withBitmap(bitmap).build();
        WBShareModel wBShareModel = new WBShareModel();
        // The two models differ only in their platform code.
        wBShareModel.setSharePlatform(1);
        wBShareModel.setContent(build);
        arrayList.add(wBShareModel);
        wBShareModel = new WBShareModel();
        wBShareModel.setSharePlatform(5);
        wBShareModel.setContent(build);
        arrayList.add(wBShareModel);
        new ShareLauncher(arrayList).setListener(new TaskWBCoreHybrid$7$3$1(this)).showDialogFromActivity(this.val$activity);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> imageTransition) {
        createShareDialog(bitmap);
    }
}
