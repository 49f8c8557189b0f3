/*
 * Group member list used to pick managers. The group id comes from the "groupInfo" extra, members
 * of that group are loaded, and tapping a member asks the view model to set that member's role in
 * the group.
 */
package com.zalvotec.who.friend.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.base.R;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/friend/addManager")
public class AddManagerActivity extends BaseGroupMemberActivity {
    @Autowired(name = "groupInfo")
    public long  groupId2;

    @Override
    public void initUI() {
        super.initUI();
        getEmptyManager().setIconAndText(getResources().getDrawable(R.drawable.basic_base_empty_icon_nobody),
                getString(com.zalvotec.business.base.R.string.empty_content_no_everything));
    }

    @Override
    public void initParam() {
        super.initParam();
        // Fills groupId2 from the Intent. initData, the visible-range callback and taps all read
        // it, and it stays 0 if the extra is absent.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadMembers(groupId2);
    }

    @Override
    public void setActionBar() {
        super.setActionBar();
        setTitle(com.zalvotec.who.friend.R.string.str_group_add_manager_title);
    }

    @Override
    public void onVisibleItemsChanged(int firstVisibleItem, int lastVisibleItem) {
        // Forwards the visible range to the base class together with the group id.
        putMemberInfos(groupId2, firstVisibleItem, lastVisibleItem);
    }

    @Override
    public void onItemLongClick(View view, GroupMemeber memeber, int position) {
    }

    @Override
    public void onClick(View view, GroupMemeber memeber, int position) {
        viewModel.setMemberRole(memeber, groupId2);
    }
}
