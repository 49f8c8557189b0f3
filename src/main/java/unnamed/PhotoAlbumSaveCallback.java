/*
 * Receives the outcome of saving the shared image to the photo album and forwards it to the share
 * callback held by the SavePermissionCallback it was built from. A failure calls onShareSuccess
 * with code 0 and a "save failed" message. A saved file shows a toast with its absolute path and
 * then calls onShareStart.
 */
package unnamed;

import android.net.Uri;

import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;

import java.io.File;

public class PhotoAlbumSaveCallback implements WBStoragePhotoAlbumManager.SavePhotoAlbumCallback {
    public final SavePermissionCallback permissionCallback;
    public PhotoAlbumSaveCallback(SavePermissionCallback permissionCallback){
        this.permissionCallback = permissionCallback;
    }
    @Override
    public void onError(Throwable t) {
        // Nothing is reported when no share callback was given.
        if(permissionCallback.callback != null)
            permissionCallback.callback.onShareSuccess(permissionCallback.channelInfo, permissionCallback.contentInfo, 0, "保存失败");
    }

    @Override
    public void onNext(File file, Uri uri) {
        AppToastUtil.show("保存成功,路径为:" + file.getAbsolutePath());
        if(permissionCallback.callback != null)
            permissionCallback.callback.onShareStart(permissionCallback.channelInfo, permissionCallback.contentInfo);
    }
}
