/*
 * Plain holder for the result of saving a painting: its ids, time cost, feed icon and share title,
 * link and description, all kept as strings.
 */
package com.zalvotec.who.nativegame.bean;

public class NativePaintSaveInfo {
    public String timeCost;
    public String paintId;
    public String paintUid;
    public String feedIcon;
    public String localId;
    public String shareTitle;
    public String shareUrl;
    public String shareDesc;
}
