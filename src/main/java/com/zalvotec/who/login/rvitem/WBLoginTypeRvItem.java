/*
 * Recycler item that binds a LoginTypeBean to item_wb_login_type_layout, and sets only the icon
 * image from the bean's resource id.
 */
package com.zalvotec.who.login.rvitem;

import android.content.Context;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.login.R;
import com.zalvotec.who.login.databinding.ItemWbLoginTypeLayoutBinding;
import com.zalvotec.who.login.oneclicklogin.LoginTypeBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WBLoginTypeRvItem extends BaseMvvmItemViewModel<LoginTypeBean, ItemWbLoginTypeLayoutBinding> {

    public WBLoginTypeRvItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wb_login_type_layout;
    }

    public void onCreate() {

    }

    @Override
    public void bindData(@Nullable MvvmViewHolder<LoginTypeBean> holder, @Nullable LoginTypeBean data, int position) {
        // With null data it returns before touching the view, so the icon keeps whatever image it
        // last showed.
        if (data == null) return;
        binding.icon.setImageResource(data.getResId());
    }
}
