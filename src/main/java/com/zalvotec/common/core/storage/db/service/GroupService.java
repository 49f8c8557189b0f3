/*
 * Keeps the local group and group-member tables in step with server answers and local edits, as a
 * lazily built singleton that init wires to a repository and an HTTP API service. Server fetches
 * run their answers through the sync helpers in a map step, which merge incoming records with
 * stored rows before updating or inserting, and only then pass results to a callback. Local writes
 * are wrapped in Observables that run on this class's own thread pool and report back on the main
 * thread. Several write helpers are synchronized on the singleton, so their repository writes do
 * not interleave with each other. A group's inGroup value is stored as 0 when the current user is
 * a member and 1 otherwise.
 */
package com.zalvotec.common.core.storage.db.service;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.common.core.base.vm.repository.SimpleHttpDataCallback;
import com.zalvotec.common.core.protocol.http.service.ApiServiceProvider;
import com.zalvotec.common.core.protocol.http.service.DBApiService;
import com.zalvotec.common.core.storage.db.DBModule;
import com.zalvotec.common.core.storage.db.observer.AbstractSubject;
import com.zalvotec.common.core.storage.db.repository.IGroupRepository;
import com.zalvotec.common.core.storage.db.repository.RGroupRepository;
import com.zalvotec.core.storage.db.model.GroupManagerBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.userNameView.UserNameEffectBean;
import com.zalvotec.dcs.DcsEvent;
import com.zalvotec.dcs.DcsScene;
import com.zalvotec.openplatform.process.chat.ChatForGameMgrInMain;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.log.WBLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Scheduler;

import unnamed.DcsLogHelper;
import unnamed.FeatureFlagStore;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.IoScheduler;
import unnamed.RxMapper;
import unnamed.ResultSubscriber;
import unnamed.SchedulerProvider;
import unnamed.SchedulerProvider2;
import rx.Subscriber;
import unnamed.ThreadNameFactory;
import unnamed.UserSession;

public class GroupService extends AbstractSubject {
    /**
     * Set by init; every repository call below assumes init has already run, which getInstance
     * guarantees.
     */
    IGroupRepository groupRepository;

    private DBApiService apiService;

    /**
     * Dedicated pool on which the Observable-based local writes (changeGroupMember, saveGroup,
     * saveGroupList, updateGroupLocal, updateInGroup) run before they switch to the main thread.
     */
    private Scheduler scheduler = IoScheduler.from(ThreadNameFactory.create("GroupServiceThreadPool"));

    /**
     * Callback for updateInGroup; on success it receives the group id that was written.
     */
    public interface UpdateInGroupCallback {
        void updateSucess(long sessionId);

        void updatedFail();
    }

    /**
     * Callback for updateGroupLocal; the success call passes null rather than the updated group.
     */
    public interface UpdateGroupInfoCallback {
        void updateSucess(Group group);

        void updatedFail();
    }

    /**
     * Returns null when no group row exists, so callers can tell an unknown group apart from a
     * known group whose member list is empty.
     */
    public List<GroupMemeber> getGroupMember(long groupId) {
        Group group = groupRepository.getGroup(groupId);
        if (group == null) {
            return null;
        }
        return groupRepository.getGroupMembers(groupId);
    }

    public GroupMemeber getGroupMember(long groupId, String UUId) {
        return groupRepository.getGroupMember(groupId, UUId);
    }

    private GroupService() {
    }



    /**
     * insert true stores or merges the member; insert false is a soft delete that sets invalid to
     * 1 and keeps the row.
     */
    private synchronized void changeGroupMemberSync(GroupMemeber groupMemeber, boolean insert) {
        if (groupMemeber == null) return;
        if (insert) {
            insertGroupMember(groupMemeber);
        } else {
            groupMemeber.setInvalid(1);
            updateGroupMemberSync(groupMemeber);
        }
    }

    private static GroupService messageService;

    /**
     * Lazy singleton: the first call builds the instance and runs init with the DB module's
     * context, so the repository and API service are set before any other method is used.
     */
    public static synchronized GroupService getInstance() {
        if (messageService == null) {
            messageService = new GroupService();
            messageService.init(DBModule.getContext());
        }
        return messageService;
    }

    /**
     * Never returns null: an entry in the admin list wins, then the group's canInvite flag. For
     * example, a member missing from the admin list in a group with canInvite 1 gets 2, and with
     * canInvite null or 0 gets 0.
     */
    private Integer getRoleFlg(Group group, GroupMemeber member) {
        Integer role = null;
        if (group != null) {
            role = isInAdmin(group.getAdminGroupUserList(), member);
        }
        // role is still null when the group is null, the member has no uid, no admin entry
        // matches, or the matching entry's role flag is itself null.
        if (role == null) {
            if (group != null && group.getCanInvite() != null
                    && group.getCanInvite() == 1) {
                role = 2;
            } else {
                role = 0;
            }
        }
        return role;
    }


    /**
     * Merges an incoming group with the stored row before writing. Fields the server left unset
     * keep their stored values, so a partial answer does not wipe data.
     */
    private synchronized void insertGroupInfoSync(Group g) {
        if (g == null) return;

        Group group = getGroup(g.getId());
        if (group != null) {
            // Reusing the stored autoId turns the write into an update of the existing row instead
            // of a second row.
            g.setAutoId(group.getAutoId());
            // -1 marks enable as unspecified; for example, incoming -1 over a stored 1 is saved as
            // 1.
            if (g.enable == -1) {
                g.enable = group.enable;
            }
            if (g.groupApplyJumpUrl == null) {
                g.groupApplyJumpUrl = group.groupApplyJumpUrl;
            }
            // A groupCode of zero or less counts as absent and keeps the stored code.
            if(g.groupCode <=0) {
                g.groupCode = group.groupCode;
            }

            if (TextUtils.isEmpty(g.getTagListStr())) {
                g.setTagListStr(group.getTagListStr());
            }

            groupRepository.updateGroup(g);
        } else {
            groupRepository.insertGroup(g);
        }
    }

    /**
     * Merges by (groupId, uid). An existing member is rewritten only when the incoming record has
     * a non-empty avatar; otherwise the method returns and the stored row stays unchanged.
     */
    private synchronized void insertGroupMember(GroupMemeber groupMember) {
        if (groupRepository == null || groupMember == null) {
            return;
        }
        GroupMemeber exitMember = getGroupMember(groupMember.getGroupId(),
                groupMember.getUid());
        if (exitMember != null) {
            // Copying the stored id makes updateMember target the existing row.
            groupMember.setId(exitMember.getId());
            String avatar = groupMember.getAvatar();
            if (TextUtils.isEmpty(avatar)) {
                return;
            }
            groupRepository.updateMember(groupMember);
        } else {
            groupRepository.insertMember(groupMember);
        }
    }


    /**
     * Matches the member's uid against the admin list and returns the first match's role flag. As
     * a side effect it copies a non-empty duty description from that entry onto the member object.
     */
    private Integer isInAdmin(List<GroupManagerBean> groupAdminList,
                              GroupMemeber go) {
        if (groupAdminList == null || go == null
                || TextUtils.isEmpty(go.getUid()))
            return null;
        for (GroupManagerBean groupAdmin : groupAdminList) {
            if (groupAdmin != null && !TextUtils.isEmpty(groupAdmin.getUid())
                    && groupAdmin.getUid().equals(go.getUid())) {
                if (!TextUtils.isEmpty(groupAdmin.getDutyDesc())) {
                    go.setDutyDesc(groupAdmin.getDutyDesc());
                }
                return groupAdmin.getRoleFlag();
            }
        }
        return null;
    }

    /**
     * Hands the group to GroupInfoManager, which derives and stores the group's labels from it.
     */
    private void saveGroupLablesSync(Group group) {
        GroupInfoManager.getInstance().updateGroupLabelLocal(group);
    }

    //如果self为true,说明存在于当前群
    private boolean saveGroupMembersSync(Group group) {
        // Reconciles the stored members against the group's userList. Stored members still listed
        // are marked valid and get their role refreshed. Stored members no longer listed are
        // soft-deleted with invalid 1. Listed uids with no stored row are inserted.
        List<GroupMemeber> groupList = groupRepository.getGroupMembers(group
                .getId());
        boolean self = false;
        List<String> uuids = group.getUserList();
        if (uuids != null && uuids.size() > 0) {
            // Collects the stored members that were refreshed, so the insert loop below skips them
            // and only creates rows for new uids.
            Map<String, GroupMemeber> groupMap = new HashMap<>();
            for (GroupMemeber old : groupList) {
                if (old == null) {
                    continue;
                }

                if (uuids.contains(old.getUid())) {
                    Integer role_flg = old.getRoleFlg();
                    Integer dbRole = getRoleFlg(group, old);
                    old.setInvalid(0);
                    if (dbRole == null) {
                        groupRepository.updateMember(old);
                    } else {
                        if (role_flg == null || role_flg != dbRole) {
                            old.setRoleFlg(dbRole);
                        }
                        groupRepository.updateMember(old);
                        groupMap.put(old.getUid(), old);
                    }
                } else {
                    // Writes only when the flag actually changes, so members already marked
                    // invalid cause no extra update.
                    if (old.getInvalid() == null || old.getInvalid() != 1) {
                        old.setInvalid(1);
                        groupRepository.updateMember(old);
                    }
                }
            }
            // Example: stored A and B, userList [A, C], current user C. A is refreshed, B gets
            // invalid 1, C is inserted as a new row, and the method returns true.
            if (uuids.size() > 0) {
                for (String s : uuids) {
                    if (TextUtils.isEmpty(s)) {
                        continue;
                    }
                    if (s.equals(UserSession.getUid()))
                        self = true;
                    GroupMemeber info = groupMap.get(s);
                    if (info == null) {
                        info = new GroupMemeber();
                        // A null id lets the repository treat the new member as an insert.
                        info.setId(null);
                        info.setUid(s);
                        info.setGroupId(group.getId());
                        Integer dbRole = getRoleFlg(group, info);
                        info.setRoleFlg(dbRole);
                        insertGroupMember(info);
                    }
                }
            }
            // Once the current user is confirmed in the group, the group id is removed from the
            // per-user list kept in UserInfoSPManager.
            if (self) {
                if (UserInfoSPManager
                        .getInstance().getGroupIds(UserSession.getUid()).contains(String.valueOf(group.getId())))
                    UserInfoSPManager.getInstance().removeGroupId(UserSession.getUid(), group.getId());
            }
            return self;
        } else {
            WBLogger.Logcat.tag("GroupService").d("saveGroupMembersSync====groupInfoV2接口的userList空了");
        }
        return false;
    }

    /**
     * Stores the group row first, then applies its mute setting and labels, all while holding the
     * singleton's lock.
     */
    private synchronized void saveGroupSync(Group group) {
        insertGroupInfoSync(group);
        updateUserMuteInfo(group);
        // 提取群标签
        saveGroupLablesSync(group);
    }


    /**
     * Changes only a stored group: chId is copied when above 0, and name and summary when
     * non-empty. An unknown group id writes nothing.
     */
    private void updateGroup(Group newGroup) {
        if (newGroup == null) return;
        Group oldGroup = groupRepository.getGroup(newGroup.getId());
        if (oldGroup == null) return;
        if (newGroup.getChId() > 0) {
            oldGroup.setChId(newGroup.getChId());
        }
        if (!TextUtils.isEmpty(newGroup.getName())) {
            oldGroup.setName(newGroup.getName());
        }
        if (!TextUtils.isEmpty(newGroup.getSummary())) {
            oldGroup.setSummary(newGroup.getSummary());
        }
        groupRepository.updateGroup(oldGroup);
    }


    /**
     * Before each member is stored, its list and object fields are serialized into string columns.
     * Empty or null lists leave the existing string fields untouched. The groupId argument is not
     * read.
     */
    private void updateGroupMember(long groupId, List<GroupMemeber> memebers) {
        if (memebers == null || memebers.size() <= 0) {
            return;
        }
        for (GroupMemeber groupMemeber : memebers) {
            if (groupMemeber == null) {
                continue;
            }
            if (groupMemeber.getHeadDressList() != null && groupMemeber.getHeadDressList().size() > 0) {
                groupMemeber.setHeadDressString(GsonHolder.getGson().toJson(groupMemeber.getHeadDressList()));
            }
            if (groupMemeber.getUsernamePattern() != null) {
                groupMemeber.setUsernamePatternString(GsonHolder.getGson().toJson(groupMemeber.getUsernamePattern()));
            }
            if (groupMemeber.getUsernameEffect() != null) {
                // 解析当前头像框下的昵称特效及颜色
                groupMemeber.setNicknameEffect(UserNameEffectBean.getNickNameStrFromJson(groupMemeber.getUsernameEffect()));
            }
            if (groupMemeber.getGroupTagInfoList() != null && groupMemeber.getGroupTagInfoList().size() > 0) {
                groupMemeber.setGroupTagInfoListString(GsonHolder.getGson().toJson(groupMemeber.getGroupTagInfoList()));
            }
            // Goes through insertGroupMember, so an existing member with an empty avatar is not
            // rewritten.
            insertGroupMember(groupMemeber);
        }
    }

    private void updateInGroupSync(long groupId, boolean inGroup) {
        Group group = groupRepository.getGroup(groupId);
        if (group == null) return;
        // Inverts the flag: true is stored as 0 and false as 1, matching the value
        // getGroupInfoFromServer derives from saveGroupMembersSync.
        group.setInGroup(inGroup ? 0 : 1);
        groupRepository.updateGroup(group);
    }

    /**
     * noiseStrategy 1 sets the group's feature flag to 1; any other non-null value sets it to 0.
     * The raw strategy is also forwarded to the session record with type 2. A group or strategy
     * that is null changes nothing.
     */
    private void updateUserMuteInfo(Group group) {
        if (group == null || group.getNoiseStrategy() == null) {
            return;
        }

        int noiseStrategy = group.getNoiseStrategy();
        if (noiseStrategy == 1) {
            FeatureFlagStore.getInstance().setFlag(String.valueOf(group.getId()), 1);
        } else {
            FeatureFlagStore.getInstance().setFlag(String.valueOf(group.getId()), 0);
        }
        SessionService.getInstance().updateSessionNofify(String.valueOf(group.getId()), 2, noiseStrategy);
    }

    /**
     * Fetches the listed members from the server. The map step stores them before the subscriber
     * runs, and each member is then announced to app observers and sent to ChatForGameMgrInMain.
     * Failures are only logged.
     */
    public void batchGroupMemberInfo(final long groupId, List<String> uuids) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("uids", uuids);
        apiService.batchGetGroupUserV2(params)
        .map(new RxMapper< HttpResult<List<GroupMemeber>>, HttpResult<List<GroupMemeber>>>() {
            @Override
            public HttpResult<List<GroupMemeber>> call(HttpResult<List<GroupMemeber>> httpResult) {
                if (httpResult != null) {
                    List<GroupMemeber> members = httpResult.getData();
                    updateGroupMember(groupId, members);
                }
                return httpResult;
            }
        }).compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<List<GroupMemeber>>() {
                    @Override
                    public void onFail(int code, String msg, List<GroupMemeber> d) {
                        WBLogger.Logcat.tag("GroupService").d("batchGroupMemberInfo====onFail:" + msg);
                    }

                    @Override
                    public void onSuccess(List<GroupMemeber> groupMemebers, String message) {
                        for (GroupMemeber member : groupMemebers) {
                            AppEventObserveManager.getInstance().notifyIUpdateGroupMemberUpdate(member);
                            ChatForGameMgrInMain.getInstance().sendPendingGroupMember(member);
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        WBLogger.Logcat.tag("GroupService").d("batchGroupMemberInfo====onFail:" + throwable.getMessage());
                    }
                });
    }

    /**
     * The sync change runs on the pool. Observers are told about the add or delete on the main
     * thread, before the caller's onNext.
     */
    public synchronized void changeGroupMember(final GroupMemeber groupMemeber, final boolean insert, final ResultSubscriber callback) {
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> s) {
                changeGroupMemberSync(groupMemeber, insert);
                // Emits a single null item, which is what triggers the onNext notification below.
                s.onNext(null);
            }
        }).subscribeOn(scheduler).observeOn(SchedulerProvider.mainThread()).subscribe(new Subscriber<Void>() {
            @Override
            public void onCompleted() {
                if (callback != null) {
                    callback.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                WBLogger.logError("GroupService", "changeGroupMemberSync-error" + e.getMessage());
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onNext(Void v) {
                AppEventObserveManager.getInstance().notifyIAddOrDeleteGroupMember(insert, groupMemeber);
                if (callback != null) {
                    callback.onNext(v);
                }
            }
        });
    }


    public Group getGroup(long groupId) {
        return groupRepository.getGroup(groupId);
    }

    /**
     * The map step persists the fetched group and its members before the callback sees the result.
     * The callback then gets onNext with the group, onFail with the server code and message, or
     * onError.
     */
    public void getGroupInfoFromServer(final long groupId, final ResultSubscriber callback) {
        apiService.getGroupInfoV2(UserSession.getUid(), groupId)
                .map(new RxMapper<HttpResult<Group>, HttpResult<Group>>() {
                    @Override
                    public HttpResult<Group> call(HttpResult<Group> uuGroupHttpResult) {
                        if (uuGroupHttpResult.getData() != null) {
                            Group group = uuGroupHttpResult.getData();
                            // The server marks an apply record with 1; any other value is saved as
                            // false.
                            UserInfoSPManager.getInstance().setHasGroupApplyRecord(group.hasGroupApplyRecord == 1);
                            if (group.getAvatars() != null) {
                                // The avatars list is stored as JSON in the avatar column.
                                group.setAvatar(new Gson().toJson(group.getAvatars()));
                            }
                            // Members must be reconciled before saveGroupSync. Their result tells
                            // whether the current user is in the group, which decides the inGroup
                            // value written with the group row.
                            group.setInGroup(saveGroupMembersSync(group) ? 0 : 1);
                            saveGroupSync(group);
                        }
                        return uuGroupHttpResult;
                    }
                }).compose(SchedulerProvider2.io()).subscribe(new HttpResultCallback<Group>() {
            @Override
            public void onFail(int code, String msg, Group data) {
                if (callback != null) {
                    callback.onFail(code, msg, null);
                }
              DcsLogHelper.errorSceneEvent(DcsScene.Chat, DcsEvent.Net,
                       "getGroupInfoV2", "code: " + code + " msg: " + msg +
                               " sessionid: " + groupId, "getGroupInfoFromServer", "onFail");
            }

            @Override
            public void onSuccess(Group group, String message) {
                if (callback != null) {
                    callback.onNext(group);
                }
            }

            @Override
            public void onException(Throwable throwable) {
                if (callback != null) {
                    callback.onError(throwable);
                }
                DcsLogHelper.errorSceneEvent(DcsScene.Chat, DcsEvent.Net,
                        "getGroupInfoV2", "throwable: " + (throwable != null ? throwable.getMessage() : ""),
                        "getGroupInfoFromServer", "onException");
            }
        });
    }

    /**
     * The repository takes (groupId, limit, page), in a different order from this method's
     * parameters.
     */
    public List<GroupMemeber> getGroupMemberList (int page, long groupId,
                                            int limit) {
        return groupRepository.getGroupMembersByRole(groupId, limit, page);
    }

    /**
     * Fetches the member list and merges each entry with the locally known member. Avatar, head
     * dress, nickname effect and username pattern come from local data, and tag info comes from
     * local data only if the server sent none. Each entry with a uid gets its role from the
     * locally cached group, and the enriched list goes to callback.onNext.
     */
    public void getGroupUserSimpleV2(final long groupId, final ResultSubscriber callback) {
        apiService.getGroupUserSimpleV2(groupId)
                .map(new RxMapper< HttpResult<List<GroupMemeber>>, HttpResult<List<GroupMemeber>>>() {
            @Override
            public HttpResult<List<GroupMemeber>> call(HttpResult<List<GroupMemeber>> listHttpResult) {
                if (listHttpResult.getData() != null) {
                    List<GroupMemeber> groupMemebers = listHttpResult.getData();
                    Group group = GroupInfoManager.getInstance().getGroupFromLocal(groupId);
                    if (groupMemebers != null) {
                        for (GroupMemeber groupMemeber : groupMemebers) {
                            //同步群成员的时候，i保留群成员的自定义字段
                            GroupMemeber member = GroupMemberManager.getInstance().getGroupMember(groupId,groupMemeber.getUid());
                            if(member!=null){
                                groupMemeber.setAvatar(member.getAvatar());
                                groupMemeber.setHeadDressList(member.getHeadDressList());
                                groupMemeber.setHeadDressString(member.getHeadDressString());
                                groupMemeber.setNicknameEffect(member.getNicknameEffect());
                                groupMemeber.setUsernamePattern(member.getUsernamePattern());
                                groupMemeber.setUsernamePatternString(member.getUsernamePatternString());
                                if (groupMemeber.getGroupTagInfoList()==null) {
                                    groupMemeber.setGroupTagInfoList(member.getGroupTagInfoList());
                                    groupMemeber.setGroupTagInfoListString(member.getGroupTagInfoListString());
                                }
                            }
                            // The uid check comes after the merge, so entries without a uid still
                            // receive local fields but no role.
                            if (TextUtils.isEmpty(groupMemeber.getUid())) {
                                continue;
                            }
                            groupMemeber.setRoleFlg(getRoleFlg(group, groupMemeber));
                        }
                    }
                }
                return listHttpResult;
            }
        }).compose(SchedulerProvider2.io()).subscribe(new HttpResultCallback<List<GroupMemeber>>() {
            @Override
            public void onFail(int code, String msg, List<GroupMemeber> d) {
                WBLogger.logError("GroupService", "getGroupUserSimpleV2-error" + msg);
                if (callback != null) {
                    callback.onFail(code, msg, null);
                }
            }

            @Override
            public void onSuccess(List<GroupMemeber> gs, String message) {
                if (callback != null) {
                    callback.onNext(gs);
                }
            }

            @Override
            public void onException(Throwable throwable) {
                WBLogger.logError("GroupService", "getGroupUserSimpleV2-onException" + throwable.getMessage());
                if (callback != null) {
                    callback.onError(throwable);
                }
            }
        });
    }


    @Override
    public void init(Context context) {
        groupRepository = RGroupRepository.getInstance();
        apiService = ApiServiceProvider.getInstance().providerDbApiService();
    }

    /**
     * Passes the server's group list straight through to the callback without storing it. The
     * callback is called without a null check, so it must be non-null.
     */
    public void loadGroup(final SimpleHttpDataCallback<List<Group>> callback) {
        apiService.getV3GroupListV2(UserSession.getUid())
                .compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<List<Group>>() {
                    @Override
                    public void onFail(int code, String msg, List<Group> d) {
                        callback.onFail(code, msg, d);
                    }

                    @Override
                    public void onSuccess(List<Group> g, String message) {
                        callback.onSuccess(g, message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        callback.onException(throwable);
                    }
                });
    }

    /**
     * The avatar JSON is built on the caller's thread; the member and group writes then run on the
     * pool. Errors are only printed.
     */
    public void saveGroup(final Group group) {
        if (group == null) {
            return;
        }

        if (group.getAvatars() != null) {
            group.setAvatar(new Gson().toJson(group.getAvatars()));
        }
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> s) {
                // the group list's answer names each group's members (userList) as the info answer does; they go
                // to the IM core's store here too, so a message to the group reaches them before its page is opened
                saveGroupMembersSync(group);
                saveGroupSync(group);
            }
        }).subscribeOn(scheduler).observeOn(SchedulerProvider.mainThread()).subscribe(new Subscriber<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Void v) {

            }
        });
    }

    /**
     * Each group is handed to saveGroup, which schedules its own work on the pool, so this loop
     * only queues one save per group. Null entries are skipped there.
     */
    public void saveGroupList(final List<Group> groupList) {
        if(groupList == null) {
            return;
        }

        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> s) {
                for (Group group : groupList) {
                    saveGroup(group);
                }
            }
        }).subscribeOn(scheduler).observeOn(SchedulerProvider.mainThread()).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer v) {

            }
        });
    }

    /**
     * 更新本地群
     */
    public void updateGroupLocal(final Group group, final UpdateGroupInfoCallback callback) {
        // The in-memory group is updated immediately on the caller's thread; the table update
        // follows on the pool.
        GroupInfoManager.getInstance().updateGroupLocal(group);
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> s) {
                updateGroup(group);
                // Reached even when updateGroup found no stored row and wrote nothing, so success
                // is reported in that case too.
                s.onNext(null);
            }
        }).subscribeOn(scheduler).observeOn(SchedulerProvider.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.updatedFail();
                }
            }

            @Override
            public void onNext(String uid) {
                if (callback != null)
                    callback.updateSucess(null);
            }
        });

    }

    /**
     * Writes the member as given, with no merge against the stored row.
     */
    public synchronized void updateGroupMemberSync(GroupMemeber groupMemeber) {
        if (groupMemeber == null) return;
        groupRepository.updateMember(groupMemeber);
    }

    /**
     * Writes the inverted inGroup flag on the pool; the callback gets updateSucess with the group
     * id on the main thread, or updatedFail on error. An unknown group id still reports success.
     */
    public void updateInGroup(final long groupId, final boolean isInGroup, final UpdateInGroupCallback callback) {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> s) {
                updateInGroupSync(groupId, isInGroup);
                s.onNext(null);
            }
        }).subscribeOn(scheduler).observeOn(SchedulerProvider.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.updatedFail();
                }
            }

            @Override
            public void onNext(String uid) {
                if (callback != null)
                    callback.updateSucess(groupId);
            }
        });
    }
}
