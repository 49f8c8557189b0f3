/*
 * Copies the "userId" and "userName" string extras from an AlbumActivity's launching Intent into
 * that activity's public fields, acting as an ARouter ISyringe. inject first fetches a
 * SerializationService through ARouter, then insists the target is an AlbumActivity, then handles
 * each key on its own.
 */
package com.zalvotec.who.user.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Nullable;

@StabilityInferred(
        parameters = 0
)
public final class AlbumActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;
    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AlbumActivity substitute = target instanceof AlbumActivity ? (AlbumActivity)target : null;
        // A null target or any other type ends injection here with an exception, before any field
        // is touched.
        if (substitute == null) throw new IllegalStateException("The target that needs to be injected must be AlbumActivity, please check your code!");

        Intent intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle bundle = intent.getExtras();
            // A missing Intent, missing extras, absent key or null value all leave the field
            // unchanged, so whatever value it already held survives.
            if (bundle != null && bundle.containsKey("userId")) {
                String value = bundle.getString("userId");
                if (value != null) {
                    substitute.userId = value;
                }
            }
        }
        // The Intent is read again for the second key, so a missing userId never keeps userName
        // from being set.
        Intent intent1 = substitute.getIntent();
        if (intent1 != null) {
            BaseBundle bundle = intent1.getExtras();
            if (bundle != null && bundle.containsKey("userName")) {
                String value = bundle.getString("userName");
                if (value != null) {
                    substitute.userName = value;
                }
            }
        }
    }
}
