/*
 * Small static helpers that share no state except WECHAT_PACKAGE. Most failures end in a printed
 * stack trace, false or a default value rather than an exception.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 应用相关的小工具：横竖屏、网络类型、复制文件、微信
 */
public final class AppUtils {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    private AppUtils() {
    }

    /** 当前屏幕方向：landscape 或 portrait */
    public static String getOrientationString(Context context) {
        // A null context, and any orientation other than landscape, including undefined, gives
        // portrait.
        if (context != null && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return "landscape";
        }
        return "portrait";
    }

    public static String getNetworkType(Context context) {
        return NetUtils.getNetworkType(context);
    }

    /** 复制文件，目标文件已存在时覆盖；失败只打印 */
    public static void copyFile(File source, File target) {
        // try-with-resources closes both streams even when a read or write fails. The target is
        // truncated when it is opened, so a copy that fails partway can leave part of the data in
        // it.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean isWeChatInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            // Only whether the lookup succeeds matters. Flags 0 asks for no extra details, and
            // NameNotFoundException means the package is not installed.
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 打开微信首页 */
    public static void openWeChat(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.LauncherUI"));
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the page. A missing component
        // or a null context throws inside the try below and is printed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launchWeChat(Context context) {
        openWeChat(context);
    }
}
