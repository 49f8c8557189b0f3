/*
 * An item that only inflates a fixed layout. With no bindData override, binding is left to the
 * base class, and onRecycled does nothing, so the row carries no item-specific content.
 */
package com.zalvotec.who.user.mvp.rv;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.RecentlyItem;
import com.zalvotec.who.user.databinding.ItemUserProfileOftenNoneBinding;

@StabilityInferred(parameters = 1)
public final class ProfileNoneItemViewModel extends BaseMvvmItemViewModel<RecentlyItem, ItemUserProfileOftenNoneBinding> {
    public ProfileNoneItemViewModel(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_profile_often_none;
    }

    public void onRecycled() {

    }
}
