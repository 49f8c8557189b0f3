package com.beldavia.bean;

/**
 * One function of the chat's app grid (dice, album, camera, gift ...): its id, icon and name.
 */
public class AppBean {

    private int id;
    private int icon;
    private String funcName;

    public AppBean(int id, int icon, String funcName) {
        this.id = id;
        this.icon = icon;
        this.funcName = funcName;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getFuncName() {
        return funcName;
    }
}
