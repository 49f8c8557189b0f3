/*
 * Fills the caller's atlas with the sixteen routes of the feed group, one RouteMeta per key, in a
 * fixed order inside loadInto. Fourteen of them point at activities; "/feed/provider" maps to
 * FeedProvider as a provider, and "/feed/share" maps to FeedShareDialogFragment as a fragment.
 * Routes that take extras pass a map from extra name to an integer type code, built with
 * MapsKt.mapOf, and routes without extras pass null. The locals type, params and meta are reused
 * from entry to entry, so each build reads whatever those variables hold at that point. A null
 * atlas registers nothing.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.feed.FeedProvider;
import com.zalvotec.who.feed.activity.CatDiaryFeedsActivity;
import com.zalvotec.who.feed.activity.ChatGroupPublishActivity;
import com.zalvotec.who.feed.activity.ExploreActivity;
import com.zalvotec.who.feed.activity.FeedDetailActivity;
import com.zalvotec.who.feed.activity.FeedTagListActivity;
import com.zalvotec.who.feed.activity.FindFriendJoinAndPlayActivity;
import com.zalvotec.who.feed.activity.FusionFeedActivity;
import com.zalvotec.who.feed.activity.GalleryDetailListActivity;
import com.zalvotec.who.feed.activity.GalleryListActivity;
import com.zalvotec.who.feed.activity.GroupFeedsActivity;
import com.zalvotec.who.feed.activity.NearFeedsActivity;
import com.zalvotec.who.feed.activity.PaintListActivity;
import com.zalvotec.who.feed.activity.PostFeedActivity;
import com.zalvotec.who.feed.activity.UserFeedActivity;
import com.zalvotec.who.feed.fragment.FeedShareDialogFragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

@StabilityInferred(
   parameters = 1
)
public final class ARouter$$Group$$feed implements IRouteGroup {
   public static final int $stable = 0;

   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      // Every put below runs only when atlas is non-null, and put replaces any earlier value
      // stored under the same key.
      if (atlas != null) {
         Pair[] catDiaryParams = new Pair[]{TuplesKt.to("targetUid", 8)};
         // The stored path and group are lowercase ("/feed/catdiary") while the key is
         // "/feed/catDiary"; every entry in this method follows that split, so a key equals its
         // path only when the key has no capitals.
         RouteMeta meta = RouteMeta.build(RouteType.ACTIVITY, CatDiaryFeedsActivity.class, "/feed/catdiary", "feed", MapsKt.mapOf(catDiaryParams), -1, Integer.MIN_VALUE);
         // Each checkNotNullExpressionValue throws a NullPointerException naming build(...) if
         // RouteMeta.build returned null, before the following put, so a failure stops this entry
         // and all later ones from being registered.
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/catDiary", meta);
         RouteType type = RouteType.ACTIVITY;
         // FeedDetailActivity takes eight extras: feedLocation carries code 3 and the other seven
         // carry 8. The route is registered under "/feed/enter", and callers use that key, not the
         // class name.
         Pair[] params = new Pair[]{TuplesKt.to("fid", 8), TuplesKt.to("sourceId", 8), TuplesKt.to("feedLocation", 3), TuplesKt.to("sourceType", 8), TuplesKt.to("commentAnchor", 8), TuplesKt.to("feedOwnerId", 8), TuplesKt.to("source", 8), TuplesKt.to("misc", 8)};
         meta = RouteMeta.build(type, FeedDetailActivity.class, "/feed/enter", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/enter", meta);
         meta = RouteMeta.build(type, ExploreActivity.class, "/feed/explore", "feed", null, -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/explore", meta);
         // params is reassigned before each build that needs extras, while builds without extras
         // pass null instead of reusing the previous array.
         params = new Pair[]{TuplesKt.to("defaultIndex", 3)};
         meta = RouteMeta.build(type, FindFriendJoinAndPlayActivity.class, "/feed/findfriendjoinandplay", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/findFriendJoinAndPlay", meta);
         params = new Pair[]{TuplesKt.to("data", 8)};
         meta = RouteMeta.build(type, FusionFeedActivity.class, "/feed/fusionfeed", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/fusionFeed", meta);
         meta = RouteMeta.build(type, GalleryDetailListActivity.class, "/feed/gallerydetaillist", "feed", null, -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/galleryDetailList", meta);
         params = new Pair[]{TuplesKt.to("uid", 8)};
         meta = RouteMeta.build(type, GalleryListActivity.class, "/feed/gallerylist", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/galleryList", meta);
         // groupId carries code 4 here and again in the publish and shareGroup extras below,
         // unlike most extras in this group, which carry 8.
         params = new Pair[]{TuplesKt.to("groupId", 4)};
         meta = RouteMeta.build(type, GroupFeedsActivity.class, "/feed/groupfeedlist", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/groupFeedList", meta);
         params = new Pair[]{TuplesKt.to("id", 3)};
         meta = RouteMeta.build(type, FeedTagListActivity.class, "/feed/moretag", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/moreTag", meta);
         meta = RouteMeta.build(type, NearFeedsActivity.class, "/feed/nearby", "feed", null, -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/nearby", meta);
         // A fresh array is built with the same single uid entry as galleryList; the earlier array
         // is not reused.
         params = new Pair[]{TuplesKt.to("uid", 8)};
         meta = RouteMeta.build(type, PaintListActivity.class, "/feed/paintlist", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/paintList", meta);
         // The provider entry passes RouteType.PROVIDER directly, which leaves the type local at
         // ACTIVITY for the publish entry after it.
         meta = RouteMeta.build(RouteType.PROVIDER, FeedProvider.class, "/feed/provider", "feed", null, -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/provider", meta);
         // This is the largest extras map, and its names include both snake_case and camelCase
         // forms, such as button_type and buttonType or analysis_name and analysisName, which
         // count as distinct keys. mapOf keeps only the last code for a repeated name, so adding a
         // duplicate would override the earlier one without error.
         params = new Pair[]{TuplesKt.to("visibleInfo", 8), TuplesKt.to("button_type", 8), TuplesKt.to("groupId", 4), TuplesKt.to("key_share_misc", 8), TuplesKt.to("defaultInputStyle", 8), TuplesKt.to("imageInfo", 8), TuplesKt.to("atInfo", 8), TuplesKt.to("extraParams", 8), TuplesKt.to("wordCardInfo", 8), TuplesKt.to("key_forward_content", 8), TuplesKt.to("key_share_source", 8), TuplesKt.to("feed_error_msg", 8), TuplesKt.to("key_post_type", 3), TuplesKt.to("audioInfo", 8), TuplesKt.to("newShareSource", 3), TuplesKt.to("placeholderText", 8), TuplesKt.to("from", 8), TuplesKt.to("voice_room_id", 8), TuplesKt.to("unified_jump", 8), TuplesKt.to("share_content_info", 9), TuplesKt.to("similarTagInfo", 8), TuplesKt.to("share_model", 9), TuplesKt.to("image_url", 8), TuplesKt.to("voice_broadcast_id", 8), TuplesKt.to("pageId", 8), TuplesKt.to("shareValue", 3), TuplesKt.to("at_list", 8), TuplesKt.to("key_url_title", 8), TuplesKt.to("analysis_name", 8), TuplesKt.to("extraInfo", 8), TuplesKt.to("shareTagList", 8), TuplesKt.to("key_image_url", 8), TuplesKt.to("shareSource", 3), TuplesKt.to("title", 8), TuplesKt.to("sid", 8), TuplesKt.to("tagInfo", 8), TuplesKt.to("analysisName", 8), TuplesKt.to("buttonType", 8), TuplesKt.to("textInfo", 8), TuplesKt.to("sceneInfo", 8), TuplesKt.to("extra", 8), TuplesKt.to("saveDraft", 8), TuplesKt.to("game_id", 8), TuplesKt.to("key_url", 8), TuplesKt.to("groupSpaceContent", 3), TuplesKt.to("feed_pk_theme_content", 8), TuplesKt.to("feed_card", 8), TuplesKt.to("share_feed_model", 8), TuplesKt.to("share_start_from", 8), TuplesKt.to("key_forward_name", 8), TuplesKt.to("key_url_desc", 8), TuplesKt.to("limitInfo", 8)};
         meta = RouteMeta.build(type, PostFeedActivity.class, "/feed/publish", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/publish", meta);
         // type switches to FRAGMENT only for the share entry and must be set back before the next
         // activity route, which the reassignment below does.
         type = RouteType.FRAGMENT;
         params = new Pair[]{TuplesKt.to("shareFrom", 8), TuplesKt.to("tag_name", 8), TuplesKt.to("tag_id", 8), TuplesKt.to("msg_id", 8), TuplesKt.to("feedModel", 8), TuplesKt.to("misc", 8)};
         meta = RouteMeta.build(type, FeedShareDialogFragment.class, "/feed/share", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/share", meta);
         // Restores ACTIVITY for the last two entries; without this line, shareGroup and timeLine
         // would be registered as fragment routes.
         type = RouteType.ACTIVITY;
         // feedModel and groupTag carry code 9, while share_feed_model carries 8; forward and
         // newShareSource carry 3, and groupId carries 4.
         params = new Pair[]{TuplesKt.to("share_feed_model", 8), TuplesKt.to("groupName", 8), TuplesKt.to("images", 8), TuplesKt.to("share_feed_text", 8), TuplesKt.to("groupTag", 9), TuplesKt.to("forward", 3), TuplesKt.to("newShareSource", 3), TuplesKt.to("groupId", 4), TuplesKt.to("feedModel", 9)};
         RouteMeta activityMeta = RouteMeta.build(type, ChatGroupPublishActivity.class, "/feed/sharegroup", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(activityMeta, "build(...)");
         atlas.put("/feed/shareGroup", activityMeta);
         // temp_top_feeds is the only extra in this group with code 11, and type and is_friend
         // carry 3.
         params = new Pair[]{TuplesKt.to("user_id", 8), TuplesKt.to("user_name", 8), TuplesKt.to("temp_top_feeds", 11), TuplesKt.to("type", 3), TuplesKt.to("is_friend", 3)};
         activityMeta = RouteMeta.build(type, UserFeedActivity.class, "/feed/timeline", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(activityMeta, "build(...)");
         // This is the last entry; the key "/feed/timeLine" differs from the stored
         // "/feed/timeline" only in case.
         atlas.put("/feed/timeLine", activityMeta);
      }

   }
}
