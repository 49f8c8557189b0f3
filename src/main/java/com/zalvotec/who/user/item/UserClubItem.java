/*
 * Profile module for clubs: it inflates layout_user_profile_club, hands itself to the binding as
 * clubItem, and reports MODEL_NAME_CLUBS as its module type.
 */
package com.zalvotec.who.user.item;

import android.content.Context;

import com.zalvotec.common.psm.user.bean.ModelOrder;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.LayoutUserProfileClubBinding;

/**
 * Profile module "clubs": the clubs the user is in.
 */
public class UserClubItem extends BaseItem<ModelOrder, LayoutUserProfileClubBinding> {
    public UserClubItem(Context context, String uid, String label, boolean isSelf) {
        super(context, uid, label, isSelf);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_user_profile_club;
    }

    @Override
    public void registerBinding() {
        // Runs once the binding exists, after initView, from BaseItem.onBindingCreated.
        binding.setClubItem(this);
    }

    @Override
    public String getDataType() {
        return ModelOrder.MODEL_NAME_CLUBS;
    }
}
