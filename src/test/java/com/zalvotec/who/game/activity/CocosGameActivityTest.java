package com.zalvotec.who.game.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.game.base.container.controller.OldCocosGameController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CocosGameContainer;

/**
 * A Cocos mini-game (/cocosgame/enter): when the game engine asks for its config (cocosGetGameConfig), it gets the
 * game the page was opened for, read from the extras GameProvider sends. The page's own onCreate is not run here: it
 * needs the friend and voice-room providers, whose route roots are not built yet; the game container reads the
 * intent as CocosGameActivity.onCreate has it read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CocosGameActivityTest {
    @Test
    public void theGameGetsTheConfigItWasOpenedWith() {
        TestHost.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CocosGameActivity.class)
                .putExtra("com.zalvotec.who.gameConfigStr", "{\"gameConf\":{\"gameName\":\"draw_guess\",\"gameTypeId\":\"12\"}}")
                .putExtra("isNewCocosGame", 0);
        CocosGameContainer container = new CocosGameContainer();
        container.switchCocosType(CocosGameContainer.OLD_COCOS_TYPE);
        assertNull(CocosGameActivity.cocosGetGameConfig());

        ((OldCocosGameController) container.currentController).readIntentData(intent);

        String config = CocosGameActivity.cocosGetGameConfig();
        assertNotNull(config);
        assertTrue(config, config.contains("\"gameName\":\"draw_guess\"") && config.contains("\"isOldCocos\":1"));
    }
}
