/*
 * Runs the storage-permission flow for taking a screenshot in one fragment type, in two variants:
 * the legacy one asks for read and write, the Android 10 one for read only. When the permission is
 * already held, a request method takes the screenshot at once. Otherwise it stores a pending
 * PermissionAction in a static field and either shows a rationale or asks the system. The fragment
 * must forward its permission result to onRequestStoragePermissionsResult, which runs or reports
 * the pending action by request code and then clears it.
 */
package unnamed;

import permissions.dispatcher.PermissionUtils;
import android.Manifest;

import androidx.annotation.NonNull;

import com.zalvotec.who.nativegame.nativegame.fragment.TelestrationsAnnounceAnswerFragment;

import java.lang.ref.WeakReference;

public final class StoragePermissionHelper {
    //请求读写SD卡
    public static final int STORAGE_REQUEST_CODE = 6;
    //请求读SD卡
    public static final int STORAGE_ANDROID10_REQUEST_CODE = 7;

    /**
     * Pending action for the legacy flow: set when a request starts, then consumed and reset to
     * null by the result callback. Because it is static, a second request made before the result
     * arrives replaces the first.
     */
    public static PermissionAction legacyPermissionRequest;
    /**
     * Same role for the Android 10 flow.
     */
    public static PermissionAction android10PermissionRequest;

    public static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] STORAGE_PERMISSIONS_ANDROID10 = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE};

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static String[] getStoragePermissionsAndroid10() {
        return STORAGE_PERMISSIONS_ANDROID10;
    }

    /**
     * The caller's requestCode is not sent to the system. It is kept in the pending action and
     * handed back to the screenshot method, while the system request always uses
     * STORAGE_ANDROID10_REQUEST_CODE.
     */
    public static void requestStorageForScreenShotAndroid10(@NonNull TelestrationsAnnounceAnswerFragment target, int requestCode) {
        // check for permission
        if (!PermissionUtils.hasSelfPermissions(target.requireActivity(), STORAGE_PERMISSIONS_ANDROID10)) {
            // Stored before the rationale is shown, so the rationale UI can call proceed or cancel
            // on it.
            android10PermissionRequest = new Android10StoragePermissionRequest(target, requestCode);
            // should we show rationale?
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS_ANDROID10)) {
                target.showRationaleForStorageAndroid10(android10PermissionRequest);
            } else {
                // storage permission is not granted yet, request permission.
                target.requestPermissions(STORAGE_PERMISSIONS_ANDROID10, STORAGE_ANDROID10_REQUEST_CODE);
            }
        } else {
            // Already granted: the screenshot is taken at once and no pending action is created.
            target.getChatViewScreenShotImplAndroid10(requestCode);
        }
    }


    public static void requestStorageForScreenShot(@NonNull TelestrationsAnnounceAnswerFragment target, int requestCode) {
        // check for permission
        if (!PermissionUtils.hasSelfPermissions(target.requireActivity(), STORAGE_PERMISSIONS)) {
            // Stored before the rationale is shown, so the rationale UI can call proceed or cancel
            // on it.
            legacyPermissionRequest = new LegacyStoragePermissionRequest(target, requestCode);
            // should we show rationale?
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                target.showRationaleForStorage(legacyPermissionRequest);
            } else {
                // storage permission is not granted yet, request permission.
                target.requestPermissions(STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
            }
        } else {
            // Already granted: the screenshot is taken at once, with no pending action.
            target.getChatViewScreenShotImpl(requestCode);
        }
    }


    /**
     * Dispatches on the system request code, not the caller's code. Any other code falls to
     * default and leaves both pending actions untouched.
     */
    public static void onRequestStoragePermissionsResult(@NonNull TelestrationsAnnounceAnswerFragment fragment, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case STORAGE_REQUEST_CODE:
                // verifyPermissions needs every entry granted; an empty grantResults array counts
                // as denied.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // storage permission granted
                    if (legacyPermissionRequest != null) {
                        legacyPermissionRequest.onGranted();
                    }
                } else {
                    // storage permission denied
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment,
                            STORAGE_PERMISSIONS)) {
                        fragment.onStorageNeverAskAgain();
                    } else {
                        fragment.onStorageDenied();
                    }
                }
                // Cleared whether the permission was granted or denied, so a later result can't
                // rerun a stale action.
                legacyPermissionRequest = null;
                break;
            case STORAGE_ANDROID10_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // storage permission granted
                    if (android10PermissionRequest != null) {
                        android10PermissionRequest.onGranted();
                    }
                } else {
                    // storage permission denied
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment,
                            STORAGE_PERMISSIONS_ANDROID10)) {
                        fragment.onStorageNeverAskAgainAndroid10();
                    } else {
                        fragment.onStorageDeniedAndroid10();
                    }
                }
                // Cleared in every outcome, as for the legacy flow.
                android10PermissionRequest = null;
                break;

            default:
                // ignored
        }
    }

    /**
     * Permission request that calls back into the fragment it was created for.
     */
    public static final class LegacyStoragePermissionRequest implements PermissionAction {
        /**
         * Held weakly so the static pending action doesn't keep a finished fragment alive; each
         * callback returns early once the fragment is gone.
         */
        @NonNull
        public final WeakReference<TelestrationsAnnounceAnswerFragment> fragmentRef;

        /**
         * The caller's code, passed back to the screenshot method once the permission is granted.
         */
        public final int requestCode;

        public LegacyStoragePermissionRequest(@NonNull TelestrationsAnnounceAnswerFragment fragment, int requestCode) {
            fragmentRef = new WeakReference<>(fragment);
            this.requestCode = requestCode;
        }

        @Override
        public void onGranted() {
            final TelestrationsAnnounceAnswerFragment fragment = fragmentRef.get();

            if (fragment == null) {
                return;
            }
            fragment.getChatViewScreenShotImpl(requestCode);
        }

        @Override
        public void cancel() {
            final TelestrationsAnnounceAnswerFragment fragment = fragmentRef.get();

            if (fragment == null) {
                return;
            }
            // Cancelling from the rationale is reported as an ordinary denial.
            fragment.onStorageDenied();
        }

        @Override
        public void proceed() {
            final TelestrationsAnnounceAnswerFragment fragment = fragmentRef.get();

            if (fragment == null) {
                return;
            }
            // Repeats the system request with STORAGE_REQUEST_CODE, so its answer comes back
            // through onRequestStoragePermissionsResult.
            fragment.requestPermissions(getStoragePermissions(), STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Mirrors the legacy request but uses the read-only Android 10 permission set and its fragment
     * callbacks.
     */
    public static final class Android10StoragePermissionRequest implements PermissionAction {
        @NonNull
        public final WeakReference<TelestrationsAnnounceAnswerFragment> fragmentRef;

        public final int requestCode;

        public Android10StoragePermissionRequest(@NonNull TelestrationsAnnounceAnswerFragment fragment, int requestCode) {
            fragmentRef = new WeakReference<>(fragment);
            this.requestCode = requestCode;
        }

        @Override
        public void onGranted() {
            final TelestrationsAnnounceAnswerFragment fragment = fragmentRef.get();

            if (fragment == null) {
                return;
            }
            fragment.getChatViewScreenShotImplAndroid10(requestCode);
        }

        @Override
        public void cancel() {
            final TelestrationsAnnounceAnswerFragment fragment = fragmentRef.get();

            if (fragment == null) {
                return;
            }
            fragment.onStorageDeniedAndroid10();
        }

        @Override
        public void proceed() {
            final TelestrationsAnnounceAnswerFragment fragment = fragmentRef.get();

            if (fragment == null) {
                return;
            }
            // Its answer returns through onRequestStoragePermissionsResult under
            // STORAGE_ANDROID10_REQUEST_CODE.
            fragment.requestPermissions(getStoragePermissionsAndroid10(), STORAGE_ANDROID10_REQUEST_CODE);
        }
    }
}
