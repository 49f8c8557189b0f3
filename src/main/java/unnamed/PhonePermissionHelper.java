/*
 * Requests the phone-state permission for a login activity and routes the outcome to one of three
 * callbacks on it: granted, denied, or denied with never ask again.
 */
package unnamed;

import permissions.dispatcher.PermissionUtils;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zalvotec.who.login.activity.BaseLoginActivity;

public final class PhonePermissionHelper {
    public static final int REQUEST_READ_PHONE_STATE = 0;
    public static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE"};

    public static void onRequestPermissionsResult(@NonNull BaseLoginActivity baseLoginActivity, int requestCode, int[] grantResults) {
        // only the phone state request (code 0) is handled here
        if (requestCode == 0) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                baseLoginActivity.onPhonePermissionGranted();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(baseLoginActivity, PERMISSIONS)) {
                baseLoginActivity.onPhoneStateNeverAskAgain();
            } else {
                baseLoginActivity.onPhoneStateDenied();
            }
        }
    }

    public static void requestPhoneStatePermission(@NonNull BaseLoginActivity baseLoginActivity) {
        String[] strArr = PERMISSIONS;
        // If the permission is already held, the granted callback fires at once and no dialog
        // appears. Otherwise the answer returns through onRequestPermissionsResult under request
        // code 0.
        if (PermissionUtils.hasSelfPermissions(baseLoginActivity, strArr)) {
            baseLoginActivity.onPhonePermissionGranted();
        } else {
            ActivityCompat.requestPermissions(baseLoginActivity, strArr, 0);
        }
    }
}
