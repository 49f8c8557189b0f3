/*
 * Bottom-anchored, full-width variant of the MVVM dialog that slides up from the bottom, with its
 * window animation cleared on stop and restored after resume.
 */
package com.zalvotec.common.core.base.fragment.dialog;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMVVMBottomDialogFragment<V extends ViewDataBinding> extends BaseMVVMDialogFragment<V> {

    @Override
    public boolean fromBottomOnShow() {
        return true;
    }

    @Override
    public boolean disableAnimationAgain() {
        return true;
    }

    @Override
    public boolean isFullWidth() {
        return true;
    }

}
