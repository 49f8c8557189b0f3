/*
 * Holds a recently used music record with the same eight fields and three constructors as Music,
 * accessed through plain getters and setters. It neither extends MsgBody nor implements
 * Serializable, and it shares no supertype with Music besides Object, so one cannot be passed
 * where the other is expected.
 */
package com.zalvotec.sdk.core.storage.db.dao;

public class RecentMusic {
    private String musicId;
    private String name;
    private Integer price;
    private String artist;
    private Integer extra1;
    private Integer extra2;
    private String extra3;
    private String extra4;
    /**
     * Assigns fields in declared order; the two Integer extras and the two String extras can be
     * swapped without a compile error.
     */
    public RecentMusic(String musicId, String name, Integer price, String artist,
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
    public RecentMusic() {
    }
    /**
     * Sets only musicId; the rest stay null.
     */
    public RecentMusic(String musicId) {
        this.musicId = musicId;
    }
    public String getArtist() {
        return artist;
    }
    public Integer getExtra1() {
        return extra1;
    }
    public Integer getExtra2() {
        return extra2;
    }
    public String getExtra3() {
        return extra3;
    }
    public String getExtra4() {
        return extra4;
    }
    public String getMusicId() {
        return musicId;
    }
    public String getName() {
        return name;
    }
    /**
     * Returns null when never set; check before unboxing.
     */
    public Integer getPrice() {
        return price;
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
