/*
 * Copies three extras from RankActivity's launching Intent into its fields: "rankType" and
 * "rankSubType" as ints and "source" as a String. ARouter calls inject with the activity. A target
 * that is not a RankActivity, including null, throws IllegalStateException before any field is
 * written. Each field keeps its current value when the Intent, its extras or the key is missing.
 */
package com.zalvotec.who.nativegame.activity;

import android.content.Intent;
import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RankActivity$$ARouter$$Autowired implements ISyringe {
    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RankActivity substitute;
        if (target instanceof RankActivity) {
            substitute = (RankActivity)target;
        } else {
            substitute = null;
        }

        if (substitute == null) {
            throw new IllegalStateException("The target that needs to be injected must be RankActivity, please check your code!");
        }

        Intent intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // Passing the field's own value as the default means a missing key leaves it
                // unchanged, so rankType stays 0 and rankSubType stays -1.
                substitute.rankType = extras.getInt("rankType", substitute.rankType);
            }
        }

        Intent subTypeIntent = substitute.getIntent();
        if (subTypeIntent != null) {
            BaseBundle extras = subTypeIntent.getExtras();
            if (extras != null) {
                substitute.rankSubType = extras.getInt("rankSubType", substitute.rankSubType);
            }
        }

        Intent sourceIntent = substitute.getIntent();
        if (sourceIntent != null) {
            BaseBundle extras = sourceIntent.getExtras();
            // The key check and the null check together keep a "source" entry mapped to null from
            // overwriting the "" default.
            if (extras != null && extras.containsKey("source")) {
                String source = extras.getString("source");
                if (source != null) {
                    substitute.source = source;
                }
            }
        }
    }
}
