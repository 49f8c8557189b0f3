/*
 * Holds one saved emoji entry as a serializable record: an id, an entry identifier, a normal and a
 * large image URL, four generic extra slots, and a public time value. Access goes through plain
 * getters and setters, except for time, which callers read and write directly.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class FavoriateEmoji implements Serializable {
    /**
     * Explicit so serialized entries keep matching this class when its fields change.
     */
    private static final long serialVersionUID = 9058066253505487292L;
    private Long id;
    private String favoriateId;
    private String url;
    private String urlLarge;
    /**
     * The extras are boxed and start as null, so unboxing getExtra1 or getExtra2 into an int
     * throws NullPointerException when they were never set.
     */
    private Integer extra1;
    private Integer extra2;
    private String extra3;
    private String extra4;
    /**
     * Public with no accessor, and no constructor assigns it, so it reads 0 until a caller sets it
     * directly.
     */
    public long time;

    public FavoriateEmoji() {
    }

    /**
     * Sets only id; the other reference fields stay null and time stays 0.
     */
    public FavoriateEmoji(Long id) {
        this.id = id;
    }

    /**
     * Stores every argument unchecked and assigns every field except time, which stays 0 here as
     * in the other constructors.
     */
    public FavoriateEmoji(Long id, String favoriateId, String url, String urlLarge, Integer extra1,
                          Integer extra2, String extra3, String extra4) {
        this.id = id;
        this.favoriateId = favoriateId;
        this.url = url;
        this.urlLarge = urlLarge;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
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

    public String getFavoriateId() {
        return favoriateId;
    }

    public Long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlLarge() {
        return urlLarge;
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

    public void setFavoriateId(String favoriateId) {
        this.favoriateId = favoriateId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlLarge(String urlLarge) {
        this.urlLarge = urlLarge;
    }
}
