/*
 * ARouter injector that BattleGameCenterActivity calls through ARouter.inject. It copies the
 * "tabIndex" int extra of the launching intent into the activity's tabIndex field.
 */
package com.zalvotec.who.nativegame.activity;

import android.content.Intent;
import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Nullable;

public final class BattleGameCenterActivity$$ARouter$$Autowired implements ISyringe {
    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BattleGameCenterActivity battleGameCenterActivity = target instanceof BattleGameCenterActivity ? (BattleGameCenterActivity) target : null;
        // A null target or a target of any other type throws IllegalStateException before any
        // field is touched.
        if (battleGameCenterActivity == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("The target that needs to be injected must be BattleGameCenterActivity, please check your code!");
            throw new IllegalStateException(sb.toString());
        }
        Intent intent = battleGameCenterActivity.getIntent();
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            // The field's current value is the default, so a missing extra, or an intent without
            // extras, leaves tabIndex unchanged (0 unless set earlier).
            battleGameCenterActivity.tabIndex = extras.getInt("tabIndex", battleGameCenterActivity.tabIndex);
        }
    }
}
