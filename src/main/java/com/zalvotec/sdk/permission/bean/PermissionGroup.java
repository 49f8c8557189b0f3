/*
 * Holds one item of the permission explanation dialog as a fixed icon, name and text, plus two
 * optional fields. The five-argument constructor runs the three-argument one first and then sets
 * the permissions and tracking name, which otherwise stay null.
 */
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
    /** 本项对应的系统权限，以及埋点上报用的名称（如 "mic"）；三参构造时为 null */
    private String[] permissions;
    private String buryName;

    public PermissionGroup(@DrawableRes int icon, String name, String desc) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
    }

    public PermissionGroup(@DrawableRes int icon, String[] permissions, String name, String desc, String buryName) {
        this(icon, name, desc);
        // The array is stored and later returned by reference, so changes the caller makes to it
        // show through getPermissions.
        this.permissions = permissions;
        this.buryName = buryName;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public String getBuryName() {
        return buryName;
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
