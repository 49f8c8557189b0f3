/*
 * Fills CatDiaryFeedsActivity's targetUid from its launch intent extras when ARouter injects into
 * it.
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
public final class CatDiaryFeedsActivity$$ARouter$$Autowired implements ISyringe {

    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Any target that is not a CatDiaryFeedsActivity, including null, throws
        // IllegalStateException.
        CatDiaryFeedsActivity catDiaryFeedsActivity = CatDiaryFeedsActivity.class.isInstance(target) ? (CatDiaryFeedsActivity) target : null;
        if (catDiaryFeedsActivity == null) {
            throw new IllegalStateException("The target that needs to be injected must be CatDiaryFeedsActivity, please check your code!");
        }
        BaseBundle extras;
        Intent intent = catDiaryFeedsActivity.getIntent();
        // With no intent, no extras or no targetUid key the field keeps its current value; a null
        // string under the key also leaves it unchanged.
        if (intent == null || (extras = intent.getExtras()) == null || !extras.containsKey("targetUid")) {
            return;
        }
        String string = extras.getString("targetUid");
        if (string != null) {
            catDiaryFeedsActivity.targetUid = string;
        }
    }
}
