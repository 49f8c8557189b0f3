/*
 * Opens this app's own details page in an Android app market for a bridge call. handle reads an
 * optional "packageName" that names the market app to use, not the app whose page is shown. When
 * it is empty, handle starts an unrestricted market intent at once. Otherwise openAppMarket first
 * asks the PackageManager whether that market can resolve the intent, and falls back to any market
 * if not. Both paths build their intent with buildMarketIntent, and a missing activity ends in a
 * toast.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.sdk.log.WBLogger;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 跳转应用市场
 *
 */
public final class AppMarketModule implements BridgeModuleHandler {
    @Override
    public void handle(@Nullable Context context, @Nullable String methodName, @Nullable String data,
                              @Nullable JsonElement params, @Nullable Map <String, Object> bonusParams,
                              @Nullable Object payload) {
        // When params is non-null it must be a JSON object; Gson's getAsJsonObject throws
        // IllegalStateException for any other element.
        JsonObject paramsObject = params != null ? params.getAsJsonObject() : null;
        // An absent "packageName" key yields null, which the emptiness check below treats like an
        // empty string.
        String packageName = (paramsObject != null)
                ? (paramsObject.get("packageName") != null)
                ? paramsObject.get("packageName").getAsString() : null : null;
        if (TextUtils.isEmpty(packageName)) {
            // The details id is always the calling app's own package, and a null target leaves the
            // choice of market to the system.
            Intent intent = buildMarketIntent(context != null ? context.getPackageName() : null, null);
            if (context != null) {
                // Without any market app to open the page, a toast is shown instead.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    AppToastUtil.showToast("感谢鼓励，去应用市场也鼓励一下我们吧");
                }
            }
            // This remote log entry is written on every empty-name call, whether or not an
            // activity was started.
            WBLogger.Remote.logCustom(2, "h5", "OpenAppMarketModule", "收到的应用市场包名为空");
        } else {
            String packName = context != null ? context.getPackageName() : null;
            // TextUtils.isEmpty has already excluded null on this branch, so this check cannot
            // fail here.
            Intrinsics.checkNotNull(packageName);
            openAppMarket(context, packName, packageName);
        }

    }

    @NonNull
    public final Intent buildMarketIntent(@Nullable String packName, @Nullable String targetPackage) {
        Uri uri = Uri.parse("market://details?id=" + packName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A null targetPackage leaves the intent open to any app that handles market: URIs; a
        // non-null one limits resolution to that single app.
        intent.setPackage(targetPackage);
        // NEW_TASK lets startActivity succeed from a non-Activity Context such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public final void openAppMarket(Context context, String packName, String targetPackage) {
        boolean isSupport;
        try {
            Intent intent = buildMarketIntent(packName, targetPackage);
            if (context != null) {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // An empty result means the requested market is either not installed or cannot
                    // open market links, so the fallback below is used.
                    List <ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
                    isSupport = resolveInfoList != null && !resolveInfoList.isEmpty();
                } else {
                    isSupport = false;
                }

            } else {
                isSupport = false;

            }

            if (isSupport) {
                if (context != null) {
                    context.startActivity(intent);
                }
            } else {
                // The requested market app is unavailable; let the system pick any market.
                Intent anyMarketIntent = buildMarketIntent(packName, null);
                // With a null context nothing is started and no toast is shown.
                if (context != null) {
                    context.startActivity(anyMarketIntent);
                }
            }
        } catch (ActivityNotFoundException e) {
            // Both the direct start and the fallback start can throw here, so each failure gets
            // the same toast as handle plus a remote log entry with the exception message.
            e.printStackTrace();
            AppToastUtil.showToast("感谢鼓励，去应用市场也鼓励一下我们吧");
            WBLogger.Remote.logCustom(2, "h5", "OpenAppMarketModule", e.getMessage());
        }
    }

}
