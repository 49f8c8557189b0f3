/*
 * Serializable form of a stroke: its colour string, widths, types and the path as a list of float
 * lists, with an optional single point in nativePoint.
 */
package com.zalvotec.who.nativegame.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class NativePathInfo implements Serializable {
    public int type;
    public String color;
    public float linewidth;
    public int width;
    public int paintType;
    public ArrayList<ArrayList<Float>> path;
    public NativePoint nativePoint;
    /**
     * strokeType is set to 0 explicitly, while path and nativePoint start null until filled.
     */
    public int strokeType = 0;

    /**
     * A single coordinate pair that stays serializable, unlike android.graphics.PointF.
     */
    public static class NativePoint implements Serializable {
        public float x;
        public float y;

        public NativePoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
