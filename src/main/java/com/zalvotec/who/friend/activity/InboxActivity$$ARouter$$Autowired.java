/*
 * Copies the "inbox_type" extra from an InboxActivity's launching intent into its inboxType field
 * when ARouter injects into that activity. A missing intent, bundle or key leaves the field's
 * current value, since that value is passed as the default.
 */
package com.zalvotec.who.friend.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class InboxActivity$$ARouter$$Autowired implements ISyringe {
  public static final int $stable = 8;

  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    // The serialization service is looked up on every inject call, although the single int read
    // below does not use it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InboxActivity substitute;
    if(target instanceof InboxActivity) {
      substitute = (InboxActivity) target;
    } else {
      substitute = null;
    }
    // A null target, or one of any other class, fails here before any intent is read.
    if(substitute == null) {
       throw new IllegalStateException("The target that needs to be injected must be InboxActivity, please check your code!");
    }
    Intent intent = substitute.getIntent();
    if(intent != null) {
      BaseBundle extras = intent.getExtras();
      if(extras != null) {
        substitute.inboxType = extras.getInt("inbox_type", substitute.inboxType);
      }
    }
  }
}
