/*
 * Supplies the layout for the empty-state relation item and adds no binding beyond what the base
 * item view model does.
 */
package com.zalvotec.who.user.mvp.rv;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.RelationEmpty;
import com.zalvotec.who.user.databinding.ItemUserProfileEmptyRelationBinding;

import androidx.annotation.NonNull;

/**
 * 空态 item (ItemUserProfileEmptyRelationBinding)
 */
@StabilityInferred(parameters = 1)
public final class ProfileRelationEmptyItemVM
        extends BaseMvvmItemViewModel<RelationEmpty, ItemUserProfileEmptyRelationBinding> {

    public ProfileRelationEmptyItemVM(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_profile_empty_relation;
    }

    /**
     * No-op; this item holds nothing to free.
     */
    public void release() {

    }
}
