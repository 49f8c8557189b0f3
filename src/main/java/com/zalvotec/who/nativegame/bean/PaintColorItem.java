/*
 * Serializable colour option: id, name, colour string, preview image, lock state with minimum
 * level, paint type and display state.
 */
package com.zalvotec.who.nativegame.bean;

import java.io.Serializable;

public class PaintColorItem implements Serializable {
    public static final int LOCKED = 0;//未解锁
    public int id;
    public String name;
    public String color;
    public String showImageUrl;
    public int state;//0:未解锁(显示加锁状态)，1:已解锁(无锁状态)
    public int minLevel;
    public int paintType;
    public int bgDrawable;
    public int bgDrawableColor;
    public boolean isChecked;

    /**
     * The int default 0 would equal LOCKED. Setting 1 here means an item is locked only when state
     * is later set to 0.
     */
    public PaintColorItem() {
        state = 1;//以解锁状态为默认
    }
}
