/*
 * ARouter injector for GroupMemberActivity. It copies the long route extra "groupInfo" from the
 * activity's intent into groupId4.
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
public final class GroupMemberActivity$$ARouter$$Autowired implements ISyringe {
  public static final int $stable = 8;

  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupMemberActivity substitute = (target instanceof GroupMemberActivity ? (GroupMemberActivity) target : null);
    // Injecting into any other type is a programming error, so it fails loudly instead of skipping
    // silently.
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be GroupMemberActivity, please check your code!");
    }
    Intent intent = substitute.getIntent();
    // A missing intent or missing extras leaves groupId4 untouched rather than failing.
    if (intent == null) {
      return;
    }
    BaseBundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }
    // The current groupId4 is the default, so an absent "groupInfo" key keeps whatever value the
    // field already held (0 for a new activity).
    substitute.groupId4 = bundle.getLong("groupInfo", substitute.groupId4);
  }
}
