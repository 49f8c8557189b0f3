/*
 * Fills BadgeActivity's userId from the Intent that launched it, when the router injects into that
 * activity. inject first looks up the SerializationService from ARouter. It then rejects any
 * target that is not a BadgeActivity. It copies the "uid" string extra into userId only when the
 * Intent, its extras, the key and a non-null value are all present, so a missing extra leaves
 * userId unchanged.
 */
package com.zalvotec.who.user.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

@StabilityInferred(parameters = 0)
public final class BadgeActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;

    @Nullable
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(@Nullable Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // A null target also fails the instanceof check, so it takes the same exception path.
        BadgeActivity badgeActivity = target instanceof BadgeActivity ? (BadgeActivity) target : null;
        if (badgeActivity == null) {
            throw new IllegalStateException("The target that needs to be injected must be BadgeActivity, please check your code!");
        }
        Intent intent = badgeActivity.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null && extras.containsKey("uid")) {
                String string = extras.getString("uid");
                if (string != null) {
                    badgeActivity.userId = string;
                }
            }
        }
    }
}
