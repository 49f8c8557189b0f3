/*
 * Group member list screen. initParam injects the route extras, reads the group from the local
 * cache, and sets groupId and memberType. initData then loads the members through the view model.
 * A long-press deletion flows through RemarkDWManager, DeleteMemberCallBack and
 * DeleteConfirmListener to the view model's kickMembers. The speak-result observer then removes
 * the row at the returned position and refreshes the adapter and the alphabetic bar.
 */
package com.zalvotec.who.friend.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.GroupMemberViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/friend/groupMember")
public class GroupMemberActivity extends BaseGroupMemberActivity implements EventInterfaceContract.IUpdateGroupMemberListener {

    /**
     * Filled from the "groupInfo" route extra by ARouter.getInstance().inject in initParam; it
     * must be read only after that call.
     */
    @Autowired(name = "groupInfo")
    public long groupId4;

    public Group group;
    public String groupName;

    // Gives the helper classes of this package access to the view model.
    public static BaseMvvmViewModel viewModelOf(GroupMemberActivity activity) {
        return activity.viewModel;
    }

    @Override
    public void onVisibleItemsChanged(int firstVisiblePosition, int lastVisiblePosition) {
        putMemberInfos(groupId4,firstVisiblePosition,lastVisiblePosition);
    }

    public void loadMembers() {
        viewModel.loadMembers(groupId4);
    }


    @Override
    public void onClick(View v, GroupMemeber data, int position) {

    }


    public void confirmDeleteMember(String uid, String nickName, int position) {
        // The remark lookup is asynchronous; the dialog appears only when DeleteMemberCallBack is
        // invoked with the result.
        RemarkDWManager.getInstance().get(uid, nickName, new DeleteMemberCallBack(this,nickName,uid,position));

    }

    @Override
    public void onItemLongClick(View v, GroupMemeber data, int position) {
        // Groups of type 5 never allow deleting members from this list; the same type also changes
        // the title in setActionBar.
        if(memberType == 5){
            return;
        }
        // No action on the current user's own row or when the current member is unknown. Role 1
        // may delete anyone else. Role 3 may delete only members whose role is neither 1 nor 3.
        // Any other role deletes nothing.
        if(viewModel.getCurrentMember() != null && !TextUtils.equals(viewModel.getCurrentMember().getUid(),data.getUid())){
            if(viewModel.getCurrentMember().getRoleFlg() == 1){
                confirmDeleteMember(data.getUid(), data.getNickname(), position);
            }else if(viewModel.getCurrentMember().getRoleFlg() == 3){
                if(data.getRoleFlg() == 1 || data.getRoleFlg() == 3 ){

                }else {
                    confirmDeleteMember(data.getUid(), data.getNickname(), position);
                }
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        loadMembers();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Injection must run before groupId4 is used below, or the group lookup and groupId would
        // use the field's default.
        ARouter.getInstance().inject(this);
        group = GroupInfoManager.getInstance().getGroupFromLocal(groupId4);
        groupId = groupId4;
        if (group != null) {
            // memberType keeps its prior value when the group is not in the local cache.
            memberType = group.getType();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getSpeakResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer positon) {
                // The bounds check ignores stale positions; for example, position 3 with 3 members
                // left is skipped.
                if(positon != null && members!= null && members.size()>positon){
                    // Unboxing to int makes members.remove pick the index overload; passing the
                    // Integer would call remove(Object) and remove nothing.
                    int position = positon;
                    members.remove(position);
                    adapter.addFirstDataSet(members);
                    binding.quickAlphabeticBar.setDataList(members);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setActionBar() {
        super.setActionBar();
        if(memberType == 5){
            setTitle("成员列表");
        }else{
            setTitle(R.string.str_group_member);
        }
    }
}
