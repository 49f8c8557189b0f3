/*
 * Lets other modules apply settings chosen by an int settings type.
 */
package com.zalvotec.common.psm.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ISystemSettingsProvider extends IProvider {
    void applySettings(int settingsType);
}
