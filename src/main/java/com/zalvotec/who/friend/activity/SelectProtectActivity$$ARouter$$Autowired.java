/*
 * ARouter injection for SelectProtectActivity: it copies the isFromH5 extra from the launch intent
 * into the activity's field. It first looks up the serialization service and throws
 * IllegalStateException for any other target type. It returns without changes when the intent or
 * its extras are missing.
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
public final class SelectProtectActivity$$ARouter$$Autowired implements ISyringe {

    public static final int $stable = 8;
    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectProtectActivity substitute = target instanceof SelectProtectActivity ? (SelectProtectActivity) target : null;
        if (substitute == null) {
            throw new IllegalStateException("The target that needs to be injected must be SelectProtectActivity, please check your code!");
        }
        Intent intent = substitute.getIntent();
        if (intent == null) return;
        BaseBundle bundle = intent.getExtras();
        if (bundle == null) return;
        // The field's current value is the default, so a bundle without the key leaves isFromH5
        // unchanged.
        substitute.isFromH5 = bundle.getBoolean("isFromH5", substitute.isFromH5);
    }

}
