/*
 * Handles an open-platform request to open a native route. It checks the path and the context,
 * splits the normalized route into a target (the first path segment) and an action (the last
 * segment), reports a tracking event, checks the pair against the granted auth list, and then
 * navigates. Each early exit sends one error through bridgeCallback and returns. Direct navigation
 * answers at once with an empty success, while routes carrying open ids are answered later by
 * UidListCallback once the ids are resolved.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.zalvotec.core.gamestart.openplatform.bean.OPNativeRouterAuthInfo;
import com.zalvotec.core.openplatform.bean.PBMessageOPRouter;
import com.zalvotec.proto.gateway.GatewayMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nOPNativeRouterModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OPNativeRouterModule.kt\ncom/wodi/core/openplatform/opmodule/router/OPNativeRouterModule\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,198:1\n739#2,9:199\n37#3:208\n36#3,3:209\n*S KotlinDebug\n*F\n+ 1 OPNativeRouterModule.kt\ncom/wodi/core/openplatform/opmodule/router/OPNativeRouterModule\n*L\n150#1:199,9\n150#1:208\n150#1:209,3\n*E\n")
public final class OPNativeRouterModule implements ActionHandler<PBMessageOPRouter.OPNativeRouter> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPRouter.OPNativeRouter nativeRouter, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull final ResponseCallback2 bridgeCallback) {
        Intrinsics.checkNotNullParameter(bridgeCallback, "bridgeCallback");
        // A missing request or an empty routerPath is rejected before the context is checked.
        if (nativeRouter == null || TextUtils.isEmpty(nativeRouter.getRouterPath())) {
            ResponseHelper.sendMissingArgument("parameter wrong,routerPath is null", bridgeCallback);
            return;
        }
        String routerPath = nativeRouter.getRouterPath();
        if (context == null) {
            ResponseHelper.sendBusinessError("context is null", bridgeCallback);
            return;
        }
        Object[] formatArgs = new Object[2];
        Uri uri = Uri.parse(UrlBuilder.toFullUrl(routerPath));
        // Null if the normalized path has no segments. With a single segment, target and action
        // are the same.
        List<String> segments = uri.getPathSegments();
        // Example: the path /message/addFriend gives target message and action addFriend; for
        // /a/b/c the middle segment is ignored.
        String target = segments.isEmpty() ? null : segments.get(0);
        final String action = uri.getLastPathSegment();
        formatArgs[0] = action;
        formatArgs[1] = target;
        // The event name puts the action before the target, as in nativerouter_addFriend_message;
        // a null segment is formatted as the text null.
        String format = String.format("nativerouter_%1$s_%2$s", Arrays.copyOf(formatArgs, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // Reported before the target and action check, so rejected requests are tracked too.
        TrackEventReporter.reportGameStartInterface(WbHttpManager.getInstance().getAppKey(), "api", "client_side", format);
        if (TextUtils.isEmpty(target) || TextUtils.isEmpty(action)) {
            ResponseHelper.sendMissingArgument("target or action 缺失！", bridgeCallback);
            return;
        }
        List<OPNativeRouterAuthInfo> authList = GameStartState.getAuthList();
        if (authList == null || authList.size() == 0) {
            ResponseHelper.sendUnauthorized("授权权限不足", bridgeCallback);
            return;
        }
        String url = null;
        // Only webview routes carry a page url, taken from the route's JSON parameter, for the
        // page-level check in isAuthorized.
        if (TextUtils.equals("webview", target)) {
            url = UrlBuilder.parseUriParams(UrlBuilder.getJsonParam(uri)).getUrl();
        }
        // target cannot be null here, because the emptiness check above has already returned
        // otherwise.
        Intrinsics.checkNotNull(target);
        if (!isAuthorized(target, action, url, authList)) {
            ResponseHelper.sendUnauthorized("授权权限不足", bridgeCallback);
            return;
        }
        // The rewrite happens after authorization, so the auth list must grant the original action
        // addFriends, not the rewritten one; every occurrence is replaced.
        if (StringsKt.contains((CharSequence) routerPath, (CharSequence) "/message/addFriends", false)) {
            routerPath = StringsKt.replace(routerPath, "/message/addFriends", "/message/addFriend", false);
        }
        // A non-empty open id diverts to openWithUids, which leaves the response to the resolution
        // callback.
        if (nativeRouter.hasOpenId() && nativeRouter.getOpenId().length() > 0) {
            String openId = nativeRouter.getOpenId();
            Intrinsics.checkNotNullExpressionValue(openId, "getOpenId(...)");
            openWithUids(context, routerPath, openId, bridgeCallback);
            return;
        }
        RouteNavigator.navigate(context, routerPath);
        ResponseHelper.sendEmptySuccess(bridgeCallback);
    }

    /**
     * Returns true at the first entry that grants the request and false when none does, including
     * for an empty list. Non-webview targets match on target and action alone. A webview request
     * matches only webview entries where both the page url and the entry url are non-empty and are
     * equal once everything from the first ? is dropped. Example: page /p?x=1 and entry /p?y=2
     * both reduce to /p.
     */
    public final boolean isAuthorized(String target, String action, String pageUrl, List<OPNativeRouterAuthInfo> list) {
        String pagePath;
        Iterator<OPNativeRouterAuthInfo> iterator = list.iterator();
        String authPath = pageUrl;
        while (iterator.hasNext()) {
            OPNativeRouterAuthInfo info = iterator.next();
            if (TextUtils.equals("webview", target) && TextUtils.equals("webview", info.getTarget())) {
                String url = info.getUrl();
                if (!TextUtils.isEmpty(pageUrl) && !TextUtils.isEmpty(url)) {
                    Intrinsics.checkNotNull(pageUrl);
                    if (StringsKt.contains((CharSequence) pageUrl, (CharSequence) "?", false)) {
                        Intrinsics.checkNotNull(pageUrl);
                        String substring = pageUrl.substring(0, StringsKt.indexOf((CharSequence) pageUrl, "?", 0, false));
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        pagePath = substring;
                    } else {
                        pagePath = authPath;
                    }
                    Intrinsics.checkNotNull(url);
                    if (StringsKt.contains((CharSequence) url, (CharSequence) "?", false)) {
                        authPath = url.substring(0, StringsKt.indexOf((CharSequence) url, "?", 0, false));
                        Intrinsics.checkNotNullExpressionValue(authPath, "substring(...)");
                    } else {
                        authPath = url;
                    }
                    if (TextUtils.equals(info.getTarget(), target) && TextUtils.equals(info.getAction(), action) && TextUtils.equals(authPath, pagePath)) {
                        return true;
                    }
                }
            } else if (TextUtils.equals(info.getTarget(), target) && TextUtils.equals(info.getAction(), action)) {
                return true;
            }
            // Resets authPath to the page url, so that on the next entry a page url without a
            // query is read unmodified.
            authPath = pageUrl;
        }
        return false;
    }

    public final void openWithUids(Context context, String routerPath, String openIds, ResponseCallback2 bridgeCallback) {
        ArrayList<String> uids = new ArrayList<>();
        // Comma lists are split and trailing empty pieces are dropped; a single id with no commas
        // is passed as is.
        if (StringsKt.contains((CharSequence) openIds, (CharSequence) ",", false)) {
            List<String> parts = new Regex(",").split(openIds, 0);
            List<String> trimmed;
            // drop trailing empty parts
            dropTrailing:
            {
                if (!parts.isEmpty()) {
                    ListIterator<String> partIterator = parts.listIterator(parts.size());
                    while (partIterator.hasPrevious()) {
                        if (partIterator.previous().length() != 0) {
                            // After previous() returns index i, nextIndex() is i, so taking i + 1
                            // keeps everything through the last non-empty piece: a,b,, gives [a,
                            // b], ,a keeps its leading empty piece, and ,, yields no ids.
                            trimmed = CollectionsKt.take(parts, partIterator.nextIndex() + 1);
                            break dropTrailing;
                        }
                    }
                }
                trimmed = CollectionsKt.emptyList();
            }
            String[] array = trimmed.toArray(new String[0]);
            uids.addAll(Arrays.asList(Arrays.copyOf(array, array.length)));
        } else {
            uids.add(openIds);
        }
        UidResolver.resolveUids(uids, new UidListCallback(routerPath, bridgeCallback, context));
    }
}
