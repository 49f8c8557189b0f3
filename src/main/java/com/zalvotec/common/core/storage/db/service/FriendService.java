/*
 * Keeps the local friend table in step with the server and gives the app one place to add, remove,
 * blacklist and look up friends. Server calls go through DBApiService, and most of them are
 * composed with a main-scheduler transformer. Table reads and writes go through IFriendRepository,
 * often on a background scheduler. Results reach callers through ResultSubscriber or
 * AddFriendCallback and reach the rest of the app as events from AppEventObserveManager. A full
 * sync runs as a chain of callbacks: an optional friend count with a progress dialog, a
 * remark-sync check, paged friend download, recently removed records, paged blacklist download,
 * and then the refresh-complete event. The singleton's batch stamp, per-page retry counts,
 * progress dialog and one-shot add callback are shared by every caller, so overlapping syncs or
 * adds see one another's state.
 */
package com.zalvotec.common.core.storage.db.service;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.fragment.dialog.LoadFriendDialogFragment;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.http.service.ApiServiceProvider;
import com.zalvotec.common.core.protocol.http.service.DBApiService;
import com.zalvotec.common.core.storage.db.DBModule;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.exception.RetryWithDelay;
import com.zalvotec.common.core.storage.db.repository.IFriendRepository;
import com.zalvotec.common.core.storage.db.repository.RFriendRepository;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.storage.db.utils.UsernamePattern;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.userNameView.UserNameEffectBean;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.http.response.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Scheduler;

import rx.Subscriber;
import unnamed.IoScheduler;
import unnamed.FeatureFlagStore;
import rx.Subscription;
import unnamed.SchedulerProvider;
import unnamed.ThreadNameFactory;
import unnamed.RxMapper;
import unnamed.UserSession;
import rx.subscriptions.CompositeSubscription;
import unnamed.FetchResultCallback;
import unnamed.NetworkUtils3;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.OfflineSaveCallback;
import unnamed.ContactSorter;
import unnamed.AppToastUtil;
import unnamed.PinyinConverter;
import unnamed.GsonHolder;
import unnamed.ActivityUtils;
import unnamed.ResultSubscriber;

/**
 * Every caller shares one instance, and with it one repository, one API service, one pending add
 * callback and one sync chain.
 */
public class FriendService {
    //作为通用的好友数据处理模块，一些UI逻辑(如好友成功后的相关操作等)需要页面自行实现，通过传递回调的方式进行处理
    private static final int PAGE_COUNT = 500;
    /**
     * Page size for blacklist paging. A later page is requested only while the previous page was
     * non-empty and reported hasMore as 1.
     */
    private static final int BLACK_NAME_PAGE_COUNT = 1000;
    /**
     * The progress dialog appears only when the server count is strictly above this value. With
     * 200 friends the sync runs silently; with 201 the dialog is shown.
     */
    private static final int FRIEND_COUNT_SHOW_LOADING_DIALOG = 200;
    /**
     * Progress step used by saveFriends. A subscriber gets one 50 for every full block of saved
     * rows, then the remainder, then a trailing 0.
     */
    private static final int FRIEND_COUNT_NOTIFY_LOADING_PROGRESS = 50;
    private static FriendService friendService = null;
    /**
     * Stored relation values 0, 1 and 2 exclude one another, so a blacklisted row is never counted
     * by isFriend.
     */
    public static final int IS_NOT_FRIEND = 0;
    public static final int IS_FRIEND = 1;
    public static final int IS_IN_BLACK_LIST = 2;
    /**
     * Application context from DBModule. It is read only by the network check and the toasts in
     * the two blacklist methods.
     */
    private Context context;

    /**
     * Sent to the server as the scene of an add request. addFriendWithoutDialog sends 0, the
     * public overload that takes a scene forwards the caller's value, and the other add paths send
     * 1.
     */
    public static final int SCENE_WITHOUT_DIALOG = 0;
    public static final int SCENE_WITH_DIALOG = 1;

    /**
     * Retry counts for code-20000 failures, keyed only by page number. Friend paging and blacklist
     * paging share this map, and a success for a page removes that page's entry.
     */
    private Map<Integer, Integer> retryCount = new HashMap<>();

    //来源
    public static String BlackListRemovePosition_BlackList = "secret_set_blacklist"; //私密设置移除
    /**
     * These are mutable statics, not constants. blackListRemove passes whatever it receives as
     * `from` straight to the server.
     */
    public static String BlackListRemovePosition_ProfileMore = "user_profile_more";  //用户资料页更多移除
    public static String BlackListRemovePosition_AddFriend = "add_friend_pop";       //添加好友弹窗移除


    private FriendService() {
    }

    /**
     * The lock on the class makes concurrent first calls build and initialize a single instance.
     * init runs before the instance is returned, so callers see the repository and API service
     * already set.
     */
    public synchronized static FriendService getInstance() {
        if (friendService == null) {
            friendService = new FriendService();
            friendService.init(DBModule.getContext());
        }
        return friendService;
    }

    /**
     * By this point the field initializers for handler, scheduler and batchUpdateTime have already
     * run as part of construction.
     */
    private void init(Context context) {
        this.context = context;
        friendRepository = RFriendRepository.getInstance();
        apiService = ApiServiceProvider.getInstance().providerDbApiService();
    }

    private DBApiService apiService;
    IFriendRepository friendRepository;
    /**
     * One-shot listener for the add flow. addFriendNewCallback or addFriendNewCallbackExpand sets
     * it, the first add success or failure that finds it fires it and then sets it to null. Only
     * one is held, so a second call before the first result replaces it. addFriendFree's
     * failure-code path reports to it as well.
     */
    private AddFriendCallback addFriendcallback;

    /**
     * 添加好友，结果通过 AddFriendCallback 回调
     *
     * @param toUid 被添加人ID
     */
    public void addFriendNewCallback(String toUid, String remark, String tags, String verifyMessage, String mobile, int gender, long video,
                                     int inviteid, String uuid, String postid, String thirdInfo, String att, AddFriendCallback callback) {
        this.addFriendcallback = callback;
        addFriendNew(toUid, remark, tags, verifyMessage, mobile, gender, video, inviteid, uuid, postid, thirdInfo, att, null);
    }

    /**
     * Sends an empty uniqueId and the dialog scene.
     */
    private void addFriendNew(final String toUid, String remark, String tags, String verifyMessage, String mobile, int gender, long video, int inviteid, String uuid, String postid, String thirdInfo, String att, ResultSubscriber<String> callback) {
        addFriendNew(toUid, remark, tags, verifyMessage, mobile, gender, video, inviteid, uuid, postid, thirdInfo, att, callback, "");
    }

    public void addFriendNew(final String toUid, String remark, String tags, String verifyMessage, String mobile, int gender, long video, int inviteid, String uuid, String postid, String thirdInfo, String att, ResultSubscriber<String> callback, String uniqueId) {
        addFriendNew(toUid, remark, tags, verifyMessage, mobile, gender, video, inviteid, uuid, postid, thirdInfo, att, callback, uniqueId, SCENE_WITH_DIALOG);
    }

    /**
     * Every add overload ends here. `video` is sent as its decimal text. Results arrive through
     * HttpResultCallback's three paths: onSuccess, onFail with a code and message, and onException
     * with a thrown error.
     */
    private void addFriendNew(final String toUid, String remark, String tags, String verifyMessage, String mobile, int gender, long video, int inviteid, String uuid, String postid, String thirdInfo, String att,
                             ResultSubscriber<String> callback, String uniqueId, int scene) {
        apiService.addFriendNew(toUid,
                remark,
                tags,
                verifyMessage,
                mobile,
                gender,
                String.valueOf(video),
                inviteid,
                uniqueId,
                uuid,
                postid,
                thirdInfo,
                att,
                scene)
                .compose(SchedulerProvider2.<JsonElement>main())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    // A success shows the toast and calls the ResultSubscriber right away. The
                    // one-shot callback and global listeners wait for the profile request in
                    // getUserInfoForUpdateUserPanel, and each of its three outcomes ends in
                    // notifyAddFriendSuccess.
                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        if (callback != null) {
                            callback.onNext(msg);
                        }
                        // The server message is toasted only when it is non-empty, so an empty
                        // message adds silently.
                        if (!TextUtils.isEmpty(msg)) {
                            AppToastUtil.show(msg);
                        }
                        getUserInfoForUpdateUserPanel(toUid, msg);
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (callback != null) {
                            callback.onError(e);
                        }

                        // An exception notifies the one-shot callback, clears it and notifies
                        // global listeners.
                        SelfAddFriendEvent addFriendEvent = new SelfAddFriendEvent();
                        addFriendEvent.uid = toUid;
                        addFriendEvent.success = false;
                        // Every add event here has status 1, whether it reports success or
                        // failure. The `success` field is what tells them apart.
                        addFriendEvent.status = 1;
                        addFriendEvent.desc = "添加好友失败";
                        if (addFriendcallback != null) {
                            addFriendcallback.addFriendFail(addFriendEvent.code, addFriendEvent.desc, null);
                            addFriendcallback = null;
                        }
                        AppEventObserveManager.getInstance().notifySelfAddFriendEventListener(addFriendEvent);

                    }

                    // Unlike the exception path, this event carries the server's code and message,
                    // and the one-shot callback receives the raw data.
                    @Override
                    public void onFail(int code, String s, JsonElement data) {
                        if (callback != null) {
                            callback.onFail(code, s, data);
                        }
                        if (addFriendcallback != null) {
                            addFriendcallback.addFriendFail(code, s, data);
                            addFriendcallback = null;
                        }

                        {
                            SelfAddFriendEvent addFriendEvent = new SelfAddFriendEvent();
                            addFriendEvent.uid = toUid;
                            addFriendEvent.success = false;
                            addFriendEvent.status = 1;
                            addFriendEvent.desc = s;
                            addFriendEvent.code = code;
                            AppEventObserveManager.getInstance().notifySelfAddFriendEventListener(addFriendEvent);
                        }

                    }
                });
    }

    /**
     * Refreshes the added user's row from the profile before success is announced. Listeners then
     * get a friend with the current name, icon, head dress, pattern and relation.
     */
    private void getUserInfoForUpdateUserPanel(final String uid, final String msg) {
        apiService.getUserInfoV3(uid, "android").compose(SchedulerProvider2.<UserInfo>main()).subscribe(new HttpResultCallback<UserInfo>() {
            @Override
            public void onFail(int code, String msg, UserInfo data) {
                // A profile failure after a successful add still reports the add as successful,
                // using the stored row if there is one. An exception on this request does the same.
                notifyAddFriendSuccess(uid, null);
            }

            @Override
            public void onSuccess(UserInfo data, String s) {
                // An existing row is updated in place, so fields the profile lacks, such as the
                // remark, are kept. Without one, a new row is built from the profile's uid.
                Friend friend = getFriend(uid);
                if (friend != null) {
                    friend.setUsername(data.getUsername());
                    friend.setIconImg(data.iconImg);
                } else {
                    friend = new Friend();
                    friend.setUid(data.uid);
                    friend.setUsername(data.getUsername());
                    friend.setIconImg(data.iconImg);
                }

                // An empty or absent head-dress list clears the stored string, and an absent
                // pattern clears the stored pattern. getUserInfo leaves both as they are in these
                // cases.
                if (data.getHeadDressList() != null && data.getHeadDressList().size() > 0) {
                    friend.setHeadDressString(GsonHolder.getGson().toJson(data.getHeadDressList()));
                } else {
                    friend.setHeadDressString(null);
                }

                friend.setNicknameEffect(UserNameEffectBean.getNickNameStrFromJson(data.usernameEffect));
                if (data.getUsernamePattern() != null) {
                    friend.setUsernamePattern(GsonHolder.getGson().toJson(data.getUsernamePattern()));
                } else {
                    friend.setUsernamePattern(null);
                }

                // The relation is taken from the profile as the server reports it; it is not
                // forced to IS_FRIEND.
                friend.setRelation(data.relation);
                // saveFriend uses sync 0, so the stored remark survives. The row is written before
                // the success event is built.
                saveFriend(friend);
                notifyAddFriendSuccess(uid, friend);
            }

            @Override
            public void onException(Throwable e) {
                notifyAddFriendSuccess(uid, null);
            }
        });
    }

    /** Sends an add's success event; without a friend from the profile, the stored row or a bare one stands in. */
    private void notifyAddFriendSuccess(final String uid, Friend friend) {
        if (friend == null) {
            friend = getFriend(uid);
        }
        if (friend == null) {
            friend = new Friend();
            friend.setUid(uid);
        }
        SelfAddFriendEvent addFriendEvent = new SelfAddFriendEvent();
        addFriendEvent.friend = friend;
        addFriendEvent.uid = uid;
        addFriendEvent.success = true;
        addFriendEvent.status = 1;
        addFriendEvent.from = 1;
        // The one-shot callback fires before the global listeners and is then cleared. A later add
        // made without setting a new callback does not reach it.
        if (addFriendcallback != null) {
            addFriendcallback.addFriendSucess(addFriendEvent);
            addFriendcallback = null;
        }
        AppEventObserveManager.getInstance().notifySelfAddFriendEventListener(addFriendEvent);
    }

    /**
     * Subscribes on the IO scheduler and never switches back, so the row is written off the main
     * scheduler. Both failure paths do nothing. Unlike the add-flow refresh, an empty head-dress
     * list or an absent pattern keeps the stored value.
     */
    public void getUserInfo(final String uid) {
        apiService.getUserInfoV3(uid, "android").subscribeOn(IoScheduler.io()).subscribe(new HttpResultCallback<UserInfo>() {
            @Override
            public void onFail(int code, String msg, UserInfo data) {
            }

            @Override
            public void onSuccess(UserInfo data, String s) {
                Friend friend = getFriend(uid);
                if (friend != null) {
                    friend.setUsername(data.getUsername());
                    friend.setIconImg(data.iconImg);
                } else {
                    friend = new Friend();
                    friend.setUid(data.uid);
                    friend.setUsername(data.getUsername());
                    friend.setIconImg(data.iconImg);
                }
                friend.setRelation(data.relation);
                if (data.getHeadDressList() != null && data.getHeadDressList().size() > 0) {
                    friend.setHeadDressString(GsonHolder.getGson().toJson(data.getHeadDressList()));
                }
                friend.setNicknameEffect(UserNameEffectBean.getNickNameStrFromJson(data.usernameEffect));
                if (data.getUsernamePattern() != null) {
                    friend.setUsernamePattern(GsonHolder.getGson().toJson(data.getUsernamePattern()));
                }
                saveFriend(friend);
            }

            @Override
            public void onException(Throwable e) {
            }
        });
    }

    /**
     * Same request as addFriend, but with scene 0. uuid, postid, thirdInfo, att and uniqueId are
     * all sent empty.
     */
    public void addFriendWithoutDialog(final String toUid, String remark, String tags, String verifyMessage, String mobile, int gender, long video, int inviteid,
                                       ResultSubscriber<String> callback) {
        addFriendNew(toUid, remark, tags, verifyMessage, mobile, gender, video, inviteid, "", "", "", "", callback, "", SCENE_WITHOUT_DIALOG);
    }

    /**
     * 添加至关注
     *
     * @param toUid
     */
    public void addFriend(final String toUid, final ResultSubscriber<String> callback) {
        // Sends an add with empty text fields, gender 0, video 0, inviteid 0 and the dialog scene.
        addFriend(toUid, "", "", "", "", 0, 0L, 0, callback);
    }

    /**
     * 添加好友
     */
    public void addFriend(final String toUid, String remark, String tags, String postMessage,
                          String mobile, int gender, long video, int inviteid, final ResultSubscriber<String> callback) {

        addFriendNew(toUid, remark, tags, postMessage, mobile, gender, video, inviteid, "", "", "", "", callback, "", SCENE_WITH_DIALOG);
    }

    /**
     * 从服务端获取黑名单列表
     */
    public void getBlackListFromServer(CompositeSubscription holder, ResultSubscriber<List<Friend>> callback) {
        // Fetches only page 1 with up to 1000 entries, with no paging and no retry. An empty list
        // sends refresh-complete at once. A non-empty list is saved through saveFriends with sync
        // 0, which keeps stored remarks, and this path sends no refresh-complete. When a holder is
        // given, the subscription is added to it so the caller can unsubscribe.
        Subscription subscription = apiService.getBlacklistListV3(1, 1000)
                .compose(SchedulerProvider2.<JsonElement>main())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String s) {
                        JsonObject jsonObject = data.getAsJsonObject();
                        JsonElement jsonElement = jsonObject.get("blacklistUsers");
                        JsonArray jsonArray = jsonElement.getAsJsonArray();
                        String jsonArrayStr = jsonArray.toString();

                        // Each entry gets relation IS_IN_BLACK_LIST and the current batch stamp
                        // before anything is saved or handed to the callback.
                        List<Friend> friendList = parseBlackListFriend(jsonArrayStr, IS_IN_BLACK_LIST);
                        if (callback != null) {
                            callback.onNext(friendList);
                        }
                        if (friendList.isEmpty()) {
                            //通知好友列表更新完成
                            AppEventObserveManager.getInstance().notifyFriendListRefreshComplete();
                        } else {
                            saveFriends(0, friendList);
                        }
                    }

                    @Override
                    public void onFail(int code, String s, JsonElement data) {
                        if (callback != null) {
                            callback.onFail(code, s, data);
                        }
                        //通知好友列表更新完成
                        AppEventObserveManager.getInstance().notifyFriendListRefreshComplete();
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                        //通知好友列表更新完成
                        AppEventObserveManager.getInstance().notifyFriendListRefreshComplete();
                    }
                });
        if (holder != null) {
            holder.add(subscription);
        }
    }

    /**
     * One step of the paged friend download. Each page is mapped, then saved with progress, and
     * the next page is requested only from the save callback, so pages run strictly one after
     * another. After the last page, loadRemovedList decides whether the removed-record and
     * blacklist steps follow.
     */
    private void getFriendListByPage(final int page, final int pageCount, final int isSync, final boolean loadRemovedList) {
        //根据传入的page和pageCount获取数据
        apiService.getFriendsListByPage(UserSession.getUid(), page, pageCount).map(
                new RxMapper<HttpResult<JsonElement>, HttpResult<FriendListData>>() {
                    @Override
                    public HttpResult<FriendListData> call(HttpResult<JsonElement> jsonElementHttpResult) {
                        // Only code 0 is unpacked. Any other code is copied with its message and
                        // no data, so the subscriber sees the same failure, now typed as
                        // FriendListData.
                        if (jsonElementHttpResult.getCode() == 0) {
                            JsonObject jsonObject = jsonElementHttpResult.getData().getAsJsonObject();
                            //parse所有数据
                            List<Friend> friendList = parseFriend(jsonObject.get("friendList").getAsJsonObject().toString(), IS_FRIEND);
                            // Only the value 1 means more pages; any other number ends paging
                            // after this page.
                            boolean hasMore = jsonObject.get("hasMore").getAsInt() == 1;
                            //将解析后的数据包装成FriendListData交给subscribe
                            HttpResult<FriendListData> newResult = new HttpResult<>();
                            newResult.setData(new FriendListData(friendList, hasMore));
                            newResult.setCode(0);
                            newResult.setMsg(jsonElementHttpResult.getMsg());
                            return newResult;
                        } else {
                            //修改返回结果类型为FriendListData
                            HttpResult<FriendListData> newResult = new HttpResult<>();
                            newResult.setCode(jsonElementHttpResult.getCode());
                            newResult.setMsg(jsonElementHttpResult.getMsg());
                            return newResult;
                        }
                    }
                }
        ).compose(SchedulerProvider2.<FriendListData>main())
                .retryWhen(new RetryWithDelay(3, 3000))
                .subscribe(new HttpResultCallback<FriendListData>() {
                    @Override
                    public void onSuccess(final FriendListData data, String s) {
                        // A success clears this page number's retry count. Blacklist paging uses
                        // the same key for its own page of that number.
                        retryCount.remove(page);

                        // The dialog advances by pageCount, not by the row count. With 1,200
                        // friends and pages of 500, it is told 500 three times, including for the
                        // last page of 200.
                        saveFriendsWithProgress(isSync, data.remoteList, pageCount, new OfflineSaveCallback() {
                            @Override
                            public void completed() {
                                if (data.hasMore) {
                                    // Later pages always use PAGE_COUNT, whatever size the first
                                    // call asked for.
                                    getFriendListByPage(page + 1, PAGE_COUNT, isSync, loadRemovedList);
                                } else if (loadRemovedList) {
                                    // resetNotFriend is true only when the last page saved. A save
                                    // error on the last page passes false, so the later
                                    // updateNotFriend step is skipped.
                                    getRecentRemovedFriendRecord(true, true);
                                }
                            }

                            @Override
                            public void error(String msg) {
                                // A save error on a middle page does not stop paging; the next
                                // page is still fetched.
                                if (data.hasMore) {
                                    getFriendListByPage(page + 1, PAGE_COUNT, isSync, loadRemovedList);
                                } else if (loadRemovedList) {
                                    getRecentRemovedFriendRecord(true, false);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(int code, String s, FriendListData data) {
                        // Every failure closes the progress dialog with the failure flag before
                        // the retry decision. Retried pages therefore run without a dialog,
                        // because the save step finds it null.
                        dismissLoadFriendDialog(true);
                        // Only code 20000 is retried here; any other failure code ends the chain
                        // with a refresh-complete notification. The first failure retries and
                        // stores 1, and later failures retry while the stored count is 3 or less.
                        // That allows up to four extra requests per page before giving up. All of
                        // this is on top of the three delayed retries applied to the stream.
                        if (code == 20000) {
                            //错误码20000时按页记录重试次数
                            if (retryCount.containsKey(page)) {
                                //已经有本页，需要对比次数
                                int count = retryCount.get(page);
                                if (count <= 3) {
                                    //重试
                                    getFriendListByPage(page, PAGE_COUNT, isSync, loadRemovedList);
                                    retryCount.put(page, count + 1);
                                } else {
                                    //重试完了，放弃
                                    retryCount.remove(page);
                                    AppEventObserveManager.getInstance().notifyFriendListRefreshComplete();
                                }
                            } else {
                                getFriendListByPage(page, PAGE_COUNT, isSync, loadRemovedList);
                                retryCount.put(page, 1);
                            }
                        } else {
                            AppEventObserveManager.getInstance().notifyFriendListRefreshComplete();
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        // This method does not retry a thrown error. It ends the chain with
                        // refresh-complete, and the removed-record and blacklist steps do not run.
                        dismissLoadFriendDialog(true);
                        AppEventObserveManager.getInstance().notifyFriendListRefreshComplete();
                    }
                });
    }

    /**
     * Uses sync 0, so an existing row keeps its stored remark.
     */
    public void saveFriend(Friend friend) {
        saveFriend(0, friend);
    }

    public void getFriendFromNet(long uid, FetchResultCallback<Friend> callback) {
        friendRepository.fetchUserInfoWithUid(uid, callback);
    }

    /**
     * Clears the relation decoration fields (type, name, both icons, level, score). It leaves
     * `relation`, which holds the 0/1/2 state, untouched. Nothing happens when there is no stored
     * row.
     */
    public void deleteFriendRelation(String fromUid) {
        if (!TextUtils.isEmpty(fromUid)) {
            Friend friend = getFriend(fromUid);
            if (friend != null) {
                friend.setRelationType(0);
                friend.setRelationName("");
                friend.setRelationIcon("");
                friend.setDynamicRelationIcon("");
                friend.setRelationLevel(0);
                friend.setScore(0);
                friendRepository.updateFriend(friend);
            }
        }
    }

    /**
     * Merges into the stored row when there is one, copying every profile field. The remark is
     * overwritten only when sync is 1; with 0 a local remark survives. Pinyin is computed from the
     * incoming name first, so the copied value matches the new username. Without a stored row, the
     * friend is inserted as given, remark included.
     */
    public void saveFriend(int sync, Friend friend) {
        if (friend == null) {
            return;
        }
        friend.setPinyin(PinyinConverter.toPinyin(friend.getUsername(), "").toUpperCase());
        final Friend dbFriend = getFriend(friend.getUid());
        if (dbFriend != null) {
            dbFriend.setUsername(friend.getUsername());
            dbFriend.setIconImg(friend.getIconImg());
            dbFriend.setRelation(friend.getRelation());
            dbFriend.setHeadDressString(friend.getHeadDressString());
            dbFriend.setNicknameEffect(friend.getNicknameEffect());
            dbFriend.setUsernamePattern(friend.getUsernamePattern());
            dbFriend.setSpecialFollowStatus(friend.getSpecialFollowStatus());
            if (sync == 1) {
                dbFriend.setRemark(friend.getRemark());
            }
            dbFriend.setMemberLevel(friend.getMemberLevel());
            dbFriend.setPinyin(friend.getPinyin());
            friendRepository.updateFriend(dbFriend);
        } else {
            friendRepository.insertFriend(friend);
        }
    }


    /**
     * The string must be a JSON object. Each value that is itself an object becomes a Friend with
     * relation sp and the current batch stamp, and other values are skipped. If the string is not
     * an object, the JSONException is caught and an empty list is returned.
     */
    private List<Friend> parseFriend(String arrJsonString, int sp) {
        List<Friend> friends = new ArrayList<>();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(arrJsonString);
            Iterator iterator = jsonObject.keys();
            JSONObject jsonObj;
            Friend friend;
            String selfUid = UserSession.getUid();
            String key, userId, userName, userIcon, userRemarks;
            while (iterator.hasNext()) {
                key = (String) iterator.next();
                jsonObj = jsonObject.optJSONObject(key);
                if (jsonObj != null) {
                    friend = new Friend();
                    friend.batchUpdateFlag = batchUpdateTime;
                    // optString and optInt return an empty string and 0 for missing keys, so
                    // absent fields become empty values instead of throwing.
                    userId = jsonObj.optString("uid");
                    userName = jsonObj.optString("username");
                    userIcon = jsonObj.optString("iconImg");
                    userRemarks = jsonObj.optString("remark");
                    friend.setUid(userId);
                    friend.setUsername(userName);
                    friend.setIconImg(userIcon);
                    friend.setRemark(userRemarks);
                    //加上会员等级处理
                    int memberLevel = jsonObj.optInt("memberLevel");
                    friend.setMemberLevel(memberLevel);
                    //特别关注
                    int specialFollowStatus = jsonObj.optInt("specialFollowStatus");
                    friend.setSpecialFollowStatus(specialFollowStatus);
                    //Relation
                    friend.setRelation(sp);
                    //headDressList
                    JSONArray baseHeadInfoResps = jsonObj.optJSONArray("headDressList");
                    // Head dress and pattern are kept as their JSON text only when present. When
                    // they are absent, the new Friend's fields are left unset.
                    if (baseHeadInfoResps != null) {
                        friend.setHeadDressString(baseHeadInfoResps.toString());
                    }
                    //usernamePattern
                    JSONObject usernamePattern = jsonObj.optJSONObject("usernamePattern");
                    if (usernamePattern != null) {
                        friend.setUsernamePattern(usernamePattern.toString());
                    }
                    //昵称特效
                    String usernameEffect = jsonObj.optString("usernameEffect");
                    String nickName = null;
                    if (!TextUtils.isEmpty(usernameEffect)) {
                        nickName = UserNameEffectBean.getNickNameStrFromJson(usernameEffect);
                    }
                    friend.setNicknameEffect(nickName);
                    //拼音
                    friend.setPinyin(PinyinConverter.toPinyin(friend.getUsername(), "").toUpperCase());

                    // Entries lacking a uid, username or icon are dropped, and so is the user's
                    // own entry. Example: with self uid 10, the entry for uid 10 and an entry with
                    // an empty iconImg both vanish.
                    if (!TextUtils.isEmpty(friend.getUid())
                            && !TextUtils.isEmpty(friend.getUsername())
                            && !TextUtils.isEmpty(friend.getIconImg())
                            && !TextUtils.equals(friend.getUid(), selfUid)) {
                        friends.add(friend);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return friends;
    }


    /**
     * Gson maps each array element onto Friend by field name, and an empty array gives an empty
     * list. Unlike parseFriend, nothing is filtered, so a self entry or an incomplete row is kept.
     */
    private List<Friend> parseBlackListFriend(String blacklist, int sp) {
        List<Friend> friends = new ArrayList<>();
        Friend[] blacklistArray = GsonHolder.getGson().fromJson(blacklist, Friend[].class);
        for (Friend friend : blacklistArray) {
            friend.setRelation(sp);
            friend.batchUpdateFlag = batchUpdateTime;
            friends.add(friend);
        }
        return friends;
    }

    /**
     * Acts only on a stored row. false sets IS_NOT_FRIEND and clears the remark; true sets
     * IS_FRIEND and keeps it. This overload writes with insertFriend, while the int overload uses
     * updateFriend. Either way, a blacklist state is overwritten.
     */
    public void updateFriendRelation(String fromUid, boolean isFriend) {
        if (!TextUtils.isEmpty(fromUid)) {
            Friend friend = getFriend(fromUid);
            if (friend != null) {
                int relation = IS_NOT_FRIEND;
                if (isFriend) {
                    relation = IS_FRIEND;
                } else {
                    friend.setRemark("");
                }
                friend.setRelation(relation);
                friendRepository.insertFriend(friend);
            }
        }
    }

    /**
     * Stores any relation value as given. It does not touch the remark, the remark cache or the
     * session and flag stores that setFriendRelationForDB resets.
     */
    public void updateFriendRelation(String fromUid, int relation) {
        if (!TextUtils.isEmpty(fromUid)) {
            Friend friend = getFriend(fromUid);
            if (friend != null) {
                friend.setRelation(relation);
                friendRepository.updateFriend(friend);
            }
        }
    }

    /**
     * Writes the given object back as it is. A null friend or one with an empty uid is ignored.
     */
    public void updateFriend(Friend friend) {
        if (friend != null && !TextUtils.isEmpty(friend.getUid())) {
            friendRepository.updateFriend(friend);
        }
    }

    /**
     * Partial update of a stored row. An empty username or icon keeps the stored value, and
     * memberLevel -1 keeps the level. A null head-dress list keeps the stored one, while an empty
     * list clears it. A null pattern keeps the stored one. relation and usernameEffect are always
     * written. Example: (uid, "", "", 1, -1, null, null, null) changes only the relation and
     * clears the effect.
     */
    public void updateFriend(String uid, String username, String iconImg, int relation, int memberLevel, List<HeadDressBean> headDressList, UsernamePattern usernamePattern, String usernameEffect) {
        if (!TextUtils.isEmpty(uid)) {
            Friend friend = getFriend(uid);
            if (friend != null) {
                if (!TextUtils.isEmpty(username)) {
                    friend.setUsername(username);
                }
                if (!TextUtils.isEmpty(iconImg)) {
                    friend.setIconImg(iconImg);
                }
                friend.setRelation(relation);
                if (memberLevel != -1) {
                    friend.setMemberLevel(memberLevel);
                }
                //headDressList
                if (headDressList != null) {
                    if (headDressList.size() > 0) {
                        friend.setHeadDressString(GsonHolder.getGson().toJson(headDressList));
                    } else {
                        friend.setHeadDressString(null);
                    }

                }
                //usernamePattern
                if (usernamePattern != null) {
                    friend.setUsernamePattern(GsonHolder.getGson().toJson(usernamePattern));
                }
                //昵称特效
                friend.setNicknameEffect(usernameEffect);
                friendRepository.updateFriend(friend);
            }
        }
    }

    public boolean isFriend(String uid) {
        return isEqRelation(uid, IS_FRIEND);
    }

    public boolean isInBlackList(String uid) {
        return isEqRelation(uid, IS_IN_BLACK_LIST);
    }

    /**
     * An empty uid or a missing row counts as no match, so isFriend and isInBlackList both answer
     * false for users never stored.
     */
    private boolean isEqRelation(String uid, int relation) {
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        Friend friend = getFriend(uid);
        if (friend == null) {
            return false;
        }
        return friend.getRelation() == relation;
    }

    /**
     * Plain repository lookup by uid text. The relation checks and updates in this class read
     * through it.
     */
    public Friend getFriend(String uid) {
        return friendRepository.getFriend(uid);
    }

    /**
     * Locked on this instance, like the other remark methods. An empty uid returns an empty
     * string, but a uid with no row, or no repository, returns null, so callers see both forms.
     */
    public synchronized String getUserRemark(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return "";
        }
        if (friendRepository != null) {
            Friend friend = friendRepository.getFriend(uid);
            if (friend == null) {
                return null;
            }
            return friend.getRemark();
        } else {
            return null;
        }
    }

    /**
     * Returns the repository's remark rows on the calling thread.
     */
    public synchronized List<Friend> getUserRemarks() {
        return friendRepository.getUserRemarks();
    }

    /**
     * The lock covers only setting up the stream; the repository query runs later on the IO
     * scheduler, outside the lock. The source emits one list and never calls onCompleted, so
     * callback.onCompleted is not reached from here.
     */
    public synchronized void getUserRemarks(List<String> listuid, ResultSubscriber<List<Friend>> callback) {
        Observable.create(new Observable.OnSubscribe<List<Friend>>() {
            @Override
            public void call(Subscriber<? super List<Friend>> subscriber) {
                subscriber.onNext(friendRepository.getUserRemarks(listuid));
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.main())
                .subscribe(new Subscriber<List<Friend>>() {
                    @Override
                    public void onCompleted() {
                        if (callback != null) {
                            callback.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<Friend> listFriends) {
                        if (callback != null) {
                            callback.onNext(listFriends);
                        }
                    }
                });
    }

    /**
     * Writes only the table row. RemarkDWManager is not touched here, unlike the removal paths.
     */
    public synchronized void updateUserRemark(String uid, String remark) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        Friend friend = friendRepository.getFriend(uid);
        if (friend != null) {
            friend.setRemark(remark);
            friendRepository.updateFriend(friend);
        }
    }


    /**
     * Before reading, any row with the user's own uid is deleted from the table. The name-ordered
     * rows are then sorted by ContactSorter. Like the other Observable.create readers here, the
     * source emits once and does not complete.
     */
    public void getFriends(final ResultSubscriber<List<Friend>> callback) {
        Observable.create(new Observable.OnSubscribe<List<Friend>>() {
            @Override
            public void call(Subscriber<? super List<Friend>> subscriber) {
                rmSelfInFriendList();
                List<Friend> friendList = ContactSorter.sortFriends(friendRepository.getFriendsByNameOrder());
                subscriber.onNext(friendList);
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.main())
                .subscribe(new Subscriber<List<Friend>>() {
                    @Override
                    public void onCompleted() {
                        if (callback != null) {
                            callback.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<Friend> listFriends) {
                        if (callback != null) {
                            callback.onNext(listFriends);
                        }
                    }
                });
    }

    /**
     * 获取排序后的好友列表，特别关注的好友会额外复制一份加入列表
     *
     * @param callback
     */
    public void getFriendsWithPinyin(final ResultSubscriber<List<Friend>> callback) {
        Observable.create(new Observable.OnSubscribe<List<Friend>>() {
            @Override
            public void call(Subscriber<? super List<Friend>> subscriber) {
                rmSelfInFriendList();
                List<Friend> friendList = friendRepository.getFriendsByNameOrder();
                List<Friend> specialFollowList = new ArrayList<>();
                // Each specially followed friend appears twice: the original, plus a deep clone
                // appended before sorting. Example: rows A and B, with B followed, give A, B, B'
                // to ContactSorter. A clone that comes back null is left out.
                for (Friend friend : friendList) {
                    if (friend.isSpecialFollow()) {
                        Friend newFriend = friend.deepClone();
                        if (newFriend != null) {
                            specialFollowList.add(newFriend);
                        }
                    }
                }
                friendList.addAll(specialFollowList);
                subscriber.onNext(ContactSorter.sortFriends(friendList));
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.main())
                .subscribe(new Subscriber<List<Friend>>() {
                    @Override
                    public void onCompleted() {
                        if (callback != null) {
                            callback.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<Friend> listFriends) {
                        if (callback != null) {
                            callback.onNext(listFriends);
                        }
                    }
                });
    }

    /**
     * Emits null for an empty or null page. Otherwise it emits compact JSON array text with uid,
     * uname and uicon per row, for example [{"uid":"7","uname":"Ann","uicon":"a.png"}]. Unlike the
     * list readers, it does not remove the self row first.
     */
    public void getFriends(final int page, final int count, final ResultSubscriber<String> callback) {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                List<Friend> friendList = friendRepository.getFriends(page, count);
                if (friendList == null || friendList.size() == 0) {
                    subscriber.onNext(null);
                    return;
                }
                JsonArray userArray = new JsonArray();
                for (Friend friend : friendList) {
                    JsonObject userItem = new JsonObject();
                    userItem.addProperty("uid", friend.getUid());
                    userItem.addProperty("uname", friend.getUsername());
                    userItem.addProperty("uicon", friend.getIconImg());
                    userArray.add(userItem);
                }
                subscriber.onNext(userArray.toString());
            }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.main())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        if (callback != null) {
                            callback.onNext(data);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (callback != null) {
                            callback.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                });
    }

    public void searchFriends(final String condition, final int count, final ResultSubscriber<List<Friend>> callback) {
        friendRepository.searchFriends(condition, count, callback);
    }

    /**
     * Removes the relation on the device only, with no server call. On the private scheduler, the
     * relation becomes IS_NOT_FRIEND with the remark cleared, and SessionService and
     * FeatureFlagStore are called for the uid. Afterwards the remark cache is cleared and the
     * callback told on the main scheduler. An error from that work reports removeFriendFail.
     */
    public void localRemoveFriend(final String fromUid, final RemoveFriendCallback callback) {
        //直接删除了好友关系
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                updateFriendRelation(fromUid, false);
                SessionService.getInstance().updateSessionNofify(fromUid, 1, 0);
                FeatureFlagStore.getInstance().setFlag(fromUid, 0);
                subscriber.onNext(fromUid);
            }
        }).subscribeOn(scheduler)
                .observeOn(SchedulerProvider.main())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.removeFriendFail();
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        RemarkDWManager.getInstance().set(fromUid, "");
                        if (callback != null) {
                            callback.removeFriendSucess(s);
                        }
                    }
                });
    }

    /**
     * 将好友列表中所有跟自己id一样的好友删除
     */
    private void rmSelfInFriendList() {
        String selfUid = UserSession.getUid();
        if (TextUtils.isEmpty(selfUid)) {
            return;
        }
        List<Friend> selfFriendList = friendRepository.getFriendsByUid(selfUid);
        if (selfFriendList == null || selfFriendList.isEmpty()) {
            return;
        }
        // Deletes whole rows rather than changing the relation, so a self entry saved by any path
        // is gone before the list is read.
        friendRepository.deleteFriends(selfFriendList);
    }

    /**
     * Locks on FriendService.class, the same lock getInstance uses but not the one the
     * instance-synchronized remark methods use. Any relation other than IS_FRIEND also clears the
     * remark in both the row and RemarkDWManager, and calls the session and flag stores, as
     * localRemoveFriend does. Without a stored row nothing changes, not even the cache.
     */
    private void setFriendRelationForDB(String fromUid, int relation) {
        synchronized (FriendService.class) {
            Friend friend = getFriend(fromUid);
            if (friend != null) {
                if (relation != IS_FRIEND) {
                    friend.setRemark("");
                    RemarkDWManager.getInstance().set(fromUid, "");
                    SessionService.getInstance().updateSessionNofify(fromUid, 1, 0);
                    FeatureFlagStore.getInstance().setFlag(fromUid, 0);
                }
                friend.setRelation(relation);
                friendRepository.updateFriend(friend);
            }
        }
    }

    /**
     * The table changes only after the server succeeds. A SelfRemoveFriendEvent goes to global
     * listeners on all three paths, with fixed failure text whenever the request does not succeed.
     */
    public void removeFriend(final String fromUid) {
        apiService.removeFriendV3(UserSession.getUid(), fromUid).compose(SchedulerProvider2.<JsonElement>main()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String msg) {
                setFriendRelationForDB(fromUid, IS_NOT_FRIEND);

                SelfRemoveFriendEvent removeFriendEvent = new SelfRemoveFriendEvent();
                removeFriendEvent.uid = fromUid;
                removeFriendEvent.success = true;
                removeFriendEvent.desc = TextUtils.isEmpty(msg) ? "TA已经不能再给你发消息了！" : msg;
                notifySelfRemoveFriendEvent(removeFriendEvent);
            }

            @Override
            public void onException(Throwable e) {
                SelfRemoveFriendEvent removeFriendEvent = new SelfRemoveFriendEvent();
                removeFriendEvent.uid = fromUid;
                removeFriendEvent.success = false;
                removeFriendEvent.desc = "删除好友失败";
                notifySelfRemoveFriendEvent(removeFriendEvent);
            }

            @Override
            public void onFail(int code, String msg, JsonElement data) {
                SelfRemoveFriendEvent removeFriendEvent = new SelfRemoveFriendEvent();
                removeFriendEvent.uid = fromUid;
                removeFriendEvent.success = false;
                removeFriendEvent.desc = "删除好友失败";
                notifySelfRemoveFriendEvent(removeFriendEvent);
            }
        });
    }

    /**
     * Stores the one-shot callback and then sends the add with empty uuid, postid, thirdInfo, att
     * and uniqueId, in the dialog scene.
     */
    public void addFriendNewCallbackExpand(String post_uid, String remark, String tags, String post_id, String mobile, int gender, long video, int inviteid, AddFriendCallback addFriendcallback) {
        this.addFriendcallback = addFriendcallback;
        addFriendNew(post_uid, remark, tags, post_id, mobile, gender, video, inviteid, null);
    }

    public void addFriendNew(String toUid, String remark, String tags, String post_id, String mobile, int gender, long video, int inviteid, ResultSubscriber<String> callback) {
        addFriendNew(toUid, remark, tags, post_id, mobile, gender, video, inviteid, "", "", "", "", callback, "");
    }

    /**
     * The only public add overload that takes a scene. The other public overloads fix it at 1 or
     * 0.
     */
    public void addFriendNew(String toUid, String remark, String tags, String post_id, String mobile, int gender, long video, int inviteid, ResultSubscriber<String> callback, String uniqueId, int scene) {
        addFriendNew(toUid, remark, tags, post_id, mobile, gender, video, inviteid, "", "", "", "", callback, uniqueId, scene);
    }

    public void addFriendNew(String post_uid, String remark, String tags, String post_id, String mobile, int gender, long video, int inviteid, ResultSubscriber<String> callback, String uniqueId) {
        addFriendNew(post_uid, remark, tags, post_id, mobile, gender, video, inviteid, "", "", "", "", callback, uniqueId);
    }

    private void notifySelfRemoveFriendEvent(SelfRemoveFriendEvent event) {
        AppEventObserveManager.getInstance().notifySelfRemoveFriendEventListener(event);
    }

    /**
     * Checks the network first. When it is down, a toast shows, callback.onError receives null,
     * and no request is sent. On success the row becomes IS_IN_BLACK_LIST through
     * setFriendRelationForDB, which also clears the remark; a user with no stored row still has
     * none afterwards.
     */
    public void blackListAdd(final String friendId, final ResultSubscriber<String> callback) {
        if (!NetworkUtils3.isNetworkAvailable(this.context)) {
            AppToastUtil.show(this.context, com.zalvotec.business.base.R.string.network_error);
            if (callback != null) {
                callback.onError(null);
            }
            return;
        }
        apiService.addUserIntoBlacklistV3(friendId)
                .compose(SchedulerProvider2.<JsonElement>main()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String msg) {
                AppToastUtil.show("拉黑成功");
                setFriendRelationForDB(friendId, IS_IN_BLACK_LIST);
                if (callback != null) {
                    callback.onNext(msg);
                }
            }

            @Override
            public void onFail(int code, String msg, JsonElement data) {
                // Falls back to fixed text when the server sends no message.
                AppToastUtil.show(TextUtils.isEmpty(msg) ? "拉黑失败" : msg);
                if (callback != null) {
                    callback.onFail(code, msg, data);
                }
            }

            @Override
            public void onException(Throwable e) {
                AppToastUtil.show("拉黑失败");
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Uses the same network guard as blackListAdd. A successful removal sets the relation to
     * IS_NOT_FRIEND, not back to IS_FRIEND, and clears the remark again. A failure calls the
     * callback first, then toasts fixed text and ignores the server message.
     */
    public void blackListRemove(final String friendId, String from, final ResultSubscriber<String> callback) {
        if (!NetworkUtils3.isNetworkAvailable(this.context)) {
            AppToastUtil.show(this.context, com.zalvotec.business.base.R.string.network_error);
            if (callback != null) {
                callback.onError(null);
            }
            return;
        }
        apiService.removeUserBlacklistV3(friendId, from)
                .compose(SchedulerProvider2.<JsonElement>main()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String msg) {
                AppToastUtil.show("移出成功");
                setFriendRelationForDB(friendId, IS_NOT_FRIEND);
                if (callback != null) {
                    callback.onNext(msg);
                }
            }

            @Override
            public void onFail(int code, String msg, JsonElement data) {
                if (callback != null) {
                    callback.onFail(code, msg, data);
                }
                AppToastUtil.show("移出失败");
            }

            @Override
            public void onException(Throwable e) {
                if (callback != null) {
                    callback.onError(e);
                }
                AppToastUtil.show("移出失败");
            }
        });
    }

    //请求服务端的好友列表并同步至本地数据库
    public void getFriendListFromServerNew() {
        // Entry point of the full sync. A new stamp is taken first, so every friend and blacklist
        // row parsed during this sync carries it. The final updateNotFriend step receives the same
        // value.
        batchUpdateTime = System.currentTimeMillis();
        //先获取好友总数，如果大于200个才显示进度条
        if (UserInfoSPManager.getInstance().isNeedFriendCount()) {
            // The count request is made only when the stored flag asks for it.
            // dismissLoadFriendDialog sets that flag: true after a sync that showed the dialog and
            // then failed, false after one that finished.
            apiService.getFriendCount().compose(SchedulerProvider2.<JsonElement>main()).subscribe(new HttpResultCallback<JsonElement>() {
                @Override
                public void onSuccess(JsonElement data, String s) {
                    JsonObject jsonObject = data.getAsJsonObject();
                    if (jsonObject != null) {
                        // The dialog is shown only above 200 friends and only when the top
                        // activity is a FragmentActivity. commitAllowingStateLoss lets it be added
                        // even after the activity has saved its state.
                        int count = jsonObject.get("count").getAsInt();
                        if (count > FRIEND_COUNT_SHOW_LOADING_DIALOG) {
                            Activity activity = ActivityUtils.getTopActivity();
                            if (activity instanceof FragmentActivity) {
                                loadFriendDialogFragment = new LoadFriendDialogFragment();
                                loadFriendDialogFragment.setTotalCount(count);
                                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                                        .add(loadFriendDialogFragment, null).commitAllowingStateLoss();
                            }
                        }
                    }
                    // Whatever the count outcome, the sync goes on to the remark check, so a
                    // failed count only means no dialog is shown.
                    syncFriendRemark();
                }

                @Override
                public void onException(Throwable e) {
                    syncFriendRemark();
                }

                @Override
                public void onFail(int code, String s, JsonElement data) {
                    syncFriendRemark();
                }
            });
        } else {
            syncFriendRemark();
        }
    }

    /**
     * Asks whether remarks are already synced. With isSync 0, local remarks are uploaded, but
     * paging starts at once without waiting for the upload. A failed check goes on with isSync 0
     * and uploads nothing.
     */
    private void syncFriendRemark() {
        apiService.isSyncFriendRemark(UserSession.getUid()).compose(SchedulerProvider2.<JsonElement>main()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String s) {
                int isSync = 0;
                JsonObject jsonObject = data.getAsJsonObject();
                if (jsonObject != null) {
                    isSync = jsonObject.get("isSync").getAsInt();
                }
                if (isSync == 0) {
                    getFriendWithRemarks(null);
                }
                getFriendListByPage(1, PAGE_COUNT, isSync, true);
            }

            @Override
            public void onException(Throwable e) {
                getFriendListByPage(1, PAGE_COUNT, 0, true);
            }

            @Override
            public void onFail(int code, String s, JsonElement data) {
                getFriendListByPage(1, PAGE_COUNT, 0, true);
            }
        });
    }

    /**
     * resetNotFriend decides whether updateNotFriend runs once blacklist paging ends.
     */
    private void getBlackListFromServer(final boolean resetNotFriend) {
        getBlackListByPage(1, BLACK_NAME_PAGE_COUNT, resetNotFriend);
    }

    /**
     * Fetches uids removed as friends and marks each one as not a friend before the blacklist
     * step. Each outcome of this request leads on to getBlackListFromServer when
     * finishTolLoadBlackName is true, which is what its only caller passes.
     */
    private void getRecentRemovedFriendRecord(final boolean finishTolLoadBlackName, final boolean resetNotFriend) {
        apiService.getUserRemoveFriendRecordV3()
                .compose(SchedulerProvider2.<JsonElement>main())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String s) {
                        JsonObject jsonObject = data.getAsJsonObject();
                        if (jsonObject != null) {
                            JsonElement listJsonElement = jsonObject.get("list");
                            JsonArray jsonArray = listJsonElement.getAsJsonArray();
                            String list = jsonArray.toString();
                            // The list is read as an array of strings, so numeric uids are
                            // accepted as their decimal text.
                            String[] uids = GsonHolder.getGson().fromJson(list, String[].class);
                            handleRemoveFriendRecord(uids, finishTolLoadBlackName, resetNotFriend);
                        } else if (finishTolLoadBlackName) {
                            // Data without an object skips the removed records but still moves on
                            // to the blacklist.
                            getBlackListFromServer(resetNotFriend);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (finishTolLoadBlackName) {
                            getBlackListFromServer(resetNotFriend);
                        }
                    }

                    @Override
                    public void onFail(int code, String s, JsonElement data) {
                        if (finishTolLoadBlackName) {
                            getBlackListFromServer(resetNotFriend);
                        }
                    }
                });
    }


    /**
     * The marking runs on the private scheduler through updateFriendRelation(uid, false). Each
     * stored uid loses IS_FRIEND and its remark, and uids without a row are skipped. The blacklist
     * step starts from onCompleted on the main scheduler.
     */
    private void handleRemoveFriendRecord(final String[] uids, final boolean finishTolLoadBlackName, final boolean resetNotFriend) {
        if (uids == null || uids.length == 0) {
            if (finishTolLoadBlackName) {
                getBlackListFromServer(resetNotFriend);
            }
            return;
        }
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                for (String uid : uids) {
                    updateFriendRelation(uid, false);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(scheduler)
                .observeOn(SchedulerProvider.main())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        if (finishTolLoadBlackName) {
                            getBlackListFromServer(resetNotFriend);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {

                    }
                });
    }

    /**
     * Handler on the main looper. It brings repository save callbacks back to the main thread
     * before the dialog is touched.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The sync's progress dialog. It is non-null only from a count above the threshold until its
     * dismissal, and every progress update checks it for null first.
     */
    private LoadFriendDialogFragment loadFriendDialogFragment;

    /**
     * Private scheduler for local table work in localRemoveFriend, handleRemoveFriendRecord and
     * saveFriends.
     */
    private Scheduler scheduler = IoScheduler.from(ThreadNameFactory.create("FriendServiceThreadPool"));

    /**
     * Hands a page to upsertFriends and continues after the repository reports back. On
     * completion, the dialog advances by count and closes when canDismiss says so, then
     * action.completed runs. On error, the dialog closes with the failure flag and action.error
     * runs.
     */
    private void saveFriendsWithProgress(int sync, List<Friend> friends, final int count, final OfflineSaveCallback action) {
        // An empty or null page saves nothing but still advances the dialog and calls `action`,
        // so the paging chain goes on.
        if (friends == null || friends.isEmpty()) {
            if (loadFriendDialogFragment != null && count > 0) {
                loadFriendDialogFragment.addCount(count);
                if (loadFriendDialogFragment.canDismiss()) {
                    dismissLoadFriendDialog(false);
                }
            }
            if (action != null) {
                action.completed();
            }
            return;
        }
        // Both repository callbacks are posted to the handler, because the upsert may report from
        // another thread.
        friendRepository.upsertFriends(friends, new OfflineSaveCallback() {
            @Override
            public void completed() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loadFriendDialogFragment != null && count > 0) {
                            loadFriendDialogFragment.addCount(count);
                            if (loadFriendDialogFragment.canDismiss()) {
                                dismissLoadFriendDialog(false);
                            }
                        }
                        if (action != null) {
                            action.completed();
                        }
                    }
                });
            }

            @Override
            public void error(final String error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadFriendDialog(true);
                        if (action != null) {
                            action.error(error);
                        }
                    }
                });
            }
        });
    }

    /**
     * Does nothing when no dialog is showing, so the need-count flag and the warning toast change
     * only for syncs that showed the dialog. True marks a failure: the next sync asks for the
     * count again and a network warning toast shows. False clears the flag.
     */
    private void dismissLoadFriendDialog(boolean finishTolLoadBlackName) {
        if (loadFriendDialogFragment != null) {
            loadFriendDialogFragment.dismissAllowingStateLoss();
            loadFriendDialogFragment = null;
            UserInfoSPManager.getInstance().setNeedFriendCount(finishTolLoadBlackName);
            if (finishTolLoadBlackName) {
                AppToastUtil.show("网络不是很稳定哦~");
            }
        }
    }

    private void saveFriends(final int sync, List<Friend> friends) {
        saveFriends(sync, friends, null);
    }

    /**
     * Saves rows one by one with saveFriend on the private scheduler, skipping the user's own uid,
     * and reports progress in steps of 50. Example: 120 rows emit 50 after row 50, 50 after row
     * 100, then 20, then 0. 100 rows emit 50, 50, 0, 0. An empty list emits only 0. The default
     * subscriber ignores all of it.
     */
    private void saveFriends(final int sync, final List<Friend> friends, Subscriber<Integer> subscriber) {
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                if (friends != null && !friends.isEmpty()) {
                    String selfUid = UserSession.getUid();
                    // i starts at 1 so the modulo check fires after each fiftieth row, never
                    // before the first.
                    for (int i = 1; i <= friends.size(); i++) {
                        Friend friend = friends.get(i - 1);
                        if (!TextUtils.equals(selfUid, friend.getUid())) {
                            saveFriend(sync, friend);
                        }
                        if (i % FRIEND_COUNT_NOTIFY_LOADING_PROGRESS == 0) {
                            subscriber.onNext(FRIEND_COUNT_NOTIFY_LOADING_PROGRESS);
                        }
                    }
                    subscriber.onNext(friends.size() % FRIEND_COUNT_NOTIFY_LOADING_PROGRESS);
                }
                subscriber.onNext(0);
                subscriber.onCompleted();
            }
        }).subscribeOn(scheduler)
                .observeOn(SchedulerProvider.main())
                .subscribe(subscriber == null ? new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }
                } : subscriber);
    }

    /**
     * Passes the current sync stamp to the repository and ignores both outcomes. Its callers send
     * refresh-complete right after the call returns.
     */
    private void updateNotFriend() {
        friendRepository.updateNotFriend(batchUpdateTime, new OfflineSaveCallback() {
            @Override
            public void completed() {
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    /**
     * The stamp is taken when the singleton is built and renewed at the start of each full sync. It
     * is given to every friend parsed until the next sync, so each sync writes its own value to
     * `batchUpdateFlag`, and `updateNotFriend` reads it back.
     */
    private long batchUpdateTime = System.currentTimeMillis();

    /**
     * Reads the rows that have remarks on the IO scheduler and uploads them from the main
     * scheduler through syncFriendRemarks. The sync chain calls it with a null callback.
     */
    private void getFriendWithRemarks(final ResultSubscriber<List<Friend>> callback) {
        Observable.create(new Observable.OnSubscribe<List<Friend>>() {
            @Override
            public void call(Subscriber<? super List<Friend>> subscriber) {
                subscriber.onNext(friendRepository.getFriendWithRemarks());
            }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.main())
                .subscribe(new Subscriber<List<Friend>>() {
                    @Override
                    public void onNext(List<Friend> friends) {
                        //将带备注的好友uid取出，通过http传递给后端，同步备注到后端
                        syncFriendRemarks(friends);
                        if (callback != null) {
                            callback.onNext(friends);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (callback != null) {
                            callback.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                });
    }

    /**
     * A null list becomes an empty one, so an empty map is still sent. Rows with an empty uid or
     * remark are left out; for example [(5, "Bo"), (6, "")] gives {"5":"Bo"}. A later duplicate
     * uid overwrites the earlier remark.
     */
    private void syncFriendRemarks(List<Friend> friends) {
        if (friends == null) {
            friends = new ArrayList<>();
        }
        Map<String, String> remarks = new HashMap<>();
        for (Friend friend : friends) {
            if (TextUtils.isEmpty(friend.getUid()) || TextUtils.isEmpty(friend.getRemark())) {
                continue;
            }
            remarks.put(friend.getUid(), friend.getRemark());
        }
        syncFriendRemarks(remarks);
    }


    /**
     * The map goes as one JSON string along with the user's uid. Every response is ignored, so a
     * failed upload is not repeated here.
     */
    private void syncFriendRemarks(Map<String, String> remarks) {
        apiService.syncFriendRemarks(UserSession.getUid(), new Gson().toJson(remarks)).compose(SchedulerProvider2.<JsonElement>main())
                .subscribe(new HttpResultCallback<JsonElement>() {

                    @Override
                    public void onSuccess(JsonElement data, String s) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }

                    @Override
                    public void onFail(int i, String s, JsonElement jsonElement) {

                    }
                });
    }

    /**
     * Paged blacklist download, the last step of the full sync. Pages run one after another from
     * the save callback. An empty page ends paging whatever hasMore says. At the end,
     * updateNotFriend runs when resetNotFriend is true, except after a failed save of the last
     * page, and then refresh-complete is sent.
     */
    private void getBlackListByPage(final int page, final int count, final boolean resetNotFriend) {
        apiService.getBlacklistListV3(page, count)
                .compose(SchedulerProvider2.<JsonElement>main())
                .retryWhen(new RetryWithDelay(3, 3000))
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errorCode, String errorMsg, JsonElement data) {
                        // Blacklist pages use the same code-20000 retry rule as friend pages: at
                        // most four extra requests per page. Other codes end the chain with a
                        // refresh-complete notification.
                        if (errorCode == 20000) {
                            if (retryCount.containsKey(page)) {
                                int count = retryCount.get(page);
                                if (count <= 3) {
                                    getBlackListByPage(page, BLACK_NAME_PAGE_COUNT, resetNotFriend);
                                    retryCount.put(page, count + 1);
                                } else {
                                    //重试完了，放弃,通知好友列表更新完成
                                    retryCount.remove(page);
                                    AppEventObserveManager.getInstance().notifyFriendListRefreshComplete();
                                }
                            } else {
                                getBlackListByPage(page, BLACK_NAME_PAGE_COUNT, resetNotFriend);
                                retryCount.put(page, 1);
                            }
                        } else {
                            AppEventObserveManager.getInstance().notifyFriendListRefreshComplete();
                        }
                    }

                    @Override
                    public void onSuccess(JsonElement data, String s) {
                        // Clears the entry for this page number, the same key friend paging uses
                        // for its page of that number.
                        retryCount.remove(page);
                        JsonObject jsonObject = data.getAsJsonObject();
                        JsonElement jsonElement = jsonObject.get("blacklistUsers");
                        JsonArray jsonArray = jsonElement.getAsJsonArray();
                        String jsonArrayStr = jsonArray.toString();
                        List<Friend> friendList = parseBlackListFriend(jsonArrayStr, IS_IN_BLACK_LIST);

                        if (friendList.isEmpty()) {
                            if (resetNotFriend) {
                                updateNotFriend();
                            }
                            //通知好友列表更新完成
                            AppEventObserveManager.getInstance().notifyFriendListRefreshComplete();
                        } else {
                            //判断是不是还需要继续
                            boolean hasMore = jsonObject.get("hasMore").getAsInt() == 1;
                            // A save error still moves on to the next page. Only on the last page
                            // does it skip updateNotFriend before refresh-complete.
                            friendRepository.upsertBlackList(friendList, new OfflineSaveCallback() {
                                @Override
                                public void completed() {
                                    if (hasMore) {
                                        getBlackListByPage(page + 1, BLACK_NAME_PAGE_COUNT, resetNotFriend);
                                    } else {
                                        if (resetNotFriend) {
                                            updateNotFriend();
                                        }
                                        //通知好友列表更新完成
                                        AppEventObserveManager.getInstance().notifyFriendListRefreshComplete();
                                    }
                                }

                                @Override
                                public void error(String msg) {
                                    if (hasMore) {
                                        getBlackListByPage(page + 1, BLACK_NAME_PAGE_COUNT, resetNotFriend);
                                    } else {
                                        //通知好友列表更新完成
                                        AppEventObserveManager.getInstance().notifyFriendListRefreshComplete();
                                    }
                                }
                            });
                        }

                    }

                    // This method does not retry a thrown error; the chain ends with
                    // refresh-complete.
                    @Override
                    public void onException(Throwable e) {
                        //通知好友列表更新完成
                        AppEventObserveManager.getInstance().notifyFriendListRefreshComplete();
                    }
                });
    }

    /**
     * Used by localRemoveFriend. Success gets the removed uid back on the main scheduler.
     */
    public interface RemoveFriendCallback {
        void removeFriendSucess(String uid);

        void removeFriendFail();
    }

    public interface GetFriendCallback {
        void getSuccess();

        void getFailed();
    }

    //与服务端协议返回的参数一致
    public static class FriendListData {
        /**
         * Package-private fields read by the paging callbacks; remoteList has already been
         * filtered by parseFriend.
         */
        List<Friend> remoteList;
        boolean hasMore;

        public FriendListData(List<Friend> remoteList, boolean hasMore) {
            this.remoteList = remoteList;
            this.hasMore = hasMore;
        }
    }

    /**
     * Sends fromUid and toUid with id and uuid instead of the add form fields. Success follows
     * addFriendNew's path through the profile refresh. A failure code fires and clears the
     * one-shot callback, but an exception reaches only the ResultSubscriber and the global
     * listeners.
     */
    public void addFriendFree(final String fromUid, final String toUid, String id, String uuid, final ResultSubscriber<String> callback) {
        apiService.addFriendFree(fromUid, toUid, id, uuid).compose(SchedulerProvider2.<JsonElement>main())
                .subscribe(new HttpResultCallback<JsonElement>() {

                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        if (callback != null) {
                            callback.onNext(msg);
                        }
                        if (!TextUtils.isEmpty(msg)) {
                            AppToastUtil.show(msg);
                        }
                        getUserInfoForUpdateUserPanel(toUid, msg);
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (callback != null) {
                            callback.onError(e);
                        }

                        SelfAddFriendEvent addFriendEvent = new SelfAddFriendEvent();
                        addFriendEvent.uid = toUid;
                        addFriendEvent.success = false;
                        addFriendEvent.status = 1;
                        addFriendEvent.desc = "添加好友失败";
                        AppEventObserveManager.getInstance().notifySelfAddFriendEventListener(addFriendEvent);

                    }

                    @Override
                    public void onFail(int code, String s, JsonElement data) {
                        if (callback != null) {
                            callback.onFail(code, s, data);
                        }
                        if (addFriendcallback != null) {
                            addFriendcallback.addFriendFail(code, s, data);
                            addFriendcallback = null;
                        }

                        {
                            SelfAddFriendEvent addFriendEvent = new SelfAddFriendEvent();
                            addFriendEvent.uid = toUid;
                            addFriendEvent.success = false;
                            addFriendEvent.status = 1;
                            addFriendEvent.desc = s;
                            addFriendEvent.code = code;
                            AppEventObserveManager.getInstance().notifySelfAddFriendEventListener(addFriendEvent);
                        }

                    }
                });
    }

    /**
     * data is null when addFriendNew fails by exception rather than with a server code.
     */
    public interface AddFriendCallback {
        void addFriendSucess(SelfAddFriendEvent addFriendEvent);

        void addFriendFail(int code, String msg, @Nullable JsonElement data);
    }

    /**
     * Reads the blacklisted rows on the IO scheduler and delivers them on the main scheduler. Like
     * the other readers, it emits once and does not complete.
     */
    public void getBlackListFromLocal(final ResultSubscriber<List<Friend>> callback) {
        Observable.create(new Observable.OnSubscribe<List<Friend>>() {
            @Override
            public void call(Subscriber<? super List<Friend>> subscriber) {
                List<Friend> blackList = friendRepository.getBlackList();
                subscriber.onNext(blackList);
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.main())
                .subscribe(new Subscriber<List<Friend>>() {

                    @Override
                    public void onCompleted() {
                        if (callback != null) {
                            callback.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<Friend> friends) {
                        if (callback != null) {
                            callback.onNext(friends);
                        }
                    }
                });
    }

}
