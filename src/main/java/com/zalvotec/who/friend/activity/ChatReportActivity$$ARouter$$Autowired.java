/*
 * Copies the "sid" long extra from a ChatReportActivity's launching intent into its sid field when
 * ARouter injects it. inject also fetches the SerializationService from ARouter first, and rejects
 * any other target with an IllegalStateException.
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
public final class ChatReportActivity$$ARouter$$Autowired implements ISyringe {
  public static final int $stable = 8;
  @Nullable
  private SerializationService serializationService;

  @Override // com.alibaba.android.arouter.facade.template.ISyringe
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseBundle extras;
    ChatReportActivity chatReportActivity = target instanceof ChatReportActivity ? (ChatReportActivity) target : null;
    if (chatReportActivity != null) {
      Intent intent = chatReportActivity.getIntent();
      if (intent != null && (extras = intent.getExtras()) != null) {
        // The field's current value is the default, so a missing extra or missing "sid" key leaves
        // sid at its -1 initial value, which initParam treats as a reason to close the screen.
        chatReportActivity.sid = extras.getLong("sid", chatReportActivity.sid);
      }
    } else {
      throw new IllegalStateException("The target that needs to be injected must be ChatReportActivity, please check your code!");
    }
  }
}
