/*
 * Gson model of a game's download and launch settings. It also carries nested GameInfo display
 * data and a list of dependent plugins.
 */
package com.zalvotec.common.psm.game.download.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.zalvotec.core.gamestart.api.bean.GameLoadingResBean;

import java.io.Serializable;
import java.util.List;

@Keep
public class GameInfoBean {
    public String gameType;
    /**
     * Gson reads this from either the autoDownload key or the fastD key and writes it as
     * autoDownload; each other annotated field follows the same rule with its own keys.
     */
    @SerializedName(value = "autoDownload", alternate = {"fastD"})
    public int autoDownload;
    public String version;
    public String url;
    public String md5;
    public String passWord;
    @SerializedName(value = "downLoadTitle", alternate = {"title"})
    public String downLoadTitle;
    @SerializedName(value = "downLoadDescription", alternate = {"desc"})
    public String downLoadDescription;
    @SerializedName(value = "gamePath",alternate = {"path"})
    public String gamePath;
    public String diffFromVersion;
    public String diff;
    /**
     * Like the other int fields, this stays 0 when the key is absent, because Gson leaves unset
     * primitives at their Java default.
     */
    @SerializedName(value = "engineType", alternate = "cocosEngineType")
    public int engineType;
    public int gameSubType;
    public List<DependPlugin> dependPluginList;
    public int webViewType;
    public int isHorizontalScreen;
    public GameLoadingResBean gameLoadingResource;
    public String imgUrl;
    public GameInfo gameInfo;
    public String downloadDesc;
    public String unZipDesc;
    public String failDesc;
    public int needCheckDownload;

    @Keep
    public static class GameInfo implements Serializable {
        public String gameName;
        public String gameNameEng;
        public String gameLogoImg;
        public String gameJumpUrl;
        public long startTime;
        public long completeTime;
        /**
         * Read from and written under the key gameSubTitle, not gameDesc.
         */
        @SerializedName("gameSubTitle")
        public String gameDesc;
        /**
         * Reuses CocosDownloadBean's immutable entry, so the gameName here and the name inside
         * downloadInfo are separate values.
         */
        public CocosDownloadBean.GameInfo downloadInfo;
    }

    public static class DependPlugin {
        public String path;
        public String url;
        public String md5;
        public String version;
        public String name;
    }
}
