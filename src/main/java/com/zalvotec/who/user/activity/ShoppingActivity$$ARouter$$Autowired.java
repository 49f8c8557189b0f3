/*
 * Injects route extras into a ShoppingActivity. It fetches the SerializationService from ARouter,
 * checks the target's type, then reads isFromJS, jumpSource and tradeType from the activity's
 * intent extras. Each field's current value is passed as the default, so an absent key keeps it. A
 * missing intent or missing extras leaves all three fields as they were.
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
public final class ShoppingActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;
    @Nullable
    private SerializationService serializationService;

    public ShoppingActivity$$ARouter$$Autowired() {
        super();
    }

    @Override
    public void inject(@Nullable Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // A target of any other type, including null, becomes null here and the next check throws
        // IllegalStateException, so inject must be given a ShoppingActivity.
        ShoppingActivity substitute = target instanceof ShoppingActivity ? (ShoppingActivity) target : null;
        if (substitute == null) {
            throw new IllegalStateException("The target that needs to be injected must be ShoppingActivity, please check your code!");
        }
        Intent intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                substitute.isFromJS = extras.getBoolean("isFromJS", substitute.isFromJS);
            }
        }
        Intent intent2 = substitute.getIntent();
        if (intent2 != null) {
            BaseBundle extras = intent2.getExtras();
            if (extras != null) {
                substitute.jumpSource = extras.getInt("jumpSource", substitute.jumpSource);
            }
        }
        Intent intent3 = substitute.getIntent();
        if (intent3 != null) {
            BaseBundle extras = intent3.getExtras();
            if (extras != null) {
                substitute.tradeType = extras.getInt("tradeType", substitute.tradeType);
            }
        }
    }
}
