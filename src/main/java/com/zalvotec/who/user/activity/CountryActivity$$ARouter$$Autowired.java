/*
 * Copies the boolean "showAsDialog" extra from a CountryActivity's launching Intent into its
 * showAsDialog field. inject first fetches the SerializationService through ARouter, then requires
 * the target to be a CountryActivity and throws IllegalStateException for any other target,
 * including null. A missing Intent or extras bundle leaves the field unchanged.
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
public final class CountryActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;

    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CountryActivity countryActivity = target instanceof CountryActivity ? (CountryActivity) target : null;
        if (countryActivity == null) {
            throw new IllegalStateException("The target that needs to be injected must be CountryActivity, please check your code!");
        }
        Intent intent = countryActivity.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // The field's current value is the default, so when the extra is absent
                // showAsDialog keeps its initial false.
                countryActivity.showAsDialog = extras.getBoolean("showAsDialog", countryActivity.showAsDialog);
            }
        }
    }
}
