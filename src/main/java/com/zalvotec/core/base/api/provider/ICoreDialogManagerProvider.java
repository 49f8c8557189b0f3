/*
 * Router service that shows or dismisses a dialog chosen by an integer type code.
 */
package com.zalvotec.core.base.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICoreDialogManagerProvider extends IProvider {
    void showDialog(int dialogType);
    void dismissDialog(int dialogType);
}
