/*
 * Routed provider at "/dialogmanager/provider" that forwards show and dismiss requests, by dialog
 * type, to the PushDialogManager singleton. init does nothing, so no setup is needed before the
 * other calls.
 */
package com.zalvotec.core.dialog;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.base.api.provider.ICoreDialogManagerProvider;

import unnamed.PushDialogManager;

@Route(path = "/dialogmanager/provider")
public class DialogManagerProvider implements ICoreDialogManagerProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void showDialog(int dialogType) {
        PushDialogManager.getInstance().showDialog(dialogType);
    }

    @Override
    public void dismissDialog(int dialogType) {
        PushDialogManager.getInstance().dismissDialog(dialogType);
    }
}
