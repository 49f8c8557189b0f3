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
    Object obj;
    BaseBundle bundle;
    if (substitute.getIntent() != null && (bundle = substitute.getIntent().getExtras()) != null && bundle.containsKey("gameTypeId") && (obj = bundle.getString("gameTypeId")) != null && obj instanceof String) {
      substitute.gameTypeId = (String) obj;
    }

    if (substitute.getIntent() != null && (bundle = substitute.getIntent().getExtras()) != null && bundle.containsKey("gameSubTypeId") && (obj = bundle.getString("gameSubTypeId")) != null && obj instanceof String) {
      substitute.gameSubTypeId = (String) obj;
    }

    if (substitute.getIntent() != null && (bundle = substitute.getIntent().getExtras()) != null && bundle.containsKey("gameName") && (obj = bundle.getString("gameName")) != null && obj instanceof String) {
      substitute.gameName = (String) obj;
    }

    if (substitute.getIntent() != null && (bundle = substitute.getIntent().getExtras()) != null && bundle.containsKey("webUrl") && (obj = bundle.getString("webUrl")) != null && obj instanceof String) {
      substitute.webUrl = (String) obj;
    }

    if (substitute.getIntent() != null && (bundle = substitute.getIntent().getExtras()) != null) {
        substitute.webViewType = bundle.getInt("webViewType", substitute.webViewType);
    }

    if (substitute.getIntent() != null && (obj = substitute.getIntent().getSerializableExtra("safeDomains")) != null && obj instanceof ArrayList) {
      substitute.safeDomains = (ArrayList<String>) obj;
    }

  }
}
