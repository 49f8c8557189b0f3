/*
 * Copies the int extra "clickToBuyRoom" from a RoomActivity's launching Intent into that
 * activity's field. The field keeps its current value when the Intent or its extras are missing;
 * ARouter's inject call in RoomActivity.onCreate runs it.
 */
package com.zalvotec.who.nativegame.activity;

import android.content.Intent;
import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RoomActivity$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type, or null, fails fast with an exception rather than injecting nothing.
    RoomActivity substitute = target instanceof RoomActivity ? (RoomActivity) target : null;
    if (null == substitute) {
      throw new IllegalStateException("The target that needs to be injected must be RoomActivity, please check your code!");
    }
    Intent intent = substitute.getIntent();
    if (null != intent) {
      BaseBundle extras;
      if (null != (extras = intent.getExtras())) {
        substitute.clickToBuyRoom = extras.getInt("clickToBuyRoom", substitute.clickToBuyRoom);
      }
    }
  }
}
