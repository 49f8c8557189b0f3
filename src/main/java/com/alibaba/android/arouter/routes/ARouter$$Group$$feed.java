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

import unnamed.NullChecks;
import org.jetbrains.annotations.Nullable;
import unnamed.PairFactory;

/**
 * Route group "feed". It registers activity, provider and fragment routes in one pass, and all of
 * them share the group "feed".
 */
@StabilityInferred(
   parameters = 1
)
public final class ARouter$$Group$$feed implements IRouteGroup {
   public static final int $stable = 0;

   /**
    * Skipped entirely when the atlas is null. Each key is put once per call, so a later put under
    * the same key would replace the earlier entry.
    */
   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      if (atlas != null) {
         // Each pair maps a parameter name to a type number. The map built from it is stored as
         // the route's parameter table.
         Pair[] catDiaryParams = new Pair[]{PairFactory.create("targetUid", 8)};
         RouteMeta meta = RouteMeta.build(RouteType.ACTIVITY, CatDiaryFeedsActivity.class, "/feed/catdiary", "feed", MapsKt.mapOf(catDiaryParams), -1, Integer.MIN_VALUE);
         NullChecks.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/catDiary", meta);
         // The type and params locals are reused for the following routes. Each route reads
         // whatever they hold at the moment it is built.
         RouteType type = RouteType.ACTIVITY;
         Pair[] params = new Pair[]{PairFactory.create("fid", 8), PairFactory.create("sourceId", 8), PairFactory.create("feedLocation", 3), PairFactory.create("sourceType", 8), PairFactory.create("commentAnchor", 8), PairFactory.create("feedOwnerId", 8), PairFactory.create("source", 8), PairFactory.create("misc", 8)};
         meta = RouteMeta.build(type, FeedDetailActivity.class, "/feed/enter", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         NullChecks.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/enter", meta);
         // A null parameter map is passed for routes that declare no parameters.
         meta = RouteMeta.build(type, ExploreActivity.class, "/feed/explore", "feed", null, -1, Integer.MIN_VALUE);
         NullChecks.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/explore", meta);
         params = new Pair[]{PairFactory.create("defaultIndex", 3)};
         meta = RouteMeta.build(type, FindFriendJoinAndPlayActivity.class, "/feed/findfriendjoinandplay", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         NullChecks.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/findFriendJoinAndPlay", meta);
         params = new Pair[]{PairFactory.create("data", 8)};
         meta = RouteMeta.build(type, FusionFeedActivity.class, "/feed/fusionfeed", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         NullChecks.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/fusionFeed", meta);
         meta = RouteMeta.build(type, GalleryDetailListActivity.class, "/feed/gallerydetaillist", "feed", null, -1, Integer.MIN_VALUE);
         NullChecks.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/galleryDetailList", meta);
         params = new Pair[]{PairFactory.create("uid", 8)};
         meta = RouteMeta.build(type, GalleryListActivity.class, "/feed/gallerylist", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         NullChecks.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/galleryList", meta);
         params = new Pair[]{PairFactory.create("groupId", 4)};
         meta = RouteMeta.build(type, GroupFeedsActivity.class, "/feed/groupfeedlist", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         NullChecks.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/groupFeedList", meta);
         params = new Pair[]{PairFactory.create("id", 3)};
         meta = RouteMeta.build(type, FeedTagListActivity.class, "/feed/moretag", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         NullChecks.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/moreTag", meta);
         meta = RouteMeta.build(type, NearFeedsActivity.class, "/feed/nearby", "feed", null, -1, Integer.MIN_VALUE);
         NullChecks.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/nearby", meta);
         params = new Pair[]{PairFactory.create("uid", 8)};
         meta = RouteMeta.build(type, PaintListActivity.class, "/feed/paintlist", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         NullChecks.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/paintList", meta);
         // This route is built with PROVIDER directly rather than through the type variable, so
         // the variable stays ACTIVITY for the routes after it.
         meta = RouteMeta.build(RouteType.PROVIDER, FeedProvider.class, "/feed/provider", "feed", null, -1, Integer.MIN_VALUE);
         NullChecks.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/provider", meta);
         // This is a long parameter list. Some names appear in two spellings, such as "groupId"
         // and "pageId" beside snake case keys, and each spelling is a separate map key.
         params = new Pair[]{PairFactory.create("visibleInfo", 8), PairFactory.create("button_type", 8), PairFactory.create("groupId", 4), PairFactory.create("key_share_misc", 8), PairFactory.create("defaultInputStyle", 8), PairFactory.create("imageInfo", 8), PairFactory.create("atInfo", 8), PairFactory.create("extraParams", 8), PairFactory.create("wordCardInfo", 8), PairFactory.create("key_forward_content", 8), PairFactory.create("key_share_source", 8), PairFactory.create("feed_error_msg", 8), PairFactory.create("key_post_type", 3), PairFactory.create("audioInfo", 8), PairFactory.create("newShareSource", 3), PairFactory.create("placeholderText", 8), PairFactory.create("from", 8), PairFactory.create("voice_room_id", 8), PairFactory.create("unified_jump", 8), PairFactory.create("share_content_info", 9), PairFactory.create("similarTagInfo", 8), PairFactory.create("share_model", 9), PairFactory.create("image_url", 8), PairFactory.create("voice_broadcast_id", 8), PairFactory.create("pageId", 8), PairFactory.create("shareValue", 3), PairFactory.create("at_list", 8), PairFactory.create("key_url_title", 8), PairFactory.create("analysis_name", 8), PairFactory.create("extraInfo", 8), PairFactory.create("shareTagList", 8), PairFactory.create("key_image_url", 8), PairFactory.create("shareSource", 3), PairFactory.create("title", 8), PairFactory.create("sid", 8), PairFactory.create("tagInfo", 8), PairFactory.create("analysisName", 8), PairFactory.create("buttonType", 8), PairFactory.create("textInfo", 8), PairFactory.create("sceneInfo", 8), PairFactory.create("extra", 8), PairFactory.create("saveDraft", 8), PairFactory.create("game_id", 8), PairFactory.create("key_url", 8), PairFactory.create("groupSpaceContent", 3), PairFactory.create("feed_pk_theme_content", 8), PairFactory.create("feed_card", 8), PairFactory.create("share_feed_model", 8), PairFactory.create("share_start_from", 8), PairFactory.create("key_forward_name", 8), PairFactory.create("key_url_desc", 8), PairFactory.create("limitInfo", 8)};
         meta = RouteMeta.build(type, PostFeedActivity.class, "/feed/publish", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         NullChecks.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/publish", meta);
         // The type is switched to FRAGMENT only for the share dialog. It must be set back to
         // ACTIVITY before the next route is built.
         type = RouteType.FRAGMENT;
         params = new Pair[]{PairFactory.create("shareFrom", 8), PairFactory.create("tag_name", 8), PairFactory.create("tag_id", 8), PairFactory.create("msg_id", 8), PairFactory.create("feedModel", 8), PairFactory.create("misc", 8)};
         meta = RouteMeta.build(type, FeedShareDialogFragment.class, "/feed/share", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         NullChecks.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feed/share", meta);
         // Restores ACTIVITY. Without this line the sharegroup and timeline routes would be
         // registered as fragments.
         type = RouteType.ACTIVITY;
         params = new Pair[]{PairFactory.create("share_feed_model", 8), PairFactory.create("groupName", 8), PairFactory.create("images", 8), PairFactory.create("share_feed_text", 8), PairFactory.create("groupTag", 9), PairFactory.create("forward", 3), PairFactory.create("newShareSource", 3), PairFactory.create("groupId", 4), PairFactory.create("feedModel", 9)};
         RouteMeta activityMeta = RouteMeta.build(type, ChatGroupPublishActivity.class, "/feed/sharegroup", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         NullChecks.checkNotNullExpressionValue(activityMeta, "build(...)");
         atlas.put("/feed/shareGroup", activityMeta);
         // The key below is "/feed/timeLine", while the path passed to build is "/feed/timeline".
         params = new Pair[]{PairFactory.create("user_id", 8), PairFactory.create("user_name", 8), PairFactory.create("temp_top_feeds", 11), PairFactory.create("type", 3), PairFactory.create("is_friend", 3)};
         activityMeta = RouteMeta.build(type, UserFeedActivity.class, "/feed/timeline", "feed", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         NullChecks.checkNotNullExpressionValue(activityMeta, "build(...)");
         atlas.put("/feed/timeLine", activityMeta);
      }

   }
}
