/*
 * Looks up group records in three tiers: the static in-memory map, then GroupService's database
 * copy, then the server through getGroupFromNet. A server reply stamps lastGetTime and puts the
 * group into the map, and getGroupInfo uses that stamp to decide whether to fetch again. A network
 * error falls back to the database copy, and a server failure marks any cached group as dissolved.
 * Because both maps and the banner time are static, every caller shares them whether or not it
 * goes through getInstance.
 */
package com.zalvotec.common.core.base.manager;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.storage.db.service.GroupService;
import com.zalvotec.core.storage.db.model.GroupManagerBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;

import rx.functions.Action1;
import unnamed.IoScheduler;
import unnamed.RxMapper;
import unnamed.ResultSubscriber;
import unnamed.SchedulerProvider;
import unnamed.TimeFormatUtil;

/**
 * 群组缓存管理类
 * <p>
 * 该类维护群组缓存信息，主要包括内存及数据两部分
 * <p>
 * 对于内存缓存，该类维护了一个以群id为key，群信息为value的缓存map
 * 同样维护了了一个以群id为key的群活跃信息缓存数据
 * 在app退出的情况下，内存缓存销毁
 * <p>
 * 数据缓存的数据请通过数据库操作类（例如GroupService.class）维护
 * 需要注意的是该类中的部分数据缓存方法是只修改内存缓存，若要更新数据库则需要使用数据库操作类
 */

public class GroupInfoManager {

    /**
     * Compared directly with differences of TimeFormatUtil.now() values in getGroupInfo, so it is
     * in whatever unit now() returns.
     */
    private static final long POST_INTERVAL_TIME = 10;

    /**
     * Created lazily inside the synchronized getInstance, so only one instance is built even if
     * several threads call it.
     */
    private static volatile GroupInfoManager mManager;

    /**
     * 群信息缓存
     */
    private static Map<Long, Group> mGroupInfoMap = Collections.synchronizedMap(new HashMap<Long, Group>());

    /**
     * 返回群信息缓存
     *
     * @return
     */
    public static Map getGroupInfoMap() {
        // Returns the live cache map, so any change a caller makes to it changes the cache
        // directly.
        return mGroupInfoMap;
    }

    /**
     * 群在线信息缓存
     */
    private static Map<Long, Long> mGroupOnlineMap = Collections.synchronizedMap(new HashMap<Long, Long>());

    /**
     * 关闭banner时间
     */
    private static long mCloseBannerTime = 0;

    /**
     * 获取关闭时间
     * @return
     */
    public static long getCloseBannerTime(){
        return mCloseBannerTime;
    }

    /**
     * 获取单例实例
     * <p>
     * 同步方法，保证单例模式
     *
     * @return
     */
    public static synchronized GroupInfoManager getInstance() {
        if (mManager == null) {
            mManager = new GroupInfoManager();
        }
        return mManager;
    }

    /**
     * 设置关闭时间
     */
    public static void setCloseBannerTime(){
        // Records the current time; getCloseBannerTime returns 0 until this is called.
        mCloseBannerTime =  TimeFormatUtil.now();
    }


    /**
     * 添加或移除群成员
     * @param userList
     */
    public void changeUserList(boolean isAdd,long groupId, String userList) {
        // Only groups already in the memory map are changed, so a group that exists only in the
        // database is left alone; userList is a single entry to add or remove.
        if (mGroupInfoMap == null || mGroupInfoMap.get(groupId) == null ||  TextUtils.isEmpty(userList)) {
            return;
        }

        Group group = mGroupInfoMap.get(groupId);
        if (group == null){
            return;
        }
        List<String> userlist = group.getUserList();
        if (userlist == null || userlist.size() < 0) {
            return;
        }
        if (isAdd){
            // Adding does not check for duplicates, while removal below drops only the first
            // matching entry.
            userlist.add(userList);
        }else {
            Iterator iterator=userlist.iterator();
            while(iterator.hasNext()){
                String s = (String) iterator.next();
                if(!TextUtils.isEmpty(s) && s.equals(userList)){
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * 更新管理员信息
     */
    public void updateManager(final long groupId, final boolean isAdd, GroupMemeber member) {
        // The list change runs on IoScheduler.io() and acts on whatever Group getGroupFromLocal
        // returns, which may be a database object rather than the cached one. Results and errors
        // go to empty handlers, and this method writes nothing back to the map or to GroupService.
        Observable.just(member).map(new RxMapper<GroupMemeber, GroupMemeber>() {
            @Override
            public GroupMemeber call(GroupMemeber memeber) {
                Group group = getGroupFromLocal(groupId);
                if (group == null){
                    return memeber;
                }

                if ( group.getAdminGroupUserList() == null){
                    return memeber;
                }

                List<GroupManagerBean> groupUserList = group.getAdminGroupUserList();
                if (isAdd) {
                    GroupManagerBean managerBean = new GroupManagerBean();
                    managerBean.setUid(memeber.getUid());
                    // Every admin added here gets the same fixed role flag and duty description.
                    managerBean.setRoleFlag(3);
                    managerBean.setDutyDesc("管");
                    groupUserList.add(managerBean);
                } else {
                    Iterator iterator = groupUserList.iterator();
                    while (iterator.hasNext()) {
                        GroupManagerBean s = (GroupManagerBean) iterator.next();
                        // Admins are matched by uid, and only the first match is removed.
                        if (s != null && !TextUtils.isEmpty(s.getUid()) && s.getUid().equals(memeber.getUid())) {
                            iterator.remove();
                            break;
                        }
                    }
                }
                return memeber;
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new Action1<GroupMemeber>() {
                    @Override
                    public void call(GroupMemeber member) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
    /**
     * 从本地删除群信息
     * <p>
     * 先验判断群信息是否存在
     * 该方法只能操作内存缓存，数据缓存需要使用其他database service
     *
     * @param groupId
     */
    public void deleteGroupLocal(long groupId) {
        if (mGroupInfoMap == null || mGroupInfoMap.get(groupId) == null) {
            return;
        }
        // Only the memory entry is removed; the database copy is still found by getGroupFromLocal
        // afterwards.
        mGroupInfoMap.remove(groupId);
    }

    /**
     * 获取群信息
     * <p>
     * 先验判断群信息是否存在
     * 获取失败返回空
     *
     * @param groupId 群组id
     * @return
     */
    public Group getGroupFromLocal(long groupId) {
        //缓存信息存在，直接返回
        if (mGroupInfoMap != null && mGroupInfoMap.get(groupId) != null) {
            return mGroupInfoMap.get(groupId);
        }
        //数据库信息存在，直接返回
        Group group = GroupService.getInstance().getGroup(groupId);
        if (group != null) {
            return group;
        }
        //信息均不存在，返回空
        return null;
    }

    /**
     * 从网络获取群信息
     * <p>
     * 通过网络api获取，并将数据缓存
     *
     * @param groupId 群组id
     */
    public void getGroupFromNet(final long groupId, final ResultSubscriber callback) {
        GroupService.getInstance().getGroupInfoFromServer(groupId, new ResultSubscriber<Group>() {
            @Override
            public void onNext(Group group) {
                // Stamping the fetch time before caching is what lets getGroupInfo measure how
                // stale the entry is.
                group.setLastGetTime(TimeFormatUtil.now());
                mGroupInfoMap.put(groupId, group);
                if (callback != null) callback.onNext(group);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    // On a network error the caller still gets onNext if the database has a copy,
                    // and gets onError only when it does not.
                    Group g = GroupService.getInstance().getGroup(groupId);
                    if (g != null) {
                        callback.onNext(g);
                    } else {
                        callback.onError(e);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg, JsonElement data) {
                super.onFail(code, msg, data);
                //将本地缓存的群标记为已解散
                if (mGroupInfoMap != null && mGroupInfoMap.get(groupId) != null) {
                    // Only a group already cached in memory is marked dissolved, and the callback
                    // receives null data rather than the server's data.
                    mGroupInfoMap.get(groupId).setGroupDissolve(true);
                }
                if (callback != null) callback.onFail(code, msg, null);
            }
        });
    }

    /**
     * 获取群信息
     * <p>
     * 若距上次获取未超过POST_INTERVAL_TIME则直接通过缓存的群数据返回，否则调用接口更新返回{@link #getGroupFromNet(long, ResultSubscriber)}
     *
     * @param groupId  群组id
     * @param callback 回调
     */
    public void getGroupInfo(final long groupId, final ResultSubscriber callback) {
        long now = TimeFormatUtil.now();
        if (mGroupInfoMap != null && mGroupInfoMap.size() > 0 && mGroupInfoMap.get(groupId) != null) {
            // The map check above guarantees this returns the cached object, so group is not null
            // here.
            Group group = getGroupFromLocal(groupId);
            // Example: if lastGetTime is 100 and now is 115, then 15 > 10 and the group is fetched
            // again; at now 108 the cached group is returned. A null lastGetTime never triggers a
            // fetch. The callback is called without a null check on this path.
            if (group.getLastGetTime() != null && (now - group.getLastGetTime()) > POST_INTERVAL_TIME) {
                group.setLastGetTime(now);
                getGroupFromNet(groupId, callback);
            } else {
                callback.onNext(group);
            }
        } else {
            getGroupFromNet(groupId, callback);
        }
    }

    /**
     * 获取群信息
     * 内存缓存没有则获取本地缓存 本地没有 走网络
     * @param groupId  群组id
     * @param callback 回调
     */
    public void getGroupInfoCache(final long groupId, final ResultSubscriber callback) {
        // Never checks staleness: a memory or database copy is returned however old it is, and the
        // network is used only when both are missing. callback must be non-null when a group is
        // found.
        Group g = mGroupInfoMap.get(groupId);
        if(g==null){
            g = getGroupFromLocal(groupId);
        }
        if(g==null){
            getGroupFromNet(groupId, callback);
        } else {
            callback.onNext(g);
        }
    }

    /**
     * 获取群在线信息
     * <p>
     * 先验内存缓存
     * 若缓存信息不存在则最后活动时间为0
     *
     * @param groupId  群组id
     * @return 最后活动时间
     */
    public long getGroupOnline(long groupId) {
        // Returns the active time stored in UserInfoSPManager only when this run's memory map
        // holds a nonzero entry for the group. After the app restarts the map is empty, so this
        // returns 0 even if a time was stored earlier.
        if (mGroupOnlineMap == null || mGroupOnlineMap.get(groupId) == null) {
            return 0;
        }
        Long lastUpdateTime = mGroupOnlineMap.get(groupId);
        if (lastUpdateTime == null || lastUpdateTime == 0) {
            return 0;
        }
        long lastActiveTime = UserInfoSPManager.getInstance().getGroupActiveTime(groupId);
        return lastActiveTime;
    }

    /**
     * 更新群信息
     * <p>
     * 更新群头衔，只更新内存缓存
     *
     * @param group
     */
    public void updateGroupLabelLocal(Group group){
        // Only the labels of an already cached group change; putting the same object back just
        // stores it again.
        if(mGroupInfoMap == null || group == null || mGroupInfoMap.get(group.getId()) == null){
            return ;
        }
        Group g = mGroupInfoMap.get(group.getId());
        g.setLabels(group.getLabels());
        mGroupInfoMap.put(group.getId(), g);
    }

    /**
     * 更新群信息,只能更新:名称、描述、chid、是否解散，其他的请使用数据库操作类
     * <p>
     * 先验内存缓存
     *
     * @param group
     */
    public void updateGroupLocal(Group group) {
        if (mGroupInfoMap == null || group == null || mGroupInfoMap.get(group.getId()) == null) {
            return;
        }
        Group g = mGroupInfoMap.get(group.getId());
        if (g != null) {
            // chId is copied only when positive and name and summary only when non-empty, but the
            // dissolve flag is always overwritten, even with false.
            if (group.getChId() > 0) {
                g.setChId(group.getChId());
            }
            if (!TextUtils.isEmpty(group.getName())) {
                g.setName(group.getName());
            }
            if (!TextUtils.isEmpty(group.getSummary())) {
                g.setSummary(group.getSummary());
            }
            g.setGroupDissolve(group.isGroupDissolve());
        }
        mGroupInfoMap.put(group.getId(), g);
    }

    /**
     * 更新群在线map
     *
     * @param groupId 最新更新群组id
     */
    public void updateGroupOnlinMap(long groupId) {
        // Both the map entry and the stored active time get the current time, from two separate
        // now() calls.
        long now = TimeFormatUtil.now();
        if (mGroupOnlineMap == null) {
            return;
        }
        //更新对应群组最后更新时间
        mGroupOnlineMap.put(groupId, now);
        //usersp更新群活跃时间
        UserInfoSPManager.getInstance().setGroupActiveTime(groupId, TimeFormatUtil.now());
    }

}
