/*
 * ARouter injector that copies the "showFlowerHall" int extra into
 * FameHallActivity.showFlowerHall. A target of any other type throws IllegalStateException.
 */
package com.zalvotec.who.nativegame.activity;

import android.content.Intent;
import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Nullable;

public final class FameHallActivity$$ARouter$$Autowired implements ISyringe {
    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FameHallActivity fameHallActivity = target instanceof FameHallActivity ? (FameHallActivity) target : null;
        if (fameHallActivity == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("The target that needs to be injected must be FameHallActivity, please check your code!");
            throw new IllegalStateException(sb.toString());
        }
        Intent intent = fameHallActivity.getIntent();
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            // The current value is the default, so a missing extra leaves showFlowerHall at 0,
            // which selects the first page.
            fameHallActivity.showFlowerHall = extras.getInt("showFlowerHall", fameHallActivity.showFlowerHall);
        }
    }
}
