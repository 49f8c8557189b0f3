/*
 * Plain holder for a game package update: its version, download url, local game path, a password,
 * and the title and description shown for the download. Getters and setters only, with no checks
 * or defaults, so every field is null until set.
 */
package com.zalvotec.model;

public class GameUpdateBean {

    private String version;
    private String url;
    private String gamePath;
    private String passWord;
    private String downLoadDescription;
    private String downLoadTitle;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGamePath() {
        return gamePath;
    }

    public void setGamePath(String gamePath) {
        this.gamePath = gamePath;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getDownLoadDescription() {
        return downLoadDescription;
    }

    public void setDownLoadDescription(String downLoadDescription) {
        this.downLoadDescription = downLoadDescription;
    }

    public String getDownLoadTitle() {
        return downLoadTitle;
    }

    public void setDownLoadTitle(String downLoadTitle) {
        this.downLoadTitle = downLoadTitle;
    }
}
