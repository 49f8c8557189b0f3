/*
 * Copies the "groupInfo" long extra of the launching Intent into AddManagerActivity.groupId2 when
 * ARouter injects that activity.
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
public final class AddManagerActivity$$ARouter$$Autowired implements ISyringe {

  public static final int $stable = 8;

  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddManagerActivity substitute = null;
    if (target instanceof AddManagerActivity) {
      substitute = (AddManagerActivity) target;
    }
    // Any other target, null included, throws instead of silently skipping the injection.
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be AddManagerActivity, please check your code!");
    }
    Intent intent = substitute.getIntent();
    if (intent != null) {
      BaseBundle extras = intent.getExtras();
      if (extras != null) {
        // When the extra is missing, the current field value is the default, so the field is left
        // unchanged.
        substitute.groupId2 = extras.getLong("groupInfo", substitute.groupId2);
      }
    }
  }
}
