/*
 * Binds one key/value row of a user's custom info in a recycler list, applying the current skin to
 * the row before writing the two texts.
 */
package com.zalvotec.who.user.mvp.rv;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.CustomItemLayoutBinding;

import unnamed.SkinManager;

@StabilityInferred(parameters = 1)
public final class CustomInfoViewModel extends BaseMvvmItemViewModel<UserInfo.CustomInfo, CustomItemLayoutBinding> {
    public CustomInfoViewModel(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_item_layout;
    }

    public void onRecycled() {

    }

    @Override
    public void bindData(MvvmViewHolder<UserInfo.CustomInfo> holder, UserInfo.CustomInfo data, int index) {
        super.bindData(holder, data, index);
        // A null item skips both the skin and the texts, leaving whatever the reused row showed
        // before.
        if (data == null) {
            return;
        }
        // This runs on each bind rather than once at creation, so every reuse of the row gets the
        // current skin.
        SkinManager.getInstance().applySkin(binding.getRoot());
        binding.keyTv.setText(data.key);
        binding.valueTv.setText(data.value);
    }
}
