package unnamed;

import android.text.TextUtils;

/**
 * The analytics distinct id: the user id once logged in, the device id before.
 */
public final class DistinctIdProvider {
    private DistinctIdProvider() {
    }

    public static String get() {
        String uid = UserSession.isLoggedIn() ? UserSession.getUserId() : null;
        return TextUtils.isEmpty(uid) ? AppDeviceInfoProvider.getDeviceId() : uid;
    }
}
