/*
 * Batches and rate-limits requests for group member info, and wraps the group member store for
 * local reads, writes and role changes. putInfo checks per-group request times in mTimeData. A
 * member due for a refresh is either fetched at once or queued by putPostInfo, which appends its
 * uid to the per-group pending list in mPostData on the main looper. A two-second interval started
 * by startCheckTimeOut drains mPostData through getGroupMember, sending one batchGroupMemberInfo
 * call per group, and stops on the first tick that finds nothing pending. Both maps are static, so
 * all callers share one queue and one set of timing records.
 */
package com.zalvotec.common.core.base.manager;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.storage.db.model.GroupMemberTimeBean;
import com.zalvotec.common.core.storage.db.service.GroupService;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.log.WBLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import com.zalvotec.common.util.WeakHandler;
import unnamed.RxMapper;
import unnamed.ResultSubscriber;
import unnamed.SchedulerProvider;
import unnamed.SchedulerProvider2;
import unnamed.SimpleSubscriber;
import rx.Subscription;
import unnamed.TimeFormatUtil;
import rx.functions.Action1;
import unnamed.CrashReporter;

public class GroupMemberManager {
    public static final String TAG = "GroupMemberManager";
    /**
     * Minimum gap, in the units returned by TimeFormatUtil.currentTime, between two non-immediate
     * requests for the same member; a gap of exactly 120 is still too soon because putInfo
     * compares with a strict greater-than.
     */
    private static final long POST_INTERVAL_TIME = 120;
    /**
     * Null while the timer is stopped; startCheckTimeOut relies on that null check so that only
     * one interval runs at a time.
     */
    private Subscription mTimeOutObservable;//如果不被新的消息唤醒，超时定时器服务需要暂停，在有新消息写入的时候start当前服务

    /**
     * Created lazily by getInstance; that method is synchronized, so concurrent first calls still
     * produce a single instance.
     */
    private static volatile GroupMemberManager mManager = null;

    /**
     * Bound to the main looper, so putPostInfo's queue updates run on the main thread whatever
     * thread calls it.
     */
    private WeakHandler mHandler = new WeakHandler(Looper.getMainLooper());
    /**
     * Holds the bean most recently built by putInfo for a member seen in a group for the first
     * time.
     */
    GroupMemberTimeBean groupMemberTimeBean;
    /**
     * Pending uids per group id waiting for the next timer tick; a uid queued twice before a tick
     * appears twice. getGroupMember and putPostInfo both lock this map object itself while working
     * on it.
     */
    private static Map<Long, List<String>> mPostData = Collections.synchronizedMap(new HashMap<>());
    /**
     * Per group id, one bean per requested uid holding the time of its last request; putInfo edits
     * these beans in place and this class only ever puts entries, never removes them.
     */
    private static Map<Long, List<GroupMemberTimeBean>> mTimeData = Collections.synchronizedMap(new HashMap<Long, List<GroupMemberTimeBean>>());//记录timebean对象

    public static synchronized GroupMemberManager getInstance() {
        if (mManager == null) {
            mManager = new GroupMemberManager();
        }
        return mManager;
    }

    public static Map getPostData() {
        return mPostData;
    }

    /**
     * Synchronized on the instance, so it cannot race with stopCheckTimeOut over the subscription
     * field.
     */
    private synchronized void startCheckTimeOut() {
        if (mTimeOutObservable == null) {
            mTimeOutObservable = Observable
                    .interval(2, TimeUnit.SECONDS)
                    .observeOn(SchedulerProvider.getScheduler())
                    .subscribe(new SimpleSubscriber<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error ends the interval, so the subscription is dropped here to
                            // let the next startCheckTimeOut create a fresh one.
                            WBLogger.logError(TAG, "startCheckTimeOut-onError" + e);
                            stopCheckTimeOut();
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Each tick flushes whatever was queued since the previous tick.
                            checkGroupMembers(GroupMemberManager.this);
                        }
                    });
        }
    }

    /**
     * 定时器到时间之后获取没请求的群成员列表，如果没有就停止服务
     */
    private void getGroupMember() {
        synchronized (mPostData) {
            // An empty queue means the timer has nothing left to do, so the else branch stops it;
            // putPostInfo restarts it when a uid is queued again.
            if (this.mPostData != null && this.mPostData.size() != 0) {
                // Iterating a synchronizedMap view is not covered by its lock, so the loop holds
                // the map lock to keep putPostInfo from interleaving with it.
                Iterator iterator = mPostData.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Long, List<String>> entry = (Map.Entry<Long, List<String>>) iterator.next();
                    List<String> userIdList = entry.getValue();
                    long groupId = entry.getKey();
                    if (userIdList != null) {
                        // Each group's uids go out in one batch call, and the entry is removed so
                        // they are not sent again next tick; an entry whose list is null is left
                        // in place.
                        GroupService.getInstance().batchGroupMemberInfo(groupId, userIdList);
                        iterator.remove();
                    }
                }
            } else {
                stopCheckTimeOut();
            }
        }
    }

    /**
     * Shorthand for a non-immediate request, which is subject to the POST_INTERVAL_TIME gap and
     * goes through the timed queue.
     */
    public void putInfo(long groupId, String uid, boolean key) {
        putInfo(groupId, uid, false, key);
    }

    /**
     * 同一成员的非立即请求间隔为POST_INTERVAL_TIME
     *
     * @param groupId   群id
     * @param uid       用户id
     * @param immediate 是否立即请求
     * @param key       为false时不请求接口
     */
    public void putInfo(long groupId, String uid, boolean immediate, boolean key) {
        // An empty uid is dropped silently, while a uid of "-1" or a group id of 0 is dropped
        // after reporting the calling stack, so the bad caller can be traced.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        if ("-1".equals(uid)) {
            CrashReporter.report("batchGroupMemberInfo uid -1 " + Log.getStackTraceString(new Throwable()), "batchGroupMemberInfo1");
            return;
        }
        if (groupId == 0) {
            CrashReporter.report("batchGroupMemberInfo groupId null " + Log.getStackTraceString(new Throwable()), "batchGroupMemberInfo");
            return;
        }
        // With key false nothing is recorded or requested and the timer is not started.
        if (!key) {
            WBLogger.Local.tag(TAG).d("不能请求接口--uid:" + uid);
            return;
        }
        boolean isInfoAdd = false, isUpdateInfo = false;
        // Stays a fresh empty list when the group has no timing records yet; otherwise it is
        // replaced by the stored list, which is then changed in place.
        List<GroupMemberTimeBean> list = new ArrayList<>();
        long time = TimeFormatUtil.currentTime();
        if (mTimeData != null && mTimeData.get(groupId) != null) {
            list = mTimeData.get(groupId);
            for (GroupMemberTimeBean bean : list) {
                // Immediate requests always refresh the time; others do so only after the gap.
                // With POST_INTERVAL_TIME 120, a last time of 1000 and now 1100 gives 100, so the
                // member is found but nothing is sent; at 1121 the gap is 121, the time becomes
                // 1121 and the uid is queued.
                if (bean.getGroupId() == groupId && bean.getUid().equals(uid)) {
                    if (immediate) {
                        bean.setTime(time);
                        isInfoAdd = true;
                    } else {
                        if ((time - bean.getTime()) > POST_INTERVAL_TIME) {
                            bean.setTime(time);
                            isInfoAdd = true;
                        }
                    }
                    // Set whenever the uid was found, even when too soon, so the not-found branch
                    // below does not add a second bean for it.
                    isUpdateInfo = true;
                    break;
                }
            }
        }
        if (isUpdateInfo) {
            if (isInfoAdd) {
                // Puts back the same list object already stored; the bean itself was updated in
                // place above.
                mTimeData.put(groupId, list);
                if (!immediate) {
                    putPostInfo(groupId, uid);
                } else {
                    List<String> listUid = new ArrayList<>();
                    listUid.add(uid);
                    GroupService.getInstance().batchGroupMemberInfo(groupId, listUid);
                }
            }
        } else {
            // First sighting of the uid in this group: a non-immediate request records a bean with
            // the current time and queues the uid.
            if (!immediate) {
                groupMemberTimeBean = new GroupMemberTimeBean();
                groupMemberTimeBean.setGroupId(groupId);
                groupMemberTimeBean.setUid(uid);
                groupMemberTimeBean.setTime(time);
                list.add(groupMemberTimeBean);
                mTimeData.put(groupId, list);
                putPostInfo(groupId, uid);
            } else {
                // An immediate first request stores the group's list without adding a bean for the
                // uid and requests it at once, so a later call for that uid again finds no record.
                mTimeData.put(groupId, list);
                List<String> listUid = new ArrayList<>();
                listUid.add(uid);
                GroupService.getInstance().batchGroupMemberInfo(groupId, listUid);
            }
        }
        //启动定时检查服务，已启动时不重复启动
        startCheckTimeOut();
    }

    /**
     * 如果不被新的消息唤醒，超时定时器服务需要暂停，在有新消息写入的时候start当前服务
     */
    private synchronized void stopCheckTimeOut() {
        // Unsubscribing ends the interval; clearing the field is what lets startCheckTimeOut
        // create a new one later.
        if (mTimeOutObservable != null) {
            mTimeOutObservable.unsubscribe();
            mTimeOutObservable = null;
        }
    }

    public void addGroupMember(long groupId, String uid, String nickName) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // Builds a member holding only uid, group id and nickname; addGroupMember passes true and
        // deleteGroupMember false to the same changeGroupMember call, both with no callback.
        GroupMemeber groupMemeber = new GroupMemeber();
        groupMemeber.setUid(uid);
        groupMemeber.setGroupId(groupId);
        groupMemeber.setNickname(nickName);
        GroupService.getInstance().changeGroupMember(groupMemeber, true, null);
    }

    public void deleteGroupMember(long groupId, String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // Deleting needs the stored record, so a member not found locally is ignored.
        GroupMemeber groupMemeber = GroupService.getInstance().getGroupMember(groupId, uid);
        if (groupMemeber == null) {
            return;
        }
        GroupService.getInstance().changeGroupMember(groupMemeber, false, null);
    }

    public List<GroupMemeber> getGroupMemberFromLocal(long roomId) {
        return GroupService.getInstance().getGroupMember(roomId);
    }

    /**
     * 从服务端获取群成员信息
     *
     * @param roomId
     * @param callback
     */
    public void getGroupMemberFromNet(long roomId, ResultSubscriber callback) {
        // Forwards each outcome of the request to callback, which may be null, after the base
        // subscriber has handled it.
        GroupService.getInstance().getGroupUserSimpleV2(roomId, new ResultSubscriber<List<GroupMemeber>>() {
            @Override
            public void onNext(List<GroupMemeber> list) {
                super.onNext(list);
                if (callback != null){
                    callback.onNext(list);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (callback != null){
                    callback.onError(throwable);
                }
            }

            @Override
            public void onFail(int responseCode, String msg, JsonElement result) {
                super.onFail(responseCode, msg, result);
                if (callback != null){
                    // On failure the result element is replaced by null before forwarding, so
                    // callers only see the code and message.
                    callback.onFail(responseCode, msg, null);
                }
            }
        });
    }

    /**
     * Static bridge used by the timer's subscriber to run getGroupMember on the given instance.
     */
    public static void checkGroupMembers(GroupMemberManager manager) {
        manager.getGroupMember();
    }

    public void putPostInfo(final long groupid, final String ui) {
        // Posted to the main looper, so the uid is only queued when the main thread runs the task,
        // which may be after putInfo has returned.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Locks the same map object as getGroupMember, so a tick cannot drain the group's
                // list mid-append; the timer is started inside the lock so the newly queued uid
                // has an interval to flush it.
                synchronized (getPostData()) {
                    List<String> userIdList = new ArrayList<>();
                    if (getPostData().containsKey(groupid)) {
                        userIdList = (List<String>) getPostData().get(groupid);
                    }
                    userIdList.add(ui);
                    getPostData().put(groupid, userIdList);
                    startCheckTimeOut();
                }
            }
        });
    }

    public GroupMemeber getGroupMember(long groupId, String uid) {
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        GroupMemeber groupMemeber = GroupService.getInstance().getGroupMember(groupId, uid);
        return groupMemeber;
    }

    public void updateGroupMember(GroupMemeber toChange, GroupMemeber fromSet) {
        if (toChange == null || fromSet == null) {
            return;
        }
        // Identity fields are copied unconditionally, so toChange takes fromSet's id, uid and
        // group id.
        toChange.setId(fromSet.getId());
        toChange.setUid(fromSet.getUid());
        toChange.setGroupId(fromSet.getGroupId());
        // Other fields are copied only when fromSet has a non-null value, or a non-empty one for
        // strings, so a partial fromSet keeps toChange's existing values.
        if (fromSet.getRoleFlg() != null) {
            toChange.setRoleFlg(fromSet.getRoleFlg());
        }
        if (fromSet.getNoiseStrategy() != null) {
            toChange.setNoiseStrategy(fromSet.getNoiseStrategy());
        }
        if (!TextUtils.isEmpty(fromSet.getAvatar())) {
            toChange.setAvatar(fromSet.getAvatar());
        }
        if (!TextUtils.isEmpty(fromSet.getNickname())) {
            toChange.setNickname(fromSet.getNickname());
        }
        if (fromSet.getInvalid() != null) {
            toChange.setInvalid(fromSet.getInvalid());
        }
        if (fromSet.getStatus() != null) {
            toChange.setStatus(fromSet.getStatus());
        }
        if (fromSet.getMemberLevel() != null) {
            toChange.setMemberLevel(fromSet.getMemberLevel());
        }
        if (!TextUtils.isEmpty(fromSet.getHeadDressString())) {
            toChange.setHeadDressString(fromSet.getHeadDressString());
        }
        if (!TextUtils.isEmpty(fromSet.getNicknameEffect())) {
            toChange.setNicknameEffect(fromSet.getNicknameEffect());
        }
        if (!TextUtils.isEmpty(fromSet.getUsernamePatternString())) {
            toChange.setUsernamePatternString(fromSet.getUsernamePatternString());
        }
        if (fromSet.getUsernamePattern() != null) {
            toChange.setUsernamePattern(fromSet.getUsernamePattern());
        }
        if (!TextUtils.isEmpty(fromSet.getDutyDesc())) {
            toChange.setDutyDesc(fromSet.getDutyDesc());
        }
        if (fromSet.getDisableTalkTime() != null) {
            toChange.setDisableTalkTime(fromSet.getDisableTalkTime());
        }
        // These two are copied even when null or empty, so fromSet always overwrites the disable
        // description and type.
        toChange.setDisableTimeDesc(fromSet.getDisableTimeDesc());
        toChange.setDisableType(fromSet.isDisableType());
    }

    /**
     * @param groupId
     * @param isAdd   为true则为新加管理员
     * @param member  被操作用户
     */
    public void updateMemberRolg(final long groupId, final boolean isAdd, final GroupMemeber member) {
        // Runs the lookup and database update through the transformer from SchedulerProvider2,
        // then notifies listeners with the isAdd flag and the member passed in.
        Observable
                .just(member)
                .map(new RxMapper<GroupMemeber, GroupMemeber>() {
                    @Override
                    public GroupMemeber call(GroupMemeber groupMemeber) {
                        if (member == null) {
                            return null;
                        }
                        // Changes go to the stored copy looked up by uid, not to the member passed
                        // in; adding sets role flag 3 with a duty text, removing sets 0 and an
                        // empty duty text.
                        GroupMemeber memeber = getGroupMember(groupId, member.getUid());
                        if (memeber != null && member != null) {
                            if (isAdd) {
                                memeber.setRoleFlg(3);
                                memeber.setDutyDesc("管");
                            } else {
                                memeber.setRoleFlg(0);
                                memeber.setDutyDesc("");
                            }
                        }
                        //修改群成员
                        GroupService.getInstance().updateGroupMemberSync(memeber);
                        // Emits the caller's member rather than the stored copy, so listeners
                        // receive the object passed in.
                        return member;
                    }
                })
                .compose(SchedulerProvider2.get())
                .subscribe(new Action1<GroupMemeber>() {
                    @Override
                    public void call(GroupMemeber groupMember) {
                        //通知群管理员变更
                        AppEventObserveManager.getInstance().notifyIUpdateGroupManagerUpdate(isAdd, member);
                    }
                }, new Action1<Throwable>() {
                    // Errors from the lookup or update are ignored, and listeners are not notified
                    // in that case.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
}
