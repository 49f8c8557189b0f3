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
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be WeexInnerRedirectFragment, please check your code!");
    }
    BaseBundle arguments = substitute.getArguments();
    if (arguments != null && arguments.containsKey("h5")) {
      String string = arguments.getString("h5");
      if (string != null) {
        substitute.h5Url = string;
      }
    }
    BaseBundle arguments1 = substitute.getArguments();
    if (arguments1 != null && arguments1.containsKey("title")) {
      String string = arguments1.getString("title");
      if (string != null) {
        substitute.title = string;
      }
    }
    BaseBundle arguments2 = substitute.getArguments();
    if (arguments2 != null && arguments2.containsKey("args")) {
      String string = arguments2.getString("args");
      if (string != null) {
        substitute.args = string;
      }
    }
    BaseBundle arguments3 = substitute.getArguments();
    if (arguments3 != null) {
      substitute.webFullScreen = arguments3.getInt("webFullScreen", substitute.webFullScreen);
    }
  }
}
