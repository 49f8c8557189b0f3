/*
 * Shows the administrators of one group in a list, lets the user remove one by long press, and can
 * open the add-admin screen. initParam injects groupId from the Intent and registers for app-wide
 * group events, then initData asks the view model to load the admins. The LiveData observers in
 * initViewObservable fill the adapter, update the "count of limit" text and switch the empty view.
 * Group events change the adapter's list in place until onDestroy unregisters them, and every
 * resume after the first reloads from the view model.
 */
package com.zalvotec.who.friend.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.friend.R;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.friend.databinding.ActivitySettingGroupManagerBinding;
import com.zalvotec.who.friend.databinding.ItemSettingManagerListBinding;
import com.zalvotec.who.friend.viewmodel.SettingGroupManagerViewModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.BR;
import unnamed.DialogBuilder;
import unnamed.ImageUrlUtil;
import unnamed.ItemViewFactory;
import unnamed.LoadingStateManager;
import unnamed.NavigationClickListener;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.SystemBarUtil;
import unnamed.AppToastUtil;
import unnamed.UrlBuilder;

/**
 * Other screens open this route with a long "groupInfo" extra, which the generated injector copies
 * into groupId.
 */
@Route(path = "/friend/settingGroupManager")
public class SettingGroupManagerActivity extends BaseMvvmActivity<ActivitySettingGroupManagerBinding, SettingGroupManagerViewModel> implements NavigationClickListener, MVVMAdapter.ItemLongClickListener<GroupMemeber>, EventInterfaceContract.IUpdateGroupMemberListener, EventInterfaceContract.IUpdateGroupManagerListener {
    /**
     * Stays true until the first onResume, so that resume does not repeat the load that initData
     * already started.
     */
    public boolean firstResume = true;

    /**
     * 群id
     */
    @Autowired(name = "groupInfo")
    public long groupId;
    /**
     * One row per admin: it shows the nickname and a 120x120 avatar and hides the role label.
     */
    public static class SettingGroupManagerItem extends BaseMvvmItemViewModel<GroupMemeber, ItemSettingManagerListBinding> {

        public SettingGroupManagerItem(Context context) {
            super(context);
        }

        @Override
        public void onBindingCreated() {
            // Exposes this item to the row layout's binding variable so layout expressions can
            // refer to it.
            binding.setItem(this);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_setting_manager_list;
        }

        @Override
        public void bindData(MvvmViewHolder<GroupMemeber> holder, GroupMemeber item, int position) {
            super.bindData(holder, item, position);
            // Reapplies the current skin to the row view on every bind, because the holder's view
            // can be reused.
            SkinManager.getInstance().applySkin(holder.itemView);
            binding.nameView.setText(item.getNickname());
            binding.roleView.setVisibility(View.GONE);

            ImageLoader.loadUrl(context, ImageUrlUtil.getResizedUrl(item.getAvatar(), 120, 120), binding.avatarView);

        }


        /**
         * Sets uid, nickname and small avatar on a UserInfo, then passes the uid and avatar URL as
         * parameters on the profile URL. It opens that URL for a result with request code 1000,
         * from the row's context cast to Activity.
         */
        public void openUserProfile() {
            UserInfo userInfo = new UserInfo();
            userInfo.uid = data.getUid();
            userInfo.username = data.getNickname();
            userInfo.imgUrlSmall = data.getAvatar();
            HashMap<String, String > params = new HashMap<>();
            params.put("uid", userInfo.uid);
            params.put("url", userInfo.imgUrlSmall);
            String url = UrlBuilder.appendParams(RealNameUrls.USER_PROFILE, params);
            RouteNavigator.navigateForResult((Activity) context, url, 1000);
        }
    }
    /**
     * Built in init() during initUI, and null before then, which updateMember checks for.
     */
    public MVVMAdapter<GroupMemeber> adapter;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_group_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Fills groupId from the Intent; this must run before initData passes groupId to
        // loadGroupAdmins.
        ARouter.getInstance().inject(this);

        // Both listeners are removed again in onDestroy, so the activity stops receiving group
        // events once it is destroyed.
        AppEventObserveManager.getInstance().registerIUpdateGroupMemberListener(this);
        AppEventObserveManager.getInstance().registerIUpdateGroupManagerListener(this);


    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this, true);
    }

    @Override
    public void initUI() {
        super.initUI();
        getEmptyManager().setParent(binding.layout);
        getEmptyManager().setIconAndText(getResources().getDrawable(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_nobody),
                getString(com.zalvotec.business.base.R.string.empty_content_no_manager));
        getEmptyManager().setOffset(0.5f);
        // init() runs last here, creating the adapter that the later observers and event handlers
        // rely on.
        initializeToolbar();
        setActionBar();
        init();
    }

    /**
     * Vertical list where every position uses view type 0 and a SettingGroupManagerItem row.
     */
    private void init() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MVVMAdapter<>(this);
        adapter.setItemFactory(new ItemViewFactory<GroupMemeber>() {
            @Override
            public BaseItemViewModel<GroupMemeber> createViewModel(Context context, ViewGroup parent, int viewType) {
                return new SettingGroupManagerItem(context);
            }

            @Override
            public int getItemViewType(int position, GroupMemeber item) {
                return 0;
            }
        });
        // A long press on a row goes to onItemLongClick, which asks for confirmation before
        // removal.
        adapter.setItemLongClickListener(this);
        binding.rv.setAdapter(adapter);
    }

    private void setActionBar() {
        setNavigationIconCus(com.zalvotec.core.base.R.drawable.icon_toolbar_back_light);
        setNavigationClickListener(this);
        setTitle(R.string.str_setting_manager);
    }

    @Override
    public void initData() {
        super.initData();
        // The result arrives through the getAdminList observer, not as a return value.
        viewModel.loadGroupAdmins(groupId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A non-null list goes to addFirstDataSet and the count text shows its size against
        // getAdminNum, so 2 admins with a limit of 5 format str_tips_manager_number with 2 and 5.
        // A null list hides the text.
        viewModel.getAdminList().observe(this, groupMemeberList -> {
            if(groupMemeberList!=null){
                adapter.addFirstDataSet(groupMemeberList);
                binding.managerTv.setVisibility(View.VISIBLE);
                binding.managerTv.setText(String.format(getString(R.string.str_tips_manager_number), groupMemeberList.size(),
                        Integer.valueOf(viewModel.group.getAdminNum())));
            }else{
                binding.managerTv.setVisibility(View.GONE);
            }

        });
        // Does nothing until viewModel.group is loaded. A group of type 1 only shows a toast.
        // Otherwise, with a limit of "5", 5 listed admins show the "full" toast and 4 open
        // /friend/addManager with this groupId.
        viewModel.getFinishSignal().observe(this, aVoid -> {
            if (viewModel.group != null) {
                if (viewModel.group.getType() == 1) {
                    AppToastUtil.show(getString(R.string.str_tips_goto_quanzi));
                } else {
                    if(adapter.getDataSource() != null && adapter.getDataSource().size() >= Integer.parseInt(viewModel.group.getAdminNum())){
                        AppToastUtil.show(getString(R.string.str_tips_manager_isfull));
                    }else{
                        ARouter.getInstance().build("/friend/addManager").withLong("groupInfo", groupId).navigation();
                    }
                }
            }
        });
        // The count and empty view are recomputed from the adapter's current list rather than from
        // the emitted member.
        viewModel.getOperatedMember().observe(this, groupMemeber -> {
            binding.managerTv.setText(String.format(getString(R.string.str_tips_manager_number), adapter.getDataSource().size(),
                    Integer.valueOf(viewModel.group.getAdminNum())));
            adapter.notifyDataSetChanged();

            if(adapter.getDataSource().size() == 0){
                getEmptyManager().setIconAndText(getResources().getDrawable(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_nobody),
                        getString(com.zalvotec.business.base.R.string.empty_content_no_manager));
                getEmptyManager().show(99);
            }else{
                getEmptyManager().dismiss();
            }
        });
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    /**
     * The confirmation text includes the member's nickname, and the positive button calls
     * removeManager only when getRoleFlg() is 3. For any other value the click does nothing.
     */
    @Override
    public void onItemLongClick(View v, GroupMemeber data, int position) {
        DialogBuilder.create(this, getSupportFragmentManager())
                .setContent(String.format(getString(R.string.str_delete_manager_duty), data.getNickname()))
                .setPositiveText(getResources().getString(R.string.str_delete_manager))
                .setButtonListeners(null, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment systemDialogFragment, int buttonId) {
                        if (data.getRoleFlg() == 3) {
                            removeManager(data, position);
                        }
                    }
                }).show();
    }

    @Override
    public void removeManager(GroupMemeber data, int position) {
        if (viewModel.group != null) {
            viewModel.removeAdmin(data, viewModel.group);
        }
    }


    @Override
    public void notifyUpdateGroupManager(boolean isAdd, GroupMemeber gm) {
        if(isAdd){
            adapter.getDataSource().add(gm);
        }else{
            if(adapter.getDataSource() == null){return;}
            Iterator<GroupMemeber> it = adapter.getDataSource().iterator();
            while (it.hasNext()) {
                GroupMemeber temGm = it.next();
                // Entries with an empty uid are skipped and never match.
                if (!TextUtils.isEmpty(temGm.getUid()) && temGm.getUid().equals(gm.getUid())) {
                    it.remove();
                    binding.managerTv.setText(String.format(getString(R.string.str_tips_manager_number),
                            adapter.getDataSource().size(),
                            Integer.valueOf(viewModel.group.getAdminNum())));
                    // Stops after the first match, so a second entry with the same uid would stay.
                    break;
                }
            }
        }

        // A full redraw is needed because an add or remove shifts positions. An empty list then
        // shows the empty view and a non-empty one hides it.
        adapter.notifyDataSetChanged();
        if(adapter.getDataSource().size() == 0){
            getEmptyManager().setIconAndText(getResources().getDrawable(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_nobody),getString(com.zalvotec.business.base.R.string.empty_content_no_manager));
            getEmptyManager().show(99);
        }else{
            getEmptyManager().dismiss();
        }
    }

    @Override
    public void notifyUpdateGroupMember(GroupMemeber gm) {
    updateMember(gm);
    }




    /**
     * Returns early before the adapter exists or when gm has no uid. Otherwise GroupMemberManager
     * merges gm into the stored row object with the same uid, and only that position is redrawn,
     * such as notifyItemChanged(2) for a match at index 2.
     */
    public void updateMember(GroupMemeber gm) {
        if(adapter ==null || adapter.getDataSource() == null){return;}
        if(TextUtils.isEmpty(gm.getUid())){return;}
        List<GroupMemeber> list = adapter.getDataSource();
        for (int i = 0; i < list.size(); i++) {
            // Null rows and rows without a uid cannot match and are skipped.
            if (list.get(i) == null || TextUtils.isEmpty(list.get(i).getUid())) {
                continue;
            }
            if (list.get(i).getUid().equals(gm.getUid())) {
                GroupMemberManager.getInstance().updateGroupMember(list.get(i), gm);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }


    @Override
    public void onDestroy() {
        // Undoes the skin registration from initSkin and both listener registrations from
        // initParam.
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
        AppEventObserveManager.getInstance().unRegisterIUpdateGroupMemberUpdate(this);
        AppEventObserveManager.getInstance().unRegisterIUpdateGroupManagerUpdate(this);
    }

    /**
     * The first resume only clears the flag, since initData is already loading. Later resumes,
     * such as coming back from the add-admin or profile screen, reload the admin list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!firstResume) {
            viewModel.loadGroupAdmins(groupId);
        } else {
            firstResume = false;
        }
    }
}
