/*
 * Exposed under a router path, this provider does nothing on init and forwards each applySettings
 * type unchanged to the SettingsManager singleton's notifyProgress.
 */
package com.zalvotec.who.system;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.psm.provider.ISystemSettingsProvider;

import unnamed.SettingsManager;

@Route(path = "/systemsettings/provider")
public class SystemSettingsProvider implements ISystemSettingsProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void applySettings(int type) {
        SettingsManager.getInstance().notifyProgress(type);
    }
}
