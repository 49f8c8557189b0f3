/*
 * Copies route extras from a BrowserSPActivity's launching intent into that activity's public
 * fields when inject is called on it. Each field is read in a separate block that fetches the
 * intent and its extras again. A missing intent, missing extras or a missing key leaves the field
 * as it was. Strings are assigned only when the key is present and getString returns non-null.
 * Ints come from getInt with the current field value as the default.
 */
package com.zalvotec.core.hybrid.view.activity;

import android.content.Intent;
import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class BrowserSPActivity$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A null target, or a target of any other type, raises an IllegalStateException.
    BrowserSPActivity substitute = target instanceof BrowserSPActivity ? (BrowserSPActivity)target : null;
    if (null == substitute) {
      throw new IllegalStateException("The target that needs to be injected must be BrowserSPActivity, please check your code!");
    }
    Object object;
    Intent intent;
    BaseBundle bundle;

    intent = substitute.getIntent();
    if (null != intent && null != (bundle = intent.getExtras()) && bundle.containsKey("noNavi")) {
      object = bundle.getString("noNavi");
      // The field is not overwritten when the stored value is null or is not a string, because
      // getString returns null in both cases. noNavi then keeps its "0" default.
      if (null != object) {
        substitute.noNavi = (String)object;
      }
    }

    intent = substitute.getIntent();
    if (null != intent && null != (bundle = intent.getExtras()) && bundle.containsKey("title")) {
      object = bundle.getString("title");
      if (null != object) {
        substitute.title = (String)object;
      }
    }

    intent = substitute.getIntent();
    // The "url" key feeds the field named url3.
    if (null != intent && null != (bundle = intent.getExtras()) && bundle.containsKey("url")) {
      object = bundle.getString("url");
      if (null != object) {
        substitute.url3 = (String)object;
      }
    }

    intent = substitute.getIntent();
    if (null != intent && null != (bundle = intent.getExtras()) && bundle.containsKey("awardShareStr")) {
      object = bundle.getString("awardShareStr");
      if (null != object) {
        substitute.awardShareStr = (String)object;
      }
    }

    intent = substitute.getIntent();
    if (null != intent && null != (bundle = intent.getExtras())) {
      // If "layoutFullScreen" is absent or holds a non-int, getInt returns the field's own value.
      // The field therefore keeps 0 unless it was set before.
      substitute.layoutFullScreen = bundle.getInt("layoutFullScreen", substitute.layoutFullScreen);
    }

    intent = substitute.getIntent();
    if (null != intent && null != (bundle = intent.getExtras())) {
      substitute.webFullScreen = bundle.getInt("webFullScreen", substitute.webFullScreen);
    }

    intent = substitute.getIntent();
    if (null != intent && null != (bundle = intent.getExtras()) && bundle.containsKey("loadColor")) {
      object = bundle.getString("loadColor");
      if (null != object) {
        substitute.loadColor = (String)object;
      }
    }

    intent = substitute.getIntent();
    if (null != intent && null != (bundle = intent.getExtras())) {
      // openPlatformTest follows the same rule and keeps its current value when the extra is
      // absent.
      substitute.openPlatformTest = bundle.getInt("openPlatformTest", substitute.openPlatformTest);
    }

    intent = substitute.getIntent();
    if (null != intent && null != (bundle = intent.getExtras()) && bundle.containsKey("sid")) {
      object = bundle.getString("sid");
      if (null != object) {
        substitute.sid = (String)object;
      }
    }
  }
}
