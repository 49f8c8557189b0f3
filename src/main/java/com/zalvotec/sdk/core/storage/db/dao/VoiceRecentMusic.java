/*
 * A plain holder for one recently used music entry, keyed by musicId, with its name, URL, artist
 * and a time value. Unlike the other entities in this package, it does not implement Serializable.
 */
package com.zalvotec.sdk.core.storage.db.dao;

public class VoiceRecentMusic {
    private String musicId;
    private String name;
    private String url;
    private String artist;
    /**
     * Boxed and returned unchanged by getTime, so an unset time comes back as null rather than 0.
     */
    private Long time;

    public VoiceRecentMusic() {
    }

    /**
     * Sets only musicId, leaving name, url, artist and time null.
     */
    public VoiceRecentMusic(String musicId) {
        this.musicId = musicId;
    }

    public VoiceRecentMusic(String musicId, String name, String url, String artist, Long time) {
        this.musicId = musicId;
        this.name = name;
        this.url = url;
        this.artist = artist;
        this.time = time;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
