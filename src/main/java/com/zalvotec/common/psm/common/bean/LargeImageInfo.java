/*
 * Immutable record of one image, holding its url, file size, pixel width and height, and a page
 * and class name, all set once by the constructor.
 */
package com.zalvotec.common.psm.common.bean;

public class LargeImageInfo {

    public final String url;
    public final double fileSize;
    public final int width;
    public final int height;
    public final String pageName;
    public final String className;

    /**
     * fileSize is a double and nothing here fixes its unit; values are kept as passed, with no
     * checks.
     */
    public LargeImageInfo(String url, double fileSize, int width, int height, String pageName, String className) {
        this.url = url;
        this.fileSize = fileSize;
        this.width = width;
        this.height = height;
        this.pageName = pageName;
        this.className = className;
    }
}
