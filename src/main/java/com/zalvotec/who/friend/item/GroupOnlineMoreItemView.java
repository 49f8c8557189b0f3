/*
 * The trailing "more" row of the online-member list; a click sends the user to the bound bean's
 * jumpUrl.
 */
package com.zalvotec.who.friend.item;

import android.app.Activity;
import android.content.Context;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.GroupMemberOnlineBean;
import com.zalvotec.who.friend.databinding.ItemGoupMoreOnlineBinding;

import unnamed.DefaultJumpNavigator;
import unnamed.RouteNavigator;

public class GroupOnlineMoreItemView extends BaseMvvmItemViewModel<GroupMemberOnlineBean, ItemGoupMoreOnlineBinding> {

    public Context context;

    public GroupOnlineMoreItemView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goup_more_online;
    }

    @Override
    public void onBindingCreated() {
        binding.setItem(this);
    }

    @Override
    public void onBind(MvvmViewHolder<GroupMemberOnlineBean> holder, GroupMemberOnlineBean item, int position) {
        super.onBind(holder, item, position);
    }

    public void onMoreClick() {
        // data is the bean set by the base onBind. The cast means the context passed to the
        // constructor must be an Activity.
        RouteNavigator.navigateBasic((Activity) context, data.getJumpUrl(), DefaultJumpNavigator.getNavigationExtras());
    }

}
