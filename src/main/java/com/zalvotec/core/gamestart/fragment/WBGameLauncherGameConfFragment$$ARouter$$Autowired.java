/*
 * Copies routing arguments from a WBGameLauncherGameConfFragment's argument bundle into its public
 * fields when inject is called with that fragment. The four keys gameConfig, from, isFromTeam and
 * teamId fill the fields gameConfig, fromSource, isFromTeam and teamId. The fragment reads those
 * fields when it chooses its tasks and builds its enter-room parameters, so inject has to run
 * before those methods.
 */
package com.zalvotec.core.gamestart.fragment;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class WBGameLauncherGameConfFragment$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other type, including a null target, leaves substitute null and ends in the
    // IllegalStateException below.
    WBGameLauncherGameConfFragment substitute = (target instanceof WBGameLauncherGameConfFragment ? (WBGameLauncherGameConfFragment)target : null);
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be WBGameLauncherGameConfFragment, please check your code!");
    }
    BaseBundle bundle;
    String value;
    bundle = substitute.getArguments();
    // A field changes only when its key exists and holds a non-null String; Bundle.getString
    // returns null for a value of another type, so such an entry leaves the field as it was.
    if (null != bundle && bundle.containsKey("gameConfig")) {
      value = bundle.getString("gameConfig");
      if (null != value) {
        substitute.gameConfig = value;
      }
    }
    bundle = substitute.getArguments();
    // The bundle key is "from", but the value lands in the field fromSource.
    if (null != bundle && bundle.containsKey("from")) {
      value = bundle.getString("from");
      if (null != value) {
        substitute.fromSource = value;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("isFromTeam")) {
      value = bundle.getString("isFromTeam");
      if (null != value) {
        substitute.isFromTeam = value;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("teamId")) {
      value = bundle.getString("teamId");
      if (null != value) {
        substitute.teamId = value;
      }
    }
  }
}
