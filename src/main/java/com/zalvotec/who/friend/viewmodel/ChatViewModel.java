/*
 * Loads what a one-to-one chat screen shows about the other user and the relationship with them,
 * and sends a few one-way actions. Each load method starts a request through FriendChatApiClient
 * or the base API service and applies SchedulerProvider2's schedulers. Its HttpResultCallback then
 * writes the outcome into one public MutableLiveData, and many of them write null on failure so
 * observers clear stale state. syncSessionIntimacy writes to SessionService and FriendService
 * instead of a LiveData. relationList is an in-memory queue kept by addRelation,
 * getCurrentRelation and removeCurrentRelation. loadNavigationBeans and loadNavigationList both
 * write navigationList, so whichever response arrives last wins.
 */
package com.zalvotec.who.friend.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.core.base.vm.repository.HttpSimple2Data;
import com.zalvotec.common.core.storage.db.model.PrivateChatGuideBean;
import com.zalvotec.common.core.storage.db.model.TempChatGuideMsgBean;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.common.psm.common.bean.FriendShipInfo;
import com.zalvotec.common.psm.common.bean.IntimacyApproveBean;
import com.zalvotec.common.psm.common.bean.IntimacyApproveInfoBean;
import com.zalvotec.common.psm.common.bean.RelationLabel;
import com.zalvotec.common.psm.common.bean.RelationLabelNew;
import com.zalvotec.common.psm.common.bean.RelationPetInfo;
import com.zalvotec.common.psm.game.bean.UserFriendNowPlayGameBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.mqtt.protocol.bean.AvatarAnimBean;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.who.friend.bean.ChatBannerItem;
import com.zalvotec.who.friend.bean.DaZiIconInfo;
import com.zalvotec.who.friend.bean.DaZiIconItem;
import com.zalvotec.who.friend.bean.DynamicMessagePanelBean;
import com.zalvotec.who.friend.bean.ImNatigationBean;
import com.zalvotec.who.friend.manager.PrivateChatGuideCacheManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.IntimacyApproveManager;
import unnamed.RefreshSessionListEvent;
import unnamed.ErrorLogger;
import unnamed.UserDaZiIconsCacheManager;
import unnamed.UserSession;
import unnamed.FriendChatApiClient;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;
import unnamed.AppStringUtils;

/**
 * View model for the chat screen. Each load method publishes its result into one LiveData, and the
 * screen observes that field. Requests are added to mCompositeSubscription, so they are tracked by
 * it.
 */
public class ChatViewModel extends BaseMvvmViewModel<BaseRepository> {

    public static final String TAG = "ChatViewModel";
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<ImageModel> imageModel = new MutableLiveData<>();
    public MutableLiveData<JsonElement> url = new MutableLiveData<>();
    public MutableLiveData<RelationLabel> relationLabel = new MutableLiveData<>();
    public MutableLiveData<FriendShipInfo> friendShipInfo = new MutableLiveData<>();
    public MutableLiveData<RelationPetInfo> relationPetInfo = new MutableLiveData<>();
    public MutableLiveData<List<ImNatigationBean>> navigationList = new MutableLiveData<>();
    public MutableLiveData<IntimacyApproveInfoBean> intimacyApproveInfo = new MutableLiveData<>();
    /**
     * Written only by loadRelationStatus, which pairs each success or failure with the relation
     * value it asked about, so one observer can tell which request a result belongs to.
     */
    public MutableLiveData<HttpSimple2Data<JsonElement, Integer>> httpResult = new MutableLiveData<>();
    /**
     * Raw session data from fetchSessionData; only a successful request writes it, and failures
     * show a toast instead.
     */
    public MutableLiveData<JsonElement> jsonResult = new MutableLiveData<>();
    public MutableLiveData<UserFriendNowPlayGameBean> nowPlayingGame = new MutableLiveData<>();
    public MutableLiveData<DaZiIconInfo> daZiIcon = new MutableLiveData<>();
    public MutableLiveData<DynamicMessagePanelBean> dynamicMessagePanel = new MutableLiveData<>();
    public MutableLiveData<TempChatGuideMsgBean> tempChatGuide = new MutableLiveData<>();
    public MutableLiveData<PrivateChatGuideBean> privateChatGuide = new MutableLiveData<>();
    public MutableLiveData<List<ChatBannerItem>> bannerItems = new MutableLiveData<>();
    /**
     * A plain list, not LiveData, so changing it notifies no one. addRelation appends without
     * duplicates, and getCurrentRelation and removeCurrentRelation both work on index 0, so it
     * behaves as a first-in-first-out queue.
     */
    public List<RelationLabel.Relation> relationList = new ArrayList<>();

    public MutableLiveData<RelationLabel> getRelationLabel() {
        return relationLabel;
    }

    /**
     * Fetches relation icon info for the current uid and the target, then publishes either
     * friendShipInfo or relationLabel depending on the response flags. It may also publish
     * intimacyApproveInfo, but only the first time for a given target user.
     */
    public void loadRelationLabel(final String targetUserId, int chatSessionType) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getFriendshipIconInfo(UserSession.getUid(), targetUserId, chatSessionType)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<RelationLabelNew>() {
                    @Override
                    public void onSuccess(RelationLabelNew result, String message) {
                        if (result != null) {
                            int showAddRelation = 0;
                            List<IntimacyApproveBean> relationCertificationInfoList = null;
                            // Only openFlag 1 together with relationType 0 takes the friendship
                            // branch. For example, openFlag 1 with relationType 2, or openFlag 0
                            // with any type, goes to the relation-label branch.
                            if (result.getOpenFlag() == 1 && result.getRelationType() == 0) {
                                FriendShipInfo friendShipInfo = result.getFriendShipIconInfo();
                                if (friendShipInfo != null) {
                                    showAddRelation = friendShipInfo.isShowAddRelation();
                                    relationCertificationInfoList = friendShipInfo.getRelationCertificationInfoList();
                                }
                                // Set even when friendShipInfo is null, so observers of this field
                                // must accept null. The relation-label branch, by contrast,
                                // publishes nothing when its label is null.
                                ChatViewModel.this.friendShipInfo.setValue(friendShipInfo);
                            } else {
                                RelationLabel.Relation relationLabel = result.getRelationLabel();
                                if (relationLabel != null) {
                                    showAddRelation = relationLabel.getIsShowAddRelation();
                                    relationCertificationInfoList = relationLabel.getRelationCertificationInfoList();
                                    // The response holds a bare Relation, so it is wrapped in a
                                    // new RelationLabel to match the type of the relationLabel
                                    // LiveData.
                                    RelationLabel label = new RelationLabel();
                                    label.relationLabel = relationLabel;
                                    ChatViewModel.this.relationLabel.setValue(label);
                                }
                            }
                            // The approve prompt needs all three conditions: showAddRelation
                            // exactly 1, a non-empty certification list, and no earlier showing
                            // recorded for this user. For example, showAddRelation 1 with an empty
                            // list publishes nothing.
                            if (showAddRelation == 1
                                    && relationCertificationInfoList != null && !relationCertificationInfoList.isEmpty()) {
                                if (!isAddRelationShown(targetUserId)) {//未展示过
                                    IntimacyApproveInfoBean intimacyApproveInfoBean = new IntimacyApproveInfoBean();
                                    intimacyApproveInfoBean.setRelationCertificationInfoList(relationCertificationInfoList);
                                    ChatViewModel.this.intimacyApproveInfo.setValue(intimacyApproveInfoBean);
                                }
                            }
                        }
                    }

                    // A failed request changes no field, so a label or prompt from an earlier load
                    // stays as it was.
                    @Override
                    public void onFail(int code, String msg, RelationLabelNew result) {
                    }

                    @Override
                    public void onException(Throwable ex) {
                        ex.printStackTrace();
                    }
                }));
    }

    /**
     * Both failure paths publish null, so the observer sees the pet info cleared rather than
     * keeping a value from an earlier load.
     */
    public void loadRelationPetInfo(final String targetUserId, int type) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getPetPageInfo(targetUserId, type)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<RelationPetInfo>() {
                    @Override
                    public void onSuccess(RelationPetInfo result, String message) {
                        relationPetInfo.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg, RelationPetInfo result) {
                        relationPetInfo.setValue(null);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        relationPetInfo.setValue(null);
                    }
                }));
    }

    public MutableLiveData<RelationPetInfo> getRelationPetInfo() {
        return relationPetInfo;
    }

    /**
     * Returns the oldest queued relation without removing it, or null when the queue is empty.
     */
    public RelationLabel.Relation getCurrentRelation() {
        if (relationList.size() == 0) {
            return null;
        } else {
            return relationList.get(0);
        }
    }

    public MutableLiveData<UserFriendNowPlayGameBean> getNowPlayingGame() {
        return nowPlayingGame;
    }

    /**
     * Passes a fixed platform string with the id. Only success writes userInfo, so a failed
     * request leaves the previous user info in place.
     */
    public void loadUserInfo(final String userId) {
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().getUserInfoV3(userId, "android")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo result, String message) {
                        userInfo.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg, UserInfo result) {
                    }

                    @Override
                    public void onException(Throwable ex) {
                    }
                }));
    }

    public MutableLiveData<UserInfo> getUserInfo() {
        return userInfo;
    }

    /**
     * Refreshes the locally stored relation for this chat instead of any LiveData. When a relation
     * exists, it is written through SessionService. When none exists, the stored friend relation
     * is deleted and session-list listeners are asked to refresh emSessionId.
     */
    public void syncSessionIntimacy(final String targetUserId, final String emSessionId) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getUserRelation(UserSession.getUid(), targetUserId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement result, String message) {
                        // A JSON null body and an object without toUid are both treated as "no
                        // relation", so both run the same refresh-and-delete pair.
                        if (result instanceof JsonNull) {
                            AppEventObserveManager.getInstance().notifyIRefreshSessionListEventListener(new RefreshSessionListEvent(emSessionId));
                            FriendService.getInstance().deleteFriendRelation(targetUserId);
                        } else {
                            JsonObject resultObject = result.getAsJsonObject();
                            JsonElement toUidObject = resultObject.get("toUid");
                            if (toUidObject == null) {
                                AppEventObserveManager.getInstance().notifyIRefreshSessionListEventListener(new RefreshSessionListEvent(emSessionId));
                                FriendService.getInstance().deleteFriendRelation(targetUserId);
                            } else {
                                JsonElement relationTypeObject = resultObject.get("relationType");
                                JsonElement relationNameObject = resultObject.get("relationName");
                                JsonElement relationIconObject = resultObject.get("relationIcon");
                                JsonElement dynamicRelationIconObject = resultObject.get("dynamicRelationIcon");
                                JsonElement intimacyObject = resultObject.get("score");
                                JsonElement relationLevelObject = resultObject.get("relationLevel");

                                // Only dynamicRelationIcon is optional here and falls back to an
                                // empty string; every other field is read straight from the
                                // object. The session updated is keyed by the server's toUid, not
                                // by targetUserId.
                                SessionService.getInstance().updateSessionIntimacy(
                                        toUidObject.getAsString(),
                                        relationTypeObject.getAsInt(),
                                        relationNameObject.getAsString(),
                                        relationIconObject.getAsString(),
                                        dynamicRelationIconObject == null ? "" : dynamicRelationIconObject.getAsString(),
                                        intimacyObject.getAsInt(),
                                        relationLevelObject.getAsInt());
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement result) {
                    }

                    @Override
                    public void onException(Throwable ex) {
                    }
                }));
    }

    /**
     * Sends the add-relation request. All three callbacks are empty, so neither success nor
     * failure updates any field or shows a message.
     */
    public void submitRelationRequest(final String targetUserId, String relationType) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().addRelation(targetUserId, relationType)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(@Nullable JsonElement result, @Nullable String message) {

                    }

                    @Override
                    public void onFail(int code, @Nullable String msg, @Nullable JsonElement result) {

                    }

                    @Override
                    public void onException(@NonNull Throwable ex) {

                    }
                }));
    }

    /**
     * Reads the flag stored for userId in IntimacyApproveManager's map. A null map, or a user
     * absent from it, counts as not shown. loadRelationLabel uses this to publish the approve
     * prompt only once per user.
     */
    public boolean isAddRelationShown(String userId) {
        Map<String, Boolean> shownApproveUsers = IntimacyApproveManager.Companion.getInstance().getApprovedUsers();
        if (shownApproveUsers == null || shownApproveUsers.size() < 0) {
            return false;
        } else if (shownApproveUsers.containsKey(userId)) {
            return shownApproveUsers.get(userId);
        } else {
            return false;
        }
    }

    /**
     * An empty id returns before any request is made, leaving daZiIcon unchanged.
     */
    public void loadDaZiIcon(final String targetUserId) {
        if (TextUtils.isEmpty(targetUserId)) {
            return;
        }
        mCompositeSubscription.add(FriendChatApiClient.getInstance().listPartnerRelationIcon(targetUserId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<DaZiIconInfo>() {
                    @Override
                    public void onSuccess(DaZiIconInfo result, String message) {
                        daZiIcon.setValue(result);
                        // putIcons is called even when the result or its list is null, so the
                        // cache entry for this user follows whatever the server returned.
                        List<DaZiIconItem> daZiIcons = result != null ? result.getPartnerIconList() : null;
                        UserDaZiIconsCacheManager.INSTANCE.putIcons(targetUserId, daZiIcons);
                    }

                    @Override
                    public void onFail(int code, String msg, DaZiIconInfo result) {
                        // Failures clear the LiveData but leave UserDaZiIconsCacheManager as it
                        // was.
                        daZiIcon.setValue(null);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        daZiIcon.setValue(null);
                    }
                }));
    }

    /**
     * Asks for the background of the chat between userId and the current uid. Any failure
     * publishes null, so observers see the background cleared.
     */
    public void loadChatBackground(String userId) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getChatBackgroundImage(userId, UserSession.getUid())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<ImageModel>() {
                    @Override
                    public void onSuccess(ImageModel result, String message) {
                        imageModel.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg, ImageModel result) {
                        imageModel.setValue(null);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        imageModel.setValue(null);
                    }
                }));
    }


    /**
     * Uses the same banner query family as loadNavigationBeans, but with 0 as the second argument,
     * and publishes the raw ChatBannerItem list. A failure leaves bannerItems untouched, and
     * exceptions only go to ErrorLogger.
     */
    public void loadBanners(String userId, int position) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().queryChatBanners(userId, 0, position)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<List<ChatBannerItem>>() {
                    @Override
                    public void onSuccess(@Nullable List<ChatBannerItem> result, @Nullable String message) {
                        bannerItems.setValue(result);
                    }

                    @Override
                    public void onFail(int code, @Nullable String msg, @Nullable List<ChatBannerItem> result) {
                    }

                    @Override
                    public void onException(@NonNull Throwable ex) {
                        ErrorLogger.logException(ex);
                    }
                })
        );
    }

    /**
     * Queries with 1 as the second argument and converts each ChatBannerItem with
     * toImNavigationBean before publishing. The result goes into navigationList, the same field
     * loadNavigationList writes.
     */
    public void loadNavigationBeans(String userId, int pageIndex) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().queryChatBannerList(userId, 1, pageIndex)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<List<ChatBannerItem>>() {
                    @Override
                    public void onSuccess(@Nullable List<ChatBannerItem> result, @Nullable String message) {
                        // A null list returns without touching navigationList, whereas
                        // loadNavigationList publishes null for a missing or empty result.
                        if (result == null) {
                            return;
                        }
                        List<ImNatigationBean> imNatigationBeans = result.stream().map(ChatBannerItem::toImNavigationBean).collect(Collectors.toList());
                        navigationList.setValue(imNatigationBeans);
                    }

                    @Override
                    public void onFail(int code, @Nullable String msg, @Nullable List<ChatBannerItem> result) {

                    }

                    @Override
                    public void onException(@NonNull Throwable ex) {
                        ErrorLogger.logException(ex);
                    }
                })
        );
    }

    /**
     * Reads the guide synchronously from PrivateChatGuideCacheManager and publishes it only when
     * present. A cache miss leaves privateChatGuide as it was; loadPrivateChatGuide is the path
     * that loads through the manager's callback.
     */
    public void loadCachedPrivateGuide(String userId) {
        PrivateChatGuideBean cachedGuide = PrivateChatGuideCacheManager.INSTANCE.loadGuideBean(userId);
        if (cachedGuide != null) {
            privateChatGuide.setValue(cachedGuide);
        }
    }

    /**
     * Edits the list inside the current daZiIcon value in place, then republishes it and mirrors
     * the change into the cache. For example, icons of types A, B, A with partnerType A leave [B],
     * which is republished and cached. Removing B from [B] leaves an empty list, so daZiIcon
     * becomes null and the user's cache entry is removed.
     */
    public void removeDaZiIconItem(String targetUserId, String partnerType) {
        DaZiIconInfo iconInfo = daZiIcon.getValue();
        if (iconInfo == null) {
            return;
        }
        List<DaZiIconItem> itemList = iconInfo.getPartnerIconList();
        if (itemList == null || itemList.isEmpty()) {
            return;
        }
        // Null items are always kept. TextUtils.equals treats two nulls as equal, so a null
        // partnerType removes items whose type is null.
        itemList.removeIf(item -> item != null && TextUtils.equals(partnerType, item.getPartnerType()));
        if (itemList.isEmpty()) {
            daZiIcon.setValue(null);
            UserDaZiIconsCacheManager.INSTANCE.removeIcons(targetUserId);
        } else {
            // The same DaZiIconInfo instance is set again; LiveData.setValue still notifies
            // observers even though the reference has not changed.
            daZiIcon.setValue(iconInfo);
            UserDaZiIconsCacheManager.INSTANCE.putIcons(targetUserId, itemList);
        }
    }

    /**
     * Sends the action for targetUserId; every callback is empty.
     */
    public void requestChatAction(String targetUserId) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().requestChatAction(targetUserId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement result, String message) {
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement result) {
                    }

                    @Override
                    public void onException(Throwable ex) {
                    }
                }));
    }

    /**
     * Sends the current uid, toUid, fromUid, the vip value and the animation's sn. Only a failure
     * that carries a non-empty message shows anything, as a toast.
     */
    public void sendAvatarAnim(final String toUid, final String fromUid, int vip, AvatarAnimBean anim) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().playAvatarChatAnimation(UserSession.getUid(), toUid, fromUid, vip, anim.getSn())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement result, String message) {
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement result) {
                        if (AppStringUtils.isNotEmpty(msg)) {
                            AppToastUtil.show(msg);
                        }
                    }

                    @Override
                    public void onException(Throwable ex) {
                    }
                }));
    }

    /**
     * Success publishes the raw JSON into jsonResult. On failure, the message is concatenated with
     * an empty string before the toast, so a null message is shown as the text null.
     */
    public void fetchSessionData(final String userId, final String imSessionId) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getSessionData(userId, imSessionId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement jsonElement, String message) {
                        jsonResult.setValue(jsonElement);
                    }

                    @Override
                    public void onFail(int i, String s, JsonElement jsonElement) {
                        AppToastUtil.show(s + "");
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                }));
    }

    /**
     * Wraps both outcomes in HttpSimple2Data tagged with the requested relation, so one observer
     * of httpResult handles success and failure alike. Exceptions publish nothing.
     */
    public void loadRelationStatus(final int relation) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getAddRelationMaxCount(relation)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement result, String message) {
                        httpResult.setValue(new HttpSimple2Data<JsonElement, Integer>().onSuccess(result, relation, message));
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement result) {
                        httpResult.setValue(new HttpSimple2Data<JsonElement, Integer>().onFail(code, msg, result, relation));
                    }

                    @Override
                    public void onException(Throwable ex) {
                    }
                }));
    }

    /**
     * Ignores null and any relation already queued, as judged by contains and therefore equals, so
     * addRelation never queues the same relation twice.
     */
    public void addRelation(RelationLabel.Relation relation) {
        if (relation == null || relationList.contains(relation)) {
            return;
        }
        relationList.add(relation);
    }

    /**
     * Tells the server the notice was ignored, so it is not shown again; the result is not used.
     */
    public void ignoreNotice(String sessionId, String messageId) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().ignoreChatNotice(sessionId, messageId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(@Nullable JsonElement result, @Nullable String message) {
                    }

                    @Override
                    public void onFail(int code, @Nullable String msg, @Nullable JsonElement result) {
                    }

                    @Override
                    public void onException(@NonNull Throwable throwable) {
                        ErrorLogger.logException(throwable);
                    }
                }));
    }

    /**
     * Calls closeChatBanner with the action and count. Success and failure are ignored, and only
     * exceptions are logged.
     */
    public void sendChatAction(String userId, String action, int count) {
        mCompositeSubscription.add(
                FriendChatApiClient.getInstance().closeChatBanner(userId, action, count)
                        .compose(SchedulerProvider2.applySchedulers())
                        .subscribe(new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onSuccess(@Nullable JsonElement result, @Nullable String message) {
                            }

                            @Override
                            public void onFail(int code, @Nullable String msg, @Nullable JsonElement result) {
                            }

                            @Override
                            public void onException(@NonNull Throwable throwable) {
                                ErrorLogger.logException(throwable);
                            }
                        })
        );
    }

    /**
     * remove(Object) deletes the first element equal to the head, which is index 0 itself, so only
     * the current relation is dropped.
     */
    public void removeCurrentRelation() {
        RelationLabel.Relation relation = getCurrentRelation();
        if (relation != null) {
            relationList.remove(relation);
        }
    }

    /**
     * Publishes the panel on success, and null on either kind of failure.
     */
    public void loadDynamicMessagePanel(String userId) {
        mCompositeSubscription.add(
                FriendChatApiClient.getInstance().getDynamicMessagePanel(userId)
                        .compose(SchedulerProvider2.applySchedulers())
                        .subscribe(new HttpResultCallback<DynamicMessagePanelBean>() {
                            @Override
                            public void onSuccess(@Nullable DynamicMessagePanelBean result, @Nullable String message) {
                                dynamicMessagePanel.setValue(result);
                            }

                            @Override
                            public void onFail(int code, @Nullable String msg, @Nullable DynamicMessagePanelBean result) {
                                dynamicMessagePanel.setValue(null);
                            }

                            @Override
                            public void onException(@NonNull Throwable ex) {
                                dynamicMessagePanel.setValue(null);
                            }
                        })
        );
    }

    /**
     * Skips empty ids. Otherwise it lets PrivateChatGuideCacheManager load the guide and publishes
     * whatever success delivers, null included. This call is handed a callback rather than added
     * to mCompositeSubscription.
     */
    public void loadPrivateChatGuide(final String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        PrivateChatGuideCacheManager.INSTANCE.loadGuide(userId, new HttpResultCallback<PrivateChatGuideBean>() {
            @Override
            public void onSuccess(@Nullable PrivateChatGuideBean result, @Nullable String message) {
                privateChatGuide.setValue(result);
            }

            @Override
            public void onFail(int code, @Nullable String msg, @Nullable PrivateChatGuideBean result) {

            }

            @Override
            public void onException(@NonNull Throwable ex) {
                ErrorLogger.logException(ex);
            }
        });
    }

    /**
     * Both ids must be non-empty. The request passes 1 as its third argument, and only success
     * writes tempChatGuide, so failures keep any earlier guide.
     */
    public void loadTempChatGuide(String userId, String privateChatId) {
        //userId如果为空则不加载
        if (TextUtils.isEmpty(privateChatId) || TextUtils.isEmpty(userId)) {
            return;
        }
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getTempChatGuideMessage(userId, privateChatId, 1)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<TempChatGuideMsgBean>() {
                    @Override
                    public void onSuccess(TempChatGuideMsgBean result, String message) {
                        tempChatGuide.setValue(result);
                    }

                    @Override
                    public void onFail(int i, String s, TempChatGuideMsgBean result) {
                    }

                    @Override
                    public void onException(Throwable throwable) {

                        ErrorLogger.logException(throwable);
                    }
                }));
    }

    @NonNull
    public MutableLiveData<HttpSimple2Data<JsonElement, Integer>> getHttpResult() {
        return httpResult;
    }

    @NonNull
    public MutableLiveData<JsonElement> getJsonResult() {
        return jsonResult;
    }

    public void loadNowPlayingGame(final String targetUserId) {
        if (TextUtils.isEmpty(targetUserId)) {
            return;
        }
        // The API takes a JSON array of ids, so the single id is wrapped by hand: targetUserId 42
        // becomes the string ["42"]. The second argument is fixed at 3.
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getFollowRoomInfo('[' + "\"" + targetUserId + "\"" + ']', 3)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<UserFriendNowPlayGameBean>() {
                    @Override
                    public void onSuccess(UserFriendNowPlayGameBean result, String message) {
                        nowPlayingGame.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg, UserFriendNowPlayGameBean result) {
                        nowPlayingGame.setValue(null);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        nowPlayingGame.setValue(null);
                    }
                }));
    }

    @NonNull
    public MutableLiveData<ImageModel> getImageModel() {
        return imageModel;
    }

    @NonNull
    public MutableLiveData<DaZiIconInfo> getDaZiIcon() {
        return daZiIcon;
    }

    /**
     * Publishes the url member of the returned object; if that member is missing, JsonObject.get
     * returns null and null is published. A JSON null body returns without publishing anything,
     * while request failures publish null.
     */
    public void loadAvatarUrl(final String userId) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getDynamicDressByUser(UserSession.getUid(), userId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement result, String message) {
                        JsonElement urlElement;
                        if (result instanceof JsonNull) {
                            return;
                        } else {
                            JsonObject jsonObject = result.getAsJsonObject();
                            urlElement = jsonObject.get("url");
                        }
                        url.setValue(urlElement);
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement result) {
                        url.setValue(null);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        url.setValue(null);
                    }
                }));
    }

    public MutableLiveData<JsonElement> getUrl() {
        return url;
    }

    public MutableLiveData<DynamicMessagePanelBean> getDynamicMessagePanel() {
        return dynamicMessagePanel;
    }

    public MutableLiveData<FriendShipInfo> getFriendShipInfo() {
        return friendShipInfo;
    }

    public MutableLiveData<IntimacyApproveInfoBean> getIntimacyApproveInfo() {
        return intimacyApproveInfo;
    }

    public MutableLiveData<List<ImNatigationBean>> getNavigationList() {
        return navigationList;
    }

    /**
     * A null list and an empty list are both published as null, so observers only need a null
     * check. Failures also publish null.
     */
    public void loadNavigationList(int pageIndex, int pageSize) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getImNavigationList(pageIndex, pageSize, UserSession.getUid())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<List<ImNatigationBean>>() {
                    @Override
                    public void onSuccess(List<ImNatigationBean> result, String message) {
                        if (result != null && result.size() > 0) {
                            //如果有数据
                            navigationList.setValue(result);
                        } else {
                            navigationList.setValue(null);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, List<ImNatigationBean> result) {
                        navigationList.setValue(null);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        navigationList.setValue(null);
                    }
                }));
    }

}
