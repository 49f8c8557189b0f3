/*
 * Reads the launch intent of a BrowserHorizontalSPActivity and writes its extras into that
 * activity's fields: noNavi, title, url, awardShareStr and sid as strings, and layoutFullScreen
 * and webFullScreen as ints. Strings are written only for a present key with a non-null value,
 * which leaves initial values like "0" for noNavigation in place otherwise. The int reads default
 * to the field's current value, so a missing key changes nothing.
 */
package com.zalvotec.core.hybrid.view.activity;

import android.content.Intent;
import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter ISyringe implementation bound to BrowserHorizontalSPActivity.
 */
public final class BrowserHorizontalSPActivity$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrowserHorizontalSPActivity substitute;
    if (target instanceof BrowserHorizontalSPActivity) {
      substitute = (BrowserHorizontalSPActivity) target;
    } else {
      substitute = null;
    }
    // Null targets or targets of the wrong class throw instead of being ignored.
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be BrowserHorizontalSPActivity, please check your code!");
    }
    // Every block fetches the intent again; a null intent or a null extras bundle skips that
    // field.
    Intent intent = substitute.getIntent();
    if (intent != null) {
      BaseBundle extras = intent.getExtras();
      if (extras != null && extras.containsKey("noNavi")) {
        String value = extras.getString("noNavi");
        if (value != null) {
          // Example: launched with noNavi="1" this becomes "1"; without the extra it stays "0".
          substitute.noNavigation = value;
        }
      }
    }
    Intent intent1 = substitute.getIntent();
    if (intent1 != null) {
      BaseBundle extras = intent1.getExtras();
      if (extras != null && extras.containsKey("title")) {
        String value = extras.getString("title");
        if (value != null) {
          // The "title" extra goes into pageTitle3.
          substitute.pageTitle3 = value;
        }
      }
    }
    Intent intent2 = substitute.getIntent();
    if (intent2 != null) {
      BaseBundle extras = intent2.getExtras();
      if (extras != null && extras.containsKey("url")) {
        String value = extras.getString("url");
        if (value != null) {
          substitute.pageUrl = value;
        }
      }
    }
    Intent intent3 = substitute.getIntent();
    if (intent3 != null) {
      BaseBundle extras = intent3.getExtras();
      if (extras != null && extras.containsKey("awardShareStr")) {
        String value = extras.getString("awardShareStr");
        if (value != null) {
          substitute.awardShareStr = value;
        }
      }
    }
    Intent intent4 = substitute.getIntent();
    if (intent4 != null) {
      BaseBundle extras = intent4.getExtras();
      if (extras != null) {
        // getInt falls back to the default for an absent key or a non-int value, keeping
        // layoutFullScreen at its current value, which is 0 at first.
        substitute.layoutFullScreen = extras.getInt("layoutFullScreen", substitute.layoutFullScreen);
      }
    }
    Intent intent5 = substitute.getIntent();
    if (intent5 != null) {
      BaseBundle extras = intent5.getExtras();
      if (extras != null) {
        // webFullScreen follows the same rule.
        substitute.webFullScreen = extras.getInt("webFullScreen", substitute.webFullScreen);
      }
    }
    Intent intent6 = substitute.getIntent();
    if (intent6 != null) {
      BaseBundle extras = intent6.getExtras();
      if (extras != null && extras.containsKey("sid")) {
        String value = extras.getString("sid");
        if (value != null) {
          // Without a sid extra the field remains null.
          substitute.sid = value;
        }
      }
    }
  }
}
