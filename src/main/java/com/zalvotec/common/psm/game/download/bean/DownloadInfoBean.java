/*
 * Abstract base holding the public download fields shared by game-package and plugin download
 * descriptions.
 */
package com.zalvotec.common.psm.game.download.bean;

import androidx.annotation.Keep;

@Keep
public abstract class DownloadInfoBean {
    public String gameType;
    public String gameName;
    public int engineType;
    public String url;
    public String version;
    public String downLoadDescription;
    public String gamePath;
    public String passWord;
    public String md5;
    public boolean isPlugin;

    public boolean isUnityEngine() {
        // True only when engineType is exactly 2.
        return engineType == 2;
    }
}
