package unnamed;

import android.Manifest;

import androidx.annotation.NonNull;

import com.zalvotec.who.nativegame.activity.NativeGameActivity;

import permissions.dispatcher.PermissionUtils;

/**
 * Saves NativeGameActivity's painting to the album once the storage permission is held (as NativePaintPermissionHelper does
 * for the paint page); without it the page's storage-permission dialog is shown.
 */
public final class MediaSaver {
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] STORAGE_ANDROID10_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};

    // Android 10: reading is enough, the album write goes through MediaStore
    public static void saveWithMediaStore(@NonNull NativeGameActivity activity, String paintId, String useTime, String frameUrl) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_ANDROID10_PERMISSIONS)) {
            activity.setPaintInfoAndroid10(paintId, useTime, frameUrl);
        } else {
            activity.showRationaleForStorageAndroid10(null);
        }
    }

    public static void saveToPublicDirectory(@NonNull NativeGameActivity activity, String paintId, String useTime, String frameUrl) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.setPaintInfo(paintId, useTime, frameUrl);
        } else {
            activity.showRationaleForStorage(null);
        }
    }
}
