/*
 * Copies the "dialogArgs" string from an ApkUpdateDialogFragment's arguments bundle into its
 * public dialogArgs field, following ARouter's ISyringe contract. inject fetches the
 * SerializationService through ARouter, then throws IllegalStateException when the target is null
 * or of another type. A missing bundle, a missing key or a null value leaves the field as it was.
 */
package com.zalvotec.who.system.update.fragment;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ApkUpdateDialogFragment$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApkUpdateDialogFragment substitute;
    if (target instanceof ApkUpdateDialogFragment) {
      substitute = (ApkUpdateDialogFragment) target;
    } else {
      substitute = null;
    }
    if (substitute == null) {
      throw new IllegalStateException(("The target that needs to be injected must be ApkUpdateDialogFragment, please check your code!"));
    }
    // Only a non-null string under the key overwrites the field.
    BaseBundle bundle = substitute.getArguments();
    if (bundle != null && bundle.containsKey("dialogArgs")) {
      String dialogArgs = bundle.getString("dialogArgs");
      if (dialogArgs != null) {
        substitute.dialogArgs = dialogArgs;
      }
    }
  }
}
