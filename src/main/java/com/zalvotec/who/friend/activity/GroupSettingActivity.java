/*
 * Group settings screen. initParam reads "group_id", initData asks the view model to load the
 * group, and bindGroup receives it through LiveData. bindGroup stores the group, refreshes the
 * share icon and requests the feature config from the API. Every outcome of that request calls
 * showSettingFragment, which adds or updates the settings fragment. Tapping the share icon fetches
 * an invite URL, which the observer passes to RouteNavigator.
 */
package com.zalvotec.who.friend.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.core.storage.db.model.GroupManagerBean;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.GroupSettingConfigBean;
import com.zalvotec.who.friend.databinding.ActivityGroupSettingBinding;
import com.zalvotec.who.friend.fragment.GroupSettingFragment;
import com.zalvotec.who.friend.viewmodel.GroupSettingViewModel;

import java.util.List;

import unnamed.BR;
import rx.functions.Action1;
import unnamed.FriendChatApiClient;
import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import unnamed.LoadingStateManager;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.SystemBarUtil;
import unnamed.UserSession;
import unnamed.ViewClickBinder;

public class GroupSettingActivity extends BaseMvvmActivity<ActivityGroupSettingBinding,GroupSettingViewModel> {

    public long groupId;
    public Group group;

    private void setActionBar() {
        setNavigationClickListener(this);
    }

    private void openInviteUrl(String msg) {
        if(!(TextUtils.isEmpty(msg))){
            RouteNavigator.navigate(this, msg);
        }
    }

    /**
     * Acts only on groups with group type 0. enable 3 always hides the icon. Otherwise it is shown
     * for role 1 or 3, or when enable is nonzero; role 0 with enable 0 hides it.
     */
    public final void updateShareIcon() {
        if(group != null && group.getGroupType() == 0){
            if(group.enable == 3){
                toolBarRightImage.setVisibility(View.GONE);
                return;
            }
            if((getRoleFlag() == 1 || getRoleFlag() == 3 || group.enable != 0)){
                Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawable("all_friends_icon");
                toolBarRightImage.setImageDrawable(drawable);
                toolBarRightImage.setVisibility(View.VISIBLE);
            }else{
                toolBarRightImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_setting;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadGroupInfo(groupId);
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing extra gives group id 0.
        groupId = getIntent().getLongExtra("group_id", 0L);
    }

    @Override
    public void initSkin() {
        // Paired with unregister in onDestroy so the skin manager stops holding this activity.
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this,true);
    }

    @Override
    public void initUI() {
        super.initUI();
        initializeToolbar();
        setActionBar();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // bindGroup may run more than once, each time re-requesting the config and re-binding the
        // fragment.
        viewModel.getGroupInfo2().observe(this, this::bindGroup);
        viewModel.getInviteUrl().observe(this, this::openInviteUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    public void loadGroupConfig() {
        // With no group, showSettingFragment returns at once, so nothing is shown.
        if (group == null) {
            showSettingFragment(null);
            return;
        }
        // A null group type is sent as 0. The subscription goes into mCompositeSubscription
        // alongside the base activity's other subscriptions.
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getGroupFeaturesConfig(UserSession.getUid(), group.getType() == null ? 0L : group.getType().intValue(), groupId)
                .compose(SchedulerProvider2.applySchedulers())
                .doOnNext(new Action1<HttpResult<GroupSettingConfigBean>>() {
                    @Override
                    public void call(HttpResult<GroupSettingConfigBean> result) {
                    }
                })
                .subscribe(new HttpResultCallback<GroupSettingConfigBean>() {
                    // Exceptions and server failures both fall back to a null config, so the
                    // fragment is still shown without one.
                    @Override
                    public void onException(Throwable throwable) {
                        showSettingFragment(null);
                    }

                    @Override
                    public void onFail(int code, String msg, GroupSettingConfigBean data) {
                        showSettingFragment(null);
                    }

                    @Override
                    public void onSuccess(GroupSettingConfigBean data, String msg) {
                        showSettingFragment(data);
                    }
                })
        );
    }

    /**
     * Scans the admin list for the entry whose uid matches the logged-in user and returns its role
     * flag. Entries that are null or have an empty uid are skipped. It returns 0 when there is no
     * group, the list is null or empty, or no entry matches.
     */
    public final int getRoleFlag() {
        if(group == null || group.getAdminGroupUserList() == null || group.getAdminGroupUserList().size() <= 0) return 0;
        for (GroupManagerBean i : group.getAdminGroupUserList()) {
            if(i == null || TextUtils.isEmpty(i.getUid())){
                continue;
            }
            if (TextUtils.equals(UserSession.getUid(), i.getUid())) {
                return i.getRoleFlag();
            }
        }
        return 0;
    }

    /**
     * A null group is stored but nothing else is updated.
     */
    public final void bindGroup(Group group) {
        this.group = group;
        if (group != null) {
            //处理群分享小图标变化
            binding.toolbar.getRoot().post(()->updateShareIcon());

            loadGroupConfig();
            if(group.getType() == 5){
                setTitle("相关信息");
            }else{
                setTitle(getResources().getString(R.string.title_group));
            }
        }
    }


    /**
     * The argument is unused. The invite URL arrives through getInviteUrl and is opened by
     * openInviteUrl; the tracking event is sent whether or not the fetch succeeds.
     */
    public final void shareGroup(Void empty) {
        viewModel.fetchInviteUrl(groupId, 1);
        TrackEventReporter.newEventBuilder()
                .pageName("group_information")
                .buttonName("share")
                .send();
    }

    public void showSettingFragment(GroupSettingConfigBean settingConfig) {
        if (group == null) {
            return;
        }
        // When the group carries no user list, the locally cached members must be non-empty,
        // otherwise no fragment is shown.
        if(group.getUserList() == null){
            List<GroupMemeber> members = GroupMemberManager.getInstance().getGroupMemberFromLocal(groupId);
            if(members == null || members.size() <= 0){
                return;
            }
        }
        // The fragment is found by tag, so repeated calls reuse a single instance instead of
        // stacking fragments.
        GroupSettingFragment settingFragment = (GroupSettingFragment) getSupportFragmentManager().findFragmentByTag("GroupSettingFragment");
        if (settingFragment == null) {
            // commitNowAllowingStateLoss adds the fragment synchronously, so a later call in the
            // same flow finds it by tag.
            getSupportFragmentManager().beginTransaction().add(R.id.content,
                    GroupSettingFragment.newInstanceWithConfig(group.getId(), settingConfig), "GroupSettingFragment").commitNowAllowingStateLoss();
        } else {
            // A null config leaves any config already applied in place, while the group is always
            // refreshed.
            if (settingConfig != null) {
                settingFragment.applyConfig(settingConfig);
            }
            settingFragment.setGroup(group);
        }
        // The share click is bound only once a fragment has been shown, so the icon does nothing
        // before then.
        ViewClickBinder.bindClick(toolBarRightImage, this::shareGroup);
    }
}
