/*
 * Copies routing extras into an AitContactSelectorActivity. inject first stores ARouter's
 * SerializationService in a field, then casts the target and fills groupId from "group_id" and
 * onlyCall from "onlyCall", each only when the activity's intent and its extras are present.
 */
package com.zalvotec.who.friend.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

@StabilityInferred(parameters = 0)
public final class AitContactSelectorActivity$$ARouter$$Autowired implements ISyringe {
  private @Nullable SerializationService serializationService;
  
  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AitContactSelectorActivity substitute = target instanceof AitContactSelectorActivity ? (AitContactSelectorActivity)target : null;
    // A null target, or a target of any other type, fails here with IllegalStateException instead
    // of being skipped.
    if(substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be AitContactSelectorActivity, please check your code!");
    }
    Intent intent = substitute.getIntent();
    if(intent != null) {
      BaseBundle extras = intent.getExtras();
      if(extras != null) {
        // The field's current value is the fallback, so a missing key leaves it unchanged; for
        // example, groupId stays 0 on a fresh activity.
        substitute.groupId = extras.getLong("group_id", substitute.groupId);
      }
    }
    Intent intent1 = substitute.getIntent();
    if(intent1 != null) {
      BaseBundle extras = intent1.getExtras();
      if(extras != null) {
        substitute.onlyCall = extras.getBoolean("onlyCall", substitute.onlyCall);
      }
    }
  }
}
