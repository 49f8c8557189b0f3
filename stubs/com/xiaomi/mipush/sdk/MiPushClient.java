// Stand-in for com.xiaomi.mipush.sdk.MiPushClient (Xiaomi MiPush SDK, not served here). There is
// no push service: registration never completes and alias/account calls are dropped.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void setAlias(Context context, String alias, String category) {
    }

    public static void unsetAlias(Context context, String alias, String category) {
    }

    public static void setUserAccount(Context context, String userAccount, String category) {
    }

    public static void unsetUserAccount(Context context, String userAccount, String category) {
    }

    public static void clearNotification(Context context) {
    }
}
