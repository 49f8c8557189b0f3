package com.zalvotec.who.main.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class MainActivity$$ARouter$$Autowired implements ISyringe {

    public static final int $stable = 8;
    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        // The serialization service is looked up on every inject, but no field shown here uses it.
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Any other target type falls through to the IllegalStateException below, and so does
        // null.
        MainActivity mainActivity = target instanceof MainActivity ? (MainActivity) target : null;
        if (mainActivity != null) {
            Intent intent = mainActivity.getIntent();
            BaseBundle extras = intent == null ? null : intent.getExtras();
            // String fields change only when the key is present with a non-null value. A missing
            // key keeps the current value, so a second injection from onNewIntent does not clear
            // earlier values.
            String action = extras != null && extras.containsKey("action") ? extras.getString("action") : null;
            if (action != null) {
                mainActivity.action = action;
            }
            Intent intent2 = mainActivity.getIntent();
            BaseBundle extras2 = intent2 == null ? null : intent2.getExtras();
            String tabId = extras2 != null && extras2.containsKey("tab_id") ? extras2.getString("tab_id") : null;
            if (tabId != null) {
                mainActivity.tabId = tabId;
            }
            Intent intent3 = mainActivity.getIntent();
            BaseBundle extras3 = intent3 == null ? null : intent3.getExtras();
            String selectTab = extras3 != null && extras3.containsKey("select_tab") ? extras3.getString("select_tab") : null;
            if (selectTab != null) {
                mainActivity.selectTab = selectTab;
            }
            Intent intent4 = mainActivity.getIntent();
            BaseBundle extras4 = intent4 == null ? null : intent4.getExtras();
            String tabKey = extras4 != null && extras4.containsKey("tabKey") ? extras4.getString("tabKey") : null;
            if (tabKey != null) {
                mainActivity.tabKey = tabKey;
            }

            Intent intent5 = mainActivity.getIntent();
            BaseBundle extras5 = intent5 == null ? null : intent5.getExtras();
            // Int and boolean fields use the current value as the default. A missing key therefore
            // leaves the field as it is, while a present key overwrites it, including with 0 or
            // false.
            int squareIndex = extras5 == null ? mainActivity.squareIndex : extras5.getInt("square_index", mainActivity.squareIndex);
            mainActivity.squareIndex = squareIndex;


            Intent intent6 = mainActivity.getIntent();
            BaseBundle extras6 = intent6 == null ? null : intent6.getExtras();
            String params = extras6 != null && extras6.containsKey("params") ? extras6.getString("params") : null;
            if (params != null) {
                mainActivity.params = params;
            }
            Intent intent7 = mainActivity.getIntent();
            BaseBundle extras7 = intent7 == null ? null : intent7.getExtras();
            boolean isPush = extras7 == null ? mainActivity.isPush : extras7.getBoolean("isPush", mainActivity.isPush);
            mainActivity.isPush = isPush;


            Intent intent8 = mainActivity.getIntent();
            BaseBundle extras8 = intent8 == null ? null : intent8.getExtras();
            String gameType = extras8 != null && extras8.containsKey("gameType") ? extras8.getString("gameType") : null;
            if (gameType != null) {
                mainActivity.gameType = gameType;
            }
            Intent intent9 = mainActivity.getIntent();
            BaseBundle extras9 = intent9 == null ? null : intent9.getExtras();
            // The extra key is lowercase "gameinfo", while the field is gameInfo.
            String gameInfo = extras9 != null && extras9.containsKey("gameinfo") ? extras9.getString("gameinfo") : null;
            if (gameInfo != null) {
                mainActivity.gameInfo = gameInfo;
            }

            Intent intent10 = mainActivity.getIntent();
            BaseBundle extras10 = intent10 == null ? null : intent10.getExtras();
            int chatTabIndex = extras10 == null ? mainActivity.chatTabIndex : extras10.getInt("chatTabIndex", mainActivity.chatTabIndex);
            mainActivity.chatTabIndex = chatTabIndex;

            Intent intent11 = mainActivity.getIntent();
            BaseBundle extras11 = intent11 == null ? null : intent11.getExtras();
            int topTabId = extras11 == null ? mainActivity.topTabId : extras11.getInt("topTabId", mainActivity.topTabId);
            mainActivity.topTabId = topTabId;

            Intent intent12 = mainActivity.getIntent();
            BaseBundle extras12 = intent12 == null ? null : intent12.getExtras();
            // The int field tabIdIndex reads key "tabId", unlike the String field tabId, which
            // reads "tab_id". Both can be set from one intent.
            int tabIdIndex = extras12 == null ? mainActivity.tabIdIndex : extras12.getInt("tabId", mainActivity.tabIdIndex);
            mainActivity.tabIdIndex = tabIdIndex;
            return;
        }
        throw new IllegalStateException("The target that needs to be injected must be MainActivity, please check your code!");
    }
}
