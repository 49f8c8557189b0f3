/*
 * Registers five social-area providers into the given map, each keyed by interface name with its
 * class, path and group. The common group also puts the two dialog provider keys. After both
 * groups load, only one implementation per key remains, decided by which group loads later. A null
 * map returns at once.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.core.widget.clickinterceptor.LocalStateCheckProvider;
import com.zalvotec.who.friend.DaziRecommendProvider;
import com.zalvotec.who.friend.FriendProvider;
import com.zalvotec.who.friend.MatchOverHandleProviderImpl;
import com.zalvotec.who.friend.PositionMsgProvider;

import java.util.Map;

import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Providers$$wb_feature_social implements IProviderGroup {
    /**
     * Stability constant for Jetpack Compose. loadInto reads no field, only its argument.
     */
    public static final int $stable = 0;

    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        // This entry competes with GameInviteDialogProvider for this key. Moving this put within
        // the method changes nothing; only the order in which the two groups load counts.
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, DaziRecommendProvider.class, "/daziLocal/recommend", "daziLocal", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.dialog.IDialogProvider", build);
        RouteMeta build2 = RouteMeta.build(RouteType.PROVIDER, PositionMsgProvider.class, "/chat/positionMsg", "chat", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.sdk.router.provider.DialogProvider", build2);
        RouteMeta build3 = RouteMeta.build(RouteType.PROVIDER, MatchOverHandleProviderImpl.class, "/teamInvite/matchOver", "teamInvite", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.gameinvite.provider.IMatchOverHandleProvider", build3);
        RouteMeta build4 = RouteMeta.build(RouteType.PROVIDER, FriendProvider.class, "/friend/provider", "friend", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.common.psm.provider.IFriendProvider", build4);
        // The class comes from a core widget package while the key is in gameinvite. The lookup
        // follows the key alone.
        RouteMeta build5 = RouteMeta.build(RouteType.PROVIDER, LocalStateCheckProvider.class, "/gameInvite/localCheck", "gameInvite", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.gameinvite.provider.ILocalStateCheckProvider", build5);
    }
}
