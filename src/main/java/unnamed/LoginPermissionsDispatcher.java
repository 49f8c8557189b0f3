/*
 * requestPhoneStatePermission calls the page back at once when the permission is already held;
 * otherwise it starts the system request. The page must then pass its onRequestPermissionsResult
 * arguments to the static method here, which skips any request code but its own.
 */
package unnamed;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.zalvotec.who.login.activity.BaseLoginActivity;

import permissions.dispatcher.PermissionUtils;

/**
 * Asks for the phone state permission for the login page and reports the answer to it: granted,
 * denied, or denied for good (never ask again).
 */
public final class LoginPermissionsDispatcher {
    public static final int REQUEST_PHONE_STATE = 7;
    public static final String[] PERMISSION_PHONE_STATE = new String[]{Manifest.permission.READ_PHONE_STATE};

    public static void requestPhoneStatePermission(BaseLoginActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PHONE_STATE)) {
            target.onPhonePermissionGranted();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_PHONE_STATE, REQUEST_PHONE_STATE);
        }
    }

    public static void onRequestPermissionsResult(BaseLoginActivity target, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_PHONE_STATE) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.onPhonePermissionGranted();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PHONE_STATE)) {
            target.onPhoneStateNeverAskAgain();
        } else {
            target.onPhoneStateDenied();
        }
    }
}
