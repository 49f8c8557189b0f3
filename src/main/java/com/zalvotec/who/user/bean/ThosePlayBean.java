/*
 * Wraps a log_list of ThosePlayList entries. The getter returns the stored list, which is null
 * until it is set.
 */
package com.zalvotec.who.user.bean;

import java.util.List;

public class ThosePlayBean {
    private List<ThosePlayList> log_list;

    public List<ThosePlayList> getLog_list() {
        return log_list;
    }

    public void setLog_list(List<ThosePlayList> log_list) {
        this.log_list = log_list;
    }
}
