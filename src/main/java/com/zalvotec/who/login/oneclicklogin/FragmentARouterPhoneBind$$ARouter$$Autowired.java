/*
 * Copies the integer argument "enableBack" into a FragmentARouterPhoneBind field, keeping the
 * field's current value when the key is absent, and rejects any other target with
 * IllegalStateException.
 */
package com.zalvotec.who.login.oneclicklogin;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class FragmentARouterPhoneBind$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FragmentARouterPhoneBind substitute = null;;
    if (target instanceof FragmentARouterPhoneBind) {
      substitute = (FragmentARouterPhoneBind)target;
    } else {
      throw new IllegalStateException("The target that needs to be injected must be FragmentARouterPhoneBind, please check your code!");
    }
    BaseBundle bundle;
    // Without arguments the field keeps its value.
    if ((bundle = substitute.getArguments()) == null) return;
    substitute.enableBack = bundle.getInt("enableBack", substitute.enableBack);
  }
}
