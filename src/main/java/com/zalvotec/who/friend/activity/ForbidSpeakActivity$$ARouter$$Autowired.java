/*
 * When ARouter injects a ForbidSpeakActivity, copies the long "groupInfo" extra from its launch
 * intent into groupId3.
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
public final class ForbidSpeakActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;
    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        // The serialization service is looked up again on every inject call.
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ForbidSpeakActivity substitute = target instanceof ForbidSpeakActivity ? (ForbidSpeakActivity) target : null;
        if (substitute != null) {
            Intent intent = substitute.getIntent();
            if (intent != null) {
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    // The field's current value is the default, so a missing extra leaves groupId3
                    // unchanged.
                    substitute.groupId3 = extras.getLong("groupInfo", substitute.groupId3);
                }
            }
        } else {
            // Any other target, including null, is rejected with an exception.
            throw new IllegalStateException("The target that needs to be injected must be ForbidSpeakActivity, please check your code!");
        }
    }
}
