/*
 * Starts the game activities, passing the config as a Gson JSON string under one shared extra key
 * so the receiving activity can parse it back. gotoCocosGame opens CocosGameActivity with
 * additional launch extras. gotoCocosWebGame opens CocosWebViewActivity with only the config and
 * the no-animation flag.
 */
package com.zalvotec.who.game.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.who.game.activity.CocosGameActivity;
import com.zalvotec.who.game.activity.CocosWebViewActivity;

import unnamed.AppInfoSpManager;
import unnamed.GsonHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * CocosGameActivity 管理类
 */

public final class IntentManager {

    @NonNull
    public static final IntentManager INSTANCE = new IntentManager();

    private IntentManager() {
    }

    /**
     * 开启游戏Activity
     */
    @JvmStatic
    public static final void gotoCocosGame(@NonNull Context context, @Nullable V2GameConfig gameConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent i = new Intent(context, CocosGameActivity.class);
        // On Android 9 (API 28) only the no-animation flag is set. Every other version also
        // excludes the activity from recents.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        } else {
            i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }
        // A null config serializes to the JSON text "null" rather than the extra being omitted.
        i.putExtra("com.zalvotec.who.gameConfigStr", GsonHolder.getGson().toJson(gameConfig));
        i.putExtra("start_from", AppInfoSpManager.getInstance().getAppStartUuid());
        // isNewCocosGame is always sent as the int 0. The web variant sets neither this extra nor
        // start_from.
        i.putExtra("isNewCocosGame", 0);
        context.startActivity(i);
    }


    /**
     * 开启游戏 h5 新webview
     */
    @JvmStatic
    public static final void gotoCocosWebGame(@NonNull Context context, @Nullable V2GameConfig gameConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent i = new Intent(context, CocosWebViewActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        i.putExtra("com.zalvotec.who.gameConfigStr", GsonHolder.getGson().toJson(gameConfig));
        context.startActivity(i);
    }

}
