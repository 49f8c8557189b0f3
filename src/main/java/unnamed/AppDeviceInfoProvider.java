/*
 * Collects device and app identifiers for the rest of the app through one lazily created instance
 * and a set of static helpers. The static fields oaid, imei and telephonyManager are shared across
 * the process. readImei fills imei and caches the telephony service, while oaid keeps its empty
 * initial value unless code outside this class assigns it. The device-id methods choose among
 * oaid, a cached IMEI and stored ids by API level, login state and permission. Persistent ids go
 * through AppInfoSpManager, and the screen, model and version strings come from the context
 * captured when the instance is created.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.utils.view.BaseThemeUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class AppDeviceInfoProvider {


    /**
     * Looked up once by readImei from whichever context it first receives, then reused for every
     * later call.
     */
    public static TelephonyManager telephonyManager;
    /**
     * Starts empty, and getDeviceId returns it unchanged, so callers get an empty string until a
     * value is assigned.
     */
    public static String oaid = "";
    /**
     * Cache for readImei. Only a non-empty value skips the lookup, so an empty result means the
     * next call looks it up again.
     */
    public static String imei = "";


    /**
     * Held by this instance only; getOverrideId turns null into an empty string.
     */
    public String overrideId;
    /**
     * Taken once from WBContext when the singleton is built; every metric and package query below
     * reads from it.
     */
    public final Context appContext;

    public AppDeviceInfoProvider() {
        this.appContext = WBContext.getContext();
    }

    /**
     * Tencent Turing device token: TaskTuring saves it once the risk check answers, MainActivity
     * reports it.
     */
    public volatile String txDeviceToken;

    /**
     * The field is volatile, so a token saved on one thread is seen by getTxDeviceToken calls on
     * any other thread afterwards.
     */
    public void saveToken(String token) {
        txDeviceToken = token;
    }

    public String getTxDeviceToken() {
        return txDeviceToken;
    }

    public Context getContext() {
        return appContext;
    }

    /**
     * Delegates to the holder class, so the instance is created on the first call, when the JVM
     * initializes InstanceHolder.
     */
    public static AppDeviceInfoProvider getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * Android Q 及以上返回 oaid；否则已登录且能读到 imei 时返回 imei，再否则在支持时返回 oaid
     *
     * @return device id
     */
    public static String getDeviceId() {
        // On Android Q and later the oaid is returned as it is, even when empty, and the IMEI
        // branch is never reached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return oaid;
        }
        //登录了，并且读取到了imei。取imei
        if (UserSession.isLoggedIn() && !TextUtils.isEmpty(readImei(InstanceHolder.getInstance().appContext))) {
            // readImei runs twice here. This second call returns the static cache filled by the
            // first call, because that value was non-empty.
            return readImei(InstanceHolder.getInstance().appContext);
        }
        // 是否支持OAID
        // 获取设备信息 OAID
        if (!DeviceChecker.isSupported() || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Since Q and later already returned above, only API 28 (P) can reach the oaid branch.
            // For example, API 27 always yields an empty string here.
            return "";
        } else {
            //用户未登录或者登录了但是没有权限读到Imei
            return oaid;
        }
    }

    /**
     * An empty id stays empty instead of being encoded. getBytes uses the platform default
     * charset, which is UTF-8 on Android.
     */
    public static String getEncodedDeviceId() {
        String deviceId = getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            return Base64Encoder.encode(deviceId.getBytes());
        }
        return "";
    }

    /**
     * imei 加密，with base64
     *
     * @return imei base64
     */
    public static String getEncodedImei() {
        // When the cache is empty this triggers a new lookup, so it may query TelephonyManager.
        String imei = readImei(InstanceHolder.getInstance().appContext);
        if (!TextUtils.isEmpty(imei)) {
            return Base64Encoder.encode(imei.getBytes());
        }
        return "";
    }


    /**
     * Follows the same version rules as the oaid branches of getDeviceId, but a null oaid comes
     * back as an empty string. Below Q, only API 28 with DeviceChecker support returns it.
     */
    public static String getOaid() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (TextUtils.isEmpty(oaid)) {
                return "";
            }
            return oaid;
        }
        if (DeviceChecker.isSupported()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (TextUtils.isEmpty(oaid)) {
                    return "";
                }
                return oaid;
            }
        }
        return "";
    }

    /**
     * The width shrinks to 9/16 of the height only with the high theme version, a screen shorter
     * than 16:9 and a scaled font. For 1200*1920, 1920/1200 = 1.6 is below 1.78, so the result is
     * 1920*9/16 = 1080. A 1080*1920 screen is exactly 16/9, not less, so it keeps 1080.
     */
    public int getAdjustedWidth() {
        //同时满足高版本，并且字体放大，就layout宽度变成9:16
        if (BaseThemeUtil.getCurrentVersion() == BaseThemeUtil.VersionConfig.HIGH &&
                ((float) getScreenHeight() / (float) getScreenWidth() < (float) 16 / 9)
                && FontScaleUtils.isFontScaled()) {
            return (int) (getScreenHeight() * 9 / 16f);
        } else {
            return getScreenWidth();
        }
    }

    public String getChannelId() {
        return AppBuildInfo.channelId;
    }

    /**
     * Returns the application context obtained from the stored one, not the stored context itself.
     */
    public Context getAppContext() {
        return appContext.getApplicationContext();
    }

    /**
     * Model and screen size, e.g. "Pixel 7(1080*2400)" (the form the request signer sends).
     */
    public String getDeviceInfo() {
        // Produces the same text as getDeviceModel, built here straight from the display metrics.
        DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
        return Build.MODEL + "(" + dm.widthPixels + "*" + dm.heightPixels + ")";
    }

    public static String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }


    /**
     * 优先使用已保存的设备号，其次 UUID，最后临时 id
     *
     * @return unique id
     */
    public String getDeviceUniqueId() {
        // Order of choice: the stored device id, then the UUID kept under the temporary-id key,
        // then the formatted temporary id, which is also reported through the remote logger.
        String deviceId = AppInfoSpManager.getInstance().getWbDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        String uuid = getOrCreateUuid();
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }
        // 兜底唯一键值 cyrabex123-xxxx-xxxx-xxxx-时间戳


        // 兜底
        String tmpId = getOrCreateTmpId();
        // Reports the fallback id remotely before returning it.
        WBLogger.Remote.logCustom(2, "DeviceIdReader", "TmpError: " + tmpId,
                Policy.POLICY_FULL);

        return tmpId;
    }

    /**
     * 持久化保存的临时唯一key
     *
     * @return tmp id
     */
    public final String getOrCreateTmpId() {
        // Format is "cyrabex123-NNNN-NNNN-NNNN-<millis>". Each part is zero-padded from 0 to 9999,
        // e.g. 42 becomes "0042".
        String tmpId = AppInfoSpManager.getInstance().getWbDeviceIdTmp();
        // A stored value is returned as is; a new id is generated and persisted only when storage
        // holds nothing.
        if (TextUtils.isEmpty(tmpId)) {
            synchronized (this) {
                Random random = new Random();
                int r1 = random.nextInt(10000);
                int r2 = random.nextInt(10000);
                int r3 = random.nextInt(10000);
                StringBuffer ran = new StringBuffer();
                ran.append("cyrabex123");
                // Locale.US keeps the padded digits ASCII whatever the device locale is.
                ran.append(String.format(Locale.US, "-%04d-%04d-%04d-", r1, r2, r3));
                ran.append(System.currentTimeMillis());
                tmpId = ran.toString();
                AppInfoSpManager.getInstance().setWbDeviceIdTmp(tmpId);
            }
        }
        return tmpId;
    }


    public final String getOrCreateUuid() {
        // Double-checked read on the singleton's lock. A thread that waited on the lock reads
        // storage again before creating a UUID of its own. The UUID is stored under the same
        // temporary-id key that getOrCreateTmpId reads.
        String uuid = AppInfoSpManager.getInstance().getWbDeviceIdTmp();
        if (TextUtils.isEmpty(uuid)) {
            synchronized (this) {
                uuid = AppInfoSpManager.getInstance().getWbDeviceIdTmp();
                if (TextUtils.isEmpty(uuid)) {
                    uuid = UUID.randomUUID().toString();
                    AppInfoSpManager.getInstance().setWbDeviceIdTmp(uuid);
                }
            }
        }
        return uuid;
    }

    @Deprecated
    public int getScreenHeight() {
        // Reads the current display metrics on every call instead of caching them.
        return appContext.getResources().getDisplayMetrics().heightPixels;
    }

    @Deprecated
    public int getScreenWidth() {
        return appContext.getResources().getDisplayMetrics().widthPixels;
    }

    public String getDeviceModel() {
        // Formats as MODEL(width*height); for example, a 1080 by 2400 display gives
        // MODEL(1080*2400).
        return Build.MODEL + "(" + getScreenResolution() + ")";
    }

    /**
     * Cpu最高频率、内存大小
     *
     * @return device info json
     */
    public String getDeviceInfoJson() {
        // A HashMap has no key order, so the JSON may list the two keys in either order.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("cpuMaxFreq", DeviceUtils.getCpuMaxFreq());
        paramsMap.put("totalMem", String.valueOf(DeviceUtils.getTotalMemory(appContext)));
        return GsonHolder.getGson().toJson(paramsMap);
    }

    public String getOverrideId() {
        if (TextUtils.isEmpty(overrideId)) {
            return "";
        }
        return overrideId;
    }

    public void setOverrideId(String overrideId) {
        this.overrideId = overrideId;
    }

    @Deprecated
    public String getScreenResolution() {
        DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels + "*" + displayMetrics.heightPixels;
    }

    @Deprecated
    public int getCoreCount() {
       return SystemBarUtil.getStatusBarHeight();
    }


    public String getUserAgent() {
        // Example result: sswdOnline/Android <channel id> (MODEL; RELEASE; 1080*2400; <channel
        // name>). The channel id is read through the singleton.
        return String.format(
                "sswdOnline/Android %s (%s; %s; %s; %s)",
                AppDeviceInfoProvider.getInstance().getChannelId(),
                Build.MODEL,
                Build.VERSION.RELEASE,
                getScreenResolution(),
                AppChannelInfo.getChannelName()
        );
    }

    public String getAppVersionName() {
        try {
            // Any failure, such as the package not being found, falls back to "0.0". A found
            // package without a versionName returns null.
            PackageManager packageManager = appContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            return packageInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.0";

    }

    /**
     * Looks up ContextCompat by reflection, first the support-library class and then the androidx
     * one, so it works with either on the classpath. If neither loads, or the reflective call
     * throws, the permission counts as granted. Only a result other than granted returns false and
     * logs the manifest line to add.
     */
    public static boolean hasPermission(Context context, String permission) {

        Class contextCompatClass = null;

        try {
            // Try to load the v4 support library version.
            contextCompatClass = Class.forName("android.support.v4.content.ContextCompat");

        } catch (Exception ignored) {

        }
        if (contextCompatClass == null) {
            try {
                // The v4 version wasn't found. Try to load the androidx version.
                contextCompatClass = Class.forName("androidx.core.content.ContextCompat");

            } catch (Exception ignored) {

            }
        }
        if (contextCompatClass == null) {
            return true;
        } else {
            try {
                // Check permissions using the 'checkSelfPermission' method.
                Method checkMethod = contextCompatClass.getMethod("checkSelfPermission", Context.class, String.class);
                // checkSelfPermission is static, hence the null receiver; the boxed Integer result
                // is compared with PERMISSION_GRANTED.
                int permissionState = ((Integer) checkMethod.invoke(null, context, permission)).intValue();
                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    WBLogger.Logcat.tag("AppRuntimeManager").d("You can fix this by adding the following to your AndroidManifest.xml file:"
                            + "\n<uses-permission android:name=\"" + permission + "\" />");
                    return false;
                } else {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String readImei(Context context) {
        //如果设置过就直接返回
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        // Stays empty when the service is absent, when carrier privileges are missing on newer
        // releases, or when an exception occurs.
        String result = "";
        try {
            //如果没有READ_PHONE_STATE权限的话就不获取了
            if (!hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                // Returns without touching the cache, so a later call tries again once the
                // permission is granted.
                return result;
            }
            if (telephonyManager == null) {
                telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            }
            if (telephonyManager != null) {
                //android 9 以上取不到 IMEI 就过滤掉
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    // Above API 28 the IMEI is read only with carrier privileges; without them the
                    // result stays empty and is only logged.
                    if (telephonyManager.hasCarrierPrivileges()) {
                        result = telephonyManager.getImei();
                    } else {
                        WBLogger.Logcat.tag("AppRuntimeManager").d("Can not get IMEI info.");
                    }
                } else {
                    result = telephonyManager.getImei();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Even an empty result is stored, and the isEmpty check at the top treats it as not
        // cached.
        imei = result;
        return result;
    }

    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized. JVM class initialization runs this once,
         * so every getInstance call returns the same object.
         */
        public static final AppDeviceInfoProvider INSTANCE = new AppDeviceInfoProvider();

        public static AppDeviceInfoProvider getInstance() {
            return INSTANCE;
        }
    }

}
