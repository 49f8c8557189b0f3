package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.core.passport.Passport;
import com.zalvotec.platform.im.config.MqttVersion;
import com.zalvotec.platform.im.ffi.IMFfi;

import java.io.File;

public class RustDbInitializer {

    public static final String logTag = "pf-wchat";
    public static boolean initialized = false;

    /**
     * This succeeds at most once per process and only after a successful login check. A missing uid or
     * ticket returns without setting initialized, so a later call can retry. Version 2 never
     * initializes.
     */
    public static void initialize(Context context, int version, String appVerison) {
        if (initialized) {
            return;
        }
        if (version == 2) {
            return;
        }
        try {
            final String uid = UserSession.getUid();
            final String ticket = UserSession.getTicket();
            if (!UserSession.isLoggedIn() ||
                TextUtils.isEmpty(uid) ||
                TextUtils.isEmpty(ticket)) {
                // The ticket value is never logged, only whether it is present.
                DcsLogHelper.error("RustDbInit", "empty uid: "+ uid +" ticket: "+ (TextUtils.isEmpty(ticket) ? "" : "***"), "RustDbInit", appVerison);
                return;
            }
            // The flag is set before the calls that can fail. An exception below is logged and
            // clears the flag, so a later call can retry.
            initialized = true;
            //初始化数据库位置
            ImClientConfig.getInstance().init(context);
            setDatabasePath(context);
            //初始化 im service
            Passport.loginLegacy(uid, ticket);
            IMFfi.onlyInit(
                MqttVersion.V5,
                uid,
                ticket,
                AppDeviceInfoProvider.getInstance().getDeviceId(),
                AppDeviceInfoProvider.getInstance().getAppVersionName(),
                AppChannelInfo.getChannel(),
                AppDeviceInfoProvider.getInstance().getOsVersion()
            );
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
            DcsLogHelper.error("RustDbInit", "Exception: "+ e.getMessage(), "RustDbInit", appVerison);
        }

    }

    public static void setDatabasePath(Context context) {
        // The file name is used only to find the databases directory; the file itself is not
        // created.
        File dbDir = context.getDatabasePath("123.db").getParentFile();
        String dbPath;
        if (dbDir != null) {
            dbPath = dbDir.getAbsolutePath();
        } else {
            // This fallback assumes a filesDir ending in "files". replace changes every occurrence
            // in the path.
            dbPath = context.getFilesDir().getAbsolutePath().replace("files", "databases");
        }
        ImClientConfig.getInstance().setDbPath(dbPath);
    }
}
