/*
 * Keeps a local database table of friend rows in step with the server and with friend actions
 * taken in the app. One shared instance holds the DAO. Reads and local edits go straight to the
 * table. Network calls through the API service write their results back into the table and
 * announce them through BusUtils, EventBus or RxBus. Rows are only ever inserted or replaced here:
 * a friend has relation "1", a demoted one "0", and the friend list is the query for relation "1"
 * sorted by user name.
 */
package com.zalvotec.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.util.BusUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.protocol.db.dao.DaoUtil;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.protocol.db.dao.FriendDao;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.who.Event.AddFriendEvent;
import com.zalvotec.who.Event.RemoveFriendEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class FriendModel {

    /**
     * Values of the relation column; a row counts as a friend only when its relation equals
     * RELATION_IS_FRIEND.
     */
    public static final String RELATION_NON_FRIEND = "0";
    public static final String RELATION_IS_FRIEND = "1";

    /**
     * Shared instance; whichever getInstance overload runs first decides whether a DAO is set up
     * at creation.
     */
    private static FriendModel mInstance;
    private FriendDao mFriendDao;
    private Context mContext;


    /**
     * The context is used only when the instance is first created; later calls return the existing
     * instance and ignore it.
     */
    public synchronized static FriendModel getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FriendModel(context);
        }
        return mInstance;
    }

    /**
     * Creates the instance with no DAO or context, so init must run before any method here that
     * touches the table.
     */
    public synchronized static FriendModel getInstance() {
        if (mInstance == null) {
            mInstance = new FriendModel();
        }
        return mInstance;
    }

    private FriendModel() {
    }

    /**
     * Keeps the application context rather than the given one, so the long-lived instance does not
     * hold a shorter-lived context; calling init again replaces the DAO with one from the new
     * context's session.
     */
    public void init(Context context) {
        mContext = context;
        mContext = mContext.getApplicationContext();
        mFriendDao = DaoUtil.getDaoSession(context).getFriendDao();
    }

    private FriendModel(Context context) {
        mContext = context.getApplicationContext();
        mFriendDao = DaoUtil.getDaoSession(context).getFriendDao();
    }


    /**
     * Synchronized on the instance. Some callbacks below lock FriendModel.class instead, so those
     * two kinds of access do not exclude each other.
     */
    public synchronized List<Friend> getFriends(final List<String> uids) {
        // Matches rows whose UserId is in uids whatever their relation, so demoted rows are
        // returned too; the query is built for the calling thread.
        return mFriendDao.queryBuilder().
                where(FriendDao.Properties.UserId.in(uids)).build().forCurrentThread().list();
    }

    public synchronized Friend getFriend(String uid) {
        return mFriendDao.load(uid);
    }

    /**
     * Loads the row for uid, sets the relation and writes it back; it expects a stored row for uid
     * and takes no lock around the read and write.
     */
    public void modifyFrdRelation(String uid, String relation) {
        Friend friend = getFriend(uid);
        friend.setRelation(relation);
        mFriendDao.insertOrReplaceInTx(friend);
    }

    /**
     * Get all friend and refresh data.
     */

    public void getAllFriend() {
        Timber.d("getAllFriend");
        // Delivers twice: first the stored friend list straight away, then the merged list once
        // the server answers. Both the database read and the request start on an io thread.
        // Request failures are ignored, so the stored list stays as it was.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                final List<Friend> list = loadAllFriend();
                BusUtils.postLoadFriendEvent(list);
                ApplicationComponent.Instance.get().apiService().getFriendsList(SettingManager.getInstance().getUserId())
                        .subscribeOn(Schedulers.io()).subscribe(new ResultCallback<String>() {
                    @Override
                    protected void onFailure(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String result) {
                        // An empty or "null" body means no update, and an empty parsed list also
                        // returns early, so a server answer with no usable friends demotes nobody.
                        if (!TextUtils.isEmpty(result) && !"null".equals(result)) {
                            List<Friend> friendList = parseFriend(result);
                            if (friendList.isEmpty()) return;
                            HashMap<String, Friend> friendMap = new HashMap<>();
                            for (Friend friend : friendList) {
                                friendMap.put(friend.getUid(), friend);
                            }
                            // Local friends missing from the server list are kept but demoted to
                            // non-friend. Local friends present on both sides hand their remark to
                            // the server copy so the remark survives the replace.
                            synchronized (FriendModel.this) {
                                List<Friend> current = loadAllFriend();
                                if (current != null){
                                    // Example: stored friends A and B, server list B and C. A is
                                    // written back with relation "0", B's server copy takes B's
                                    // stored remark, C is inserted as a friend, and the next list
                                    // holds B and C.
                                    for (Friend modelFriend : current) {
                                        if (modelFriend == null || TextUtils.isEmpty(modelFriend.getUid()))
                                            continue;
                                        if (!friendMap.containsKey(modelFriend.getUid())) {
                                            modelFriend.setRelation(RELATION_NON_FRIEND);
                                            friendList.add(modelFriend);
                                        }else {
                                            Friend frd = friendMap.get(modelFriend.getUid());
                                            frd.setRemark(modelFriend.getRemark());
                                        }
                                    }
                                }
                                mFriendDao.insertOrReplaceInTx(friendList);
                            }
                            // Re-queries after the write so listeners get the table's view, sorted
                            // by name, rather than the unsorted merge list.
                            BusUtils.postLoadFriendEvent(loadAllFriend());
                        }
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Expects one JSON object whose values are friend objects under any keys. Non-object values
     * are skipped, and entries missing uid, username or iconImg are dropped. Example:
     * {"a":{"uid":"u1","username":"x","iconImg":"i"},"b":5} gives one friend. Invalid JSON is
     * logged, and whatever was parsed before the error is returned, so an empty list is possible.
     */
    private List<Friend> parseFriend(String result) {
        List<Friend> friendList = new ArrayList<>();
        try {
            JSONObject root = new JSONObject(result);
            JSONObject object;

            Iterator iterator = root.keys();
            while (iterator.hasNext()) {
                object = root.optJSONObject((String) iterator.next());
                if (object == null) continue;
                Friend friend = new Friend();
                friend.setUid(object.optString("uid"));
                friend.setUsername(object.optString("username"));
                friend.setIconImg(object.optString("iconImg"));
                friend.setRelation(RELATION_IS_FRIEND);
                if (TextUtils.isEmpty(friend.getUid())
                        || TextUtils.isEmpty(friend.getUsername())
                        || TextUtils.isEmpty(friend.getIconImg()))
                    continue;
                friendList.add(friend);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return friendList;
    }

    /**
     * Only rows with relation "1", ascending by user name; locks on the instance, so it also
     * serves as the read step inside getAllFriend's locked merge.
     */
    public synchronized List<Friend> loadAllFriend() {
        return mFriendDao.queryBuilder().
                where(FriendDao.Properties.Relation.eq((Object) RELATION_IS_FRIEND)).
                orderAsc(FriendDao.Properties.UserName).build().forCurrentThread().list();
    }


    /**
     * Loads the row up to three times. True only when a row exists with a non-empty uid and a
     * relation equal to "1"; a null relation becomes "null" through String.valueOf and fails.
     */
    public boolean isFriend(String uid) {
        return getFriend(uid) != null
                && !TextUtils.isEmpty(getFriend(uid).getUid())
                && TextUtils.equals(String.valueOf(getFriend(uid).getRelation()), FriendModel.RELATION_IS_FRIEND);
    }

    /**
     * Joins ids with commas and cuts the last one: ["a","b"] builds "a,b," and sends "a,b". An
     * empty list sends "". The results are stored with the relation the server reports, not forced
     * to friend.
     */
    public void refreshFriendInfo(List<String> uids, final RefreshFriendListener listener) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String id : uids) {
            stringBuilder.append(id + ",");
        }
        String splitUids = "";
        if (stringBuilder.length() > 1) {
            splitUids = stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        ApplicationComponent.Instance.get().apiService().getUserInfoList(splitUids, "android")
                .subscribeOn(Schedulers.io()).subscribe(new ResultCallback<List<UserInfo>>() {
            @Override
            protected void onFailure(ApiException e) {
                if (listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void onSuccess(List<UserInfo> userInfos) {
                // A null user list gives a null friend list, and the listener's onSuccess then
                // receives null.
                List<Friend> friendList = convertUserInfo2Friend(userInfos);
                if (friendList != null && !friendList.isEmpty()) {
                    insertOrUpdate(friendList);
                }
                if (listener != null) {
                    listener.onSuccess(friendList);
                }
            }
        });
    }

    /**
     * Updates the stored row's name and icon, or builds a new row from the server data when none
     * exists. Either way the row becomes a friend, which keeps any stored remark. It then posts a
     * successful AddFriendEvent carrying the row. Request failures post nothing.
     */
    public void getUserInfo(final String uid) {
        ApplicationComponent.Instance.get().apiService().getUserInfo(uid, "android")
                .subscribeOn(Schedulers.io()).subscribe(new ResultCallback<UserInfo>() {
            @Override
            protected void onFailure(ApiException e) {

            }

            @Override
            protected void onSuccess(UserInfo userInfo) {
                Friend friend = getFriend(uid);
                if (friend != null) {
                    friend.setUsername(userInfo.getUsername());
                    friend.setIconImg(userInfo.iconImg);
                } else {
                    friend = new Friend();
                    friend.setUid(userInfo.uid);
                    friend.setUsername(userInfo.getUsername());
                    friend.setIconImg(userInfo.iconImg);
                }
                friend.setRelation(RELATION_IS_FRIEND);

                mFriendDao.insertOrReplaceInTx(friend);
                AddFriendEvent event = new AddFriendEvent();
                event.uid = uid;
                event.success = true;
                event.friend = friend;
                EventBus.getDefault().post(event);
            }
        });
    }


    /**
     * Carries each stored non-empty remark onto the incoming row with the same id before
     * the replace. Without this the remark would be overwritten by an incoming null.
     */
    public void insertOrUpdate(List<Friend> friendList) {
        // Each incoming row is compared with every stored row, so the cost grows with both list
        // sizes. A stored remark is copied only when it is non-empty and the uid matches.
        List<Friend> list = mFriendDao.loadAll();
        for (int i = 0; i < friendList.size(); i++) {
            Friend fr = friendList.get(i);
            for(int j = 0;j<list.size();j++){
                Friend sqlFriend = list.get(j);
                if (!TextUtils.isEmpty(sqlFriend.getRemark()) &&TextUtils.equals(fr.getUid(),sqlFriend.getUid())){
                    fr.setRemark(sqlFriend.getRemark());
                }
            }
        }
        mFriendDao.insertOrReplaceInTx(friendList);

    }


    /**
     * Shows any server message as a toast, then marks the stored row as a friend and posts an
     * AddFriendEvent with status 1. Failures post an unsuccessful event instead. The callbacks run
     * on the main thread through ioMainTransformer.
     */
    public void addFriend(final String friendId) {
        ApplicationComponent.Instance.get().apiService().addFriendV2(friendId)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new V2ApiResultCallBack<JsonElement>() {
                    @Override
                    protected void onSuccess(JsonElement result, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastManager.show(mContext, msg);
                        }
                        // Only an existing row is updated; for an id with no stored row nothing is
                        // written, though the success event is still posted.
                        synchronized (FriendModel.class) {
                            Friend friend = getFriend(friendId);
                            if (friend != null) {
                                friend.setRelation(RELATION_IS_FRIEND);
                                mFriendDao.insertOrReplace(friend);
                            }
                        }
                        AddFriendEvent event = new AddFriendEvent();
                        event.uid = friendId;
                        event.success = true;
                        event.desc = msg;
                        event.status = 1;
                        // The success event goes to both RxBus and EventBus; the two failure paths
                        // below post to EventBus only.
                        RxBus.get().post(event);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    protected void onFail(int errCode, String errMsg, JsonElement result) {
                        AddFriendEvent event = new AddFriendEvent();
                        event.uid = friendId;
                        event.success = false;
                        event.desc = errMsg;
                        // The server error code travels in the event's position field.
                        event.position = errCode;
                        event.status = 1;
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    protected void onException(Throwable e) {
                        AddFriendEvent event = new AddFriendEvent();
                        event.uid = friendId;
                        event.success = false;
                        // A fixed message, since an exception carries no server text.
                        event.desc = "添加好友失败";
                        event.status = 1;
                        EventBus.getDefault().post(event);
                    }
                });
    }

    /**
     * Demotes the stored row to relation "0" only when the reply's "answer" is "success". Network
     * failures post an unsuccessful RemoveFriendEvent with a fixed message.
     */
    public void removeFriend(final String friendId) {
        ApplicationComponent.Instance.get().apiService().removeFriend(friendId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    protected void onFailure(ApiException e) {
                        RemoveFriendEvent event = new RemoveFriendEvent();
                        event.uid = friendId;
                        event.success = false;
                        event.desc = "拉黑好友失败";
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    protected void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A reply without "answer", or one that is not valid JSON, posts no
                            // event at all.
                            if (jsonObject.has("answer")) {
                                if ("success".equals(jsonObject.getString("answer"))) {
                                    synchronized (FriendModel.class) {
                                        Friend friend = getFriend(friendId);
                                        if (friend != null) {
                                            friend.setRelation(RELATION_NON_FRIEND);
                                            mFriendDao.insertOrReplace(friend);
                                        }
                                    }
                                }
                                RemoveFriendEvent event = new RemoveFriendEvent();
                                event.uid = friendId;
                                event.success = response != null && "success".equals(jsonObject.getString("answer"));
                                // A missing "reason" gives an empty description.
                                event.desc = response != null ? jsonObject.optString("reason") : "";
                                EventBus.getDefault().post(event);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * An empty id or a missing row leaves the table unchanged; existing rows get the given
     * relation as is.
     */
    public synchronized void updateRelation(String friendId, String relation) {
        if (!TextUtils.isEmpty(friendId)) {
            Friend friend = mFriendDao.load(friendId);
            if (friend != null) {
                friend.setRelation(relation);
                mFriendDao.insertOrReplace(friend);
            }
        }
    }

    /**
     * Same guards as updateRelation: an empty id or missing row writes nothing, and the remark may
     * be set to null.
     */
    public synchronized void updateUserRemark(String friendId, String remark) {
        if (!TextUtils.isEmpty(friendId)) {
            Friend friend = mFriendDao.load(friendId);
            if (friend != null) {
                friend.setRemark(remark);
                mFriendDao.insertOrReplace(friend);
            }
        }
    }


    /**
     * Returns null when there is no row. Otherwise it returns the remark field, which holds the
     * user remark.
     */
    public synchronized String getUserRemark(String friendId){
        Friend friend = mFriendDao.load(friendId);
        if (friend == null){
            return null;
        }else {
            return getFriend(friendId).getRemark();
        }
    }

    /**
     * Callers that write through the returned DAO take none of this class's locks.
     */
    public FriendDao getFriendDao() {
        return mFriendDao;
    }


    /**
     * A null input gives null. Entries missing uid, username or small image are dropped. The small
     * image becomes the icon, and the relation is copied from the user info unchanged.
     */
    private List<Friend> convertUserInfo2Friend(List<UserInfo> userInfos) {
        List<Friend> friendList = null;
        if (userInfos != null) {
            friendList = new ArrayList<>();
            for (UserInfo userInfo : userInfos) {
                if (!TextUtils.isEmpty(userInfo.uid) &&
                        !TextUtils.isEmpty(userInfo.getUsername()) &&
                        !TextUtils.isEmpty(userInfo.getImgUrlSmall())) {
                    Friend friend = new Friend();
                    friend.setUid(userInfo.uid);
                    friend.setUsername(userInfo.getUsername());
                    friend.setIconImg(userInfo.getImgUrlSmall());
                    friend.setRelation(userInfo.relation);
                    friendList.add(friend);
                }
            }
        }
        return friendList;
    }


    /**
     * Called from the network callback; onSuccess may receive null or an empty list.
     */
    public interface RefreshFriendListener {
        public void onSuccess(List<Friend> list);

        public void onFailed();
    }
}
