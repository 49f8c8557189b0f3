/*
 * Copies the single routing argument "args" from a WBGameLauncherJoinRoomV2Fragment's bundle into
 * its args field when inject is called with that fragment. Any other target, or a null one, raises
 * IllegalStateException. getEnterRoomParams later parses the field as JSON, so inject must run
 * first.
 */
package com.zalvotec.core.gamestart.fragment;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class WBGameLauncherJoinRoomV2Fragment$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WBGameLauncherJoinRoomV2Fragment substitute = (target instanceof WBGameLauncherJoinRoomV2Fragment ? (WBGameLauncherJoinRoomV2Fragment)target : null);
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be WBGameLauncherJoinRoomV2Fragment, please check your code!");
    }
    BaseBundle bundle;
    String value;
    bundle = substitute.getArguments();
    // If the key is missing or holds a non-String value, getString yields nothing to assign and
    // args keeps its previous value.
    if (null != bundle && bundle.containsKey("args")) {
      value = bundle.getString("args");
      if (null != value) {
        substitute.args = value;
      }
    }
  }
}
