/*
 * Carries update details for a game package as nine private strings behind getters and setters.
 * Every value, including autoDownload, diff and version, stays text exactly as set, with no
 * parsing, comparison or default, so a field never set reads null.
 */
package com.zalvotec.common.psm.game.bean;

public class GameUpdateBean {

    private String autoDownload;
    private String diff;
    private String downLoadDescription;
    private String downLoadTitle;
    private String gamePath;
    /**
     * Only stores the digest text; nothing in this class compares it with a downloaded file.
     */
    private String md5;
    private String passWord;
    private String url;
    /**
     * Kept as text, so any ordering between versions is left to callers.
     */
    private String version;

    public String getAutoDownload() {
        return autoDownload;
    }

    public String getDiff() {
        return diff;
    }

    public String getDownLoadDescription() {
        return downLoadDescription;
    }

    public String getDownLoadTitle() {
        return downLoadTitle;
    }

    public String getGamePath() {
        return gamePath;
    }

    public String getMd5() {
        return md5;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setAutoDownload(String autoDownload) {
        this.autoDownload = autoDownload;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public void setDownLoadDescription(String downLoadDescription) {
        this.downLoadDescription = downLoadDescription;
    }

    public void setDownLoadTitle(String downLoadTitle) {
        this.downLoadTitle = downLoadTitle;
    }

    public void setGamePath(String gamePath) {
        this.gamePath = gamePath;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
