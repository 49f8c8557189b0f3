/*
 * Pairs a uid with a list of integer positions. Both are plain fields behind getters and setters
 * with no checks.
 */
package com.zalvotec.who.user.bean;

import java.util.List;

public class CatPosInfo {

    private String uid;
    private List<Integer> position;

    public List<Integer> getPosition() {
        return position;
    }

    public String getUid() {
        return uid;
    }

    public void setPosition(List<Integer> position) {
        this.position = position;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
