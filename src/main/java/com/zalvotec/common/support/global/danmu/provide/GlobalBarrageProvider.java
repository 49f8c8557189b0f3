/*
 * Routed provider that lets hybrid pages switch the global barrage scene, and does nothing until
 * the manager singleton exists.
 */
package com.zalvotec.common.support.global.danmu.provide;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.support.global.danmu.GlobalBarrageManager;
import com.zalvotec.core.hybrid.api.provider.IGlobalBarrageProvider;

import androidx.annotation.Nullable;

@Route(path = "/barrage/provider")
public final class GlobalBarrageProvider implements IGlobalBarrageProvider {
  @Override
  public void init(@Nullable Context context) {
  }

  @Override
  public void hideBarrage() {
    // Neither SCENE_H5 here nor SCENE_NONE in showBarrage is a blocking scene, so both calls also
    // lift any stop left by a blocking scene.
    final GlobalBarrageManager manager = GlobalBarrageManager.getInstance();
    if(null != manager) {
      manager.setCurrentScene(GlobalBarrageManager.SCENE_H5);
    }
  }

  @Override
  public void showBarrage() {
    final GlobalBarrageManager manager = GlobalBarrageManager.getInstance();
    if(null != manager) {
      manager.setCurrentScene(GlobalBarrageManager.SCENE_NONE);
    }
  }
}
