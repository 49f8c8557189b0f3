/*
 * Fills an InboxMessageActivity's bigType field from its launch intent. Each inject call first
 * looks up SerializationService through ARouter, then checks the target's type and reads the
 * extra.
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
public final class InboxMessageActivity$$ARouter$$Autowired implements ISyringe {
   public static final int $stable = 8;
   @Nullable
   private SerializationService serializationService;

   @Override
   public void inject(@Nullable Object target) {
      this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
      InboxMessageActivity activity;
      if (target instanceof InboxMessageActivity) {
         activity = (InboxMessageActivity)target;
      } else {
         activity = null;
      }

      if (activity != null) {
         InboxMessageActivity substitute = activity;
         Intent intent = substitute.getIntent();
         if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
               // The field's current value is passed as the default, so a missing extra keeps the
               // constructor's TYPE_INTERACTION. A null intent or null extras also leave the field
               // unchanged.
               substitute.bigType = extras.getInt("bigType", substitute.bigType);
            }
         }

      } else {
         // Any target that is not an InboxMessageActivity, null included, fails here.
         throw new IllegalStateException("The target that needs to be injected must be InboxMessageActivity, please check your code!");
      }
   }
}
