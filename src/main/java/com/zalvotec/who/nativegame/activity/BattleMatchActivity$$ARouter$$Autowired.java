/*
 * ARouter injector for BattleMatchActivity. It sets gameInfo from the "gameInfo" string extra and
 * index from the "index" int extra. The target must be a BattleMatchActivity, or
 * IllegalStateException is thrown.
 */
package com.zalvotec.who.nativegame.activity;

import android.content.Intent;
import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Nullable;

public final class BattleMatchActivity$$ARouter$$Autowired implements ISyringe {
    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BattleMatchActivity battleMatchActivity = target instanceof BattleMatchActivity ? (BattleMatchActivity) target : null;
        if (battleMatchActivity == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("The target that needs to be injected must be BattleMatchActivity, please check your code!");
            throw new IllegalStateException(sb.toString());
        }
        Intent intent = battleMatchActivity.getIntent();
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        // gameInfo is written only when the key exists and holds a non-null string, so otherwise
        // it stays null. handleIntent then takes its path that reads named extras.
        if (extras != null && extras.containsKey("gameInfo")) {
            String string = extras.getString("gameInfo");
            if (string != null) {
                battleMatchActivity.gameInfo = string;
            }
        }
        // The intent is read again for the second field. A missing "index" keeps the current
        // value, 0 by default.
        Intent indexIntent = battleMatchActivity.getIntent();
        BaseBundle indexExtras = indexIntent != null ? indexIntent.getExtras() : null;
        if (indexExtras != null) {
            battleMatchActivity.index = indexExtras.getInt("index", battleMatchActivity.index);
        }
    }
}
