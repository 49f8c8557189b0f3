/*
 * View holder for the first avatar slot, keeping the add-item binding so the adapter can reach its
 * icons while binding.
 */
package com.zalvotec.who.login.fragment;

import androidx.annotation.NonNull;

import com.zalvotec.who.login.databinding.ItemCompleteAvatarAddBinding;

public final class AvatarAddVH extends AvatarBaseVH {
    @NonNull
    public final ItemCompleteAvatarAddBinding binding;

    public AvatarAddVH(@NonNull ItemCompleteAvatarAddBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NonNull
    public final ItemCompleteAvatarAddBinding getBinding() {
        return this.binding;
    }
}
