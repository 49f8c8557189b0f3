/*
 * Binds group members into item_group_member rows through the SDK base adapter, where each
 * member's type picks an ordinary member, an add tile, a delete tile or a cancel tile. Delete
 * buttons appear only on ordinary members, only when role is non-zero and only when the member is
 * not ownUid. Taps on them are forwarded to the DeleteUserListener. setRole redraws all rows, so a
 * role change shows at once.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.beldavia.bean.GroupInfo;
import com.zalvotec.who.R;

import java.util.List;

public class GroupMemberAdapter extends BaseAdapter {

    public static final int TYPE_MEMBER = 0;
    public static final int TYPE_ADD_MEMBER = 1;

    /**
     * 为0时不显示删除按钮
     */
    int role;
    DeleteUserListener deleteListener;
    /**
     * Compared with each member's uid: a match hides that member's delete button and shows
     * group_master_icon.
     */
    String ownUid;

    public GroupMemberAdapter(Context context, String ownUid) {
        super(context);
        this.ownUid = ownUid;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object item, int position) {
        bindMember(holder, (GroupInfo.MemberInfo) item, position);
    }

    @Override
    public int getItemViewLayoutId(int type, Object item) {
        return getMemberLayout(type, (GroupInfo.MemberInfo) item);
    }

    public void setRole(int role) {
        this.role = role;
        // Rebinds every row so delete buttons appear or vanish to match the new role.
        notifyDataSetChanged();
    }

    public void setDeleteUserListener(DeleteUserListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public List<GroupInfo.MemberInfo> getDataSource() {
        return (List<GroupInfo.MemberInfo>) super.getDataSource();
    }

    protected void bindMember(BaseViewHolder holder, final GroupInfo.MemberInfo member, int position) {
        holder.setText(R.id.user_name, member.getNickname());
        // The listener is attached on every row, but a button set to GONE takes no taps; a null
        // listener makes the tap do nothing.
        holder.getView(R.id.del_member).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onDeleteUser(member.getUid(), member.getNickname());
                }
            }
        });
        // Types 2 and 3 show the delete and cancel tile images. Any other type matches no case and
        // leaves the delete button and icon as the reused row last had them.
        switch (member.getType()) {
            case TYPE_MEMBER:
                if(role==0){
                    //不显示删除按钮
                    holder.getView(R.id.del_member).setVisibility(View.GONE);
                }else{
                    //显示删除按钮
                    holder.getView(R.id.del_member).setVisibility(TextUtils.equals(ownUid, member.getUid()) ? View.GONE : View.VISIBLE);
                }
                holder.loadImage(R.id.icon, member.getAvatar());
                break;
            case TYPE_ADD_MEMBER:
                holder.getView(R.id.del_member).setVisibility(View.GONE);
                holder.setImageResource(R.id.icon, R.drawable.group_member_add);
                break;
            case 2:
                holder.getView(R.id.del_member).setVisibility(View.GONE);
                holder.setImageResource(R.id.icon, R.drawable.group_member_del);
                break;
            case 3:
                holder.getView(R.id.del_member).setVisibility(View.GONE);
                holder.setImageResource(R.id.icon, R.drawable.group_member_cancel);
                break;
        }
        //状态为群主的时显示群主
        holder.getView(R.id.group_master_icon).setVisibility(TextUtils.equals(ownUid, member.getUid()) ? View.VISIBLE : View.GONE);

    }

    protected int getMemberLayout(int type, GroupInfo.MemberInfo member) {
        // Type and member are ignored; every row uses item_group_member.
        return R.layout.item_group_member;
    }

    public interface DeleteUserListener {
        void onDeleteUser(String uid, String nickname);
    }

}
