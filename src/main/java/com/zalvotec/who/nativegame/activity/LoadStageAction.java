/*
 * Starts saving a paint stage. It first updates the painting info with the stage time. If there is
 * a paint avatar URL, it loads the avatar into a StageImageTarget, which saves the stage whether
 * the load succeeds or fails; with no URL it saves at once.
 */
package com.zalvotec.who.nativegame.activity;

import android.text.TextUtils;

import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.bean.NativeGameAction;

import rx.functions.Action0;

public class LoadStageAction implements Action0 {
    public final NativeGamePaintActivity activity;
    public final NativeGameAction.NativeGameStage stage;

    public LoadStageAction(NativeGamePaintActivity activity, NativeGameAction.NativeGameStage stage) {
        this.activity = activity;
        this.stage = stage;
    }

    @Override
    public void call() {
        // paintTime is divided by 1000 with integer division, so 45999 becomes "45".
        NativeGamePaintActivity.invokeSetPaintingInfo(activity, "", String.valueOf(stage.paintTime / 1000L));
        if (!TextUtils.isEmpty(NativeGamePaintActivity.getPaintAvatarUrl(activity))) {
            ImageLoader.loadUrlBitmapTarget(activity, NativeGamePaintActivity.getPaintAvatarUrl(activity),
                    new StageImageTarget(this));
        } else {
            NativeGamePaintActivity.invokeSaveLocalPaint(activity, stage);
        }
    }
}
