/*
 * Finds native libraries mapped into the current process from outside the app's own and the
 * platform's directories, and unloads the ones that were not in a remembered baseline.
 * getLoadedSoLibs scans /proc/<pid>/maps. getCachedSoLibs stores that scan as the baseline in the
 * private SECURITY_CHECK_CACHE preferences whenever SecurityCheckState says a refresh is due.
 * uninstallNewSoLibs compares a fresh scan with the baseline and passes the path of each extra
 * library to the native unInstall.
 */
package com.zalvotec.sdk.security.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.SecurityCheckState;

public final class SoInjectCheckUtil {

    /**
     * Reads the package name back through PackageManager; any exception is printed and yields
     * null, which getLoadedSoLibs treats as nothing to scan.
     */
    public static synchronized String getPackageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when isChecking is false. On a refresh, an empty scan is not written, so the
     * previously stored baseline survives, but the refresh is still marked done and the empty set
     * is returned.
     */
    public static Set<String> getCachedSoLibs(Context context, boolean isChecking) {
        if (!isChecking) {
            return null;
        }
        if (SecurityCheckState.shouldRefresh(context)) {
            HashSet<String> loadedSoLibs = getLoadedSoLibs(context);
            if (!loadedSoLibs.isEmpty()) {
                context.getSharedPreferences("SECURITY_CHECK_CACHE", Context.MODE_PRIVATE)
                        .edit().putStringSet("SO_SET", loadedSoLibs).apply();
            }
            SecurityCheckState.markRefreshed(context);
            return loadedSoLibs;
        } else {
            // Wrapped in a new set because a set returned by SharedPreferences must not be
            // modified; an absent key gives an empty set.
            return new HashSet<>(context.getSharedPreferences("SECURITY_CHECK_CACHE", Context.MODE_PRIVATE)
                    .getStringSet("SO_SET", new HashSet<>()));
        }
    }

    // Unloads every mapped foreign .so that is not part of the cached baseline set.
    public static void uninstallNewSoLibs(Context context) {
        // When this call triggers a refresh, the baseline is a scan taken just before the next
        // one, so only libraries mapped between the two scans count as new.
        Set<String> cachedSoLibs = getCachedSoLibs(context, true);
        Set<String> loadedSoLibs = getLoadedSoLibs(context);
        if (loadedSoLibs == null || loadedSoLibs.size() == 0) {
            return;
        }
        if (cachedSoLibs == null) {
            cachedSoLibs = new HashSet<>();
        }
        List<String> newSoList = new ArrayList<>();
        for (String loadedSo : loadedSoLibs) {
            if (!cachedSoLibs.contains(loadedSo)) {
                newSoList.add(loadedSo);
            }
        }
        if (newSoList.isEmpty()) {
            return;
        }
        for (String newSo : newSoList) {
            // Keeps the text from the first " /" onward, leading space included: for "7f00-7f10
            // r-xp 00000000 fd:01 42  /data/local/tmp/libx.so" the argument is "
            // /data/local/tmp/libx.so".
            String soPath = newSo.substring(newSo.indexOf(" /"));
            if (!TextUtils.isEmpty(soPath)) {
                unInstall(soPath);
            }
        }
    }

    // Collects .so mappings of this process that lie outside the app's and the system's directories.
    public static HashSet<String> getLoadedSoLibs(Context context) {
        String packageName = getPackageName(context);
        if (TextUtils.isEmpty(packageName)) {
            return new HashSet<>();
        }
        HashSet<String> result = new HashSet<>();
        // Each maps line describes one mapped region, so a library mapped in several segments
        // gives several distinct entries, and the same path may reach unInstall more than once.
        File mapsFile = new File("/proc/" + android.os.Process.myPid() + "/maps");
        if (mapsFile.exists()) {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(mapsFile)));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    String trimmed = line.trim();
                    if (!TextUtils.isEmpty(trimmed) && trimmed.endsWith(".so")) {
                        // Skips the app's data directory and its install directory, in both the
                        // plain layout and the "/data/app/~~…/<package>-" layout, plus system,
                        // vendor, product and APEX library paths; any other line ending in .so is
                        // kept whole.
                        if (!trimmed.contains("/data/data/" + packageName) &&
                                !trimmed.contains("/data/app/" + packageName) &&
                                !(trimmed.contains("/data/app/~~") && trimmed.contains("/" + packageName + "-")) &&
                                !trimmed.contains("system/lib") &&
                                !trimmed.contains("/system/vendor") &&
                                !trimmed.contains("/vendor/lib") &&
                                !trimmed.contains("/product/lib") &&
                                !trimmed.contains("/apex/com.android.") &&
                                !trimmed.contains("/product/lib")
                        ) {
                            result.add(trimmed);
                        }
                    }
                }
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Implemented in native code; receives the path part of a maps line.
     */
    public static native void unInstall(String str);
}
