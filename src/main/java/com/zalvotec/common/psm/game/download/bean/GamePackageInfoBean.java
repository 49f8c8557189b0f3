/*
 * Download description for a full game package, adding diff, title and auto-download fields to the
 * shared base.
 */
package com.zalvotec.common.psm.game.download.bean;

import androidx.annotation.Keep;

@Keep
public class GamePackageInfoBean extends DownloadInfoBean{
    public String diffFromVersion;
    public String diff;
    public String downLoadTitle;
    public int autoDownload;
}
