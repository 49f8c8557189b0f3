/*
 * Static helpers for sharing: encoding a Bitmap as JPEG bytes and shrinking them under a byte
 * limit, copying files, finding the current process name, and starting a share. Compression goes
 * through compressWithMode, which picks quality reduction (compressToLimit) or pixel scaling
 * (scaleToLimit). When none of the tried qualities fits, quality reduction falls back to scaling.
 * The static appName, appPackage and imageDir fields are shared settings written from outside.
 * share replaces a missing callback with a log-only one and passes everything to
 * PlatformShareAction.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;
import com.zalvotec.who.core.share.lib.utils.ThirdNewChannel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Name and package of the host app, set by ShareHelper.initShare from the share config.
     */
    public static String appName;
    public static String appPackage;
    /**
     * Folder (no trailing slash) that share images are copied to before the QQ SDK reads them, set by
     * ShareHelper.initShare.
     */
    public static String imageDir;
    /**
     * Equals 480 × 1024 = 491,520 bytes.
     */
    public static final int MAX_SIZE_BYTES = 480 * 1024;// 480kb

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28 px.
     */
    public static int dp2px(@NonNull Context context, float dpVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpVal * scale + 0.5f);
    }

    /**
     * Quality 100 gives the largest JPEG form of the bitmap, which the compress methods use as
     * their starting size; JPEG keeps no alpha channel, so transparent areas lose their
     * transparency.
     */
    public static byte[] toJpegBytes(Bitmap bitmap) {
        byte[] bytes;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * 质量压缩
     */
    public static byte[] compressToSize(Bitmap image, int size_byte) {
        return compressWithMode(image, size_byte, true);
    }

    /**
     * The full-quality JPEG is measured first. A size_byte of zero or less means no limit, and
     * that array is returned as is. Otherwise its length is passed on so the chosen method can
     * stop early when the image already fits.
     */
    public static byte[] compressWithMode(Bitmap image, int size_byte, boolean compress_mode) {
        byte[] bytes = toJpegBytes(image);
        if (size_byte <= 0) {
            return bytes;
        }
        byte[] quality;
        int leng = bytes.length;

        if (compress_mode) {// 使用质量压缩
            quality = compressToLimit(image, size_byte, leng);
        } else { // 使用缩小像素压缩
            quality = scaleToLimit(image, size_byte, leng);
        }
        return quality;
    }

    /**
     * 质量压缩方法
     *
     * @return 压缩质量后的图片byte[]
     */
    public static byte[] compressToLimit(Bitmap image, int maxSize, int leng) {
        // leng is the caller's full-quality size; if it already fits, the image is encoded again
        // at quality 100 and no lower quality is tried.
        if (leng <= maxSize) {
            return toJpegBytes(image);
        }

        ByteArrayOutputStream baos;
        baos = new ByteArrayOutputStream();
        boolean isFind = false;// 是否找到合适的质量
        // Tries qualities 100 × 0.8^i for i = 1 to 9, truncated: 80, 64, 51, 40, 32, 26, 20, 16,
        // 13, and stops at the first whose output is strictly under maxSize. baos is reset after
        // each miss so the sizes of failed attempts are not added together.
        for (int i = 1; !isFind && i < 10; i++) {
            int quality = (int) (100 * Math.pow(0.8, i));
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            int length = baos.size();
            if (length < maxSize) {
                isFind = true;
            } else {
                baos.reset();
            }
        }
        // 如果按0.8压缩都没找到合适的质量 ，改为使用缩小像素压缩
        if (!isFind) {
            // 质量压缩没达到要求做法：像素压缩
            return scaleToLimit(image, maxSize, leng);
        }
        return baos.toByteArray();
    }

    /**
     * 像素压缩方法
     */
    public static byte[] scaleToLimit(Bitmap bitmap, int maxSize, int sourceSize) {
        byte[] bytes = toJpegBytes(bitmap);

        if (bytes.length <= maxSize) {
            return bytes;
        }
        // Each pass decodes the current JPEG and divides both sides by ceil(sqrt(size / maxSize)),
        // so the pixel count drops by about that ratio. Example: 2,000,000 bytes with maxSize
        // 491,520 gives sqrt(4.07) ≈ 2.02, rounded up to 3, so a 3000×2000 image becomes 1000×666.
        // The result is then encoded again at quality 100, and the loop repeats until the bytes
        // fit.
        while (bytes.length > maxSize) {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            double scaleValue = Math.sqrt(1.0 * bytes.length / maxSize);
            int scaleInt = (int) Math.ceil(scaleValue);

            bitmap = Bitmap.createScaledBitmap(bitmap,
                    bitmap.getWidth() / scaleInt, bitmap.getHeight() / scaleInt, true);
            bytes = toJpegBytes(bitmap);

        }
        return bytes;
    }

    public static final int BUFFER_SIZE = 1024 * 32;

    /**
     * Exceptions are caught and printed, so the method returns normally even when the copy fails;
     * FileOutputStream truncates an existing dest before writing.
     */
    public static void copyFile(File source, File dest) {
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(source);
            outputStream = new FileOutputStream(dest);
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1 KB chunks until read returns -1. On an error after dest was opened, dest
            // is deleted, so no partly written file is left behind.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (outputStream != null) {
                dest.delete();
            }
        } finally {
            // Both streams are closed here whether the copy succeeded or not.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /************************************************************** 分享 *********************************************************/
    public static String processName;

    public static String currentProcessName = "";

    /**
     * Uses the application context when one exists, then scans the running processes for this pid.
     * The loop does not break, so if several entries match, the last one's name wins. Returns ""
     * when the service or the list is unavailable or nothing matches.
     */
    public static String getCurrentProcessName(Context context) {
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String name = "";
        if (activityManager != null
                && activityManager.getRunningAppProcesses() != null &&
                !activityManager.getRunningAppProcesses().isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    name = process.processName;
                }
            }
        }
        return name;
    }

    /**
     * 是否运行在主进程
     *
     * @param context 上下文
     * @param ProName 进程名
     * @return true：运行在主进程 false：子进程
     */
    public static boolean isMainProcess(Context context, String ProName) {
        // A non-empty ProName is used as given; otherwise the name is looked up. Only a name
        // exactly equal to the package name counts as main, so a name with a suffix such as
        // ":push" after the package is a child process. A null name counts as main.
        String currentProName = ProName;
        if (TextUtils.isEmpty(currentProName)) {
            currentProName = getCurrentProcessName(context);
        }
        if (currentProName != null) {
            return currentProName.equals(context.getPackageName());
        } else {
            return true;
        }
    }

    /**
     * 分享，未传回调时使用只打印日志的默认回调
     */
    public static void share(@NonNull Activity activity,
                             @NonNull ShareChannelInfo shareChannelInfo,
                             @Nullable ShareContentInfo shareContentInfo,
                             @Nullable ShareCallback shareCallback,
                             ThirdNewChannel channelEnum){
        // A null callback is replaced by an anonymous one whose canShare returns false and whose
        // other methods only log through logDebug; a given callback is passed on unchanged. The
        // share action is then built and started within this call.
        ShareCallback callback;
        if (shareCallback==null) {
            callback = new ShareCallback() {

                @Override
                public boolean canShare(@NonNull ShareChannelInfo shareChannelInfo, @NonNull ShareContentInfo shareContentInfo) {
                    return false;
                }

                @Override
                public void onShareStart(@NonNull ShareChannelInfo shareChannelInfo, @NonNull ShareContentInfo shareContentInfo) {
                    logDebug("default callback ---  onShareSuccess");
                }

                @Override
                public void onShareFailure(@Nullable ShareChannelInfo shareChannelInfo, @NonNull ShareContentInfo shareContentInfo, @NonNull String message) {
                    logDebug("default callback ---  onShareFail:    , msg: " + message);
                }

                @Override
                public void onShareSuccess(@NonNull ShareChannelInfo shareChannelInfo, @NonNull ShareContentInfo shareContentInfo, int Code, @NonNull String message) {
                    logDebug("default callback ---  onShareFail: code:" + Code + "   , msg: " + message);
                }
            };
        }else {
            callback = shareCallback;
        }
        new PlatformShareAction(activity,shareChannelInfo,shareContentInfo,channelEnum,callback).startShare();
    }

    public static void logDebug(String message) {
        Log.d("WB_SHARE", message);
    }

}
