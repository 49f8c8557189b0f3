package com.zalvotec.sdk.permission.bean;

import androidx.annotation.DrawableRes;

/**
 * 权限说明弹框里的一项：图标、名称和用途说明。icon 为 -1 表示没有图标
 */
public class PermissionGroup {

    @DrawableRes
    private final int icon;
    private final String name;
    private final String desc;

    public PermissionGroup(@DrawableRes int icon, String name, String desc) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
