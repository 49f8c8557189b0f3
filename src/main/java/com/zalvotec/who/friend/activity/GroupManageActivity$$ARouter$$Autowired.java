/*
 * Copies route extras from a GroupManageActivity's launching intent onto its fields. The long
 * under "groupInfo" becomes groupId, and a GroupSettingConfigBean under "groupSettingConfig"
 * becomes groupSettingConfig. The activity triggers this through ARouter's inject in initParam,
 * and init later reads both fields.
 */
package com.zalvotec.who.friend.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.zalvotec.who.friend.bean.GroupSettingConfigBean;

import java.io.Serializable;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

@StabilityInferred(parameters = 0)
public final class GroupManageActivity$$ARouter$$Autowired implements ISyringe {
  public static final int $stable = 8;

  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupManageActivity activity = target instanceof GroupManageActivity ? (GroupManageActivity) target : null;
    if (activity == null) {
      // Any other target, including null, is rejected instead of being skipped.
      throw new IllegalStateException("The target that needs to be injected must be GroupManageActivity, please check your code!");
    }
    Intent intent = activity.getIntent();
    if (null != intent) {
      BaseBundle extras = intent.getExtras();
      if (null != extras) {
        // Passing the current groupId as the default leaves it unchanged when the key is absent.
        activity.groupId = extras.getLong("groupInfo", activity.groupId);
      }
    }
    Serializable serializableExtra = null != activity.getIntent() ? activity.getIntent().getSerializableExtra("groupSettingConfig") : null;
    GroupSettingConfigBean bean = serializableExtra instanceof GroupSettingConfigBean ? (GroupSettingConfigBean) serializableExtra : null;
    // An absent extra, or one of another type, leaves groupSettingConfig as it was.
    if (bean != null) {
      activity.groupSettingConfig = bean;
    }
  }
}
