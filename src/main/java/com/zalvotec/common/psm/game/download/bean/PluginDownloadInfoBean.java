/*
 * Download description for a plugin, adding a plugin name and a pack field.
 */
package com.zalvotec.common.psm.game.download.bean;

import androidx.annotation.Keep;

@Keep
public class PluginDownloadInfoBean extends DownloadInfoBean {
    public String pluginName;
    public String pack;
}
