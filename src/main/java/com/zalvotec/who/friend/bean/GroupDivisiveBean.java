/*
 * Row model for a group list. A row holds a group, or labels, or both, plus a showType that
 * selects how it is displayed, and a checkbox state.
 */
package com.zalvotec.who.friend.bean;

import com.zalvotec.sdk.core.storage.db.dao.Group;

/**
 * Description: 群列表展示数据
 */

public class GroupDivisiveBean {

    /**
     * The display types run from 0x100 to 0x103, 256 to 259.
     */
    public static final int TYPE_GROUP_ITEM = 0x100;
    public static final int TYPE_SEARCH = 0x101;
    public static final int TYPE_ADD_NEW = 0x102;
    public static final int TYPE_ONE_LINE = 0x103;//单行展示，不允许复选，被ToCurrentMSG使用

    public Group group;
    public String[] labels;//标签
    public int showType;//TYPE_SEARCH,TYPE_ADD_NEW
    public int checkBoxState;//checkBox的状态值，单纯用于分享微宣时使用

    public GroupDivisiveBean(String[] labels, int showType) {
        this.labels = labels;
        this.showType = showType;
    }

    public GroupDivisiveBean(Group group, int showType) {
        this.group = group;
        this.showType = showType;
    }

    public GroupDivisiveBean(Group group) {
        this.group = group;
        this.showType = TYPE_GROUP_ITEM;
    }

    /**
     * This constructor leaves showType at 0, which is none of the TYPE_ constants; the others set
     * it explicitly or default it to TYPE_GROUP_ITEM.
     */
    public GroupDivisiveBean(Group group, String[] labels) {
        this.group = group;
        this.labels = labels;
    }
}
