/*
 * Router provider at /personal/jumpAppStore that opens this app's store details page when called
 * with a parameter map, optionally limited to one market app named by packageName. If no activity
 * can handle the request, or anything throws, a toast is shown instead.
 */
package com.zalvotec.who.user.route;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.router.provider.DialogProvider;

import java.util.List;
import java.util.Map;

import unnamed.AppToastUtil;

@Route(path = "/personal/jumpAppStore")
@StabilityInferred(parameters = 1)
public final class AppMarketRoute
implements DialogProvider {
    public static final int $stable = 0;

    @Override
    public void showDialog(Activity context, String params) {
    }

    @Override
    public void showDialogWithParams(Activity context, Map<String, String> params) {
        // A null or finishing activity is skipped, so nothing is started from a closing screen.
        if (context != null && !context.isFinishing()) {
            // Missing params or a missing key give a null package, which leaves the choice of
            // market to the system.
            String packageName = params != null ? params.get("packageName") : null;
            this.openMarketPage(context, packageName);
        }
    }

    @Override
    public void init(Context context) {
    }

    // Opens this app's store page, restricted to the given market app when one is named
    @SuppressLint(value={"QueryPermissionsNeeded"})
    public final void openMarketPage(Activity activity, String packageName) {
        try {
            String current = activity.getApplicationContext().getPackageName();
            if (!TextUtils.isEmpty(current)) {
                // The details id is always this app's own package; packageName only limits which
                // app handles it.
                Uri uri = Uri.parse("market://details?id=" + current);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                if (!TextUtils.isEmpty(packageName)) {
                    intent.setPackage(packageName);
                }
                intent.addFlags(268435456);
                // Resolving first means startActivity is called only when the named market, or any
                // market, can take the intent.
                List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, 0);
                if (!list.isEmpty()) {
                    activity.startActivity(intent);
                    return;
                }
                AppToastUtil.show("\u8bf7\u524d\u5f80\u5e94\u7528\u5546\u5e97\u66f4\u65b0");
                return;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            AppToastUtil.show("\u8bf7\u524d\u5f80\u5e94\u7528\u5546\u5e97\u66f4\u65b0");
            return;
        }
    }
}
