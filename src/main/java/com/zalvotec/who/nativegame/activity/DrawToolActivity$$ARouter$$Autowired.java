/*
 * Copies the launch Intent's extras into the matching fields of a DrawToolActivity when ARouter
 * injection runs for it. It first fetches the router's serialization service and checks the
 * target's type. It then reads five string keys and one int key in turn, calling getIntent() again
 * before each read.
 */
package com.zalvotec.who.nativegame.activity;

import android.content.Intent;
import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Nullable;

public final class DrawToolActivity$$ARouter$$Autowired implements ISyringe {
  private @Nullable SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not a DrawToolActivity, null included, becomes null here, and the check
    // below then throws IllegalStateException.
    DrawToolActivity substitute = target instanceof DrawToolActivity ? (DrawToolActivity) target : null;
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be DrawToolActivity, please check your code!");
    }
    Intent intent = substitute.getIntent();
    // If getIntent() returns null, or there are no extras, this key is skipped and the field keeps
    // whatever value it already had.
    if (null != intent) {
      BaseBundle bundle = intent.getExtras();
      // A string extra is copied only when the key is present and its value is non-null, so a
      // missing or null extra leaves the field's current value in place.
      if (null != bundle && bundle.containsKey("title")) {
        String value = bundle.getString("title");
        if (null != value) {
          substitute.title = value;
        }
      }
    }
    intent = substitute.getIntent();
    if (null != intent) {
      BaseBundle bundle = intent.getExtras();
      if (null != bundle && bundle.containsKey("scene")) {
        String value = bundle.getString("scene");
        if (null != value) {
          substitute.scene = value;
        }
      }
    }
    intent = substitute.getIntent();
    if (null != intent) {
      BaseBundle bundle = intent.getExtras();
      if (null != bundle) {
        // The int key uses the field's current value as its fallback. Without a "saveType" extra,
        // a newly created activity keeps the int default of 0.
        substitute.saveType = bundle.getInt("saveType", substitute.saveType);
      }
    }
    intent = substitute.getIntent();
    if (null != intent) {
      BaseBundle bundle = intent.getExtras();
      if (null != bundle && bundle.containsKey("referImageUrl")) {
        String value = bundle.getString("referImageUrl");
        if (null != value) {
          substitute.referImageUrl = value;
        }
      }
    }
    intent = substitute.getIntent();
    if (null != intent) {
      BaseBundle bundle = intent.getExtras();
      if (null != bundle && bundle.containsKey("backgroundImageUrl")) {
        String value = bundle.getString("backgroundImageUrl");
        if (null != value) {
          substitute.backgroundImageUrl = value;
        }
      }
    }
    intent = substitute.getIntent();
    if (null != intent) {
      BaseBundle bundle = intent.getExtras();
      if (null != bundle && bundle.containsKey("extraParams")) {
        String value = bundle.getString("extraParams");
        if (null != value) {
          substitute.extraParams = value;
        }
      }
    }
  }
}
