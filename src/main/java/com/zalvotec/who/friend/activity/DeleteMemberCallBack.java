/*
 * Builds the delete-member confirmation dialog once the remark lookup for a member returns. The
 * name in the message is the member's remark when one is set, otherwise the nickname. The confirm
 * listener gets this callback so it can reach the activity, uid and position.
 */
package com.zalvotec.who.friend.activity;

import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.who.friend.R;

import unnamed.DialogBuilder;
import unnamed.AppStringUtils;

public class DeleteMemberCallBack implements DWCallBack<RemarkDWDataResult> {
    /**
     * These fields are read by DeleteConfirmListener when the kick request is sent, so they must
     * describe the member the dialog names.
     */
    public final GroupMemberActivity groupActivity;
    public final String nickname;
    public final String uid;
    public final int position;

    public DeleteMemberCallBack(GroupMemberActivity groupMemberActivity, String nickname, String uid, int position) {
        this.groupActivity = groupMemberActivity;
        this.nickname = nickname;
        this.uid = uid;
        this.position = position;
    }

    @Override
    public void callBack(RemarkDWDataResult remarkDWDataResult) {
        // A null result or one with isHasRemark false falls back to the nickname. For example,
        // remark "Boss" with isHasRemark true shows "Boss", while isHasRemark false shows the
        // nickname even if a remark string is present.
        String name = remarkDWDataResult != null && remarkDWDataResult.isHasRemark ? AppStringUtils.safeText(remarkDWDataResult.remark) : nickname;
        DialogBuilder.create(groupActivity, groupActivity.getSupportFragmentManager())
                .setMessage(String.format(groupActivity.getString(R.string.delete_member_desc), name))
                .setPositiveText(groupActivity.getResources().getString(R.string.str_delete_member))
                .setListeners(null, new DeleteConfirmListener(this))
                .show();
    }
}
