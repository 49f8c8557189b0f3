/*
 * Gathers device facts for reporting: memory from ActivityManager, /proc/meminfo or the Java
 * runtime, CPU frequency and hardware from /sys and /proc, and ids and version names through
 * AppDeviceInfoProvider, RomUtils and DeviceIdUtils. Reads that fail do not throw. Instead they
 * return 0, -1, an empty string, null or Build.HARDWARE, depending on the method. Memory values
 * without a Context are in MB, while the Context form returns bytes.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.zalvotec.core.base.WBContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * 设备信息：内存、CPU、版本号、设备号 <br>
 * 不带 Context 的内存值单位是 MB
 */
public final class DeviceUtils {
    /**
     * 1024 * 1024 = 1048576 bytes.
     */
    public static final long MB = 1024L * 1024L;

    private DeviceUtils() {
    }

    /** 设备总内存（字节），读不到时为 0 */
    public static long getTotalMemory(Context context) {
        if (context == null) {
            return 0;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // This value is in bytes, unlike the MB forms below.
        return info.totalMem;
    }

    /** 设备总内存（MB） */
    public static long getTotalMemory() {
        // meminfo reports kB, so dividing by 1024 gives MB: 7823456 kB gives 7640 MB.
        return readMemInfoKb("MemTotal") / 1024;
    }

    /** 设备可用内存（MB） */
    public static long getFreeMemory() {
        // Kernels without a MemAvailable line give 0.
        return readMemInfoKb("MemAvailable") / 1024;
    }

    /** APP 已用内存（MB） */
    public static int getAppUsedMemory() {
        Runtime runtime = Runtime.getRuntime();
        // This measures only the Java heap: 64 MB allocated with 20 MB free gives 44.
        return (int) ((runtime.totalMemory() - runtime.freeMemory()) / MB);
    }

    /** APP 最大可用内存（MB） */
    public static int getAppMaxMemory() {
        return (int) (Runtime.getRuntime().maxMemory() / MB);
    }

    /** /proc/meminfo 中某一项的 kB 值，读不到时为 0 */
    public static long readMemInfoKb(String key) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Matching the key with its colon keeps "Mem" from matching "MemTotal"; the first
                // matching line wins.
                if (line.startsWith(key + ":")) {
                    // Strips the unit and spaces: "MemTotal:   7823456 kB" becomes "7823456".
                    String value = line.substring(key.length() + 1).replace("kB", "").trim();
                    return Long.parseLong(value);
                }
            }
        } catch (IOException | NumberFormatException ignored) {
            // 没有 meminfo
        }
        return 0;
    }

    /** 所有核里最高的 CPU 频率（kHz），读不到时为 -1 */
    public static int getMaxFreqKHz() {
        // It stays -1 when no core has a readable frequency file.
        int maxFreq = -1;
        for (int i = 0; i < getCpuCoreCount(); i++) {
            File file = new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
            if (!file.exists()) {
                continue;
            }
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line = reader.readLine();
                if (line != null) {
                    // Keeps the highest value: cores reporting 1800000 and 2840000 give 2840000.
                    maxFreq = Math.max(maxFreq, Integer.parseInt(line.trim()));
                }
            } catch (IOException | NumberFormatException ignored) {
                // 跳过这个核
            }
        }
        return maxFreq;
    }

    public static int getCpuMaxFreqKHz() {
        return getMaxFreqKHz();
    }

    /** 最高 CPU 频率（kHz）的文本 */
    public static String getCpuMaxFreq() {
        return String.valueOf(getMaxFreqKHz());
    }

    public static int getCpuCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /** /proc/cpuinfo 的 Hardware 项，没有时用 Build.HARDWARE */
    public static String getCpuHardware() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The value is taken after the first colon: "Hardware\t: X" gives "X".
                if (line.startsWith("Hardware")) {
                    int index = line.indexOf(':');
                    if (index >= 0) {
                        return line.substring(index + 1).trim();
                    }
                }
            }
        } catch (IOException ignored) {
            // 没有 cpuinfo
        }
        // Used when the line is missing or the file cannot be read.
        return Build.HARDWARE;
    }

    public static String getOsVersion() {
        return AppDeviceInfoProvider.getOsVersion();
    }

    public static String getRomVersion() {
        return RomUtils.getRomVersion();
    }

    public static String getDeviceId() {
        return AppDeviceInfoProvider.getDeviceId();
    }

    public static String getDeviceId(Context context) {
        return DeviceIdUtils.getDeviceId(context);
    }

    public static String getImei() {
        return AppDeviceInfoProvider.readImei(WBContext.getContext());
    }

    /** 系统不再给应用真实 MAC，统一返回系统的占位地址 */
    public static String getMacAddress(Context context) {
        return "02:00:00:00:00:00";
    }

    /** 设备参数：CPU 最高频率和内存大小的 json */
    public static String getDeviceParams(Context context) {
        return AppDeviceInfoProvider.getInstance().getDeviceInfoJson();
    }

    public static String getAppVersion() {
        PackageInfo info = getPackageInfo(WBContext.getContext());
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) {
            return 0;
        }
        // From API 28 the long version code is read; older systems only have the int versionCode.
        return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
    }

    public static PackageInfo getPackageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            // Any failure, including a missing package, gives null, and callers above turn that
            // into "" or 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
