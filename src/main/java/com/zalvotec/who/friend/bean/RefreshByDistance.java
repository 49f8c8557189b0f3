/*
 * Holds one int flag, exposed through getIsrefresh and setIsrefresh with no validation.
 */
package com.zalvotec.who.friend.bean;

public class RefreshByDistance {

    private int isRefresh;

    public int getIsrefresh() {
        return isRefresh;
    }

    public void setIsrefresh(int isrefresh) {
        this.isRefresh = isrefresh;
    }
}
