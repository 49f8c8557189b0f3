/*
 * Runs on the main thread after SavePhotoOnSubscribe has written the screenshot, and publishes the
 * saved photo.
 */
package com.zalvotec.who.nativegame.activity;

import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;

import rx.functions.Action1;

public class SaveCompleteAction implements Action1<Object> {
    public final ScreenshotTarget screenshotTarget;
    public final String fileName;

    public SaveCompleteAction(ScreenshotTarget screenshotTarget, String fileName) {
        this.screenshotTarget = screenshotTarget;
        this.fileName = fileName;
    }

    @Override
    public void call(Object o) {
        // Rebuilds the path as photo directory, fileName and ".png", the same name given to
        // getPNGBitmapFile, and passes it with the paint id and the paint's user id.
        NativeGameActivity.accessPublishPhoto(screenshotTarget.activity, WBStoragePhotoAlbumManager.getPhotoDirPath() + fileName + ".png",
                screenshotTarget.paintId, NativeGameActivity.getPaintUserId(screenshotTarget.activity));
    }
}
