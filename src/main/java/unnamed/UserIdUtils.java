/*
 * Wraps the session's current uid with helpers that test for the guest uid, check a uid against
 * the stored user info, and convert between the String and int forms.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalvotec.core.storage.sp.UserInfoSPManager;

public class UserIdUtils {
    public static final String GUEST_UID = "-520";

    @NonNull
    public static String getCurrentUid() {
        return UserSession.getUid();
    }

    public static int getCurrentUidAsInt() {
        return parseUid(getCurrentUid());
    }

    public static boolean isGuestUid(@NonNull String uid) {
        return TextUtils.equals(GUEST_UID, uid);
    }

    public static boolean isStoredUser(@NonNull String uid) {
        return UserInfoSPManager.getInstance().isCurrentUser(uid);
    }

    public static boolean isNotStoredUser(@NonNull String uid) {
        return !isStoredUser(uid);
    }

    public static int parseUid(@NonNull String uid) {
        // Integer.parseInt throws NumberFormatException for a non-numeric uid or one outside the
        // int range; the guest uid -520 parses to -520.
        return Integer.parseInt(uid);
    }

    @NonNull
    public static String formatUid(int uid) {
        return String.valueOf(uid);
    }
}
