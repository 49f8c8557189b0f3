/*
 * Copies the h5, title, args and webFullScreen routing arguments of a WeexInnerRedirectFragment
 * into its fields. The fragment triggers this through ARouter.getInstance().inject(this) in
 * onCreate, after the base onCreate and before any redirect, so startRedirect and openWebPage see
 * the bundle's values.
 */
package com.zalvotec.core.hybrid.view.fragment;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class WeexInnerRedirectFragment$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeexInnerRedirectFragment substitute;
    if (target instanceof WeexInnerRedirectFragment) {
      substitute = (WeexInnerRedirectFragment) target;
    } else {
      substitute = null;
    }
    // A null target or a target of another type throws IllegalStateException before any argument
    // is read.
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be WeexInnerRedirectFragment, please check your code!");
    }
    BaseBundle arguments = substitute.getArguments();
    // Each String field changes only when its key is present and the value is non-null; otherwise
    // the field keeps whatever it held, null by default.
    if (arguments != null && arguments.containsKey("h5")) {
      String string = arguments.getString("h5");
      if (string != null) {
        substitute.h5Url = string;
      }
    }
    BaseBundle titleArguments = substitute.getArguments();
    if (titleArguments != null && titleArguments.containsKey("title")) {
      String string = titleArguments.getString("title");
      if (string != null) {
        substitute.title = string;
      }
    }
    BaseBundle argsArguments = substitute.getArguments();
    if (argsArguments != null && argsArguments.containsKey("args")) {
      String string = argsArguments.getString("args");
      if (string != null) {
        substitute.args = string;
      }
    }
    BaseBundle webFullScreenArguments = substitute.getArguments();
    if (webFullScreenArguments != null) {
      // The field's current value is the fallback, so a missing webFullScreen key keeps it
      // unchanged, for example 0 on a new instance.
      substitute.webFullScreen = webFullScreenArguments.getInt("webFullScreen", substitute.webFullScreen);
    }
  }
}
