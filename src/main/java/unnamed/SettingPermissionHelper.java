/*
 * Checks and requests storage permission for SettingActivity, then routes the result to activity
 * callbacks. Each request method calls the granted callback at once if the permissions are already
 * held. Otherwise it asks the system with its own request code, and the activity must pass the
 * result back to onRequestPermissionsResult, which picks the flow by that code.
 */
package unnamed;

import permissions.dispatcher.PermissionUtils;
import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zalvotec.who.user.activity.SettingActivity;

public final class SettingPermissionHelper {
    public static final String[] FIRST_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public static final String[] SECOND_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * The request codes link each requestPermissions call to its branch in
     * onRequestPermissionsResult; changing one value breaks that match.
     */
    public static final int REQUEST_CODE_FIRST = 0;
    public static final int REQUEST_CODE_SECOND = 1;

    /**
     * Any request code other than these two falls through to default and is ignored.
     */
    public static void onRequestPermissionsResult(@NonNull SettingActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_SECOND:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onStoragePermissionGranted();
                } else {
                    // When permission is denied and the rationale check returns false, the user
                    // chose not to be asked again, so the "denied again" callback runs instead of
                    // the plain denied one.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target,
                            SECOND_PERMISSIONS)) {
                        target.onStoragePermissionDeniedAgain();
                    } else {
                        target.onStoragePermissionDenied();
                    }
                }
                break;
            case REQUEST_CODE_FIRST:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestStoragePermissionForVideo();
                } else {
                    // The first flow handles denial with its own pair of callbacks:
                    // requestStoragePermissionRationale when no rationale is to be shown,
                    // otherwise requestStoragePermissionGrant.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target,
                            FIRST_PERMISSIONS)) {
                        target.requestStoragePermissionRationale();
                    } else {
                        target.requestStoragePermissionGrant();
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * When already granted, this returns straight away and never reaches
     * onRequestPermissionsResult.
     */
    public static void requestSecondPermissions(@NonNull SettingActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, SECOND_PERMISSIONS)) {
            target.onStoragePermissionGranted();
            return;
        }
        ActivityCompat.requestPermissions(target, SECOND_PERMISSIONS, REQUEST_CODE_SECOND);
    }

    /**
     * When already granted, requestStoragePermissionForVideo is called directly, the same callback
     * the granted result of REQUEST_CODE_FIRST triggers.
     */
    public static void requestFirstPermissions(@NonNull SettingActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, FIRST_PERMISSIONS)) {
            target.requestStoragePermissionForVideo();
            return;
        }
        ActivityCompat.requestPermissions(target, FIRST_PERMISSIONS, REQUEST_CODE_FIRST);
    }

}
