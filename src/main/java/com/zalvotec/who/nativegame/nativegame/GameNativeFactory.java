/*
 * Picks the game fragment for a V2GameConfig and passes the config to it as a Serializable
 * argument under "native_game_config".
 */
package com.zalvotec.who.nativegame.nativegame;

import android.os.Bundle;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.who.nativegame.nativegame.fragment.AbsGameNativeFragment;
import com.zalvotec.who.nativegame.nativegame.fragment.PaintFragment;
import com.zalvotec.who.nativegame.nativegame.fragment.TelestrationsFragment;

public class GameNativeFactory {
    /**
     * The cast to T is unchecked, so a caller expecting a different subclass gets a
     * ClassCastException at its own assignment.
     */
    public static <T extends AbsGameNativeFragment> T getFragment(V2GameConfig v2GameConfig) {
        String gameType = v2GameConfig.gameConf.gameTypeId;
        AbsGameNativeFragment fragment;
        Bundle bundle = new Bundle();
        bundle.putSerializable("native_game_config", v2GameConfig);
        // Switching on a null gameTypeId throws NullPointerException. For example, "103" gives
        // TelestrationsFragment, and any other value such as "101" falls to PaintFragment.
        switch (gameType) {
            default:
                fragment = PaintFragment.getInstance();
                break;
            case "103":
                fragment = TelestrationsFragment.getInstance();
                break;
        }
        fragment.setArguments(bundle);
        return (T) fragment;
    }
}
