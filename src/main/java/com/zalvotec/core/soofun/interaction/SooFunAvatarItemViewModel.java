/*
 * Binds one user entry of the avatar list: the row shows the user's name and icon, and a tap on
 * the row passes that user's bean to the callback given at construction.
 */
package com.zalvotec.core.soofun.interaction;

import android.content.Context;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.soofun.R;
import com.zalvotec.core.soofun.bean.SooFunInteractionUserBean;
import com.zalvotec.core.soofun.databinding.ItemSoofunAvatarBinding;
import com.zalvotec.sdk.imageloader.ImageLoader;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class SooFunAvatarItemViewModel extends BaseMvvmItemViewModel<SooFunInteractionUserBean, ItemSoofunAvatarBinding> {
    @NonNull
    public final Function1<SooFunInteractionUserBean, Unit> onAvatarSelected;

    public SooFunAvatarItemViewModel(@NonNull Context context, @NonNull Function1<? super SooFunInteractionUserBean, Unit> onAvatarSelected) {
        super(context);
        // Narrowing the wildcard lets a handler typed for any supertype of the bean be stored here
        // and then called with the bean.
        this.onAvatarSelected = (Function1<SooFunInteractionUserBean, Unit>) onAvatarSelected;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_soofun_avatar;
    }

    public void onViewRecycled() {
    }

    @Override
    public void bindData(@Nullable MvvmViewHolder<SooFunInteractionUserBean> holder, @Nullable SooFunInteractionUserBean bean, int position) {
        super.bindData(holder, bean, position);
        // A null bean returns before any view is touched, so the row keeps whatever an earlier
        // bind put there.
        if (bean == null) return;
        ItemSoofunAvatarBinding binding = this.binding;
        binding.tvAvatarName.setText(bean.getUserName());
        ImageLoader.loadUrlWithFallback(this.context, bean.getUserIcon(), binding.ivAvatar);
        // The lambda captures the bean from this call, so each rebind replaces the listener and a
        // tap reports the user now shown.
        binding.getRoot().setOnClickListener(view -> onAvatarSelected.invoke(bean));
    }

}
