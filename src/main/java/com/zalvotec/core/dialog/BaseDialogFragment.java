package com.zalvotec.core.dialog;

import android.content.DialogInterface;

import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import unnamed.PushDialogManager;

/**
 * Dialog base that notifies PushDialogManager on destroy unless a subclass opts out.
 */
public abstract class BaseDialogFragment extends AbsBaseDialogFragment implements DialogInterface.OnShowListener {

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shouldNotifyDialogManagerThisDiss()) {
            PushDialogManager.getInstance().notifyDialogDismissed();
        }
    }

    /**
     * 返回false时，销毁时不通知对话框管理器
     */
    public boolean shouldNotifyDialogManagerThisDiss() {
        return true;
    }
}
