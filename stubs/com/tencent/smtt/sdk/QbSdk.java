// Stand-in for com.tencent.smtt.sdk.QbSdk (Tencent TBS/X5 web view SDK, whose downloader needs its server and a
// device). It answers as a device without the X5 core: nothing is downloaded or installed, the core is never inited
// and its version is 0; the web view runs on the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

import com.tencent.smtt.utils.TbsLogClient;

import java.util.Map;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void setTbsLogClient(TbsLogClient client) {
    }

    public static void setDownloadWithoutWifi(boolean enabled) {
    }

    public static void setTbsListener(TbsListener listener) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
    }

    public static boolean isTbsCoreInited() {
        return false;
    }

    public static int getTbsVersion(Context context) {
        return 0;
    }
}
