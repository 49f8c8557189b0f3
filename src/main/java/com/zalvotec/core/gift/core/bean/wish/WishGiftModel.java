/*
 * Holds a wish-gift setup: the task items, the users who sent gifts and their count, plus edit and
 * open flags stored as ints.
 */
package com.zalvotec.core.gift.core.bean.wish;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class WishGiftModel {
    private int editStatus;//是否可编辑状态 1可编辑 0不可编辑
    private List<WishGiftItemModel> list;
    private int openStatus;//显示状态 开启1，0不开启
    private List<SendWishGiftModel> users;
    private int usersCnt;//送礼用户数量

    public List<WishGiftItemModel> getList() {
        return list;
    }

    public List<SendWishGiftModel> getUsers() {
        return users;
    }

    public int getUsersCnt() {
        return usersCnt;
    }

    /**
     * Any non-zero value reads as true, not only 1; isOpenStatus follows the same rule. So an
     * editStatus of 2 still counts as editable.
     */
    public boolean isEditStatus() {
        return 0 != editStatus;
    }

    public boolean isOpenStatus() {
        return 0 != openStatus;
    }

    public void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
    }

    public void setList(List<WishGiftItemModel> list) {
        this.list = list;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setUsers(List<SendWishGiftModel> users) {
        this.users = users;
    }

    public void setUsersCnt(int usersCnt) {
        this.usersCnt = usersCnt;
    }
}
