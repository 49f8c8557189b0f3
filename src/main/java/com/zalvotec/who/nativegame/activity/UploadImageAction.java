/*
 * Uploads the saved paint PNG once the preceding step has emitted, and hands the result to
 * UploadCallback together with the save info that the share dialog needs.
 */
package com.zalvotec.who.nativegame.activity;

import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.who.nativegame.bean.NativePaintSaveInfo;

import rx.functions.Action1;
import unnamed.ImageUrlUtil;

public class UploadImageAction implements Action1<Object> {
    public final NativeGameActivity activity;
    public final String photoName;
    public final NativePaintSaveInfo saveInfo;

    public UploadImageAction(NativeGameActivity activity, String photoName, NativePaintSaveInfo saveInfo) {
        this.activity = activity;
        this.photoName = photoName;
        this.saveInfo = saveInfo;
    }

    @Override
    public void call(Object o) {
        // Rebuilds the path from the photo directory, photoName and ".png"; the same path goes to
        // UploadCallback so it can delete the file afterwards.
        String path = WBStoragePhotoAlbumManager.getPhotoDirPath() + photoName + ".png";
        ImageUrlUtil.upload(path, new UploadCallback(this, path));
    }
}
