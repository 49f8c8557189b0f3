/*
 * Fills FullScreenWebViewNSPActivity.url4 from the "url" extra of its launching intent when inject
 * is called on that activity. A target of any other type, or null, throws IllegalStateException.
 */
package com.zalvotec.core.hybrid.view.activity;

import android.content.Intent;
import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class FullScreenWebViewNSPActivity$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FullScreenWebViewNSPActivity substitute = target instanceof FullScreenWebViewNSPActivity ? (FullScreenWebViewNSPActivity)target : null;
    if (null == substitute) {
      throw new IllegalStateException("The target that needs to be injected must be FullScreenWebViewNSPActivity, please check your code!");
    }
    Object object;
    Intent intent;
    BaseBundle bundle;

    intent = substitute.getIntent();
    if (null != intent && null != (bundle = intent.getExtras()) && bundle.containsKey("url")) {
      object = bundle.getString("url");
      // A missing intent, extras or key, or a null value, leaves url4 unchanged. It then stays
      // null, and the activity falls back to its "jmpUrl" extra.
      if (null != object) {
        substitute.url4 = (String)object;
      }
    }
  }
}
