/*
 * Shows a group's management screen, opened through the "/friend/groupManage" route with a group
 * id and an optional setting config. After those extras are injected, init loads the group and its
 * member list from local storage. It then finds the current user's admin role flag and uses that
 * flag and the group's join mode to decide which controls appear and to bind their handlers.
 * Toggle and dialog choices go to the view model. Its state, group and result LiveData feed back
 * into the group field and redraw the invite, join-mode and recommend views.
 */
package com.zalvotec.who.friend.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.core.share.R;
import com.zalvotec.core.storage.db.model.GroupManagerBean;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter;
import com.zalvotec.who.friend.bean.GroupSettingConfigBean;
import com.zalvotec.who.friend.databinding.ActivityGroupManageBinding;
import com.zalvotec.who.friend.viewmodel.GroupManageViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.BR;
import unnamed.ChatGameStats;
import rx.functions.Action1;
import unnamed.DialogBuilder;
import unnamed.TrackEventReporter;
import unnamed.LoadingStateManager;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.SystemBarUtil;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import com.jakewharton.rxbinding.view.RxView;

@Route(path = "/friend/groupManage")
public class GroupManageActivity extends BaseMvvmActivity<ActivityGroupManageBinding, GroupManageViewModel> {

    /**
     * Filled by inject from the "groupInfo" extra. It is the key for the local lookups and is
     * passed to every view-model call.
     */
    @Autowired(name = "groupInfo")
    public long groupId;
    /**
     * This is optional. When it is present with a nonzero invite switch, init hides the
     * invite-authority row.
     */
    @Autowired(name = "groupSettingConfig")
    public GroupSettingConfigBean groupSettingConfig;

    /**
     * The group LiveData observer replaces this object, and the state and result observers update
     * it in place, so handlers read its latest enable, canInvite and recommendFlag.
     */
    public Group group;
    public List<GroupMemeber> groupMembers;
    public String clubUrl;

    /**
     * Assumes groupId is already set. If the group or its admin list is missing locally, it
     * returns before binding any control.
     */
    private void init() {
        group = GroupInfoManager.getInstance().getGroupFromLocal(groupId);
        groupMembers = GroupMemberManager.getInstance().getGroupMemberFromLocal(groupId);
        if(group == null || group.getAdminGroupUserList() == null){
            return;
        }
        // Stays 0 when the current user is not in the admin list. A value of 1 unlocks the
        // manager-setting row, and 0 or 2 hide the invite-authority row.
        int roleFlag = 0;
        for (GroupManagerBean managerBean :group.getAdminGroupUserList()){
            if(managerBean == null || TextUtils.isEmpty(managerBean.getUid())||TextUtils.isEmpty(managerBean.getUid())){
                continue;
            }
            // Stops at the first entry whose uid matches the signed-in user.
            if(TextUtils.equals(UserSession.getUid(),managerBean.getUid())){
                roleFlag = managerBean.getRoleFlag();
                break;
            }
        }
        // The invite-authority row applies only when the group type is not 1, the user's flag is
        // neither 0 nor 2, and the join mode is 0 or 2 (approval required). For example, type 0,
        // flag 1 and enable 2 show it, unless the config switch is nonzero.
        if (group.getType() != 1 && roleFlag != 0 && roleFlag != 2 && (group.enable == 0 || group.enable == 2)) {
            if (groupSettingConfig != null && groupSettingConfig.getGroupCanInviteSwitch() != 0) {
                binding.groupInviteAuthorityLayout.setVisibility(View.GONE);
            } else {
                binding.groupInviteAuthorityLayout.setVisibility(View.VISIBLE);
            }

            binding.groupInviteAuthorityToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                @Override
                public void onToggle(boolean isOn) {
                    int enable;
                    // On sends join mode 2 and off sends 0, so both keep approval-required mode.
                    // The state observer then writes the outcome back into canInvite.
                    if (isOn) {
                        enable = 2;
                    } else {
                        enable = 0;
                    }
                    viewModel.changeGroupState(groupId, enable);
                }
            });
        } else {
            binding.groupInviteAuthorityLayout.setVisibility(View.GONE);
        }
        // Reflects canInvite whether or not the row is visible, and null counts as off.
        if (group.getCanInvite() != null && group.getCanInvite() == 1) {
            binding.groupInviteAuthorityToggle.setToggleOn();
        } else {
            binding.groupInviteAuthorityToggle.setToggleOff();
        }

        binding.groupRecommendToggle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While nobody may join (enable 3), touches are consumed so the toggle cannot
                // change. The toast shows once on release rather than on every move event.
                if (group.enable == 3) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        AppToastUtil.show("不允许任何人加群时，不可被推荐");
                    }
                    return true;
                }
                return false;
            }
        });

        binding.groupRecommendToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean isOn) {
                // Applies the same rule as the touch listener: no recommendation change while
                // enable is 3.
                if (group.enable == 3) {
                    AppToastUtil.show("不允许任何人加群时，不可被推荐");
                    return;
                }
                // On sends 1 and off sends 2. The result observer reverts the toggle if the update
                // fails.
                int recommendStatus = 2;
                if (isOn) {
                    recommendStatus = 1;
                }
                viewModel.updateGroupSetting(groupId, recommendStatus);
            }
        });
        // Draws the initial recommend state from the local group.
        refreshRecommendToggle();

        if (roleFlag == 1) {
            binding.settingManagerLayout.setVisibility(View.VISIBLE);
            // throttleFirst keeps only the first click in each 500 ms window, so fast repeated
            // taps open one screen.
            RxView.clicks(binding.settingManagerLayout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            ARouter.getInstance()
                                    .build("/friend/settingGroupManager")
                                    .withLong("groupInfo", group.getId())
                                    .navigation();

                        }
                    });
        } else {
            binding.settingManagerLayout.setVisibility(View.GONE);
        }

        binding.joinModeContent.setText(getEnableStatusText(group.enable));
        // Reports the click with its tracking parameters, then navigates to the mute-management
        // screen for this group.
        RxView.clicks(binding.silentManageItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Map<String,Object> params = new HashMap<>();
                        params.put("event_type","click");
                        params.put("page_name","group_control");
                        params.put("source","club");
                        params.put("button_name","club_group_ban");
                        TrackEventReporter.reportRawClick(params);
                        ARouter.getInstance().build("/friend/forbidSpeak")
                                .withLong("groupInfo", group.getId())
                                .navigation();

                    }
                });

        if (group != null) {
            clubUrl = group.getBecomeClubUrl();
            // The upgrade label stays visible only when the group has a non-empty club URL, which
            // the click opens.
            if (!TextUtils.isEmpty(clubUrl)) {
                RxView.clicks(binding.updateToCircleLabel)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                RouteNavigator.navigate(GroupManageActivity.this,clubUrl);
                                ChatGameStats.trackUpgradeToClubClick(group.getId());
                            }
                        });
            } else {
                binding.updateToCircleLabel.setVisibility(View.GONE);
            }
        } else {
            binding.updateToCircleLabel.setVisibility(View.GONE);
        }

        RxView.clicks(binding.joinModeLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(group == null){
                            return;
                        }
                        // Preselects the dialog row for the current join mode. Modes 0 and 2 map
                        // to row 1, mode 3 maps to row 2, and any other value, such as 4, stays at
                        // row 0.
                        int status = 0;
                        switch (group.enable) {
                            case 0:
                                status = 1;
                                break;
                            case 2:
                                status = 1;
                                break;
                            case 3:
                                status = 2;
                                break;
                        }
                        // An effectively final copy, so the anonymous adapter can capture it.
                        final int temp = status;
                        List<String> items = new ArrayList<>();
                        items.add("允许任何人加群（自动通过申请）");
                        items.add("需先申请（审批通过后加入）");
                        items.add("不允许任何人加群（不可申请）");
                        DialogBuilder.create(GroupManageActivity.this, getSupportFragmentManager())
                                .setAdapter(new NormalDialogListAdapter<String>() {
                                    @Override
                                    public CharSequence getName(String item) {
                                        return item;
                                    }

                                    @Override
                                    public boolean isSelected(int position, String item) {
                                        return position == temp;
                                    }

                                    @Override
                                    public int getHighlightTextColor(BaseListAdapter.BaseViewHolder baseViewHolder, String item) {
                                        // The selected row is drawn bold, in white in dark mode
                                        // and black otherwise. Other rows use grey.
                                        TextView view = (TextView) baseViewHolder.getView(R.id.item_name);
                                        view.setTypeface(null, Typeface.BOLD);
                                        return Color.parseColor(SkinManager.getInstance().isDarkMode() ? "#FFFFFF" : "#000000");
                                    }

                                    @Override
                                    public int getDefaultTextColor(BaseListAdapter.BaseViewHolder holder, String item) {
                                        return Color.parseColor("#999999");
                                    }
                                })
                                .setOnItemClickListener((dialog, position, data) -> {
                                    // Maps the chosen row to the group's join mode
                                    int enable = 0;
                                    // Row 1 keeps invite permission. It sends mode 2 when
                                    // canInvite is 1 and mode 0 otherwise, including when
                                    // canInvite is null.
                                    if (position == 0) {
                                        // Row 0, where anyone may join, sends mode 4, and row 2
                                        // sends mode 3. The state observer then updates the label
                                        // and the toggles.
                                        enable = 4;
                                    } else if (position == 1) {
                                        if(group.getCanInvite() == 1){
                                            enable = 2;
                                        }
                                    }else if(position == 2){
                                        enable = 3;
                                    }
                                    // The outcome comes back through getStateLiveData, not here.
                                    viewModel.changeGroupState(groupId, enable);
                                })
                                .setCancelable(true)
                                .setTitle("加群方式")
                                .setItems(items)
                                .show();
                        // Logged each time the join-mode dialog opens, not when a row is picked.
                        TrackEventReporter.newEventBuilder()
                                .pageName("group_control")
                                .buttonName("group_join_control")
                                .send();
                    }
                });
    }


    private void setActionBar() {
        setNavigationIconCus(com.zalvotec.core.base.R.drawable.icon_toolbar_back_light);
        setNavigationClickListener(this);
        setTitle(com.zalvotec.who.friend.R.string.str_group_manage_title);
    }

    /**
     * Searches the cached member list in order for the signed-in user's uid. Returns null when the
     * list is null or has no match.
     */
    public final GroupMemeber findSelfMember() {
        if (groupMembers == null) {
            return null;
        }
        for (GroupMemeber member : groupMembers) {
            if (TextUtils.equals(UserSession.getUid(), member.getUid())) {
                return member;
            }
        }
        return null;
    }

    /**
     * Turns a join mode into its label. Modes 0 and 2 share the approval label, 3 and 4 have their
     * own, and any other value gives an empty string.
     */
    public final String getEnableStatusText(int enable) {
        String statusText = "";
        if (enable == 0 || enable == 2) {
            statusText = "需先申请";
        } else if (enable == 3) {
            statusText = "不允许任何人加群";
        } else if (enable == 4) {
            statusText = "允许任何人加群";
        }
        return statusText;
    }

    /**
     * Collects members whose admin role flag is 3, in admin-list order. It shows at most 4
     * avatars, but the count covers all of them. For example, 6 matching admins show 4 avatars and
     * "共6人". This runs from onResume as well, and it does nothing while groupMembers is null.
     */
    public final void refreshAdminAvatars() {
        if (group == null || groupMembers == null) {
            return;
        }
        List<GroupMemeber> adminLists = new ArrayList<>();
        List<String> avatars = new ArrayList<>();
        List<GroupManagerBean> managerBeans = group.getAdminGroupUserList();
        // With a null or empty admin list, the avatar row and the count keep what they showed
        // before.
        if(managerBeans != null && managerBeans.size() > 0){
            for (GroupManagerBean managerBean : managerBeans){
                // Only flag-3 entries are counted, and other roles are skipped.
                if(managerBean.getRoleFlag() != 3){
                    continue;
                }
                for (GroupMemeber member : groupMembers){
                    if(member == null){
                        continue;
                    }
                    if(TextUtils.isEmpty(managerBean.getUid()) || TextUtils.isEmpty(member.getUid())){
                        continue;
                    }
                    if(managerBean.getUid().equals(member.getUid())){
                        adminLists.add(member);
                        avatars.add(member.getAvatar());
                        // Takes one member per admin entry, so a uid repeated in the member list
                        // is not counted twice.
                        break;
                    }
                }
            }
            if(avatars.size() > 4){
                // subList returns a view of the first four, which is enough for the avatar row.
                avatars = avatars.subList(0,4);
            }
            // The avatars use the app-wide placeholder, while the count uses the full list.
            binding.managerLayout.setUrls(avatars,26, BaseApplication.sAvatarPlaceholder);
            binding.managerCount.setText(String.format("共%d人",adminLists.size()));
        }
    }

    /**
     * Shows on only when recommendFlag is 1 and joining is not closed (enable 3). Does nothing
     * while group is null.
     */
    public final void refreshRecommendToggle() {
        if (group != null) {
            if (group.recommendFlag == 1 && group.enable != 3) {
                binding.groupRecommendToggle.setToggleOn();
            } else {
                binding.groupRecommendToggle.setToggleOff();
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.zalvotec.who.friend.R.layout.activity_group_manage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * init uses binding, viewModel and groupId, so these must be ready before this method runs.
     */
    @Override
    public void initUI() {
        super.initUI();
        initializeToolbar();

        setActionBar();
        init();
        SystemBarUtil.setStatusBarLightIcons(this, true);
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Runs the injector that reads the "groupInfo" and "groupSettingConfig" extras into the
        // fields.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getStateLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer enable) {
                // A value of -1 or null carries no state and is ignored.
                if (enable == null || enable == -1) {
                    return;
                }
                // Modes 0 and 2 both mean approval required. Mode 2 also records invite permission
                // as canInvite 1, and mode 0 turns the invite toggle off.
                if ((enable == 0 || enable == 2)) {
                    if (group != null) {
                        group.setCanInvite(enable == 2 ? 1 : 0);
                    }
                    if (enable == 0) {
                        binding.groupInviteAuthorityToggle.setToggleOff();
                    }
                    binding.groupInviteAuthorityLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.groupInviteAuthorityLayout.setVisibility(View.GONE);
                }

                if (group != null) {
                    group.setEnable(enable);
                }
                binding.joinModeContent.setText(getEnableStatusText(enable));

                // Closing joins (3) forces recommendFlag to 2, and any other mode sets it to 1.
                // For example, choosing row 0 yields mode 4, so recommendFlag becomes 1 and the
                // toggle turns on.
                if (enable == 3) {
                    if (group != null) {
                        group.recommendFlag = 2;
                    }

                } else {
                    if (group != null) {
                        group.recommendFlag = 1;
                    }
                }
                refreshRecommendToggle();
            }
        });

        viewModel.getGroupLiveData().observe(this, new Observer<Group>() {
            @Override
            public void onChanged(Group group) {
                // A non-null group replaces the field, and the avatar row is redrawn from it. Null
                // values are ignored.
                if(group != null){
                    GroupManageActivity.this.group = group;
                    refreshAdminAvatars();
                }
            }
        });

        viewModel.getResultLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // A failed recommend update flips the toggle back to its previous position. A
                // success stores 1 for on or 2 for off in recommendFlag.
                if (!result) {
                    if (binding.groupRecommendToggle.isToggleOn()) {
                        binding.groupRecommendToggle.setToggleOff();
                    } else {
                        binding.groupRecommendToggle.setToggleOn();
                    }
                    return;
                }else{
                    if(group != null){
                        group.recommendFlag = binding.groupRecommendToggle.isToggleOn() ? 1 : 2;
                    }
                }

            }
        });
    }

    @Override
    public void initSkin() {
        // Paired with unregister in onDestroy.
        SkinManager.getInstance().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the admin avatars from the current group and member list each time the screen
        // returns to the foreground.
        refreshAdminAvatars();
    }

}
