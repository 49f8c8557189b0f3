/*
 * Fills PostDialog.dialogJson from the fragment's argument Bundle when ARouter injection runs on a
 * PostDialog.
 */
package com.zalvotec.common.psm.globaldialog;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class PostDialog$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    // The serialization service is looked up again on each inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostDialog substitute;
    if (target instanceof PostDialog) {
      substitute = (PostDialog)target;
    } else {
      substitute = null;
    }
    // A target of any other type, or null, fails at once with IllegalStateException.
    if(substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be PostDialog, please check your code!");

    }
    BaseBundle bundle = substitute.getArguments();
    if(bundle != null && bundle.containsKey(PostDialog.DIALOG_ARGS_KEY)) {
      String value = bundle.getString(PostDialog.DIALOG_ARGS_KEY);
      // A missing bundle, an absent key or a null string leaves dialogJson at whatever value it
      // held before.
      if (value != null) {
        substitute.dialogJson = value;
      }

    }
  }
}
