/*
 * Registers two provider routes in group user. Each is built as a RouteMeta, checked for null and
 * stored under the fully qualified name of the interface it serves. DDFriendDialogProvider, at
 * /user/addFriendPopMenu, goes under DialogProvider, and UserProvider, at /user/provider, goes
 * under IUserProvider.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.who.user.UserProvider;
import com.zalvotec.who.user.widget.dd.dd.DDFriendDialogProvider;

import java.util.Map;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ARouter$$Providers$$wb_feature_user implements IProviderGroup {
    public static final int $stable = 0;

    @Override // com.alibaba.android.arouter.facade.template.IProviderGroup
    public void loadInto(@Nullable Map<String, RouteMeta> map) {
        // A null map makes the call a no-op, so neither entry is built and nothing is thrown.
        if (map == null) {
            return;
        }
        RouteMeta DDFriendDialogProvider = RouteMeta.build(RouteType.PROVIDER, DDFriendDialogProvider.class, "/user/addFriendPopMenu", "user", null, -1, Integer.MIN_VALUE);
        // checkNotNullExpressionValue throws a NullPointerException if build returned null, so a
        // null value never reaches the map.
        Intrinsics.checkNotNullExpressionValue(DDFriendDialogProvider, "build(...)");
        map.put("com.zalvotec.sdk.router.provider.DialogProvider", DDFriendDialogProvider);
        // Built with the same group, the same null parameter types and the same trailing numbers
        // as the entry above; only the destination, the path and the key differ.
        RouteMeta IUserProvider = RouteMeta.build(RouteType.PROVIDER, UserProvider.class, "/user/provider", "user", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(IUserProvider, "build(...)");
        map.put("com.zalvotec.common.psm.provider.IUserProvider", IUserProvider);
    }
}
