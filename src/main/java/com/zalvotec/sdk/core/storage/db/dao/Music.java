/*
 * Holds a music record keyed by musicId with a name, an Integer price, an artist and four generic
 * extra fields (two Integer, two String), through plain getters and setters. Unlike the message
 * body classes, it neither extends MsgBody nor implements Serializable. RecentMusic has the same
 * fields and constructors.
 */
package com.zalvotec.sdk.core.storage.db.dao;

public class Music {
    private String musicId;
    private String name;
    private Integer price;
    private String artist;
    private Integer extra1;
    private Integer extra2;
    private String extra3;
    private String extra4;
    /**
     * Assigns all eight fields in order; extra1 and extra2 are both Integer and extra3 and extra4
     * both String, so swapped arguments compile silently.
     */
    public Music(String musicId, String name, Integer price, String artist,
            Integer extra1, Integer extra2, String extra3, String extra4) {
        this.musicId = musicId;
        this.name = name;
        this.price = price;
        this.artist = artist;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
    }
    public Music() {
    }
    /**
     * Sets only musicId; every other field stays null.
     */
    public Music(String musicId) {
        this.musicId = musicId;
    }

    public String getArtist() {
        return this.artist;
    }
    public Integer getExtra1() {
        return this.extra1;
    }
    public Integer getExtra2() {
        return this.extra2;
    }
    public String getExtra3() {
        return this.extra3;
    }
    public String getExtra4() {
        return this.extra4;
    }
    public String getMusicId() {
        return this.musicId;
    }
    public String getName() {
        return this.name;
    }
    /**
     * Boxed, so null when never set; unboxing without a check throws NullPointerException.
     */
    public Integer getPrice() {
        return this.price;
    }
    public void setArtist(String artist) {
        this.artist = artist;
    }
    public void setExtra1(Integer extra1) {
        this.extra1 = extra1;
    }
    public void setExtra2(Integer extra2) {
        this.extra2 = extra2;
    }
    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }
    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }
    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPrice(Integer price) {
        this.price = price;
    }
}
