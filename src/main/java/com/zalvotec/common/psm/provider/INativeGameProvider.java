/*
 * Declares how other modules start a native game from a V2GameConfig, with or without an extra
 * string parameter, register a listener and switch the native game's visibility.
 */
package com.zalvotec.common.psm.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;

import unnamed.ShareBundle;

public interface INativeGameProvider extends IProvider {
    void setNativeGameListener(ShareBundle listener);
    
    void startNativeGameWithParam(Context context, V2GameConfig config, String param);
    
    void startNativeGame(Context context, V2GameConfig config);
    
    void setNativeGameVisible(boolean visible);
}
