/*
 * Profile module for honors: it binds itself as honorItem on honors_layout, copies jumpUrl from
 * each bound ModelOrder, and onBadgeClick routes to that link through RouteNavigator.
 */
package com.zalvotec.who.user.item;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.common.psm.user.bean.ModelOrder;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.HonorsLayoutBinding;

import unnamed.RouteNavigator;

/**
 * Profile module "honors": the badges (medals); a tap opens its "more" link.
 */
public class UserHonorItem extends BaseItem<ModelOrder, HonorsLayoutBinding> {
    public UserHonorItem(Context context, String uid, String label, boolean isSelf) {
        super(context, uid, label, isSelf);
    }

    @Override
    public int getLayoutId() {
        return R.layout.honors_layout;
    }

    @Override
    public void registerBinding() {
        // Called from BaseItem.onBindingCreated after initView, so binding is already set.
        binding.setHonorItem(this);
    }

    @Override
    public String getDataType() {
        return ModelOrder.MODEL_NAME_HONORS;
    }

    @Override
    public void bindData(MvvmViewHolder<ModelOrder> vh, ModelOrder item, int position) {
        super.bindData(vh, item, position);
        // Refreshed on every bind; the click handler reads this field rather than the item.
        jumpUrl = item.jumpUrl;
    }

    /**
     * Opens the module's "more" page, when the server gave one.
     */
    public void onBadgeClick() {
        // TextUtils.isEmpty covers both null and empty, so a module without a link ignores taps.
        if (!TextUtils.isEmpty(jumpUrl)) {
            RouteNavigator.navigate(context, jumpUrl);
        }
    }
}
