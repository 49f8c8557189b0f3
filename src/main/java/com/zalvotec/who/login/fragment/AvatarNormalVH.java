/*
 * View holder for preset avatar rows, keeping their binding so the adapter can load images and
 * toggle selection marks.
 */
package com.zalvotec.who.login.fragment;

import androidx.annotation.NonNull;

import com.zalvotec.who.login.databinding.ItemCompleteAvatarBinding;

public final class AvatarNormalVH extends AvatarBaseVH {
    @NonNull
    public final ItemCompleteAvatarBinding binding;

    public AvatarNormalVH(@NonNull ItemCompleteAvatarBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NonNull
    public final ItemCompleteAvatarBinding getBinding() {
        return this.binding;
    }
}
