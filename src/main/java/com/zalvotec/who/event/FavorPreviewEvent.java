/*
 * Carries one int index, set at construction and replaceable through setIndex; no range is
 * checked.
 */
package com.zalvotec.who.event;

public class FavorPreviewEvent {

    private int index; // 头像index

    public FavorPreviewEvent(int index) {
        this.index = index;
    }
    public void setIndex(int index) {
        this.index = index;
    }
    public int getIndex() {
        return index;
    }
}
