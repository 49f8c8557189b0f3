/*
 * Holds a shared painting: its share and image URLs, author details, and the strokes. Strokes are
 * kept both as the raw pathArr string and as a parsed pathList.
 */
package com.beldavia.bean;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class PaintEvent {

    public String shareUrl;
    public String imgUrl;
    public String uid;
    public String username;
    public String iconImg;
    public String hint;
    public String pathArr;
    public List<Path> pathList;

    /**
     * Pairs a drawable android.graphics.Path with its stroke color and line width.
     */
    public static class PathInfo {
        public android.graphics.Path path;
        public String color;
        public int linewidth;
    }

    /**
     * One stroke's coordinates, stored as nested lists of floats and as a list of Points, with
     * color, line width and width.
     */
    public static class Path {
        public ArrayList<ArrayList<Float>> path;
        public ArrayList<Point> pointArrayList;
        public String color;
        public int linewidth;
        public int width;
    }
}
