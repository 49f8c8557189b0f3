/*
 * Registers the personal group's twelve routes into ARouter's table: eleven screens and one
 * provider. Each entry is built, null-checked and put in turn through one reused local. Most keys
 * keep mixed case, for example /personal/bindingAccount, while the path inside each RouteMeta is
 * all lower case, so callers must use the key's exact spelling. Three screens declare typed extras
 * through mapOf; the rest pass null.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.user.activity.AccountSecurityActivity;
import com.zalvotec.who.user.activity.BindActivity;
import com.zalvotec.who.user.activity.CheckNumberActivity;
import com.zalvotec.who.user.activity.CountryActivity;
import com.zalvotec.who.user.activity.GiftDetailActivity;
import com.zalvotec.who.user.activity.InputNickNameActivity;
import com.zalvotec.who.user.activity.PhoneAuthActivity;
import com.zalvotec.who.user.activity.ProfileSettingActivity;
import com.zalvotec.who.user.activity.SettingActivity;
import com.zalvotec.who.user.activity.ThosePlayedActivity;
import com.zalvotec.who.user.activity.n.NewAccountSecurityActivity;
import com.zalvotec.who.user.route.AppMarketRoute;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class ARouter$$Group$$personal implements IRouteGroup {
   public static final int $stable = 0;

   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      // With a null table the method returns at once, leaving nothing half-filled.
      if (atlas == null) {
         return;
      }

      // bindingAccount leads to AccountSecurityActivity, while newbindingAccount below leads to
      // NewAccountSecurityActivity, so the two keys reach different screens.
      RouteMeta meta = RouteMeta.build(RouteType.ACTIVITY, AccountSecurityActivity.class, "/personal/bindingaccount", "personal", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/personal/bindingAccount", meta);
      // biz, channelType and type all carry code 3. The same three names with the same code
      // reappear in checkNumber's extras.
      meta = RouteMeta.build(RouteType.ACTIVITY, BindActivity.class, "/personal/bindingnumber", "personal", MapsKt.mapOf(new Pair[]{TuplesKt.to("biz", 3), TuplesKt.to("channelType", 3), TuplesKt.to("type", 3)}), -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/personal/bindingNumber", meta);
      // Eight extras: autoSendCode uses code 0; biz, channelType and type use 3; the other four
      // use 8. The names are case-sensitive map keys, so country and countryCode are separate
      // entries.
      meta = RouteMeta.build(RouteType.ACTIVITY, CheckNumberActivity.class, "/personal/checknumber", "personal", MapsKt.mapOf(new Pair[]{TuplesKt.to("country", 8), TuplesKt.to("autoSendCode", 0), TuplesKt.to("biz", 3), TuplesKt.to("phoneNumber", 8), TuplesKt.to("countryCode", 8), TuplesKt.to("channelType", 3), TuplesKt.to("geeTest", 8), TuplesKt.to("type", 3)}), -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/personal/checkNumber", meta);
      // showAsDialog carries code 0, the same code as autoSendCode above.
      meta = RouteMeta.build(RouteType.ACTIVITY, CountryActivity.class, "/personal/countrycode", "personal", MapsKt.mapOf(new Pair[]{TuplesKt.to("showAsDialog", 0)}), -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/personal/countryCode", meta);
      meta = RouteMeta.build(RouteType.ACTIVITY, ProfileSettingActivity.class, "/personal/edituserinfo", "personal", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/personal/editUserInfo", meta);
      meta = RouteMeta.build(RouteType.ACTIVITY, GiftDetailActivity.class, "/personal/giftdetail", "personal", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/personal/giftDetail", meta);
      meta = RouteMeta.build(RouteType.ACTIVITY, InputNickNameActivity.class, "/personal/inputnickname", "personal", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/personal/inputNickName", meta);
      // This is the only PROVIDER in the group: the router resolves it to an object instead of
      // starting a screen.
      meta = RouteMeta.build(RouteType.PROVIDER, AppMarketRoute.class, "/personal/jumpappstore", "personal", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/personal/jumpAppStore", meta);
      // This key spells newbindingAccount with a lower-case b, unlike bindingAccount, and lookups
      // must match that spelling.
      meta = RouteMeta.build(RouteType.ACTIVITY, NewAccountSecurityActivity.class, "/personal/newbindingaccount", "personal", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/personal/newbindingAccount", meta);
      meta = RouteMeta.build(RouteType.ACTIVITY, PhoneAuthActivity.class, "/personal/phoneauth", "personal", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/personal/phoneAuth", meta);
      meta = RouteMeta.build(RouteType.ACTIVITY, ThosePlayedActivity.class, "/personal/playedtogether", "personal", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/personal/playedTogether", meta);
      // setting is the only key in this group whose spelling already equals its lower-case path.
      meta = RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/personal/setting", "personal", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/personal/setting", meta);
   }
}
