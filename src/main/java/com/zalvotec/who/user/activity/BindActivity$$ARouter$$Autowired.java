/*
 * Copies the int extras "type", "channelType" and "biz" from a BindActivity's launching intent
 * into the fields of the same names. inject first rejects any target that is not a BindActivity.
 * It then reads each key on its own, so a missing intent, a missing extras bundle or a missing key
 * leaves that field at its current value.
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
public final class BindActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;
    @Nullable
    private SerializationService serializationService;
    
    @Override
    public void inject(@Nullable Object target) {
        // Looks up the serialization service through ARouter on every inject call, before the
        // target is checked.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        Object instance = target;
        // A null target also fails this check and ends in the exception below.
        BindActivity activity = instance instanceof BindActivity ? (BindActivity) instance : null;
        if (activity == null) {
            throw new IllegalStateException("The target that needs to be injected must be BindActivity, please check your code!");
        }

        Intent intent = activity.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // The fallback for getInt is the field's own value, so an absent key keeps a
                // default such as 0 instead of overwriting it.
                activity.type = extras.getInt("type", activity.type);
            }
        }

        Intent channelTypeIntent = activity.getIntent();
        if (channelTypeIntent != null) {
            BaseBundle extras = channelTypeIntent.getExtras();
            if (extras != null) {
                activity.channelType = extras.getInt("channelType", activity.channelType);
            }
        }

        Intent bizIntent = activity.getIntent();
        if (bizIntent != null) {
            BaseBundle extras = bizIntent.getExtras();
            if (extras != null) {
                activity.biz = extras.getInt("biz", activity.biz);
            }
        }
    }
}
