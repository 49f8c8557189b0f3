/*
 * Runs when the delete-member confirmation dialog reports a button click. It shows a loading
 * dialog over the group member screen and asks that screen's view model to kick the member. The
 * callback supplies the uid and list position, and the click type is not checked.
 */
package com.zalvotec.who.friend.activity;

import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.friend.viewmodel.GroupMemberViewModel;

import unnamed.LoadingDialogManager;

public class DeleteConfirmListener implements SystemDialogFragment.ButtonListener {

    public final DeleteMemberCallBack callBack;

    public DeleteConfirmListener(DeleteMemberCallBack deleteMemberCallBack) {
        this.callBack = deleteMemberCallBack;
    }

    @Override
    public void onButtonClick(SystemDialogFragment fragment, int type) {
        LoadingDialogManager.getInstance().show(callBack.groupActivity, "", true);
        GroupMemberViewModel viewModel = (GroupMemberViewModel) GroupMemberActivity.viewModelOf(callBack.groupActivity);
        // The position travels with the kick request so that the removal result can later drop the
        // matching row from the member list.
        viewModel.kickMembers(callBack.groupActivity.groupId4, callBack.uid,callBack.position);
    }
}
