/*
 * Copies Intent extras into the public fields of a BackYardBrowserActivity, following ARouter's
 * ISyringe contract. inject first fetches the serialization service, then checks the target's
 * type, then reads one key at a time from the target's own Intent. A string field is overwritten
 * only when its key is present and the value is non-null. So a field initialiser such as
 * noNaviFlag's "0" survives when the extra is missing.
 */
package com.zalvotec.common.psm.hybrid;

import android.content.Intent;
import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class BackYardBrowserActivity$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BackYardBrowserActivity substitute;
    if (target instanceof BackYardBrowserActivity) {
      substitute = (BackYardBrowserActivity) target;
    } else {
      substitute = null;
    }
    // A null or wrongly typed target stops here with a clear message, before any field is written.
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be BackYardBrowserActivity, please check your code!");
    }
    Intent noNaviIntent = substitute.getIntent();
    if (noNaviIntent != null) {
      BaseBundle extras = noNaviIntent.getExtras();
      if (extras != null && extras.containsKey("noNavi")) {
        String value = extras.getString("noNavi");
        if (value != null) {
          substitute.noNaviFlag = value;
        }
      }
    }
    Intent titleIntent = substitute.getIntent();
    if (titleIntent != null) {
      BaseBundle extras = titleIntent.getExtras();
      if (extras != null && extras.containsKey("title")) {
        String value = extras.getString("title");
        if (value != null) {
          substitute.title = value;
        }
      }
    }
    Intent urlIntent = substitute.getIntent();
    if (urlIntent != null) {
      BaseBundle extras = urlIntent.getExtras();
      // Extra keys and field names differ here: "url" fills jmpUrl, and "awardShareStr" fills
      // awardShareJson below.
      if (extras != null && extras.containsKey("url")) {
        String value = extras.getString("url");
        if (value != null) {
          substitute.jmpUrl = value;
        }
      }
    }
    Intent awardIntent = substitute.getIntent();
    if (awardIntent != null) {
      BaseBundle extras = awardIntent.getExtras();
      if (extras != null && extras.containsKey("awardShareStr")) {
        String value = extras.getString("awardShareStr");
        if (value != null) {
          substitute.awardShareJson = value;
        }
      }
    }
    Intent layoutIntent = substitute.getIntent();
    if (layoutIntent != null) {
      BaseBundle extras = layoutIntent.getExtras();
      // Int fields use getInt with the current field value as the default. A missing key or a
      // non-int value keeps the existing value, so a missing "layoutFullScreen" leaves it at 0.
      if (extras != null) {
        substitute.layoutFullScreen = extras.getInt("layoutFullScreen", substitute.layoutFullScreen);
      }
    }
    Intent webIntent = substitute.getIntent();
    if (webIntent != null) {
      BaseBundle extras = webIntent.getExtras();
      if (extras != null) {
        substitute.webFullScreen = extras.getInt("webFullScreen", substitute.webFullScreen);
      }
    }
    Intent sidIntent = substitute.getIntent();
    if (sidIntent != null) {
      BaseBundle extras = sidIntent.getExtras();
      // initViews falls back to the URL's sid query parameter only when this step leaves shareSid
      // empty.
      if (extras != null && extras.containsKey("sid")) {
        String value = extras.getString("sid");
        if (value != null) {
          substitute.shareSid = value;
        }
      }
    }
  }
}
