/*
 * Handles the share-URL response by reading "jumpUrl" from the returned JSON object and routing to
 * it with the app context. It shows the same failure toast when the request fails, when it throws,
 * or when the URL is missing or empty.
 */
package com.zalvotec.core.gameinvite.viewmodel;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zalvotec.core.base.WBContext;

import unnamed.HttpResultCallback;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RouteNavigator;
import unnamed.ToastUtil;

public final class ShareCallback extends HttpResultCallback<JsonElement> {
    @Override
    public void onFail(int code, String msg, JsonElement data) {
        ToastUtil.show("分享失败");
    }

    @Override
    public void onSuccess(JsonElement data, String msg) {
        String url = null;
        try {
            // Null data, a non-object body, an absent "jumpUrl" key (get returns null) or a
            // non-string value all end with url still null, either here or through the catch.
            url = data == null ? null : data.getAsJsonObject().get("jumpUrl").getAsString();
        } catch (Exception ignored) {
        }
        // isEmpty treats both null and "" as failure, so a blank URL is never routed.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("分享失败");
            return;
        }
        RouteNavigator.navigate(WBContext.getContext(), url);
    }

    @Override
    public void onException(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        ToastUtil.show("分享失败");
    }
}
