/*
 * Copies launch extras from MainActivity's current Intent into its @Autowired fields, acting as
 * the ISyringe that ARouter calls through inject. Each field is handled on its own: the Intent and
 * its extras are fetched again, one key is read, and the field is written only under the rules
 * below. Fields whose key is missing keep whatever value they already had. Because values come
 * from getIntent at call time, the activity must call setIntent before inject for a new Intent to
 * be seen.
 */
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

    /**
     * Only a MainActivity is accepted; any other object, null included, falls through to the
     * IllegalStateException at the end. The serialization service is looked up on every call,
     * before the type check.
     */
    @Override
    public void inject(@Nullable Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MainActivity mainActivity = target instanceof MainActivity ? (MainActivity) target : null;
        if (mainActivity != null) {
            Intent intent = mainActivity.getIntent();
            BaseBundle extras = intent == null ? null : intent.getExtras();
            // A string field is written only when the key is present and getString returns
            // non-null. A key mapped to null or to a non-string value leaves the field unchanged,
            // so an earlier value survives.
            String action = extras != null && extras.containsKey("action") ? extras.getString("action") : null;
            if (action != null) {
                mainActivity.action = action;
            }
            Intent tabIdIntent = mainActivity.getIntent();
            BaseBundle tabIdExtras = tabIdIntent == null ? null : tabIdIntent.getExtras();
            String tabId = tabIdExtras != null && tabIdExtras.containsKey("tab_id") ? tabIdExtras.getString("tab_id") : null;
            if (tabId != null) {
                mainActivity.tabId = tabId;
            }
            Intent selectTabIntent = mainActivity.getIntent();
            BaseBundle selectTabExtras = selectTabIntent == null ? null : selectTabIntent.getExtras();
            String selectTab = selectTabExtras != null && selectTabExtras.containsKey("select_tab") ? selectTabExtras.getString("select_tab") : null;
            if (selectTab != null) {
                mainActivity.selectTab = selectTab;
            }
            Intent tabKeyIntent = mainActivity.getIntent();
            BaseBundle tabKeyExtras = tabKeyIntent == null ? null : tabKeyIntent.getExtras();
            // The key spellings differ between fields: this one is camel case "tabKey", while the
            // tab id above uses "tab_id".
            String tabKey = tabKeyExtras != null && tabKeyExtras.containsKey("tabKey") ? tabKeyExtras.getString("tabKey") : null;
            if (tabKey != null) {
                mainActivity.tabKey = tabKey;
            }

            Intent squareIndexIntent = mainActivity.getIntent();
            BaseBundle squareIndexExtras = squareIndexIntent == null ? null : squareIndexIntent.getExtras();
            // Int and boolean fields pass the current field value as the default, so an absent key
            // writes the same value back. For example, if squareIndex is 0 and the extras lack
            // square_index, it stays 0; if the extras hold square_index = 2, it becomes 2.
            int squareIndex = squareIndexExtras == null ? mainActivity.squareIndex : squareIndexExtras.getInt("square_index", mainActivity.squareIndex);
            mainActivity.squareIndex = squareIndex;


            Intent paramsIntent = mainActivity.getIntent();
            BaseBundle paramsExtras = paramsIntent == null ? null : paramsIntent.getExtras();
            String params = paramsExtras != null && paramsExtras.containsKey("params") ? paramsExtras.getString("params") : null;
            if (params != null) {
                mainActivity.params = params;
            }
            Intent isPushIntent = mainActivity.getIntent();
            BaseBundle isPushExtras = isPushIntent == null ? null : isPushIntent.getExtras();
            // Because the field itself is the default, once isPush is true it stays true until a
            // later Intent carries false or the activity clears it.
            boolean isPush = isPushExtras == null ? mainActivity.isPush : isPushExtras.getBoolean("isPush", mainActivity.isPush);
            mainActivity.isPush = isPush;


            Intent gameTypeIntent = mainActivity.getIntent();
            BaseBundle gameTypeExtras = gameTypeIntent == null ? null : gameTypeIntent.getExtras();
            String gameType = gameTypeExtras != null && gameTypeExtras.containsKey("gameType") ? gameTypeExtras.getString("gameType") : null;
            if (gameType != null) {
                mainActivity.gameType = gameType;
            }
            Intent gameInfoIntent = mainActivity.getIntent();
            BaseBundle gameInfoExtras = gameInfoIntent == null ? null : gameInfoIntent.getExtras();
            // The extra key is lower case "gameinfo", unlike the gameInfo field it fills.
            String gameInfo = gameInfoExtras != null && gameInfoExtras.containsKey("gameinfo") ? gameInfoExtras.getString("gameinfo") : null;
            if (gameInfo != null) {
                mainActivity.gameInfo = gameInfo;
            }

            Intent chatTabIndexIntent = mainActivity.getIntent();
            BaseBundle chatTabIndexExtras = chatTabIndexIntent == null ? null : chatTabIndexIntent.getExtras();
            int chatTabIndex = chatTabIndexExtras == null ? mainActivity.chatTabIndex : chatTabIndexExtras.getInt("chatTabIndex", mainActivity.chatTabIndex);
            mainActivity.chatTabIndex = chatTabIndex;

            Intent topTabIdIntent = mainActivity.getIntent();
            BaseBundle topTabIdExtras = topTabIdIntent == null ? null : topTabIdIntent.getExtras();
            int topTabId = topTabIdExtras == null ? mainActivity.topTabId : topTabIdExtras.getInt("topTabId", mainActivity.topTabId);
            mainActivity.topTabId = topTabId;

            Intent tabIdIndexIntent = mainActivity.getIntent();
            BaseBundle tabIdIndexExtras = tabIdIndexIntent == null ? null : tabIdIndexIntent.getExtras();
            // The "tabId" key fills the int field tabIdIndex, while the string field tabId comes
            // from "tab_id". If a string is stored under "tabId", getInt returns the default and
            // the field keeps its value.
            int tabIdIndex = tabIdIndexExtras == null ? mainActivity.tabIdIndex : tabIdIndexExtras.getInt("tabId", mainActivity.tabIdIndex);
            mainActivity.tabIdIndex = tabIdIndex;
            return;
        }
        throw new IllegalStateException("The target that needs to be injected must be MainActivity, please check your code!");
    }
}
