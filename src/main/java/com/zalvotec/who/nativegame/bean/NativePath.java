/*
 * In-memory form of one drawn stroke: an Android Path, its colour as an int and as the original
 * string, its width and types, and the points it was built from.
 */
package com.zalvotec.who.nativegame.bean;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class NativePath {
    public Path path;
    public int color;
    public float lineWidth;
    public int type;
    /**
     * Starts as an empty list rather than null, so points can be appended at once.
     */
    public List<PointF> points = new ArrayList<>();
    public int paintType;
    public String originColor;
}
