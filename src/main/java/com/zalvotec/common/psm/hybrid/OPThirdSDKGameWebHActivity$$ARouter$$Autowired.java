/*
 * Copies intent extras into the public @Autowired fields of OPThirdSDKGameWebHActivity, following
 * ARouter's ISyringe contract. inject first fetches a SerializationService through ARouter. It
 * then throws IllegalStateException for any target that is not that activity, and reads each key
 * with its own independent check. A field keeps its previous value when the intent or extras are
 * missing, when the key is absent, or when the stored value has the wrong type. The activity's
 * initPresenter later reads these fields to configure the web game.
 */
package com.zalvotec.common.psm.hybrid;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OPThirdSDKGameWebHActivity$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OPThirdSDKGameWebHActivity substitute = target instanceof OPThirdSDKGameWebHActivity ? (OPThirdSDKGameWebHActivity) target : null;
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be OPThirdSDKGameWebHActivity, please check your code!");
    }
    Object value;
    BaseBundle bundle;
    // Bundle.getString returns null for a missing key or a non-string value, so a non-null result
    // is the only case that overwrites the field. The same pattern applies to gameSubTypeId,
    // gameName and webUrl.
    if (substitute.getIntent() != null && (bundle = substitute.getIntent().getExtras()) != null && bundle.containsKey("gameTypeId") && (value = bundle.getString("gameTypeId")) != null && value instanceof String) {
      substitute.gameTypeId = (String) value;
    }

    if (substitute.getIntent() != null && (bundle = substitute.getIntent().getExtras()) != null && bundle.containsKey("gameSubTypeId") && (value = bundle.getString("gameSubTypeId")) != null && value instanceof String) {
      substitute.gameSubTypeId = (String) value;
    }

    if (substitute.getIntent() != null && (bundle = substitute.getIntent().getExtras()) != null && bundle.containsKey("gameName") && (value = bundle.getString("gameName")) != null && value instanceof String) {
      substitute.gameName = (String) value;
    }

    if (substitute.getIntent() != null && (bundle = substitute.getIntent().getExtras()) != null && bundle.containsKey("webUrl") && (value = bundle.getString("webUrl")) != null && value instanceof String) {
      substitute.webUrl = (String) value;
    }

    if (substitute.getIntent() != null && (bundle = substitute.getIntent().getExtras()) != null) {
        // The current field value is the default, so a missing or non-int extra leaves it as it
        // is. For example, a field at 0 with no extra stays 0.
        substitute.webViewType = bundle.getInt("webViewType", substitute.webViewType);
    }

    // This extra is read straight from the intent rather than the bundle. It is accepted only if
    // it is an ArrayList, and the cast does not check that the elements are strings.
    if (substitute.getIntent() != null && (value = substitute.getIntent().getSerializableExtra("safeDomains")) != null && value instanceof ArrayList) {
      substitute.safeDomains = (ArrayList<String>) value;
    }

  }
}
