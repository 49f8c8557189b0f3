/*
 * Declares how other modules start a Unity game from a GameStartConfig, share through a
 * WBShareModel, send string messages to it and load a scene by name.
 */
package com.zalvotec.common.psm.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig;
import com.zalvotec.core.share.WBShareModel;

public interface IUnityProvider extends IProvider {
    void startUnityGame(GameStartConfig gameStartConfig);

    void shareUnity(WBShareModel wbShareModel);
    void sendUnityMessage(String message);
    void loadUnityScene(String scene);
}
