/*
 * Fills an OPThirdSDKGameWebVActivity's launch fields from its intent when inject is called with
 * that activity, and rejects any other target with an IllegalStateException. Each string or int
 * field is read from the extras bundle under a key equal to the field's name. safeDomains is read
 * separately as a serializable extra.
 */
package com.zalvotec.common.psm.hybrid;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.io.Serializable;
import java.util.ArrayList;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OPThirdSDKGameWebVActivity$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    // The router lookup runs before the target is checked, so it happens even when inject then
    // throws.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OPThirdSDKGameWebVActivity substitute = target instanceof OPThirdSDKGameWebVActivity ? (OPThirdSDKGameWebVActivity)target : null;
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be OPThirdSDKGameWebVActivity, please check your code!");
    }
    // The field's current value is the fallback both when the intent or its extras are null and
    // when the key is absent, so initializers survive; for example noNavi stays "1" unless a
    // "noNavi" extra is present.
    substitute.gameTypeId = substitute.getIntent() == null || substitute.getIntent().getExtras() == null ? substitute.gameTypeId : substitute.getIntent().getExtras().getString("gameTypeId", substitute.gameTypeId);
    substitute.gameSubTypeId = substitute.getIntent() == null || substitute.getIntent().getExtras() == null ? substitute.gameSubTypeId : substitute.getIntent().getExtras().getString("gameSubTypeId", substitute.gameSubTypeId);
    substitute.gameName = substitute.getIntent() == null || substitute.getIntent().getExtras() == null ? substitute.gameName : substitute.getIntent().getExtras().getString("gameName", substitute.gameName);
    substitute.webUrl = substitute.getIntent() == null || substitute.getIntent().getExtras() == null ? substitute.webUrl : substitute.getIntent().getExtras().getString("webUrl", substitute.webUrl);
    // getInt falls back to the field value, which is 0 for an int field not set earlier.
    substitute.webViewType = substitute.getIntent() == null || substitute.getIntent().getExtras() == null ? substitute.webViewType : substitute.getIntent().getExtras().getInt("webViewType", substitute.webViewType);
    substitute.title = substitute.getIntent() == null || substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.noNavi = substitute.getIntent() == null || substitute.getIntent().getExtras() == null ? substitute.noNavi : substitute.getIntent().getExtras().getString("noNavi", substitute.noNavi);
    substitute.iconUrl = substitute.getIntent() == null || substitute.getIntent().getExtras() == null ? substitute.iconUrl : substitute.getIntent().getExtras().getString("iconUrl", substitute.iconUrl);
    substitute.blackIconUrl = substitute.getIntent() == null || substitute.getIntent().getExtras() == null ? substitute.blackIconUrl : substitute.getIntent().getExtras().getString("blackIconUrl", substitute.blackIconUrl);
    substitute.iconJump = substitute.getIntent() == null || substitute.getIntent().getExtras() == null ? substitute.iconJump : substitute.getIntent().getExtras().getString("iconJump", substitute.iconJump);
    Serializable safeDomains = substitute.getIntent() == null ? null : substitute.getIntent().getSerializableExtra("safeDomains");
    // Assigned only when the extra is an ArrayList; a missing extra or another serializable type
    // leaves safeDomains as it was.
    if (safeDomains instanceof ArrayList) {
      substitute.safeDomains = (ArrayList<String>)safeDomains;
    }
  }
}
