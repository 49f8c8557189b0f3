/*
 * Injects the dialog's gameInfo field from its fragment arguments. inject looks up the
 * SerializationService through ARouter, rejects any target that is not a
 * GameDownloadCompletedDialog, then copies the "data" argument only when it is a
 * GameInfoBean.GameInfo.
 */
package com.zalvotec.common.psm.game.dialog;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.zalvotec.common.psm.game.download.bean.GameInfoBean;

import java.io.Serializable;

import com.alibaba.android.arouter.launcher.ARouter;

public final class GameDownloadCompletedDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    if (!(target instanceof GameDownloadCompletedDialog)) {
      throw new IllegalStateException("The target that needs to be injected must be GameDownloadCompletedDialog, please check your code!");
    }
    GameDownloadCompletedDialog substitute = (GameDownloadCompletedDialog)target;
    Bundle arguments = substitute.getArguments();
    Serializable serializable = arguments != null ? arguments.getSerializable("data") : null;
    // With no arguments, or with a value of another type, gameInfo keeps whatever it held before.
    if (serializable instanceof GameInfoBean.GameInfo) {
      substitute.gameInfo = (GameInfoBean.GameInfo)serializable;
    }
  }
}
