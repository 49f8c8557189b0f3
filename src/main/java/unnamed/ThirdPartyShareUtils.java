/*
 * Helpers for sharing content to third-party platforms. share starts a ShareAction with either the
 * given listener or a default logging one. The other helpers cover permission checks, the current
 * process name, dp to px conversion, and JPEG compression under a byte limit. compressBitmap
 * measures a full-quality JPEG first, then either lowers quality in steps, falling back to
 * shrinking dimensions, or shrinks dimensions directly until the bytes fit.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.share.util.ThirdChannel;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 分享操作用的工具类。
 *
 */
public class ThirdPartyShareUtils {

    /**
     * 图片压缩大小
     */
    public static final int MAX_IMAGE_BYTES = 480 * 1024;

    /**
     * 压缩的最小阈值
     */
    public static final int MIN_IMAGE_BYTES = 32 * 1024;

    /**
     * 分享图片需要的存储权限
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static String emptyProcessName;

    public static String cachedProcessName;

    static {
        emptyProcessName = "";
    }

    /**
     * 分享文件
     *
     * @param owner        分享文件时候的上下文
     * @param sharedModel  分享的内容
     * @param shareCb      分享结果回调
     * @param platformType 用户想要分享的平台
     */
    public static void share(@NonNull Activity owner, @NonNull WBShareModel sharedModel, @Nullable ShareLauncherListener shareCb, ThirdChannel platformType) {
        new ShareAction(owner, sharedModel, platformType,
                shareCb == null ? new ShareLauncherListener() {
                    @Override
                    public boolean onInterceptorShare(@NonNull WBShareModel shareModel) {
                        return false;
                    }

                    @Override
                    public void onShareSuccess(@NonNull WBShareModel sharedModel) {
                        logDebug("default callback ---  onShareSuccess");
                    }

                    @Override
                    public void onShareFail(@NonNull WBShareModel sharedModel, int errorCode, @NonNull String originMessage) {
                        logDebug("default callback ---  onShareFail: code:" + errorCode + "   , msg: " + originMessage);
                    }

                    @Override
                    public void onShareCancel(@Nullable WBShareModel sharedModel, @NonNull String originMessage) {
                        logDebug("default callback ---  onShareFail:    , msg: " + originMessage);
                    }
                } : shareCb).share();
    }

    /**
     * 获取当前进程的名称
     */
    public static boolean hasPermissions(@NonNull Context context, String... permissions) {
        // Stops at the first permission not granted; an empty list returns true.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static String getCurrentProcessName(Context context) {
        Context appContext = null;
        // Prefers the application context for the system service lookup, falling back to the given
        // context.
        if (context.getApplicationContext() != null) {
            appContext = context.getApplicationContext();
        } else {
            appContext = context;
        }

        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        String processName = "";
        // With no entry matching this pid the result stays empty; entries are scanned to the end,
        // so the last match would win.
        if (am != null && am.getRunningAppProcesses() != null && !am.getRunningAppProcesses().isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    processName = info.processName;
                }
            }
        }
        return processName;
    }

    /**
     * 判断是否是主进程
     *
     * @param context 上下文
     * @return 是否是主进程
     */
    public static boolean isMainProcess(Context context, String processName) {
        // A name passed in skips the lookup; a null or empty name triggers it.
        if (TextUtils.isEmpty(processName)) {
            processName = getCurrentProcessName(context);
        }

        // The main process is the one whose name equals the package name; a null name counts as
        // main.
        return processName != null ? processName.equals(context.getPackageName()) : true;
    }

    /**
     * 复制文件
     * @param fileSource 源文件
     * @param fileDest 目标文件
     */
    public static void copyFile(File fileSource,File fileDest){
        // Any failure is printed and a partly written destination is removed, so the caller
        // never uses a truncated copy.
        BitmapUtils.copyFile(fileSource, fileDest);
    }

    /**
     * dp 转 px
     */
    public static int dpToPx(@NonNull Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 按质量压缩图片
     *
     * @param bitmap    bitmap实例
     * @param byteLimit 压缩的最大值
     * @return 压缩的比特流数组
     */
    public static byte[] compressWithLimit(Bitmap bitmap, int byteLimit) {
        return compressBitmap(bitmap, byteLimit, true);
    }

    /**
     * 压缩图片
     *
     * @param bitmap    位图对象
     * @param byteLimit 比特流的字节大小
     * @param isQuality 是否按质量压缩
     */
    public static byte[] compressBitmap(Bitmap bitmap, int byteLimit, boolean isQuality) {
        // The full-quality JPEG size is the baseline; a byteLimit of 0 or less returns that JPEG
        // unchanged.
        byte[] result = compressToJpeg(bitmap);
        if (byteLimit <= 0) {
            return result;
        }
        int length = result.length;
        if (isQuality) {
            result = compressToLimit(bitmap, byteLimit, length);
        } else {
            result = scaleToLimit(bitmap, byteLimit, length);
        }
        return result;
    }

    /**
     * 将 Bitmap 转换成 JPEG 格式。
     */
    public static byte[] compressToJpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] result = out.toByteArray();
        try {
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 按质量压缩图片。
     */
    public static byte[] compressToLimit(Bitmap bitmap, int limitSize, int rawSize) {
        if (rawSize <= limitSize) {
            // Already small enough, so the bitmap is encoded again at quality 100 and returned.
            return compressToJpeg(bitmap);
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int temp = 1;
        boolean suc = false;
        while (!suc && temp < 10) {
            double factor = Math.pow(0.8, temp);
            // Quality falls as 0.8 to the power temp: 80, 64, 51, 40, 32, 26, 20, 16, then 13 for
            // temp 1 through 9.
            int quality = (int) (factor * 100);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
            if (output.size() < limitSize) {
                suc = true;
            } else {
                // compress appends to the stream, so it is cleared before the next quality is
                // tried.
                output.reset();
                temp++;
            }
        }
        if (!suc) {
            // Even quality 13 did not fit, so dimensions are shrunk instead.
            return scaleToLimit(bitmap, limitSize, rawSize);
        }
        return output.toByteArray();
    }

    /**
     * 按尺寸压缩图片。
     */
    public static byte[] scaleToLimit(Bitmap bitmap, int limitSize, int rawSize) {
        byte[] data = compressToJpeg(bitmap);
        if (data.length <= limitSize) {
            return data;
        }
        while (data.length > limitSize) {
            // Each pass decodes the last JPEG, so it shrinks the previous result rather than the
            // original bitmap.
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            // Dividing each side by parts cuts the area by about parts squared: 2,000,000 bytes
            // against a 491,520 limit gives sqrt(4.07) rounded up to 3, so each side becomes a
            // third as long.
            int parts = (int) (Math.ceil(Math.sqrt(data.length * 1.0 / limitSize)));
            Bitmap temp = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / parts, bitmap.getHeight() / parts, true);
            data = compressToJpeg(temp);
        }
        return data;
    }

    public static void logDebug(String info) {
        Log.d("WB_SHARE", info);
    }
}
