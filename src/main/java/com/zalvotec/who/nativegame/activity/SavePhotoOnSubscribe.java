/*
 * Writes the activity's screenshot bitmap to storage when subscribed, on the IO scheduler that
 * ScreenshotTarget sets, and then emits one item so SaveCompleteAction runs.
 */
package com.zalvotec.who.nativegame.activity;

import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;

import rx.Observable;

import rx.Subscriber;

public class SavePhotoOnSubscribe implements Observable.OnSubscribe<Object> {
    public final ScreenshotTarget screenshotTarget;
    public final String fileName;

    public SavePhotoOnSubscribe(ScreenshotTarget screenshotTarget, String fileName) {
        this.screenshotTarget = screenshotTarget;
        this.fileName = fileName;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        // When accessGetPaintIdPurpose returns 1, the image goes to the photo album under the bare
        // fileName; otherwise getPNGBitmapFile writes it as fileName plus ".png".
        if (NativeGameActivity.accessGetPaintIdPurpose(screenshotTarget.activity) == 1) {
            WBStoragePhotoAlbumManager.savePNGToPhotoAlbum(
                    NativeGameActivity.getScreenShotImg(screenshotTarget.activity), fileName);
        } else {
            WBStoragePhotoAlbumManager.getPNGBitmapFile(
                    NativeGameActivity.getScreenShotImg(screenshotTarget.activity), fileName + ".png");
        }
        // The value 1 itself is ignored; only its arrival matters to the subscriber.
        subscriber.onNext(1);
    }
}
