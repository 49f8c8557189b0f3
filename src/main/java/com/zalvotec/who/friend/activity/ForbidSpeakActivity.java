/*
 * Lists one group's members in a muted section and an unmuted section, and mutes or unmutes a
 * member on tap. initParam injects groupId3 from the launch extras; initData then reads the
 * locally cached group and asks the view model for its members. Each member list the view model
 * emits goes through refreshMemberList. Tapping an unmuted member offers the group's duration
 * choices, and tapping a muted one asks to lift the mute. Both paths call forbidMemberSpeak, and
 * its completion reloads the group and the list.
 */
package com.zalvotec.who.friend.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.ActivityGroupMemberBinding;
import com.zalvotec.who.friend.viewmodel.GroupMemberViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ContactSorter;
import unnamed.DialogBuilder;
import unnamed.DialogItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/friend/forbidSpeak")
public class ForbidSpeakActivity extends BaseGroupMemberActivity {

    /**
     * Stays 0 when the extra is absent.
     */
    @Autowired(name = "groupInfo")//群id
    public long groupId3;

    /**
     * Locally cached group, used only for its parallel mute duration and label lists; the duration
     * dialog checks it for null.
     */
    public Group group;

    public List<GroupMemeber> disabledMembers = new ArrayList<>();  // 禁言的成员
    public List<GroupMemeber> enabledMembers = new ArrayList<>();  // 未禁言的成员
    /**
     * Working copy of the last emitted list, taken before that list is cleared and rebuilt.
     */
    public List<GroupMemeber> members2 = new ArrayList<>();

    @Override
    public void onVisibleItemsChanged(int first, int last) {
        // Passes the visible row range and the group id to putMemberInfos.
        putMemberInfos(groupId3, first, last);
    }

    @Override
    public void setActionBar() {
        super.setActionBar();
        setTitle(R.string.str_group_slient);
    }

    public void loadGroupInfo() {
        group = GroupInfoManager.getInstance().getGroupFromLocal(groupId3);
        viewModel.loadSimpleMembers(groupId3);
    }

    @Override
    public void onClick(View itemView, final GroupMemeber member, final int position) {
        // 未被禁言的 , 弹出时间 ，已被禁言，点击取消禁言
        if (member.getDisableTimeDesc() == 0) {
            // refreshMemberList sets the description to 0 for unmuted members and to the remaining
            // time for muted ones, so 0 means unmuted here.
            showForbidTimeDialog(member, position);
        } else {
            DialogBuilder.create(this, getSupportFragmentManager())
                    .setContent(String.format(getString(R.string.str_remove_disable_talk), member.getNickname()))
                    .setPositiveText(getResources().getString(R.string.str_remove_talk))
                    .setClickListeners(null, new SystemDialogFragment.ButtonListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment dialog, int buttonId) {
                            // A duration of 0 lifts the mute.
                            viewModel.forbidMemberSpeak(groupId3, member, position, 0);
                        }
                    }).show();
        }
    }

    @Override
    public void onItemLongClick(View vv, GroupMemeber t, int position) {
    }

    public final void refreshMemberList(List<GroupMemeber> members) {

        // The copy comes first because the emitted list itself is cleared below and refilled with
        // the sections.
        members2.clear();
        members2.addAll(members);

        // Always true after addAll, so an empty list still clears and refills members with
        // nothing.
        if (members2 != null && members2.size() > 0) {

            disabledMembers.clear();
            enabledMembers.clear();

            ContactSorter.sortGroupMembers(members2);

            // 禁言时间大于当前时间的成员为禁言的成员
            for (int i = 0; i < members2.size(); i++) {
                // Only members with role flag 0 or 2 and a non-null mute time are placed; everyone
                // else is left out of both sections.
                if (members2.get(i).getRoleFlg() == 0
                        || members2.get(i).getRoleFlg() == 2) {
                    if (members2.get(i).getDisableTalkTime() != null) {
                        // Remaining mute time in milliseconds, e.g. an end of 1,000,000 at a
                        // current time of 400,000 gives 600,000, so the member is muted with that
                        // description; an end of 0 or in the past makes them unmuted.
                        long timeDiff = members2.get(i).getDisableTalkTime() - System.currentTimeMillis();
                        if (members2.get(i).getDisableTalkTime() != 0 && timeDiff > 0) {
                            members2.get(i).setDisableType(true);
                            members2.get(i).setDisableTimeDesc(timeDiff);
                            disabledMembers.add(members2.get(i));
                        } else {
                            members2.get(i).setDisableType(false);
                            members2.get(i).setDisableTimeDesc(0L);
                            enabledMembers.add(members2.get(i));
                        }
                    }
                }
            }

            if (disabledMembers.size() > 0) {
                // Muted members are re-sorted by their natural order, then a view type 1 header
                // row goes in front; unmuted members keep the ContactSorter order under a view
                // type 2 header.
                Collections.sort(disabledMembers);
                GroupMemeber groupMemeber = new GroupMemeber();
                groupMemeber.setViewType(1);
                groupMemeber.setNickname(getString(R.string.str_group_forbid));
                disabledMembers.add(0, groupMemeber);
            }
            if (enabledMembers.size() > 0) {
                GroupMemeber groupMemeber = new GroupMemeber();
                groupMemeber.setViewType(2);
                groupMemeber.setNickname(getString(R.string.str_group_unforbid));
                enabledMembers.add(0, groupMemeber);
            }

            // The emitted list is rewritten in place, with the muted section first and then the
            // unmuted one.
            members.clear();
            members.addAll(disabledMembers);
            members.addAll(enabledMembers);
        }

        adapter.addFirstDataSet(members);

        // The alphabet bar indexes only the unmuted section, header row included.
        binding.quickAlphabeticBar.setDataList(enabledMembers);

        if (members.size() == 0) {
            getEmptyManager().setIconAndText(getResources().getDrawable(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_nobody),
                    getString(com.zalvotec.business.base.R.string.empty_content_no_everything));
            getEmptyManager().show(99);
        } else {
            getEmptyManager().dismiss();
        }
    }

    /**
     * 设置禁言时间
     */
    public void showForbidTimeDialog(final GroupMemeber member, final int pos) {
        // 禁止讲话时间
        if (group != null
                && group.getDisableTalkTime() != null
                && group.getDisableTalkDesc() != null
                && group.getDisableTalkTime().size() == group.getDisableTalkDesc().size()) {
            // Durations and labels are parallel lists; the dialog is shown only when both exist
            // and have the same size, otherwise the tap does nothing.
            DialogBuilder.create(this, getSupportFragmentManager())
                    .setAdapter(new NormalDialogListAdapter<String>() {
                        @Override
                        public CharSequence getName(String s) {
                            return s;
                        }
                    })
                    .setOnItemClickListener(new DialogItemClickListener<String>() {
                        @Override
                        public void onItemClick(BaseDialogFragment fragment, int index, String item) {
                            // The chosen label's index picks the duration string at the same
                            // position, parsed as a long, e.g. index 1 of ["600", "3600"] sends
                            // 3600.
                            viewModel.forbidMemberSpeak(groupId3, member, pos, Long.parseLong(group.getDisableTalkTime().get(index)));
                        }
                    })
                    .setItems(group.getDisableTalkDesc())
                    .setCancelable(true)
                    .setTitle(getString(R.string.str_group_select_forbid_time)).show();
        }
    }


    @Override
    public void initData() {
        super.initData();
        // loadGroupInfo reads groupId3, which the injection in initParam must already have set.
        loadGroupInfo();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Fills groupId3 from the "groupInfo" extra through the generated injector.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        getEmptyManager().setIconAndText(getResources().getDrawable(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_nobody),
                getString(com.zalvotec.business.base.R.string.empty_content_no_everything));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.getTalkDisabled().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // After every mute or unmute call, whatever the outcome, the group and its member
                // list are reloaded.
                loadGroupInfo();
            }
        });

        viewModel.getSimpleMembers().observe(this, new Observer<List<GroupMemeber>>() {
            @Override
            public void onChanged(List<GroupMemeber> members) {
                // Each emitted member list rebuilds both sections and the alphabet bar.
                refreshMemberList(members);
            }
        });
    }
}
