/*
 * One selectable stroke-width option, with a name resource, its width, a type, a background
 * drawable and a checked flag.
 */
package com.zalvotec.who.nativegame.bean;

public class NativePaintWidthItem {
    public static final float WIDTH_2 = 1;
    public static final float WIDTH_4 = 3;
    public static final float WIDTH_6 = 8;
    public static final float WIDTH_14 = 16;
    public static final float WIDTH_24 = 32;
    /**
     * The five widths in ascending order, 1, 3, 8, 16 and 32. An index into this array picks one
     * of them.
     */
    public static final float[] WIDTH = {WIDTH_2, WIDTH_4, WIDTH_6, WIDTH_14, WIDTH_24};

    public int widthName;
    public float width;
    public int type;
    public int bgDrawable;
    public boolean isChecked;
}
