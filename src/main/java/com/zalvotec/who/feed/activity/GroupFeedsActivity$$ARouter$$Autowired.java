/*
 * When ARouter injection runs on a GroupFeedsActivity, this copies the "groupId" long extra from
 * its intent into the activity's groupId field. A target of the wrong type throws an exception. A
 * missing intent or missing extras return early.
 */
package com.zalvotec.who.feed.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class GroupFeedsActivity$$ARouter$$Autowired implements ISyringe {
  public static final int $stable = 8;

  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupFeedsActivity substitute = null;
    if (target instanceof GroupFeedsActivity) {
      substitute = ((GroupFeedsActivity) target);
    }
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be GroupFeedsActivity, please check your code!");
    }
    Intent intent = substitute.getIntent();
    if (intent == null) {
      return;
    }
    BaseBundle extras = intent.getExtras();
    if (extras == null) {
      return;
    }
    // The current field value is passed as the default, so an absent key leaves groupId unchanged
    // (0 unless it was set earlier).
    substitute.groupId = extras.getLong("groupId", substitute.groupId);

  }

}
