/*
 * Copies the "dialogArgs" string from a ForbiddenDeviceDialogFragment's arguments bundle into its
 * public dialogArgs field, following ARouter's ISyringe injection contract. inject first fetches
 * the SerializationService through ARouter, then throws IllegalStateException for any target of
 * another type. The field is left untouched when the bundle is missing, lacks the key, or maps it
 * to null, so any value already in the field survives.
 */
package com.zalvotec.who.system.forbidden;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ForbiddenDeviceDialogFragment$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForbiddenDeviceDialogFragment substitute;
    if (target instanceof ForbiddenDeviceDialogFragment) {
      substitute = (ForbiddenDeviceDialogFragment) target;
    } else {
      substitute = null;
    }
    // A null target also fails the instanceof test, so it ends up here as well.
    if (substitute == null) {
      throw new IllegalStateException(("The target that needs to be injected must be ForbiddenDeviceDialogFragment, please check your code!"));
    }
    BaseBundle bundle = substitute.getArguments();
    if (bundle != null && bundle.containsKey("dialogArgs")) {
      String dialogArgs = bundle.getString("dialogArgs");
      if (dialogArgs != null) {
        substitute.dialogArgs = dialogArgs;
      }
    }
  }
}
