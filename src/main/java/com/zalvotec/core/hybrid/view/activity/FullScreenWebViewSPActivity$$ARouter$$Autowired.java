/*
 * Copies the launching Intent's "url" extra into FullScreenWebViewSPActivity.routeUrl when ARouter
 * injects that activity. inject first looks up the SerializationService and rejects any other
 * target type. It then walks intent, extras, key and value, and stops quietly at the first missing
 * step.
 */
package com.zalvotec.core.hybrid.view.activity;

import android.content.Intent;
import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class FullScreenWebViewSPActivity$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FullScreenWebViewSPActivity substitute = target instanceof FullScreenWebViewSPActivity ? (FullScreenWebViewSPActivity)target : null;
    if (null == substitute) {
      throw new IllegalStateException("The target that needs to be injected must be FullScreenWebViewSPActivity, please check your code!");
    }
    Intent intent = substitute.getIntent();
    if (null != intent) {
      BaseBundle $extras = intent.getExtras();
      if (null != $extras) {
        String url = null;
        if ($extras.containsKey("url")) {
          url = $extras.getString("url");
          // A missing key or a null value leaves routeUrl as it was, so initViews falls back to
          // the jmpUrl extra.
          if (null != url) {
            substitute.routeUrl = url;
          }
        }
      }
    }
  }
}
