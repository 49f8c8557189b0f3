/*
 * Profile module for gifts: it binds itself as giftItem on gift_layout, takes the module's jumpUrl
 * from each ModelOrder bound to it, and opens that link through RouteNavigator when onGiftClick
 * runs.
 */
package com.zalvotec.who.user.item;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.common.psm.user.bean.ModelOrder;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.GiftLayoutBinding;

import unnamed.RouteNavigator;

/**
 * Profile module "gifts": the gifts received; a tap opens its "more" link.
 */
public class UserGiftsItem extends BaseItem<ModelOrder, GiftLayoutBinding> {
    public UserGiftsItem(Context context, String uid, String label, boolean isSelf) {
        super(context, uid, label, isSelf);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gift_layout;
    }

    @Override
    public void registerBinding() {
        binding.setGiftItem(this);
    }

    @Override
    public String getDataType() {
        return ModelOrder.MODEL_NAME_GIFTS;
    }

    @Override
    public void bindData(MvvmViewHolder<ModelOrder> vh, ModelOrder item, int position) {
        super.bindData(vh, item, position);
        // Overwritten on every bind, so a reused item opens the link of the data it shows now.
        jumpUrl = item.jumpUrl;
    }

    /**
     * Opens the module's "more" page, when the server gave one.
     */
    public void onGiftClick() {
        // A null or empty link makes the tap do nothing.
        if (!TextUtils.isEmpty(jumpUrl)) {
            RouteNavigator.navigate(context, jumpUrl);
        }
    }
}
