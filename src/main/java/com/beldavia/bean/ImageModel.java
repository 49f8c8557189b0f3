/*
 * Holds the image URLs of a feed or label, and defines URL query suffixes that ask for webp images
 * at set sizes. getIconImgLarge appends the app-wide suffix held in App.sFeedImageUrlParam to the
 * large image. The other getters return their fields unchanged.
 */
package com.beldavia.bean;

import com.zalvotec.who.App;

import java.io.Serializable;

public class ImageModel implements Serializable
{

    /**
     * Reference resolutions that the flower rank sizes below are derived from.
     */
    public static final int RESOLUTION_MDPI = 960;
    public static final int RESOLUTION_HDPI = 1080;
    public static final int RESOLUTION_HDPI_X = 1440;

    /**
     * The feed suffixes request width and height of 720, 960 and 1080 in webp format.
     */
    public static final String URL_PARAM_FEED_IMAGE_SIZE_MDPI    =
            "?imageView2/1/w/720/h/720/format/webp";
    public static final String URL_PARAM_FEED_IMAGE_SIZE_HDPI    =
            "?imageView2/1/w/960/h/960/format/webp";
    public static final String URL_PARAM_FEED_IMAGE_SIZE_HDPI_X  =
            "?imageView2/1/w/1080/h/1080/format/webp";

    /**
     * One third of each resolution by integer division: 960/3 = 320, 1080/3 = 360 and 1440/3 =
     * 480, placed into both w and h.
     */
    public static final String URL_PARAM_FLOWER_RANK_IMAGE_SIZE_MDPI    =
            "?imageView2/1/w/" + RESOLUTION_MDPI/3 + "/h/" + RESOLUTION_MDPI/3 + "/format/webp";
    public static final String URL_PARAM_FLOWER_RANK_IMAGE_SIZE_HDPI    =
            "?imageView2/1/w/" + RESOLUTION_HDPI/3 + "/h/" + RESOLUTION_HDPI/3 + "/format/webp";
    public static final String URL_PARAM_FLOWER_RANK_IMAGE_SIZE_HDPI_X  =
            "?imageView2/1/w/" + RESOLUTION_HDPI_X/3 + "/h/" + RESOLUTION_HDPI_X/3 + "/format/webp";

    public                String                            id; //动态里的Id

    public String iconImg;//标签的icon
    public String iconImgLarge;//动态中的图片
    public String imgUrl;//标签页面中的图片

    public String getIconImg() {
        return iconImg;
    }

    public String getIconImgLarge() {
        // Reads the static suffix at call time, so the URL reflects whatever value App holds when
        // it is called.
        return iconImgLarge + App.sFeedImageUrlParam;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
