/*
 * Shows and edits a group's admin list. loadGroupAdmins reads the group and its members from local
 * storage, matches admin entries with role flag 3 to member records off the main thread, and posts
 * the matched members to adminList, showing an empty view when none match. removeAdmin sends a
 * request that sets a member's duty to 0; on success it updates the local group and member records
 * and posts the member to operatedMember, except for groups of type 1. finishSignal carries no
 * data, so notifyFinish posts null as a bare event.
 */
package com.zalvotec.who.friend.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.core.storage.db.model.GroupManagerBean;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import rx.functions.Action1;
import unnamed.FriendChatApiClient;
import unnamed.HttpResultCallback;
import unnamed.IoScheduler;
import unnamed.RxMapper;
import unnamed.SchedulerProvider;
import unnamed.SchedulerProvider2;
import unnamed.AppToastUtil;
import unnamed.UserSession;

public class SettingGroupManagerViewModel extends BaseMvvmViewModel {

    public MutableLiveData<Void> finishSignal=new MutableLiveData<>();
    public MutableLiveData<List<GroupMemeber>> adminList=new MutableLiveData<>();//管理员
    public MutableLiveData<GroupMemeber> operatedMember=new MutableLiveData<>();//管理员
    /**
     * Set by loadGroupAdmins from local storage; null when the group is not stored locally.
     */
    public Group group;

    public void notifyFinish() {
        // A Void LiveData can only carry null, so setting it is itself the signal.
        getFinishSignal().setValue(null);
    }

    public MutableLiveData<Void> getFinishSignal(){
        return finishSignal;
    }

    public MutableLiveData<GroupMemeber> getOperatedMember(){
        return operatedMember;
    }
    /**
     * 加载群管理员
     */
    public void loadGroupAdmins(long groupId) {
        group = GroupInfoManager.getInstance().getGroupFromLocal(groupId);
        List<GroupMemeber> allMemberList = GroupMemberManager.getInstance().getGroupMemberFromLocal(groupId);
        // With no local group or member list nothing is posted, so observers keep the previous
        // admin list and no empty view is shown.
        if(group==null||allMemberList==null){
            return;
        }
        // Observable.just only starts the chain; the mapper reads the group field and the captured
        // allMemberList.
        Observable.just(group).map(new RxMapper<Group, List<GroupMemeber>>() {
            @Override
            public List<GroupMemeber> call(Group result) {
                List<GroupMemeber> groupMemeberList=new ArrayList<>();
                for (GroupManagerBean groupManagerBean : group.getAdminGroupUserList()) {
                    // Entries that are null, have no uid, or have a role flag other than 3 are
                    // skipped.
                    if(groupManagerBean==null||TextUtils.isEmpty(groupManagerBean.getUid())||groupManagerBean.getRoleFlag()!=3){
                        continue;
                    }
                    for (GroupMemeber member : allMemberList) {
                        // Each admin entry scans the member list until the first uid match, so n
                        // entries over m members cost up to n×m comparisons.
                        if(member==null||TextUtils.isEmpty(member.getUid())||!member.getUid().equals(groupManagerBean.getUid())){
                            continue;
                        }
                        // The matched member is given the admin's role flag, and putInfo is called
                        // for it with true before it is added.
                        member.setRoleFlg(groupManagerBean.getRoleFlag());
                        GroupMemberManager.getInstance().putInfo(groupId, member.getUid(), true);
                        groupMemeberList.add(member);
                        // break stops at the first member with that uid, so one admin entry adds
                        // at most one member.
                        break;
                    }
                }
                return groupMemeberList;
            }
        }).subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new Action1<List<GroupMemeber>>() {
            @Override
            public void call(List<GroupMemeber> list) {
                if (list != null && list.size() > 0) {
                    getAdminList().setValue(list);
                } else   {
                    // An empty result posts an empty list with empty view type 99, while an error
                    // instead posts null with type 11.
                    getAdminList().setValue(new ArrayList<GroupMemeber>());
                    showEmptyView(99);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable o) {
                showEmptyView(11);
                getAdminList().setValue(null);
            }
        });
    }

    public MutableLiveData<List<GroupMemeber>> getAdminList() {
        return adminList;
    }
    /**
     * 移除管理员
     */
    public void removeAdmin(GroupMemeber groupMemeber, Group targetGroup) {
        // targetGroup and groupMemeber must be non-null, because their ids are read before the
        // request is sent.
        long groupId=targetGroup.getId();
        showDialog("");
        // The last argument, "0", is the duty value sent for this member.
        mCompositeSubscription.add(FriendChatApiClient.getInstance().assignGroupDuty(UserSession.getUid(), groupMemeber.getUid(), String.valueOf(targetGroup.getId()), String.valueOf(0)).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String msg) {
                if (null != targetGroup) {
                    // Type-1 groups still get the toast and the dialog dismissal, but no local
                    // update and no operatedMember post.
                    if (targetGroup.getType().intValue() == 1) { //类型为1的群不更新本地数据
                    } else {
                        GroupInfoManager.getInstance().updateManager(groupId, false, groupMemeber);
                        GroupMemberManager.getInstance().updateMemberRolg(groupId, false, groupMemeber);
                        getOperatedMember().setValue(groupMemeber);
                    }
                }
                // The dialog opened above is closed in each of the three callbacks.
                dismissDialog();
                AppToastUtil.show(msg);
            }

            @Override
            public void onFail(int errCode, String msg, JsonElement data) {
                AppToastUtil.show(msg);
                dismissDialog();
            }

            @Override
            public void onException(Throwable e) {
                dismissDialog();
                // An exception without a message closes the dialog and shows no toast.
                if(e!=null&&e.getMessage()!=null){
                    AppToastUtil.show(e.getMessage());
                }
            }
        }));
    }
}
