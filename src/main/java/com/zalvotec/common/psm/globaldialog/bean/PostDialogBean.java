/*
 * Serializable target that PostDialog parses with Gson. Its content becomes the dialog's HTML
 * body, and its tagList is serialized back to JSON for the follow request. okColor is carried with
 * a getter and setter.
 */
package com.zalvotec.common.psm.globaldialog.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PostDialogBean implements Serializable {

    private String content;
    private int okColor;
    private ArrayList<String> tagList;

    public String getContent() {
        return content;
    }

    public int getOkColor() {
        return okColor;
    }

    public ArrayList<String> getTagList() {
        return tagList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOkColor(int okColor) {
        this.okColor = okColor;
    }

    public void setTagList(ArrayList<String> tagList) {
        this.tagList = tagList;
    }
}
