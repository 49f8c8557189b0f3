package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;

/**
 * Picks the QQ app ID and key pair from build constants by app source, returning a new credentials
 * object on each call.
 */
public final class QqAppConfigs {

    @NonNull
    public static final QqAppConfigs INSTANCE = new QqAppConfigs();

    @JvmStatic
    @NonNull
    public static final QqAppCredentials getAppCredentials(int appSource) {
        // Source 2 uses the _2 constants and source 3 the _3 constants. Any other value, such as
        // 0, 1 or -5, gets the default pair.
        if (appSource == 2) {
            String QQ_APP_ID_2 = AppBuildInfo.QQ_APP_ID_2;
            // Each constant is checked for null and the call throws if one is missing, so a
            // credentials object never holds null fields.
            Intrinsics.checkNotNullExpressionValue(QQ_APP_ID_2, "QQ_APP_ID_2");
            String QQ_APP_KEY_2 = AppBuildInfo.QQ_APP_KEY_2;
            Intrinsics.checkNotNullExpressionValue(QQ_APP_KEY_2, "QQ_APP_KEY_2");
            return new QqAppCredentials(QQ_APP_ID_2, QQ_APP_KEY_2);
        } else if (appSource != 3) {
            String QQ_APP_ID2 = AppBuildInfo.QQ_APP_ID;
            Intrinsics.checkNotNullExpressionValue(QQ_APP_ID2, "QQ_APP_ID");
            String QQ_APP_KEY2 = AppBuildInfo.QQ_APP_KEY;
            Intrinsics.checkNotNullExpressionValue(QQ_APP_KEY2, "QQ_APP_KEY");
            return new QqAppCredentials(QQ_APP_ID2, QQ_APP_KEY2);
        } else {
            String QQ_APP_ID_3 = AppBuildInfo.QQ_APP_ID_3;
            Intrinsics.checkNotNullExpressionValue(QQ_APP_ID_3, "QQ_APP_ID_3");
            String QQ_APP_KEY_3 = AppBuildInfo.QQ_APP_KEY_3;
            Intrinsics.checkNotNullExpressionValue(QQ_APP_KEY_3, "QQ_APP_KEY_3");
            return new QqAppCredentials(QQ_APP_ID_3, QQ_APP_KEY_3);
        }
    }
}
