/*
 * Converts the game-center, home-page and tag-module records returned through the uniffi layer
 * into the app's bean classes, with one static function per record type. Top-level converters such
 * as toGameCenterMoreBean, toGameListBean, toSecondHomeRecommentUser and toTagModuleBySceneBean
 * walk nested records by calling the smaller converters for each child, so each field mapping
 * lives in one place. Nested lists and objects keep null as null rather than becoming empty.
 * orEmpty turns null into "" only where a target constructor takes strings. The functions keep no
 * state and can be called in any order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import com.google.gson.JsonObject;
import com.zalvotec.common.widget.topic.TagModuleBySceneBean;
import com.zalvotec.core.uniffi.common.HeadDressInfo;
import com.zalvotec.feat.uniffi.game_center_list.ButtonBean;
import com.zalvotec.feat.uniffi.game_center_list.Extra;
import com.zalvotec.feat.uniffi.game_center_list.FeedList;
import com.zalvotec.feat.uniffi.game_center_list.GameCenterMoreInfo;
import com.zalvotec.feat.uniffi.game_center_list.GameCenterMoreItem;
import com.zalvotec.feat.uniffi.game_center_list.InvokeApiBean;
import com.zalvotec.feat.uniffi.game_center_list.LiveRoomInfo;
import com.zalvotec.feat.uniffi.game_center_list.LiveRoomInfoItem;
import com.zalvotec.feat.uniffi.game_center_list.PackageInfo;
import com.zalvotec.feat.uniffi.game_center_list.RecommendedFriendRoom;
import com.zalvotec.feat.uniffi.game_center_list.RecommentUser;
import com.zalvotec.feat.uniffi.game_center_list.RecommentUserItem;
import com.zalvotec.feat.uniffi.game_center_list.RedDot;
import com.zalvotec.feat.uniffi.game_center_list.TagModule;
import com.zalvotec.feat.uniffi.game_center_list.VoiceItem;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.who.nativegame.bean.FollowRoom;
import com.zalvotec.who.nativegame.bean.FriendRoom;
import com.zalvotec.who.nativegame.bean.GameCenterMoreBean;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;
import com.zalvotec.who.nativegame.bean.PaintPackageBean;
import com.zalvotec.who.nativegame.bean.SecondHomePageMission;
import com.zalvotec.who.nativegame.bean.SecondHomeRecommentUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nModelHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ModelHelper.kt\ncom/wodi/who/nativegame/ffi/ModelHelperKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,169:1\n1563#2:170\n1634#2,3:171\n1563#2:174\n1634#2,3:175\n1563#2:178\n1634#2,3:179\n1563#2:182\n1634#2,3:183\n1563#2:186\n1634#2,3:187\n1563#2:190\n1634#2,3:191\n1563#2:194\n1634#2,3:195\n216#3,2:198\n*S KotlinDebug\n*F\n+ 1 ModelHelper.kt\ncom/wodi/who/nativegame/ffi/ModelHelperKt\n*L\n33#1:170\n33#1:171,3\n40#1:174\n40#1:175,3\n66#1:178\n66#1:179,3\n76#1:182\n76#1:183,3\n90#1:186\n90#1:187,3\n133#1:190\n133#1:191,3\n149#1:194\n149#1:195,3\n164#1:198,2\n*E\n"})
public final class ModelHelperKt {
    // Copies each map entry into a new JsonObject as a string property, in the map's iteration
    // order. An empty map gives an empty object; the map itself must not be null, because its
    // entries are read directly.
    public static final JsonObject toJsonObject(Map<String, String> map) {
        JsonObject jsonObject = new JsonObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            jsonObject.addProperty(entry.getKey(), entry.getValue());
        }
        return jsonObject;
    }

    // Returns "" for null and the same string otherwise, so callers that fill constructor
    // arguments get a value without a separate check.
    public static final String orEmpty(String value) {
        if (value == null) {
            value = "";
        }
        return value;
    }

    // Copies the scene and maps each tag module through toTagModuleBean, which in turn maps its
    // feed entries through toFeedListBean.
    @NotNull
    public static final TagModuleBySceneBean toTagModuleBySceneBean(@NotNull com.zalvotec.feat.uniffi.game_center_list.TagModuleBySceneBean tagModuleBySceneBean) {
        TagModuleBySceneBean result = new TagModuleBySceneBean();
        result.scene = tagModuleBySceneBean.getScene();
        List<TagModule> tagModuleList = tagModuleBySceneBean.getTagModuleList();
        ArrayList<TagModuleBySceneBean.TagModule> arrayList = null;
        // A null source list leaves tagModuleList null, while an empty one yields an empty
        // ArrayList, so consumers must handle both cases.
        if (tagModuleList != null) {
            // collectionSizeOrDefault returns the list's size because a List is a Collection, so
            // the ArrayList is presized exactly, e.g. capacity 3 for three modules; the 10 applies
            // only to iterables that are not collections.
            ArrayList<TagModuleBySceneBean.TagModule> mappedList = new ArrayList<TagModuleBySceneBean.TagModule>(CollectionsKt.collectionSizeOrDefault(tagModuleList, 10));
            // Order is kept: the module at index i of the source becomes the bean at index i of
            // the result.
            for (TagModule tagModule : tagModuleList) {
                mappedList.add(ModelHelperKt.toTagModuleBean(tagModule));
            }
            arrayList = mappedList;
        }
        result.tagModuleList = arrayList;
        return result;
    }

    // Copies the four feed fields one to one, with no null defaults.
    public static final TagModuleBySceneBean.FeedList toFeedListBean(FeedList feedList) {
        TagModuleBySceneBean.FeedList meTab = new TagModuleBySceneBean.FeedList();
        meTab.feedId = feedList.getFeedId();
        meTab.content = feedList.getContent();
        meTab.feedOwnerId = feedList.getFeedOwnerId();
        meTab.feedOwnerIcon = feedList.getFeedOwnerIcon();
        return meTab;
    }

    // Copies the six scalar fields unchanged, then maps the feed list with the same
    // null-stays-null rule as the tag module list.
    public static final TagModuleBySceneBean.TagModule toTagModuleBean(TagModule tagModule) {
        TagModuleBySceneBean.TagModule tagModuleBean = new TagModuleBySceneBean.TagModule();
        tagModuleBean.tagId = tagModule.getTagId();
        tagModuleBean.tagName = tagModule.getTagName();
        tagModuleBean.tagImg = tagModule.getTagImg();
        tagModuleBean.dayColor = tagModule.getDayColor();
        tagModuleBean.feedCount = tagModule.getFeedCount();
        tagModuleBean.nightColor = tagModule.getNightColor();
        List<FeedList> feedLists = tagModule.getFeedList();
        ArrayList<TagModuleBySceneBean.FeedList> arrayList = null;
        if (feedLists != null) {
            ArrayList<TagModuleBySceneBean.FeedList> mappedList = new ArrayList<TagModuleBySceneBean.FeedList>(CollectionsKt.collectionSizeOrDefault(feedLists, 10));
            for (FeedList feedList : feedLists) {
                mappedList.add(ModelHelperKt.toFeedListBean(feedList));
            }
            arrayList = mappedList;
        }
        tagModuleBean.feedList = arrayList;
        return tagModuleBean;
    }

    // Copies the four dress fields through setters with no conversion or defaults.
    public static final HeadDressBean toHeadDressBean(HeadDressInfo headDressInfo) {
        HeadDressBean headDressBean = new HeadDressBean();
        headDressBean.setUrlType(headDressInfo.getUrlType());
        headDressBean.setDressUrl(headDressInfo.getDressUrl());
        headDressBean.setDressSort(headDressInfo.getDressSort());
        headDressBean.setDressType(headDressInfo.getDressType());
        return headDressBean;
    }

    // Passes type through as is and runs the six string fields through orEmpty, so a null button,
    // status, opt, roomId, gameType or subType reaches the constructor as "", in the argument
    // order shown.
    public static final FollowRoom toFollowRoom(com.zalvotec.feat.uniffi.game_center_list.FollowRoom followRoom) {
        return new FollowRoom(followRoom.getType(), ModelHelperKt.orEmpty(followRoom.getButton()), ModelHelperKt.orEmpty(followRoom.getStatus()), ModelHelperKt.orEmpty(followRoom.getOpt()), ModelHelperKt.orEmpty(followRoom.getRoomId()), ModelHelperKt.orEmpty(followRoom.getGameType()), ModelHelperKt.orEmpty(followRoom.getSubType()));
    }

    // Builds a FriendRoom with orEmpty on uid, username, iconImg and intimacyIcon. The nested
    // follow room is converted only when present and is otherwise passed as null, and hadExposed
    // is copied as is.
    @NotNull
    public static final FriendRoom toFriendRoom(@NotNull RecommendedFriendRoom recommendedFriendRoom) {
        com.zalvotec.feat.uniffi.game_center_list.FollowRoom followRoom;
        return new FriendRoom(ModelHelperKt.orEmpty(recommendedFriendRoom.getUid()), ModelHelperKt.orEmpty(recommendedFriendRoom.getUsername()), ModelHelperKt.orEmpty(recommendedFriendRoom.getIconImg()), (followRoom = recommendedFriendRoom.getFollowRoom()) != null ? ModelHelperKt.toFollowRoom(followRoom) : null, ModelHelperKt.orEmpty(recommendedFriendRoom.getIntimacyIcon()), recommendedFriendRoom.getHadExposed());
    }

    // Turns the optional param map into a JsonObject, leaving param null when the source map is
    // null, and copies keyPath unchanged.
    @NotNull
    public static final GameCenterMoreBean.ListBean.RemoveRedDotBean toRemoveRedDotBean(@NotNull InvokeApiBean invokeApiBean) {
        GameCenterMoreBean.ListBean.RemoveRedDotBean removeRedDotBean = new GameCenterMoreBean.ListBean.RemoveRedDotBean();
        Map<String, String> param = invokeApiBean.getParam();
        // For example, a map {"a":"1"} becomes a JsonObject with the single string property a set
        // to "1".
        removeRedDotBean.param = param != null ? ModelHelperKt.toJsonObject(param) : null;
        removeRedDotBean.setKeyPath(invokeApiBean.getKeyPath());
        return removeRedDotBean;
    }

    // Same mapping as toRemoveRedDotBean, but into the mission-count bean;
    // toGameCenterMoreListBean feeds both from the same InvokeApiBean type.
    @NotNull
    public static final GameCenterMoreBean.ListBean.GetMissionCountBean toGetMissionCountBean(@NotNull InvokeApiBean invokeApiBean) {
        GameCenterMoreBean.ListBean.GetMissionCountBean getMissionCountBean = new GameCenterMoreBean.ListBean.GetMissionCountBean();
        Map<String, String> param = invokeApiBean.getParam();
        getMissionCountBean.param = param != null ? ModelHelperKt.toJsonObject(param) : null;
        getMissionCountBean.setKeyPath(invokeApiBean.getKeyPath());
        return getMissionCountBean;
    }

    // Copies red and count. toRedDotBean and toSecondHomePageMission copy the same two fields into
    // their own target types.
    public static final GameCenterMoreBean.ListBean.RedDotBeanX toRedDotBeanX(RedDot redDot) {
        GameCenterMoreBean.ListBean.RedDotBeanX redDotBeanX = new GameCenterMoreBean.ListBean.RedDotBeanX();
        redDotBeanX.setRed(redDot.getRed());
        redDotBeanX.setCount(redDot.getCount());
        return redDotBeanX;
    }

    public static final GameCenterMoreBean.ListBean toGameCenterMoreListBean(GameCenterMoreItem gameCenterMoreItem) {
        GameCenterMoreBean.ListBean listBean = new GameCenterMoreBean.ListBean();
        listBean.setIcon(gameCenterMoreItem.getIcon());
        listBean.setText(gameCenterMoreItem.getText());
        // The source field opt is stored through setOption, the only field in this item whose
        // source and target names differ.
        listBean.setOption(gameCenterMoreItem.getOpt());
        listBean.setButtonName(gameCenterMoreItem.getButtonName());
        listBean.setPageName(gameCenterMoreItem.getPageName());
        listBean.setSeqId(gameCenterMoreItem.getSeqId());
        // Each of the three nested objects is converted only when present, so a missing red dot,
        // remove-red-dot call or mission-count call becomes a null field.
        RedDot redDot = gameCenterMoreItem.getRedDot();
        listBean.setRedDot(redDot != null ? ModelHelperKt.toRedDotBeanX(redDot) : null);
        InvokeApiBean invokeApiBean = gameCenterMoreItem.getRemoveRedDot();
        listBean.setRemoveRedDot(invokeApiBean != null ? ModelHelperKt.toRemoveRedDotBean(invokeApiBean) : null);
        InvokeApiBean missionCountApi = gameCenterMoreItem.getGetMissionCount();
        listBean.setGetMissionCount(missionCountApi != null ? ModelHelperKt.toGetMissionCountBean(missionCountApi) : null);
        listBean.setType(gameCenterMoreItem.getType());
        return listBean;
    }

    // Fills the top-level red dot bean in the same way toRedDotBeanX fills the per-item one.
    public static final GameCenterMoreBean.RedDotBean toRedDotBean(RedDot redDot) {
        GameCenterMoreBean.RedDotBean redDotBean = new GameCenterMoreBean.RedDotBean();
        redDotBean.setRed(redDot.getRed());
        redDotBean.setCount(redDot.getCount());
        return redDotBean;
    }

    // Writes red and count straight into the mission bean's fields rather than through setters.
    @NotNull
    public static final com.zalvotec.who.nativegame.bean.SecondHomePageMission toSecondHomePageMission(@NotNull RedDot redDot) {
        com.zalvotec.who.nativegame.bean.SecondHomePageMission secondHomePageMission = new com.zalvotec.who.nativegame.bean.SecondHomePageMission();
        secondHomePageMission.red = redDot.getRed();
        secondHomePageMission.count = redDot.getCount();
        return secondHomePageMission;
    }

    // Converts the optional top red dot with toRedDotBean and maps every list item through
    // toGameCenterMoreListBean.
    @NotNull
    public static final GameCenterMoreBean toGameCenterMoreBean(@NotNull GameCenterMoreInfo gameCenterMoreInfo) {
        GameCenterMoreBean gameCenterMoreBean = new GameCenterMoreBean();
        RedDot redDot = gameCenterMoreInfo.getRedDot();
        gameCenterMoreBean.setRedDot(redDot != null ? ModelHelperKt.toRedDotBean(redDot) : null);
        List<GameCenterMoreItem> list = gameCenterMoreInfo.getList();
        ArrayList<GameCenterMoreBean.ListBean> gameCenterMoreListBean = null;
        // A null item list stays null; an empty one yields an empty list, and item order is
        // preserved.
        if (list != null) {
            ArrayList<GameCenterMoreBean.ListBean> arrayList = new ArrayList<GameCenterMoreBean.ListBean>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (GameCenterMoreItem gameCenterMoreItem : list) {
                arrayList.add(ModelHelperKt.toGameCenterMoreListBean(gameCenterMoreItem));
            }
            gameCenterMoreListBean = arrayList;
        }
        gameCenterMoreBean.setList(gameCenterMoreListBean);
        return gameCenterMoreBean;
    }

    // Copies type and show, and maps each live-room row through toGameListItemBean, which maps its
    // voice items through toVoiceList. extra is converted through toExtraBean only when present.
    @NotNull
    public static final NewVersionHomeGameBean.GameListBean toGameListBean(@NotNull LiveRoomInfo liveRoomInfo) {
        NewVersionHomeGameBean.GameListBean gameListBean = new NewVersionHomeGameBean.GameListBean();
        gameListBean.setType(liveRoomInfo.getType());
        List<LiveRoomInfoItem> list = liveRoomInfo.getList();
        ArrayList<NewVersionHomeGameBean.GameListBean.ListBean> arrayList = null;
        if (list != null) {
            ArrayList<NewVersionHomeGameBean.GameListBean.ListBean> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (LiveRoomInfoItem liveRoomInfoItem : list) {
                mappedList.add(ModelHelperKt.toGameListItemBean(liveRoomInfoItem));
            }
            arrayList = mappedList;
        }
        gameListBean.setList(arrayList);
        gameListBean.setShow(liveRoomInfo.getShow());
        Extra extra = liveRoomInfo.getExtra();
        gameListBean.setExtra(extra != null ? ModelHelperKt.toExtraBean(extra) : null);
        return gameListBean;
    }

    // Copies title, opt and buttonName unchanged.
    public static final NewVersionHomeGameBean.GameListBean.ExtraBean.ButtonBean toExtraButtonBean(ButtonBean buttonBean) {
        NewVersionHomeGameBean.GameListBean.ExtraBean.ButtonBean result = new NewVersionHomeGameBean.GameListBean.ExtraBean.ButtonBean();
        result.setTitle(buttonBean.getTitle());
        result.setOpt(buttonBean.getOpt());
        result.setButtonName(buttonBean.getButtonName());
        return result;
    }

    // Copies the title and converts the button through toExtraButtonBean when present; otherwise
    // the button is set to null.
    public static final NewVersionHomeGameBean.GameListBean.ExtraBean toExtraBean(Extra extra) {
        NewVersionHomeGameBean.GameListBean.ExtraBean extraBean = new NewVersionHomeGameBean.GameListBean.ExtraBean();
        extraBean.setTitle(extra.getTitle());
        ButtonBean button = extra.getButton();
        extraBean.setButton(button != null ? ModelHelperKt.toExtraButtonBean(button) : null);
        return extraBean;
    }

    // Copies the seven voice item fields one to one; null values are kept.
    public static final NewVersionHomeGameBean.GameListBean.ListBean.VoiceList toVoiceList(VoiceItem voiceItem) {
        NewVersionHomeGameBean.GameListBean.ListBean.VoiceList voiceList = new NewVersionHomeGameBean.GameListBean.ListBean.VoiceList();
        voiceList.setOpt(voiceItem.getOpt());
        voiceList.setButtonName(voiceItem.getButtonName());
        voiceList.setImageUrl(voiceItem.getImageUrl());
        voiceList.setTag(voiceItem.getTag());
        voiceList.setTitle(voiceItem.getTitle());
        voiceList.setHot(voiceItem.getHot());
        voiceList.setRoomId(voiceItem.getRoomId());
        return voiceList;
    }

    // Copies the row value and maps voice items with the same null-stays-null rule as the other
    // list converters.
    public static final NewVersionHomeGameBean.GameListBean.ListBean toGameListItemBean(LiveRoomInfoItem liveRoomInfoItem) {
        NewVersionHomeGameBean.GameListBean.ListBean listBean = new NewVersionHomeGameBean.GameListBean.ListBean();
        listBean.setRow(liveRoomInfoItem.getRow());
        List<VoiceItem> list = liveRoomInfoItem.getVoiceList();
        ArrayList<NewVersionHomeGameBean.GameListBean.ListBean.VoiceList> arrayList = null;
        if (list != null) {
            ArrayList<NewVersionHomeGameBean.GameListBean.ListBean.VoiceList> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (VoiceItem voiceItem : list) {
                mappedList.add(ModelHelperKt.toVoiceList(voiceItem));
            }
            arrayList = mappedList;
        }
        listBean.setVoiceList(arrayList);
        return listBean;
    }

    // startTime, duratime and openFlag pass through unchanged, while jumpUrl and scene go through
    // orEmpty, so the constructor never receives null for those two strings.
    @NotNull
    public static final PaintPackageBean toPaintPackageBean(@NotNull PackageInfo packageInfo) {
        return new PaintPackageBean(packageInfo.getStartTime(), packageInfo.getDuratime(), ModelHelperKt.orEmpty(packageInfo.getJumpUrl()), packageInfo.getOpenFlag(), ModelHelperKt.orEmpty(packageInfo.getScene()));
    }

    // Copies the ten scalar user fields without null defaults, maps the head dress list through
    // toHeadDressBean, and then copies followGameJumpUrl.
    public static final SecondHomeRecommentUser.RecommentUser toRecommentUser(RecommentUserItem recommentUserItem) {
        SecondHomeRecommentUser.RecommentUser recommentUser = new SecondHomeRecommentUser.RecommentUser();
        recommentUser.uid = recommentUserItem.getUid();
        recommentUser.username = recommentUserItem.getUsername();
        recommentUser.iconImg = recommentUserItem.getIconImg();
        recommentUser.distance = recommentUserItem.getDistance();
        recommentUser.roomId = recommentUserItem.getRoomId();
        recommentUser.roomType = recommentUserItem.getRoomType();
        recommentUser.roomName = recommentUserItem.getRoomName();
        recommentUser.icon = recommentUserItem.getIcon();
        recommentUser.buttonName = recommentUserItem.getButtonName();
        recommentUser.pageName = recommentUserItem.getPageName();
        List<HeadDressInfo> list = recommentUserItem.getHeadDressList();
        ArrayList<HeadDressBean> arrayList = null;
        if (list != null) {
            ArrayList<HeadDressBean> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (HeadDressInfo headDressInfo : list) {
                mappedList.add(ModelHelperKt.toHeadDressBean(headDressInfo));
            }
            arrayList = mappedList;
        }
        recommentUser.headDressList = arrayList;
        recommentUser.followGameJumpUrl = recommentUserItem.getFollowGameJumpUrl();
        return recommentUser;
    }

    // Copies title, buttonName and pageName and maps each user through toRecommentUser, e.g. two
    // source users give a two-element list in the same order; a null users list leaves the bean's
    // users null.
    @NotNull
    public static final SecondHomeRecommentUser toSecondHomeRecommentUser(@NotNull RecommentUser recommentUser) {
        SecondHomeRecommentUser secondHomeRecommentUser = new SecondHomeRecommentUser();
        secondHomeRecommentUser.title = recommentUser.getTitle();
        List<RecommentUserItem> list = recommentUser.getUsers();
        ArrayList<SecondHomeRecommentUser.RecommentUser> arrayList = null;
        if (list != null) {
            ArrayList<SecondHomeRecommentUser.RecommentUser> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (RecommentUserItem recommentUserItem : list) {
                mappedList.add(ModelHelperKt.toRecommentUser(recommentUserItem));
            }
            arrayList = mappedList;
        }
        secondHomeRecommentUser.users = arrayList;
        secondHomeRecommentUser.buttonName = recommentUser.getButtonName();
        secondHomeRecommentUser.pageName = recommentUser.getPageName();
        return secondHomeRecommentUser;
    }

}
