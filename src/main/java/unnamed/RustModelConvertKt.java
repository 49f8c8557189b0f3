/*
 * Turns voice-room list and setting records from the source model types into the app's bean
 * classes, with one static converter per record type. Most null string fields become empty strings
 * and most null lists become empty lists, though a few converters pass a null list straight
 * through. Fields that arrive as JSON text are decoded by parseRoomList, parseFastList and
 * parseJumpList, which fall back to an empty list on blank or unparsable input. Composite
 * converters delegate to per-item ones: toHallParentTabsBean calls toTab and toDecorateInfo,
 * toRankList calls toRankBean, and toPartyTags and toPartyTag recurse through nested tags.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.feat.uniffi.voiceroom.list.SearchHotWordList;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomGetRankList;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListDecorateItem;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListFirstTabConfigModel;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListFirstTabModel;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListFollowInfo;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListFollowWindowInfo;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListFollowWindowInfoItem;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListItemListInfo;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSearchInfo;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabConfigModel;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabModel;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomLiveState;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomRankItemInfo;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomSettingLiveReadyConfig;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomSettingLiveStartAct;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomSettingLiveStartActEnter;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomSettingPartyTag;
import com.zalvotec.feat.uniffi.voiceroom.list.VoicesRoomListSearchInfoItem;
import com.zalvotec.who.voiceroom.bean.AudioRoomSearchBean;
import com.zalvotec.who.voiceroom.bean.CreateActBean;
import com.zalvotec.who.voiceroom.bean.FloatRecommend;
import com.zalvotec.who.voiceroom.bean.FloatRecommendList;
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean;
import com.zalvotec.who.voiceroom.bean.HallSubTabsBean;
import com.zalvotec.who.voiceroom.bean.InfoListBean;
import com.zalvotec.who.voiceroom.bean.LiveReadyConfig;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.bean.LiveStateBean;
import com.zalvotec.who.voiceroom.bean.PartyTag;
import com.zalvotec.who.voiceroom.bean.RankBean;
import com.zalvotec.who.voiceroom.bean.RankList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import java.util.List;
import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nRustModelConvert.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RustModelConvert.kt\ncom/wodi/who/voiceroom/rust/RustModelConvertKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,256:1\n1#2:257\n1563#3:258\n1634#3,3:259\n1563#3:262\n1634#3,3:263\n1563#3:266\n1634#3,3:267\n1563#3:270\n1634#3,3:271\n1563#3:274\n1634#3,3:275\n1563#3:278\n1634#3,3:279\n1563#3:282\n1634#3,3:283\n1563#3:286\n1634#3,3:287\n*S KotlinDebug\n*F\n+ 1 RustModelConvert.kt\ncom/wodi/who/voiceroom/rust/RustModelConvertKt\n*L\n41#1:258\n41#1:259,3\n88#1:262\n88#1:263,3\n102#1:266\n102#1:267,3\n133#1:270\n133#1:271,3\n205#1:274\n205#1:275,3\n215#1:278\n215#1:279,3\n222#1:282\n222#1:283,3\n236#1:286\n236#1:287,3\n*E\n")
public final class RustModelConvertKt {
    /**
     * Each search item becomes an InfoListBean whose room list is decoded from the item's JSON
     * text. A null item list gives an empty list and a null placeholder gives an empty string, so
     * the bean never receives null for either.
     */
    @NonNull
    public static final AudioRoomSearchBean toAudioRoomSearchBean(@NonNull VoiceRoomListSearchInfo searchInfo) {
        List infoBeans;
        Intrinsics.checkNotNullParameter(searchInfo, "searchInfo");
        List<VoicesRoomListSearchInfoItem> infoList = searchInfo.getInfoList();
        if (infoList != null) {
            // collectionSizeOrDefault presizes the list to the source size when it is a Collection
            // and to 10 otherwise; the same pattern appears in the converters below.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(infoList, 10));
            for (VoicesRoomListSearchInfoItem voicesRoomListSearchInfoItem : infoList) {
                // parseRoomList swallows malformed JSON, so one bad item list yields an empty room
                // list for that item instead of failing the whole search result.
                arrayList.add(new InfoListBean(voicesRoomListSearchInfoItem.getDesc(), voicesRoomListSearchInfoItem.getLabel(), parseRoomList(voicesRoomListSearchInfoItem.getList()), voicesRoomListSearchInfoItem.getRoomEntrance(), voicesRoomListSearchInfoItem.getSubLabel(), voicesRoomListSearchInfoItem.getInfoListType(), voicesRoomListSearchInfoItem.getDataType()));
            }
            infoBeans = arrayList;
        } else {
            infoBeans = CollectionsKt.emptyList();
        }
        String placeholder = searchInfo.getPlaceholder();
        if (placeholder == null) {
            placeholder = "";
        }
        return new AudioRoomSearchBean(infoBeans, placeholder);
    }

    /**
     * The parameter named date carries the act list; each act keeps its name and option, with null
     * replaced by an empty string.
     */
    @NonNull
    public static final CreateActBean toCreateActBean(@NonNull VoiceRoomSettingLiveStartActEnter date) {
        Intrinsics.checkNotNullParameter(date, "date");
        CreateActBean createActBean = new CreateActBean();
        List<VoiceRoomSettingLiveStartAct> actList = date.getActList();
        Collection arrayList;
        if (actList != null) {
            Iterable iterable = actList;
            // Sized like the other converters; the loop below walks the acts in source order.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                VoiceRoomSettingLiveStartAct voiceRoomSettingLiveStartAct = (VoiceRoomSettingLiveStartAct) it.next();
                CreateActBean.Act act = new CreateActBean.Act();
                String name = voiceRoomSettingLiveStartAct.getName();
                if (name == null) {
                    name = "";
                }
                act.name = name;
                String option = voiceRoomSettingLiveStartAct.getOption();
                if (option == null) {
                    option = "";
                }
                act.option = option;
                arrayList.add(act);
            }
        } else {
            arrayList = CollectionsKt.emptyList();
        }
        // Copying into a new ArrayList means actList always holds an ArrayList, including when the
        // source list was null and emptyList was used.
        createActBean.actList = new ArrayList<>(arrayList);
        return createActBean;
    }

    /**
     * Unlike the search converter, a null follow list is not replaced, and FloatRecommendList
     * receives null. Each item's image, title and nick name fall back to empty strings.
     */
    @NonNull
    public static final FloatRecommendList toFloatRecommendList(@NonNull VoiceRoomListFollowWindowInfo followWindows) {
        Intrinsics.checkNotNullParameter(followWindows, "followWindows");
        List<VoiceRoomListFollowWindowInfoItem> followList = followWindows.getFollowList();
        // Left null when the source has no follow list; that same null then reaches
        // FloatRecommendList below.
        ArrayList arrayList = null;

        if (followList != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(followList, 10));

            for (VoiceRoomListFollowWindowInfoItem roomListFollowWindowInfoItem : followList) {
                String img = roomListFollowWindowInfoItem.getImg();
                if (img == null) {
                    img = "";
                }
                String title = roomListFollowWindowInfoItem.getTitle();
                if (title == null) {
                    title = "";
                }
                String nickName = roomListFollowWindowInfoItem.getNickName();
                if (nickName == null) {
                    nickName = "";
                }
                FloatRecommend floatRecommend = new FloatRecommend(img, title, nickName);

                arrayList.add(floatRecommend);
            }
        }
        // The second constructor argument is fixed at false for every converted window.
        FloatRecommendList floatRecommendList = new FloatRecommendList(arrayList, false);
        return floatRecommendList;
    }

    /**
     * Copies every decoration field one to one; string fields default to empty strings, while the
     * three image-type fields are copied unchanged.
     */
    @NonNull
    public static final HallParentTabsBean.DecorateInfo toDecorateInfo(@NonNull VoiceRoomListDecorateItem decorateItem) {
        Intrinsics.checkNotNullParameter(decorateItem, "decorateItem");
        HallParentTabsBean.DecorateInfo decorateInfo = new HallParentTabsBean.DecorateInfo();
        String topBgImg = decorateItem.getTopBgImg();
        if (topBgImg == null) {
            topBgImg = "";
        }
        decorateInfo.topBgImg = topBgImg;
        // Type fields are copied as returned, with no default.
        decorateInfo.topBgImgType = decorateItem.getTopBgImgType();
        String searchImg = decorateItem.getSearchImg();
        if (searchImg == null) {
            searchImg = "";
        }
        decorateInfo.searchImg = searchImg;
        String decorateImg = decorateItem.getDecorateImg();
        if (decorateImg == null) {
            decorateImg = "";
        }
        decorateInfo.decorateImg = decorateImg;
        decorateInfo.decorateImgType = decorateItem.getDecorateImgType();
        String decorateButtonImg = decorateItem.getDecorateButtonImg();
        if (decorateButtonImg == null) {
            decorateButtonImg = "";
        }
        decorateInfo.decorateButtonImg = decorateButtonImg;
        decorateInfo.decorateButtonImgType = decorateItem.getDecorateButtonImgType();
        String jumpUrl = decorateItem.getJumpUrl();
        if (jumpUrl == null) {
            jumpUrl = "";
        }
        decorateInfo.jumpUrl = jumpUrl;
        String bgColor = decorateItem.getBgColor();
        if (bgColor == null) {
            bgColor = "";
        }
        decorateInfo.bgColor = bgColor;
        String createRoomButtonImg = decorateItem.getCreateRoomButtonImg();
        if (createRoomButtonImg == null) {
            createRoomButtonImg = "";
        }
        decorateInfo.createRoomButtonImg = createRoomButtonImg;
        String tabColor = decorateItem.getTabColor();
        if (tabColor == null) {
            tabColor = "";
        }
        decorateInfo.tabColor = tabColor;
        String buttonName = decorateItem.getButtonName();
        decorateInfo.buttonName = buttonName != null ? buttonName : "";
        return decorateInfo;
    }

    /**
     * Shared by toHallParentTabsBean for the recommend, follow and party tabs and for each tab in
     * the list; id, type, liveType and needRefresh pass through, and string fields default to
     * empty.
     */
    @NonNull
    public static final HallParentTabsBean.Tab toTab(@NonNull VoiceRoomListFirstTabModel tabModel) {
        Intrinsics.checkNotNullParameter(tabModel, "tabModel");
        HallParentTabsBean.Tab tab = new HallParentTabsBean.Tab();
        tab.tabId = tabModel.getTabId();
        tab.tabType = tabModel.getTabType();
        tab.liveType = tabModel.getLiveType();
        String tabName = tabModel.getTabName();
        if (tabName == null) {
            tabName = "";
        }
        tab.tabName = tabName;
        String param = tabModel.getParam();
        if (param == null) {
            param = "";
        }
        tab.param = param;
        String url = tabModel.getUrl();
        if (url == null) {
            url = "";
        }
        tab.url = url;
        tab.needRefresh = tabModel.getNeedRefresh();
        String backImg = tabModel.getBackImg();
        if (backImg == null) {
            backImg = "";
        }
        tab.backImg = backImg;
        String dynamicUrl = tabModel.getDynamicUrl();
        tab.dynamicUrl = dynamicUrl != null ? dynamicUrl : "";
        return tab;
    }

    /**
     * Single tabs and the decoration block stay null when absent, while a null tab list becomes an
     * empty list. Callers must null-check recommendTab, followTab, partyTab and decorateInfo but
     * can iterate tabs directly.
     */
    @NonNull
    public static final HallParentTabsBean toHallParentTabsBean(@NonNull VoiceRoomListFirstTabConfigModel model) {
        List tabList;
        Intrinsics.checkNotNullParameter(model, "model");
        HallParentTabsBean hallParentTabsBean = new HallParentTabsBean();
        VoiceRoomListFirstTabModel recommendTab = model.getRecommendTab();
        // toTab is reached only for a present tab, so a missing recommend tab stays null instead
        // of becoming an empty Tab.
        hallParentTabsBean.recommendTab = recommendTab != null ? toTab(recommendTab) : null;
        VoiceRoomListFirstTabModel followTab = model.getFollowTab();
        hallParentTabsBean.followTab = followTab != null ? toTab(followTab) : null;
        List<VoiceRoomListFirstTabModel> tabs = model.getTabs();
        if (tabs != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tabs, 10));
            for (VoiceRoomListFirstTabModel voiceRoomListFirstTabModel : tabs) {
                arrayList.add(toTab(voiceRoomListFirstTabModel));
            }
            tabList = arrayList;
        } else {
            tabList = CollectionsKt.emptyList();
        }
        hallParentTabsBean.tabs = tabList;
        // Flags and the refresh interval are copied unchanged.
        hallParentTabsBean.showSearch = model.getShowSearch();
        hallParentTabsBean.showCreateRoom = model.getShowCreateRoom();
        hallParentTabsBean.refreshSeconds = model.getRefreshSeconds();
        // tabName and visitorTabName are copied as returned, without the empty-string default
        // applied to the other string fields.
        hallParentTabsBean.tabName = model.getTabName();
        hallParentTabsBean.visitorTabName = model.getVisitorTabName();
        VoiceRoomListFirstTabModel partyTab = model.getPartyTab();
        hallParentTabsBean.partyTab = partyTab != null ? toTab(partyTab) : null;
        VoiceRoomListDecorateItem decorateInfo = model.getDecorateInfo();
        hallParentTabsBean.decorateInfo = decorateInfo != null ? toDecorateInfo(decorateInfo) : null;
        return hallParentTabsBean;
    }

    /**
     * Builds second-level tabs, with name, param and url defaulting to empty strings; a null tab
     * list yields an empty list.
     */
    @NonNull
    public static final HallSubTabsBean toHallSubTabsBean(@NonNull VoiceRoomListSecondTabConfigModel model) {
        List tabList;
        Intrinsics.checkNotNullParameter(model, "model");
        HallSubTabsBean hallSubTabsBean = new HallSubTabsBean();
        List<VoiceRoomListSecondTabModel> tabs = model.getTabs();
        if (tabs != null) {
            Iterable iterable = tabs;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                VoiceRoomListSecondTabModel voiceRoomListSecondTabModel = (VoiceRoomListSecondTabModel) it.next();
                HallSubTabsBean.Tab tab = new HallSubTabsBean.Tab();
                // The source field tabId is stored under the bean's id, not a field named tabId.
                tab.id = voiceRoomListSecondTabModel.getTabId();
                String tabName = voiceRoomListSecondTabModel.getTabName();
                if (tabName == null) {
                    tabName = "";
                }
                tab.tabName = tabName;
                String param = voiceRoomListSecondTabModel.getParam();
                if (param == null) {
                    param = "";
                }
                tab.param = param;
                String url = voiceRoomListSecondTabModel.getUrl();
                if (url == null) {
                    url = "";
                }
                tab.url = url;
                arrayList.add(tab);
            }
            tabList = arrayList;
        } else {
            tabList = CollectionsKt.emptyList();
        }
        hallSubTabsBean.tabs = tabList;
        return hallSubTabsBean;
    }

    /**
     * Permission flags are copied as-is; only the anchor level page URL gets an empty-string
     * default.
     */
    @NonNull
    public static final LiveReadyConfig toLiveReadyConfig(@NonNull VoiceRoomSettingLiveReadyConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        LiveReadyConfig liveReadyConfig = new LiveReadyConfig();
        liveReadyConfig.haveRecordPermission = config.getHaveRecordPermission();
        liveReadyConfig.havePartyPermission = config.getHavePartyPermission();
        liveReadyConfig.haveVideoPermission = config.getHaveVideoPermission();
        String anchorLevelPageUrl = config.getAnchorLevelPageUrl();
        liveReadyConfig.anchorLevelPageUrl = anchorLevelPageUrl != null ? anchorLevelPageUrl : "";
        return liveReadyConfig;
    }

    /**
     * Both follow and recommend lists arrive as JSON text and go through parseRoomList, so each
     * one is empty when blank or unparsable; the status and the hasMore flag are copied directly.
     */
    @NonNull
    public static final LiveRoomListBean toFollowRoomListBean(@NonNull VoiceRoomListFollowInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        LiveRoomListBean liveRoomListBean = new LiveRoomListBean();
        liveRoomListBean.followList = parseRoomList(info.getFollowList());
        liveRoomListBean.recommendList = parseRoomList(info.getRecommendList());
        liveRoomListBean.followRoomStatus = info.getFollowRoomStatus();
        liveRoomListBean.hasMore = info.getHasMore();
        return liveRoomListBean;
    }

    /**
     * Decodes three JSON fields with their own helpers: the room list, the fast list and the jump
     * list. Each falls back to empty independently, so a bad jump list does not clear a good room
     * list.
     */
    @NonNull
    public static final LiveRoomListBean toItemListBean(@NonNull VoiceRoomListItemListInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        LiveRoomListBean liveRoomListBean = new LiveRoomListBean();
        liveRoomListBean.list = parseRoomList(info.getList());
        liveRoomListBean.fastList = parseFastList(info.getFastList());
        liveRoomListBean.jumps = parseJumpList(info.getJumps());
        liveRoomListBean.isAll = info.isAll();
        liveRoomListBean.hasMore = info.getHasMore();
        return liveRoomListBean;
    }

    /**
     * State and game type id pass through; room uid, room id and ext default to empty strings.
     */
    @NonNull
    public static final LiveStateBean toLiveStateBean(@NonNull VoiceRoomLiveState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        LiveStateBean liveStateBean = new LiveStateBean();
        liveStateBean.state = state.getState();
        String roomUid = state.getRoomUid();
        if (roomUid == null) {
            roomUid = "";
        }
        liveStateBean.roomUid = roomUid;
        String roomId = state.getRoomId();
        if (roomId == null) {
            roomId = "";
        }
        liveStateBean.roomId = roomId;
        String ext = state.getExt();
        liveStateBean.ext = ext != null ? ext : "";
        liveStateBean.gameTypeId = state.getGameTypeId();
        return liveStateBean;
    }

    /**
     * Recurses into sub-tags and converts the whole tree depth-first. A tag with two sub-tags, the
     * first having one child, becomes a PartyTag holding two PartyTags, the first of which holds
     * one. A null sub-tag list stays null rather than empty, and tagName gets no default.
     */
    @NonNull
    public static final PartyTag toPartyTag(@NonNull VoiceRoomSettingPartyTag tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        int tagId = tag.getTagId();
        String tagName = tag.getTagName();
        List<VoiceRoomSettingPartyTag> subTagList = tag.getSubTagList();
        ArrayList arrayList = null;
        // Presized to the sub-tag count; each child goes through this same method, so the
        // recursion depth equals the nesting depth of the tags.
        if (subTagList != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(subTagList, 10));
            Iterator it = subTagList.iterator();
            while (it.hasNext()) {
                VoiceRoomSettingPartyTag voiceRoomSettingPartyTag = (VoiceRoomSettingPartyTag) it.next();
                arrayList.add(toPartyTag(voiceRoomSettingPartyTag));
            }
        }
        // The fourth argument is fixed at false for every converted tag.
        PartyTag partyTag = new PartyTag(tagId, tagName, arrayList, false);
        return partyTag;
    }

    /**
     * Passes the record's fields to the RankBean constructor in order. The seventh argument is
     * fixed at 0 and the last at null rather than read from the record, and no string field gets a
     * default.
     */
    @NonNull
    public static final RankBean toRankBean(@NonNull VoiceRoomRankItemInfo voiceRoomRankItemInfo) {
        Intrinsics.checkNotNullParameter(voiceRoomRankItemInfo, "voiceRoomRankItemInfo");
        String uid = voiceRoomRankItemInfo.getUid();
        String userName = voiceRoomRankItemInfo.getUserName();
        String iconImg = voiceRoomRankItemInfo.getIconImg();
        String backImg = voiceRoomRankItemInfo.getBackImg();
        String topUrl = voiceRoomRankItemInfo.getTopUrl();
        int rankType = voiceRoomRankItemInfo.getRankType();
        String desc = voiceRoomRankItemInfo.getDesc();
        String jumpUrl = voiceRoomRankItemInfo.getJumpUrl();
        String sort = voiceRoomRankItemInfo.getSort();
        String sortColor = voiceRoomRankItemInfo.getSortColor();
        int memberLevel = voiceRoomRankItemInfo.getMemberLevel();

        RankBean rankBean = new RankBean(uid, userName, iconImg, backImg, topUrl, rankType, 0, desc, jumpUrl, sort, sortColor, memberLevel, null);
        return rankBean;
    }

    /**
     * A null rank list is passed to RankList as null; otherwise each item is converted by
     * toRankBean, keeping source order.
     */
    @NonNull
    public static final RankList toRankList(@NonNull VoiceRoomGetRankList origin) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        List<VoiceRoomRankItemInfo> list = origin.getList();
        ArrayList arrayList = null;

        if (list != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

            for (VoiceRoomRankItemInfo voiceRoomRankItemInfo : list) {
                // Each item is converted independently; nothing is filtered or deduplicated.
                RankBean rankBean = toRankBean(voiceRoomRankItemInfo);
                arrayList.add(rankBean);
            }
        }
        RankList rankList = new RankList(arrayList);
        return rankList;
    }

    /**
     * Deserializes with the Gson from GsonProvider. Unlike the list helpers below it catches
     * nothing, so Gson's exception for malformed JSON reaches the caller.
     */
    public static final <T> T parseJson(@NonNull String json, @NonNull Class<T> clazz) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(clazz, "clazz");

        Gson gson = GsonProvider.getGson();
        T fromJson = gson.fromJson(json, clazz);
        return fromJson;
    }

    /**
     * A null source list yields an empty list; otherwise the words are passed through toList,
     * keeping their order.
     */
    @NonNull
    public static final List<String> toHotWordList(@NonNull SearchHotWordList hotWordList) {
        List<String> list;
        Intrinsics.checkNotNullParameter(hotWordList, "hotWordList");
        List<String> sourceList = hotWordList.getList();
        return (sourceList == null || (list = CollectionsKt.toList(sourceList)) == null) ? CollectionsKt.emptyList() : list;
    }

    /**
     * Converts each top-level tag with toPartyTag, which also converts its sub-tags; an empty
     * input gives an empty list.
     */
    @NonNull
    public static final List<PartyTag> toPartyTags(@NonNull List<VoiceRoomSettingPartyTag> date) {
        Intrinsics.checkNotNullParameter(date, "date");
        Iterable<VoiceRoomSettingPartyTag> iterable = date;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<VoiceRoomSettingPartyTag> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(toPartyTag(iterator.next()));
        }
        // toList hands back the collected tags as a List, in input order.
        List<PartyTag> partyTags = CollectionsKt.toList(arrayList);
        return partyTags;
    }

    public static final List<LiveRoomListBean.RoomListSooFunFastBean> parseFastList(String json) {
        // TextUtils.isEmpty covers both null and an empty string, returning an empty list without
        // calling Gson.
        if (TextUtils.isEmpty(json)) {
            return CollectionsKt.emptyList();
        }
        try {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds bean objects rather than maps.
            Type type = new TypeToken<List<? extends LiveRoomListBean.RoomListSooFunFastBean>>() {
            }.getType();
            Object fromJson = GsonProvider.getGson().fromJson(json, type);
            // If the JSON text is the literal null, Gson returns null and this check throws, which
            // the catch below turns into an empty list.
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (List) fromJson;
        } catch (Exception unused) {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Same contract as parseFastList, for the jump entries: blank, malformed or null JSON gives an
     * empty list.
     */
    public static final List<LiveRoomListBean.RoomListSooFunJumpBean> parseJumpList(String json) {
        if (TextUtils.isEmpty(json)) {
            return CollectionsKt.emptyList();
        }
        try {
            Type type = new TypeToken<List<? extends LiveRoomListBean.RoomListSooFunJumpBean>>() {
            }.getType();
            Object fromJson = GsonProvider.getGson().fromJson(json, type);
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (List) fromJson;
        } catch (Exception unused) {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Same contract as parseFastList, for room entries; used by the search, follow and item-list
     * converters.
     */
    public static final List<LiveRoomListBean.RoomListBean> parseRoomList(String json) {
        if (TextUtils.isEmpty(json)) {
            return CollectionsKt.emptyList();
        }
        try {
            Type type = new TypeToken<List<? extends LiveRoomListBean.RoomListBean>>() {
            }.getType();
            Object fromJson = GsonProvider.getGson().fromJson(json, type);
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (List) fromJson;
        } catch (Exception unused) {
            return CollectionsKt.emptyList();
        }
    }
}
