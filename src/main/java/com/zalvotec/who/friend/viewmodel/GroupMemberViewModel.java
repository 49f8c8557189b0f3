/*
 * Drives the group member screens. It fetches a group's members through GroupMemberManager and
 * publishes them as LiveData for the UI: raw, sorted with the viewing user picked out, or with
 * admins filtered away. Member actions (assigning a duty, removing a member, muting) call
 * FriendChatApiClient and report back through toasts, the loading dialog, and the talkDisabled and
 * speakResult LiveData. Both updateMemberList and showNonAdminMembers write to members, so
 * whichever load finished last decides what it holds. Only loadMembers refreshes currentMember.
 */
package com.zalvotec.who.friend.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.core.storage.db.model.GroupManagerBean;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.log.WBLogger;

import java.util.ArrayList;
import java.util.List;

import unnamed.FriendChatApiClient;
import unnamed.ContactSorter;
import rx.functions.Func1;
import unnamed.GroupMemberRepository;
import unnamed.IoScheduler;
import unnamed.LoadingDialogManager;
import unnamed.ResultSubscriber;
import unnamed.SchedulerProvider;
import unnamed.UserSession;
import rx.functions.Action1;
import unnamed.HttpResultCallback;
import unnamed.ToastUtil;

public class GroupMemberViewModel extends BaseMvvmViewModel<GroupMemberRepository> {

    public MutableLiveData<List<GroupMemeber>> members = new MutableLiveData<>();

    /**
     * The viewing user's own row from the last loadMembers result. It is null when that list was
     * null, empty or lacked the user's uid; other loads leave it unchanged.
     */
    public GroupMemeber currentMember;

    /**
     * Set to true after a mute succeeds; nothing here sets it back to false.
     */
    public MutableLiveData<Boolean> talkDisabled = new MutableLiveData<>();
    /**
     * Carries the list position passed to kickMembers, set only after the server confirms the
     * removal, so the UI can drop that row.
     */
    public MutableLiveData<Integer> speakResult = new MutableLiveData<>();
    public MutableLiveData<List<GroupMemeber>> simpleMembers = new MutableLiveData<>();


    @Override
    public void createRepository() {
        repository = new GroupMemberRepository();
    }

    /**
     * Asks the server to give the member duty value 3 in the group, with the group id and duty
     * sent as strings. On success it mirrors the change in GroupInfoManager and
     * GroupMemberManager, then closes the screen.
     */
    public void setMemberRole(GroupMemeber groupMemeber,long groupId) {
        showDialog("");
        mCompositeSubscription.add(FriendChatApiClient.getInstance().assignGroupDuty(UserSession.getUid(), groupMemeber.getUid(), String.valueOf(groupId), String.valueOf(3))
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errno, String msg, JsonElement data) {
                        dismissDialog();
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        // Both local caches are updated before finish(), so they already hold the
                        // new role when this screen closes.
                        GroupInfoManager.getInstance().updateManager(groupId, true, groupMemeber);
                        GroupMemberManager.getInstance().updateMemberRolg(groupId,true,groupMemeber);
                        dismissDialog();
                        finish();
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onException(Throwable e) {
                        dismissDialog();
                        // An exception without a message only closes the dialog.
                        if(e != null && e.getMessage() != null) {
                            ToastUtil.show(e.getMessage());
                        }
                    }
                })
        );
    }
    public MutableLiveData<Integer> getSpeakResult() {
        return speakResult;
    }


    public MutableLiveData<Boolean> getTalkDisabled() {
        return talkDisabled;
    }


    public MutableLiveData<List<GroupMemeber>> getMembers() {
        return members;
    }

    /**
     * Publishes the fetched list unchanged into simpleMembers, with no sorting and no
     * currentMember lookup; failures are only logged.
     */
    public void loadSimpleMembers(long groupId){
        GroupMemberManager.getInstance().getGroupMemberFromNet(groupId, new ResultSubscriber<List<GroupMemeber>>() {
            @Override
            public void onNext(List<GroupMemeber> groupMemebers) {
                super.onNext(groupMemebers);
                getSimpleMembers().setValue(groupMemebers);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                WBLogger.logError("ForbidSpeakActivity", "getGroupUserSimpleV2-onExc" + " eption" + e.getMessage());
            }

            @Override
            public void onFail(int errno, String msg, JsonElement data) {
                super.onFail(errno, msg, data);
                WBLogger.logError("ForbidSpeakActivity", "getGroupUserSimpleV2-error" + msg);
            }
        });
    }

    /**
     * Same fetch as loadSimpleMembers, but the result goes through updateMemberList, which also
     * refreshes currentMember.
     */
    public void loadMembers(long groupId){
        GroupMemberManager.getInstance().getGroupMemberFromNet(groupId, new ResultSubscriber<List<GroupMemeber>>() {
            @Override
            public void onNext(List<GroupMemeber> groupMemebers) {
                super.onNext(groupMemebers);
                updateMemberList(groupMemebers);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                WBLogger.logError("GroupMemberActivity", "getGroupUserSimpleV2-onExc" + " eption" + e.getMessage());
            }

            @Override
            public void onFail(int errno, String msg, JsonElement data) {
                super.onFail(errno, msg, data);
                WBLogger.logError("GroupMemberActivity", "getGroupUserSimpleV2-error" + msg);
            }
        });
    }

    /**
     * Same fetch again, but keeps only members who are not listed as admins of the locally cached
     * group; if that group is not cached, nothing is published.
     */
    public void loadNonAdminMembers(long groupId){
        GroupMemberManager.getInstance().getGroupMemberFromNet(groupId, new ResultSubscriber<List<GroupMemeber>>() {
            @Override
            public void onNext(List<GroupMemeber> groupMemebers) {
                super.onNext(groupMemebers);
                showNonAdminMembers(groupId,groupMemebers);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                WBLogger.logError("ForbidSpeakActivity", "getGroupUserSimpleV2-onExc" + " eption" + e.getMessage());
            }

            @Override
            public void onFail(int errno, String msg, JsonElement data) {
                super.onFail(errno, msg, data);
                WBLogger.logError("ForbidSpeakActivity", "getGroupUserSimpleV2-error" + msg);
            }
        });
    }

    /**
     * Removes one member. The server takes a JSON array of uids, so the single uid is wrapped: uid
     * "42" becomes ["42"]. No dialog is opened here, yet the shared LoadingDialogManager is
     * dismissed on every outcome.
     */
    public void kickMembers(long groupId, final String uid,final int position){
        List<String> uids = new ArrayList<>();
        uids.add(uid);
        String uidsJson = new Gson().toJson(uids);

        mCompositeSubscription.add(FriendChatApiClient.getInstance().deleteGroupUsers(UserSession.getUid(), groupId, uidsJson).subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider.main()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int errno, String msg, JsonElement data) {
                LoadingDialogManager.getInstance().dismiss();
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(JsonElement data, String msg) {
                // Only success publishes the position; failures and exceptions leave speakResult
                // unchanged.
                getSpeakResult().setValue(position);
                LoadingDialogManager.getInstance().dismiss();
                ToastUtil.show(msg);
            }

            @Override
            public void onException(Throwable e) {
                LoadingDialogManager.getInstance().dismiss();
                ToastUtil.show(e.getMessage());
            }
        }));
    }

    /**
     * Mutes a member for time minutes; the server receives time as a string. On success, the
     * member's row in the local cache gets an end time in milliseconds.
     */
    public void forbidMemberSpeak(final long groupId, final GroupMemeber member, final int position, final long time){

        showDialog("");
        mCompositeSubscription.add(FriendChatApiClient.getInstance().disableGroupChat(UserSession.getUid(), member.getUid(), String.valueOf(groupId), String.valueOf(time))
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errno, String msg, JsonElement data) {
                        ToastUtil.show(msg);
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        List<GroupMemeber> memebers = GroupMemberManager.getInstance().getGroupMemberFromLocal(groupId);
                        // Matches by uid and stops at the first hit; the row object taken from the
                        // local list is changed in place.
                        for (GroupMemeber memeber : memebers) {
                            if (TextUtils.equals(memeber.getUid(), member.getUid())) {
                                // time is in minutes. 60 * 1000L converts it to milliseconds in
                                // long arithmetic: time 30 gives now + 1,800,000 ms. The long
                                // literal keeps large time values from overflowing int.
                                memeber.setDisableTalkTime(System.currentTimeMillis() + 60 * 1000L * time);
                                break;
                            }
                        }

                        getTalkDisabled().setValue(true);

                        dismissDialog();
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onException(Throwable e) {

                        dismissDialog();
                    }
                })
        );
    }

    /**
     * Picks out the viewing user's row and sorts part of the list before publishing it. A null or
     * empty list is published as is, with currentMember left null.
     */
    private void updateMemberList(List<GroupMemeber> groupMemebers){
        String uid = UserSession.getUid();
        currentMember = null;
        if (groupMemebers != null && groupMemebers.size() > 0) {
            for (GroupMemeber memeber : groupMemebers) {
                if (memeber != null && TextUtils.equals(uid, memeber.getUid())) {
                    currentMember = memeber;
                    break;
                }
            }
            // Finds the first non-null row whose role flag is 0 or 2 and hands everything from
            // that index to the end to ContactSorter; rows before it keep their server order. For
            // example, role flags [1, 1, 0, 2, 0] stop at i = 2, so rows 2 to 4 go to the sorter.
            // subList is a view backed by groupMemebers, so any reordering done on it shows in the
            // published list.
            for (int i = 0; i < groupMemebers.size(); i++) {
                if (groupMemebers.get(i) != null) {
                    if(TextUtils.equals(uid,groupMemebers.get(i).getUid())){
                        // currentMember is also set by the full scan above, which covers rows
                        // after the first role-0 or role-2 member.
                        currentMember = groupMemebers.get(i);
                    }
                    if (groupMemebers.get(i).getRoleFlg() == 0 || groupMemebers.get(i).getRoleFlg() == 2) {
                        ContactSorter.sortGroupMembers(groupMemebers.subList(i,groupMemebers.size()));
                        break;
                    }
                }
            }
        }
        // Reached on every call, including null or empty input, so each load produces a members
        // update.
        getMembers().setValue(groupMemebers);
    }

    public MutableLiveData<List<GroupMemeber>> getSimpleMembers() {
        return simpleMembers;
    }

    public GroupMemeber getCurrentMember(){
        return currentMember;
    }

    /**
     * Filters admins out of members using the cached group's admin list, marks each kept member in
     * GroupMemberManager, then sorts and publishes the result. It runs only when both the cached
     * group and members are non-null; otherwise nothing is published. The filtering runs inside
     * the Rx chain, on threads chosen by SchedulerProvider.applySchedulers().
     */
    public final void showNonAdminMembers(final long groupId, final List<GroupMemeber> members){
        final Group group = GroupInfoManager.getInstance().getGroupFromLocal(groupId);
        if(group != null && members != null) {
            rx.Observable.just(group).map(new Func1<Group, List<GroupMemeber>>() {

                @Override
                public List call(Group group1) {
                    List<GroupMemeber> noAdminMembers = new ArrayList<>();
                    List<GroupManagerBean> manageMembers = group.getAdminGroupUserList();
                    boolean isManage = false;
                    // A member counts as an admin when its uid equals any admin uid. isManage is
                    // reset for each member and the inner loop breaks at the first match, so the
                    // check costs at most members × admins comparisons.
                    for (GroupMemeber memeber : members) {
                        isManage = false;
                        for (GroupManagerBean groupManagerBean : manageMembers) {
                            if (memeber.getUid().equals(groupManagerBean.getUid())) {
                                isManage = true;
                                break;
                            }
                        }

                        if (!isManage) {
                            // putInfo records the kept member's uid under groupId with true before
                            // the member is added to the result.
                            GroupMemberManager.getInstance().putInfo(groupId, memeber.getUid(), true);
                            noAdminMembers.add(memeber);
                        }
                    }
                    return noAdminMembers;
                }
            }).compose(SchedulerProvider.applySchedulers()).subscribe(new Action1<List<GroupMemeber>>() {
                @Override
                public void call(List<GroupMemeber> groupMemebers) {
                    if (groupMemebers != null) {
                        // The filtered list is sorted as a whole, unlike updateMemberList, which
                        // sorts only a tail.
                        ContactSorter.sortGroupMembers(groupMemebers);
                        getMembers().setValue(groupMemebers);
                        hideEmptyView();
                    } else {
                        getMembers().setValue(null);
                        showEmptyView(99);
                    }

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
        }
    }

}
