/*
 * Fills a provider map with thirteen entries from the common feature area, each keyed by the
 * interface name string it serves and described by a RouteMeta holding its class, path and group.
 * Entries go in one at a time with Map.put. A key already present from another group is
 * overwritten here, and a group that loads later overwrites these keys in the same way. A null map
 * ends the call before any entry is built.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.common.psm.captcha.CaptchaProvider;
import com.zalvotec.common.psm.game.gamestart.provider.GameLauncherProviderImpl;
import com.zalvotec.common.psm.provider.GameInviteDialogProvider;
import com.zalvotec.common.psm.provider.InnerMatchProvider;
import com.zalvotec.common.psm.provider.impl.GiftRechargeProviderImpl;
import com.zalvotec.common.psm.provider.impl.GiftUpdateProviderImpl;
import com.zalvotec.common.psm.provider.impl.VipRoomProviderImpl;
import com.zalvotec.common.psm.provider.impl.WBCoreAppInfoSPProvider;
import com.zalvotec.common.psm.provider.impl.WishPayQuickProviderImpl;
import com.zalvotec.common.support.global.danmu.provide.GlobalBarrageProvider;
import com.zalvotec.common.support.share.ShareWithSidServiceImpl;
import com.zalvotec.common.support.share.TeamShareProvider;
import com.zalvotec.common.util.TopActivityProvider;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Providers$$wb_feature_common implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> map) {
        // Without this check, the first map.put would throw a NullPointerException.
        if (map == null) {
            return;
        }
        // The key names a user-info interface, while the class and path speak of app info. A
        // lookup uses only the key, so callers of that interface receive this class.
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, WBCoreAppInfoSPProvider.class, "/coreappinfo/provider", "coreappinfo", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.base.api.provider.ICoreUserInfoSPProvider", build);
        // The two gift entries share group "gift" but sit under different packages,
        // core.base.provider and core.base.api.provider. Each key must match its interface's exact
        // package.
        RouteMeta build2 = RouteMeta.build(RouteType.PROVIDER, GiftRechargeProviderImpl.class, "/gift/recharge", "gift", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.base.provider.IGiftRechargeProvider", build2);
        RouteMeta build3 = RouteMeta.build(RouteType.PROVIDER, GiftUpdateProviderImpl.class, "/gift/update", "gift", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.base.api.provider.IGiftUpdateDismissProvider", build3);
        RouteMeta build4 = RouteMeta.build(RouteType.PROVIDER, GlobalBarrageProvider.class, "/barrage/provider", "barrage", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.hybrid.api.provider.IGlobalBarrageProvider", build4);
        RouteMeta build5 = RouteMeta.build(RouteType.PROVIDER, TeamShareProvider.class, "/teams/share", "teams", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.gameinvite.share.ITeamShareProvider", build5);
        RouteMeta build6 = RouteMeta.build(RouteType.PROVIDER, TopActivityProvider.class, "/activity/provider", "activity", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.internalpush.provider.IActivityProvider", build6);
        // The key spells the interface with "IWIsh". Lookup compares the text, so this must match
        // the interface's real name letter for letter or the lookup finds nothing.
        RouteMeta build7 = RouteMeta.build(RouteType.PROVIDER, WishPayQuickProviderImpl.class, "/wishGift/payQuick", "wishGift", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.base.api.provider.IWIshPayQuickProvider", build7);
        RouteMeta build8 = RouteMeta.build(RouteType.PROVIDER, ShareWithSidServiceImpl.class, "/shareservice/launchfeedssquare", "shareservice", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.sdk.router.service.ShareWithSidService", build8);
        RouteMeta build9 = RouteMeta.build(RouteType.PROVIDER, VipRoomProviderImpl.class, "/room/showPayVipRoomAction", "room", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.common.psm.provider.IVipRoomProvider", build9);
        // The key "com.zalvotec.sdk.router.provider.DialogProvider" is also put by the social group.
        // Map.put keeps only the last value, so whichever loadInto runs later decides whether this
        // class or PositionMsgProvider is registered.
        RouteMeta build10 = RouteMeta.build(RouteType.PROVIDER, InnerMatchProvider.class, "/duel/innerMatch", "duel", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.sdk.router.provider.DialogProvider", build10);
        // In the captcha and gameservice entries, the group equals the path's first segment,
        // unlike the BaseUser-style registrations, where the group is set separately.
        RouteMeta build11 = RouteMeta.build(RouteType.PROVIDER, CaptchaProvider.class, "/captcha/verify", "captcha", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.base.api.provider.ICaptchaProvider", build11);
        RouteMeta build12 = RouteMeta.build(RouteType.PROVIDER, GameLauncherProviderImpl.class, "/gameservice/gamelaunchprovider", "gameservice", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.gamestart.util.provider.GameLauncherProvider", build12);
        // The key "com.zalvotec.core.dialog.IDialogProvider" is also put by the social group. With
        // Map.put only one of this class and DaziRecommendProvider survives, depending on which
        // group loads last.
        RouteMeta build13 = RouteMeta.build(RouteType.PROVIDER, GameInviteDialogProvider.class, "/internalpush/gameinvite", "internalpush", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.dialog.IDialogProvider", build13);
    }
}
