/*
 * Copies the "tabIndex" int extra from a FriendListActivity's launch intent into its tabIndex
 * field. The field keeps its current value when the intent, its extras or that key is missing.
 * inject first looks up a SerializationService through ARouter, then throws IllegalStateException
 * for any target that is not a FriendListActivity.
 */
package com.zalvotec.who.friend.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class FriendListActivity$$ARouter$$Autowired implements ISyringe {
  public static final int $stable = 8;
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FriendListActivity substitute = target instanceof FriendListActivity ? (FriendListActivity)target : null;
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be FriendListActivity, please check your code!");
    }
    Intent intent = substitute.getIntent();
    if (intent != null) {
      BaseBundle bundle = intent.getExtras();
      if (bundle != null) {
        // The key is the field name "tabIndex", not FriendListActivity.EXTRA_TAB_INDEX; initUI
        // reads that second key only while tabIndex is still 0.
        substitute.tabIndex = bundle.getInt("tabIndex", substitute.tabIndex);
      }
    }
  }
}
