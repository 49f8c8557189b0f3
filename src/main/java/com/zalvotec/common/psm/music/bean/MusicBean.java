/*
 * Holds one page of music items: a more-pages flag, a loop limit and a list of VoiceMusic entries.
 * The status constants are the values used for each entry's playStatue, which starts at INIT. Both
 * classes are Serializable and marked @Keep, and Gson fills musicId from either an "id" or a
 * "musicId" key.
 */
package com.zalvotec.common.psm.music.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class MusicBean implements Serializable {
    /**
     * INIT is the playStatue every new VoiceMusic starts with, before any playing, paused or
     * complete state is set.
     */
    public static final int INIT = -1;
    public static final int PLAYING = 1;
    public static final int PAUSE = 2;
    public static final int COMPLETE = 3;

    //分页使用
    public int hasMore;

    //最大循环播放次数
    public int playLoopMaxNum;
    public ArrayList<VoiceMusic> list;

    @Keep
    public static class VoiceMusic implements Serializable {
        public String uniqueId; //音乐uniqueId
        public String playId;
        public String name; //歌曲名称
        @Deprecated
        public String url; //歌曲地址
        public String artist; //歌手名称
        /**
         * Gson reads either key into musicId and writes it back under "id".
         */
        @SerializedName(value = "id", alternate = "musicId")
        public String musicId; //歌曲id
        public long duration; //持续时间
        public int playStatue = INIT;  //播放状态 默认-1

        public boolean isSelected; //是否选中播放

        /**
         * Starts true for every new item, so the buffering animation applies until something
         * clears it; toString leaves it out.
         */
        public boolean isPreloading = true; //辅助加载缓冲动画

        public String getArtist() {
            return artist;
        }

        public String getName() {
            return name;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        @Deprecated
        public String getUrl() {
            return url;
        }

        public void setArtist(String artist) {
            this.artist = artist;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        @Deprecated
        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "VoiceMusic{" +
                    "uniqueId='" + uniqueId + '\'' +
                    ", playId='" + playId + '\'' +
                    ", name='" + name + '\'' +
                    ", url='" + url + '\'' +
                    ", artist='" + artist + '\'' +
                    ", musicId='" + musicId + '\'' +
                    ", duration=" + duration +
                    ", playStatue=" + playStatue +
                    ", isSelected=" + isSelected +
                    '}';
        }
    }
}
