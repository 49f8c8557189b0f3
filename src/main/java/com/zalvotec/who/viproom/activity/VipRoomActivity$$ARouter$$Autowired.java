/*
 * Copies the "roomId" extra from the launching Intent into VipRoomActivity when the router injects
 * into it. inject first looks up a SerializationService through the router and then checks the
 * target's type. It writes the field only when the intent, its extras, the key and a non-null
 * string are all present, so an absent value leaves roomId as it was.
 */
package com.zalvotec.who.viproom.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class VipRoomActivity$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipRoomActivity substitute = null;
    if (target instanceof VipRoomActivity) {
      substitute = (VipRoomActivity) target;
    }
    // A null target or one of any other type ends here with IllegalStateException, before the
    // intent is read.
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be VipRoomActivity, please check your code!");
    }
    Intent intent = substitute.getIntent();
    if (null != intent) {
      Bundle bundle = intent.getExtras();
      if (null != bundle) {
        if (bundle.containsKey("roomId")) {
          String roomId = bundle.getString("roomId");
          if (null != roomId) {
            substitute.roomId = roomId;
          }
        }
      }
    }
  }
}
