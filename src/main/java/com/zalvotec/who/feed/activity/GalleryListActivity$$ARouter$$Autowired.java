/*
 * When ARouter injection runs on a GalleryListActivity, this copies the "uid" string extra from
 * its launch intent into the activity's userId field. inject first resolves the serialization
 * service and then checks that the target is a GalleryListActivity. A missing intent, missing
 * extras, an absent key or a null value all leave userId unchanged.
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
public final class GalleryListActivity$$ARouter$$Autowired implements ISyringe {
  public static final int $stable = 8;

  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Intent intent;
    BaseBundle extras;

    GalleryListActivity substitute = null;
    if (target instanceof GalleryListActivity) {
      substitute = ((GalleryListActivity) target);
    }
    if (substitute == null) {
      // Any other target type, or null, fails loudly rather than silently skipping injection.
      throw new IllegalStateException("The target that needs to be injected must be GalleryListActivity, please check your code!");
    }

    intent = substitute.getIntent();
    extras = intent == null ? null : intent.getExtras();
    // The containsKey check keeps an existing userId when the launcher passed no "uid".
    if (extras == null || !extras.containsKey("uid")) {
      return;
    }
    // For variable userId
    String uid = extras.getString("uid");
    if(uid != null) {
      substitute.userId = uid;
    }

  }

}
