/*
 * Shared painting record: the strokes as Path entries, image urls, author uid and name, a hint, a
 * share link and the raw stroke data, kept either inline or behind a url.
 */
package com.zalvotec.who.nativegame.bean;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class PaintPath {
    /**
     * Holds a ready-built android.graphics.Path with its colour and integer width, whereas Path
     * below keeps raw coordinate lists.
     */
    public static class PathInfo {
        public android.graphics.Path path;
        public String color;
        public int linewidth;
    }

    public static class Path {
        public ArrayList<ArrayList<Float>> path;
        public String color;
        public int linewidth;

        /**
         * Point list kept next to the raw float lists; it stays null until something fills it.
         */
        public ArrayList<Point> pointArrayList;

        public int width;
    }

    /**
     * 返回一组数据，每一条path是一个Path对象，
     * 每一条path应该分开绘制
     */
    public List<Path> pathList;

    public String iconImg;
    public String imgUrl;
    public String extInfo;

    public String uid;
    public String username;
    public String hint;

    public String shareUrl;
    public String pathArrUrl;
    public String pathArr;
    /** 0: the strokes are in pathArr; 1: they are in the file at pathArrUrl */
    public int pathType;

    /**
     * Returns imgUrl itself; iconImg is not consulted.
     */
    public String getIconImgLarge() {
        return this.imgUrl;
    }

}
