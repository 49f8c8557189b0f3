/*
 * Keep-annotated bean that holds an int type and a list of ListBean entries, with a no-argument
 * constructor and plain getters and setters for each field.
 */
package com.zalvotec.core.dialog;

import androidx.annotation.Keep;

import java.util.List;

@Keep
class GameDialogBean {

    private int type;
    private List<ListBean> list;

    public GameDialogBean() {}

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
