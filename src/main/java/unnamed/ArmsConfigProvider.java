/*
 * Builds what the native Arms layer needs from the device. getArmsConfig copies three stored
 * values from UserInfoSPManager into an ArmsConfig. createDeviceFfi derives a per-process log
 * directory and wraps it in DeviceFfiImpl, which reports that path and its free space when asked.
 * createDeviceFfi casts its context to Application, so it must receive the application context.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.app.Application;
import android.content.Context;
import android.os.StatFs;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.uniffi.arms.ArmsConfig;
import com.zalvotec.sdk.uniffi.arms.ArmsDeviceFfi;
import com.zalvotec.who.main.task.TaskWBFileStore;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;

@StabilityInferred(parameters = 1)
public final class ArmsConfigProvider {

    public static final int version = 0;

    @NotNull
    public static final ArmsConfigProvider INSTANCE = new ArmsConfigProvider();

    @JvmStatic
    @NotNull
    public static final ArmsConfig getArmsConfig() {
        String otelEndpoint = UserInfoSPManager.getInstance().getOtelEndpoint();
        String otelAuth = UserInfoSPManager.getInstance().getOtelAuth();
        String otelClient = UserInfoSPManager.getInstance().getOtelClient();
        // the auth value is kept out of the log
        WBLogger.Logcat.tag("tracerM").d("otelEndpoint = " + otelEndpoint + " , otelAuth = ***, otelClient="+otelClient , new Object[0]);
        return new ArmsConfig(otelEndpoint, otelAuth, otelClient);
    }

    @JvmStatic
    @NotNull
    public static final ArmsDeviceFfi createDeviceFfi(@NotNull Context applicationContext) {
        String fullProcessName = AppProcessUtils.getCurrentProcessName(applicationContext);
        // suffix after the first ':' of the process name, or "origin"
        int i = fullProcessName.indexOf(":") + 1;
        // Takes the suffix after the first ':', so "com.app:push" gives i=9 and "push". "com.app"
        // (i=0) and "com.app:" (length equals i) both fall back to "origin".
        String processName = i > 0 && fullProcessName.length() > i ? fullProcessName.substring(i) : "origin";
        // This runs before the log directory is read, and the cast throws ClassCastException for a
        // non-Application context.
        TaskWBFileStore.execPub((Application) applicationContext);
        // Suffixing the process name gives each process its own sibling directory, so processes
        // never share one log store.
        String dcsLogDir = WBStorageDirectoryManager.getDcsLogDir().getAbsolutePath() + "_" + processName;
        return new DeviceFfiImpl(dcsLogDir);
    }


    public static final class DeviceFfiImpl implements ArmsDeviceFfi {

        @NotNull
        public final String logStoreDirPath;

        @Override
        public long freeDiskSpaceInBytes_s_VKNKU() {
            try {
                StatFs statFs = new StatFs(this.logStoreDirPath);
                long blockSize = statFs.getBlockSizeLong();
                // Free bytes are available blocks times block size, e.g. 1000 × 4096 = 4,096,000.
                // Any exception, such as StatFs rejecting a missing path, yields 0 instead.
                return statFs.getAvailableBlocksLong() * blockSize;
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }

        public DeviceFfiImpl(@NotNull String logStoreDirPath) {
            this.logStoreDirPath = logStoreDirPath;
        }

        @Override
        @NotNull
        public String localLogStoreDirPath() {
            return this.logStoreDirPath;
        }

    }
}
