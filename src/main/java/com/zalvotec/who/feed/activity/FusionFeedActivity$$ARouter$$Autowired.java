/*
 * Runs when ARouter injects a FusionFeedActivity. It copies the "data" string extra from the
 * activity's launching intent into its dataExtra field. It throws if the target is anything else.
 */
package com.zalvotec.who.feed.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

@StabilityInferred(parameters = 0)
public final class FusionFeedActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;
    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        FusionFeedActivity fusionFeedActivity;
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        if (target instanceof FusionFeedActivity) {
            fusionFeedActivity = (FusionFeedActivity) target;
        } else {
            fusionFeedActivity = null;
        }
        // A null target also ends here, because instanceof is false for null. No other target type
        // is ever injected.
        if (fusionFeedActivity == null) {
            throw new IllegalStateException("The target that needs to be injected must be FusionFeedActivity, please check your code!");
        }
        Intent intent = fusionFeedActivity.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            // If the key is missing, or its value is null or not a String, the field is left
            // untouched. It then keeps whatever it held before, which is null on a fresh activity.
            if (extras != null && extras.containsKey("data")) {
                String string = extras.getString("data");
                if (string != null) {
                    fusionFeedActivity.dataExtra = string;
                }
            }
        }
    }
}
