/*
 * Loads the 17 routes of the "voiceroom" group into the caller's map in one pass: four PROVIDER,
 * six FRAGMENT and seven ACTIVITY entries. Every meta path and the group string are lowercase,
 * while each map key keeps camel case. A lookup for "/voiceRoom/createRoom" therefore finds a meta
 * whose path reads "/voiceroom/createroom". Each entry is built, null-checked and then put, in
 * that order, and only the createRoom, recordAlbum and voiceRoomList routes declare extras.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.voiceroom.AudioRoomFunctionProvider;
import com.zalvotec.who.voiceroom.BottomFunctionAuctionProvider;
import com.zalvotec.who.voiceroom.BottomFunctionBlindProvider;
import com.zalvotec.who.voiceroom.BottomFunctionPKProvider;
import com.zalvotec.who.voiceroom.BottomFunctionTeamWarProvider;
import com.zalvotec.who.voiceroom.BottomFunctionTopicCardProvider;
import com.zalvotec.who.voiceroom.VoiceRoomProvider;
import com.zalvotec.who.voiceroom.activity.AudioRoomCreateActivity;
import com.zalvotec.who.voiceroom.activity.AudioRoomListActivity;
import com.zalvotec.who.voiceroom.activity.AudioRoomSearchActivity;
import com.zalvotec.who.voiceroom.activity.LiveRoomFollowActivity;
import com.zalvotec.who.voiceroom.activity.RecordAlbumActivity;
import com.zalvotec.who.voiceroom.feature.fans.club.activity.FansBoardSettingActivity;
import com.zalvotec.who.voiceroom.feature.fans.club.activity.MyJoinedFanClubActivity;
import com.zalvotec.who.voiceroom.feature.pvp.provider.PVPGameFunctionProvider;
import com.zalvotec.who.voiceroom.refactor.module.userpanel.AudioRoomUserUnifyJumpFragment;
import com.zalvotec.who.voiceroom.refactor.provider.SooFunStatusProvider;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$voiceRoom implements IRouteGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        // With a null atlas none of the 17 entries is built, so no RouteMeta objects are created
        // at all.
        if (atlas != null) {
            RouteMeta build = RouteMeta.build(RouteType.PROVIDER, PVPGameFunctionProvider.class, "/voiceroom/pvpgamefunction", "voiceroom", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            // The key "/voiceRoom/PVPGameFunction" keeps capitals that the meta path
            // "/voiceroom/pvpgamefunction" lacks.
            atlas.put("/voiceRoom/PVPGameFunction", build);
            // The entry records type FRAGMENT for BottomFunctionAuctionProvider. The pk,
            // setBlindDate, teamWar and topicCardSwitch entries built from BottomFunction classes
            // are likewise recorded as FRAGMENT, not PROVIDER.
            RouteMeta build2 = RouteMeta.build(RouteType.FRAGMENT, BottomFunctionAuctionProvider.class, "/voiceroom/auctionv3", "voiceroom", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
            atlas.put("/voiceRoom/auctionV3", build2);
            // Declares nine extras: fromGame with code 0; liveType, source and roomType with code
            // 3; and levelLimit, roomEntrance, tagId, groupId and destination with code 8.
            RouteMeta build3 = RouteMeta.build(RouteType.ACTIVITY, AudioRoomCreateActivity.class, "/voiceroom/createroom", "voiceroom", MapsKt.mapOf(new Pair[]{TuplesKt.to("levelLimit", 8), TuplesKt.to("roomEntrance", 8), TuplesKt.to("tagId", 8), TuplesKt.to("fromGame", 0), TuplesKt.to("liveType", 3), TuplesKt.to("groupId", 8), TuplesKt.to("destination", 8), TuplesKt.to("source", 3), TuplesKt.to("roomType", 3)}), -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build3, "build(...)");
            atlas.put("/voiceRoom/createRoom", build3);
            // The fansBoardSetting and myJoinedFansClub routes point at classes in the fan club
            // package, yet belong to this group because both paths start with "/voiceroom/".
            RouteMeta build4 = RouteMeta.build(RouteType.ACTIVITY, FansBoardSettingActivity.class, "/voiceroom/fansboardsetting", "voiceroom", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build4, "build(...)");
            atlas.put("/voiceRoom/fansBoardSetting", build4);
            // The key is a fixed literal, so it does not follow the class name
            // AudioRoomFunctionProvider.
            RouteMeta build5 = RouteMeta.build(RouteType.PROVIDER, AudioRoomFunctionProvider.class, "/voiceroom/functionstatus", "voiceroom", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build5, "build(...)");
            atlas.put("/voiceRoom/functionStatus", build5);
            RouteMeta build6 = RouteMeta.build(RouteType.ACTIVITY, LiveRoomFollowActivity.class, "/voiceroom/myfollow", "voiceroom", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build6, "build(...)");
            atlas.put("/voiceRoom/myFollow", build6);
            RouteMeta build7 = RouteMeta.build(RouteType.ACTIVITY, MyJoinedFanClubActivity.class, "/voiceroom/myjoinedfansclub", "voiceroom", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build7, "build(...)");
            atlas.put("/voiceRoom/myJoinedFansClub", build7);
            RouteMeta build8 = RouteMeta.build(RouteType.FRAGMENT, BottomFunctionPKProvider.class, "/voiceroom/pk", "voiceroom", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build8, "build(...)");
            atlas.put("/voiceRoom/pk", build8);
            // Of the four PROVIDER routes, only "/voiceRoom/provider" has a key that differs from
            // its path solely in the capital R.
            RouteMeta build9 = RouteMeta.build(RouteType.PROVIDER, VoiceRoomProvider.class, "/voiceroom/provider", "voiceroom", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build9, "build(...)");
            atlas.put("/voiceRoom/provider", build9);
            // Declares eight extras: recordId, recordLikeState, recordAudioLength and
            // secondaryClassificationId with code 3, and commentJumpUrl, roomUid, recordAudioUrl
            // and recordCoverUrl with code 8.
            RouteMeta build10 = RouteMeta.build(RouteType.ACTIVITY, RecordAlbumActivity.class, "/voiceroom/recordalbum", "voiceroom", MapsKt.mapOf(new Pair[]{TuplesKt.to("recordId", 3), TuplesKt.to("recordLikeState", 3), TuplesKt.to("recordAudioLength", 3), TuplesKt.to("commentJumpUrl", 8), TuplesKt.to("secondaryClassificationId", 3), TuplesKt.to("roomUid", 8), TuplesKt.to("recordAudioUrl", 8), TuplesKt.to("recordCoverUrl", 8)}), -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build10, "build(...)");
            atlas.put("/voiceRoom/recordAlbum", build10);
            // Activities without extras, such as this search screen and myFollow, pass a null
            // parameter map.
            RouteMeta build11 = RouteMeta.build(RouteType.ACTIVITY, AudioRoomSearchActivity.class, "/voiceroom/searchroom", "voiceroom", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build11, "build(...)");
            atlas.put("/voiceRoom/searchRoom", build11);
            RouteMeta build12 = RouteMeta.build(RouteType.FRAGMENT, BottomFunctionBlindProvider.class, "/voiceroom/setblinddate", "voiceroom", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build12, "build(...)");
            atlas.put("/voiceRoom/setBlindDate", build12);
            // This route shares the showUserPanel segment with the user group's route, but its
            // different first segment keeps the two keys distinct if both groups load into the
            // same map.
            RouteMeta build13 = RouteMeta.build(RouteType.FRAGMENT, AudioRoomUserUnifyJumpFragment.class, "/voiceroom/showuserpanel", "voiceroom", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build13, "build(...)");
            atlas.put("/voiceRoom/showUserPanel", build13);
            // SooFunStatusProvider gets a PROVIDER route with no extras, keyed
            // "/voiceRoom/sooFun".
            RouteMeta build14 = RouteMeta.build(RouteType.PROVIDER, SooFunStatusProvider.class, "/voiceroom/soofun", "voiceroom", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build14, "build(...)");
            atlas.put("/voiceRoom/sooFun", build14);
            RouteMeta build15 = RouteMeta.build(RouteType.FRAGMENT, BottomFunctionTeamWarProvider.class, "/voiceroom/teamwar", "voiceroom", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build15, "build(...)");
            atlas.put("/voiceRoom/teamWar", build15);
            RouteMeta build16 = RouteMeta.build(RouteType.FRAGMENT, BottomFunctionTopicCardProvider.class, "/voiceroom/topiccardswitch", "voiceroom", (Map) null, -1, Integer.MIN_VALUE);
            // Each null check sits between build and put. A failure therefore stops loadInto
            // partway, and the entries put before it stay in the map.
            Intrinsics.checkNotNullExpressionValue(build16, "build(...)");
            atlas.put("/voiceRoom/topicCardSwitch", build16);
            // The list route declares two extras, tabId and topTabId, both with type code 3. It is
            // the last entry put, and since all 17 keys differ, the order of puts does not change
            // the final map contents.
            RouteMeta build17 = RouteMeta.build(RouteType.ACTIVITY, AudioRoomListActivity.class, "/voiceroom/voiceroomlist", "voiceroom", MapsKt.mapOf(new Pair[]{TuplesKt.to("tabId", 3), TuplesKt.to("topTabId", 3)}), -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build17, "build(...)");
            atlas.put("/voiceRoom/voiceRoomList", build17);
        }
    }
}
