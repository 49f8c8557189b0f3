/*
 * Keeps two lists of recent items, Music and Song records, as JSON files in the app's external
 * documents music directory. init builds both file paths, so it must run before any read or write.
 * The getters read a whole file and parse it with the shared Gson, and the insert methods
 * serialise a full list and swap it in through replaceFile. Every public read and write is
 * synchronized on the instance, so through this object a list file is never read and written at
 * the same time.
 */
package com.zalvotec.common.core.storage.db.service;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.FileNameResolver;
import unnamed.GsonHolder;

public class RecentMusicModel implements SingleInstanceManager.SingleInstanceBase {

    /**
     * Full path of the Music list file; null until init runs, like recentSongFile.
     */
    String recentMusicFile;

    String recentSongFile;

    /**
     * Looked up by class through SingleInstanceManager rather than through a static field of its
     * own.
     */
    public static RecentMusicModel getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(RecentMusicModel.class);
    }

    public synchronized List<Music> getRecentMusics() {
        StringBuilder contentBuilder = new StringBuilder();
        // A missing or unreadable file throws an IOException here and yields an empty list rather
        // than an error.
        try (BufferedReader br = new BufferedReader(new FileReader(recentMusicFile))) {
            String sCurrentLine;
            while ((sCurrentLine = br.readLine()) != null) {
                // Lines are joined with no separator, and the JSON still parses because line
                // breaks are only whitespace between tokens.
                contentBuilder.append(sCurrentLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

        try {
            // The anonymous TypeToken subclass carries the generic List<Music> type so Gson builds
            // Music objects instead of maps; malformed JSON is caught below and gives an empty
            // list, while an empty file makes Gson return null.
            return GsonHolder.getGson().fromJson(contentBuilder.toString(), new TypeToken<List<Music>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Same read-and-parse path as getRecentMusics, applied to the Song file.
     */
    public synchronized List<Song> getRecentSongs() {
        StringBuilder contentBuilder = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new FileReader(recentSongFile))) {
            String sCurrentLine;
            while ((sCurrentLine = br.readLine()) != null) {
                contentBuilder.append(sCurrentLine);
            }

        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

        try {
            return GsonHolder.getGson().fromJson(contentBuilder.toString(), new TypeToken<List<Song>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public void init(Context context) {
        // Both files sit in the same music documents directory, and their names come from
        // FileNameResolver.md5String of two different fixed keys, so the two lists are stored
        // apart.
        recentMusicFile = WBFileStore.getExternalFileDir(WBDirType.DOCUMENTS, "music").getAbsolutePath() + File.separator + FileNameResolver.md5String("music_1");
        recentSongFile = WBFileStore.getExternalFileDir(WBDirType.DOCUMENTS, "music").getAbsolutePath() + File.separator + FileNameResolver.md5String("music_2");
    }

    public synchronized void insertMusics(List<Music> list) {
        // A null or empty list is ignored, so these methods can never clear a stored list; a
        // non-empty list replaces the old one entirely.
        if (list == null || list.isEmpty()) {
            return;
        }

        replaceFile(recentMusicFile, GsonHolder.getGson().toJson(list));
    }

    public synchronized void insertSongs(List<Song> songs) {
        if (songs == null || songs.isEmpty()) {
            return;
        }

        replaceFile(recentSongFile, GsonHolder.getGson().toJson(songs));
    }

    /**
     * The json is written to a temporary file that then replaces the stored one, so each call
     * replaces the whole stored list rather than appending to it, and a failed write leaves the
     * old list in place.
     */
    private static void replaceFile(String path, String json) {
        File tmpFile = new File(path + ".tmp");
        try (BufferedWriter br = new BufferedWriter(new FileWriter(tmpFile))) {
            br.write(json);
        } catch (IOException e) {
            e.printStackTrace();
            tmpFile.delete();
            return;
        }
        // If the rename fails the temporary file is removed and the previous file stays as it was;
        // callers get no sign of either failure.
        if (!tmpFile.renameTo(new File(path))) {
            tmpFile.delete();
        }
    }


    @Keep
    public static class Music implements Serializable {

        /**
         * Gson reads this field from either the key id or musicId and always writes it as id, so
         * files written here use id.
         */
        @SerializedName(value = "id", alternate = "musicId")
        private String musicId;
        private String name;
        private String url;
        private String artist;
        private Long time;
        private String uniqueId;

        public String getArtist() {
            return artist;
        }

        public String getMusicId() {
            return musicId;
        }

        public String getName() {
            return name;
        }

        public Long getTime() {
            return time;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public String getUrl() {
            return url;
        }

        public void setArtist(String artist) {
            this.artist = artist;
        }

        public void setMusicId(String musicId) {
            this.musicId = musicId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(Long time) {
            this.time = time;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "Music{" + "musicId='" + musicId + '\'' + ", name='" + name + '\'' + ", url='" + url + '\'' + ", artist='" + artist + '\'' + ", time=" + time + ", uniqueId='" + uniqueId + '\'' + '}';
        }
    }

    @Keep
    public static class Song implements Serializable {
        @SerializedName(value = "id", alternate = "musicId")
        private String musicId;
        private String name;
        private Integer price;
        /**
         * Unlike the boxed fields, duration is a primitive, so a record without it reads back as 0
         * rather than null.
         */
        private long duration;
        private String artist;
        private String uniqueId;

        public String getArtist() {
            return artist;
        }

        public long getDuration() {
            return duration;
        }

        public String getMusicId() {
            return musicId;
        }

        public String getName() {
            return name;
        }

        public Integer getPrice() {
            return price;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public void setArtist(String artist) {
            this.artist = artist;
        }

        public void setDuration(long duration) {
            this.duration = duration;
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

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        @Override
        public String toString() {
            return "Song{" + "musicId='" + musicId + '\'' + ", name='" + name + '\'' + ", price=" + price + ", artist='" + artist + '\'' + ", uniqueId='" + uniqueId + '\'' + '}';
        }
    }

    /**
     * Wraps a list of Song under the key musicList; as a non-static inner class, each instance is
     * tied to a RecentMusicModel.
     */
    @Keep
    public class MusicList implements Serializable {

        private List<Song> musicList;

        public List<Song> getMusicList() {
            return musicList;
        }

        public void setMusicList(List<Song> musicList) {
            this.musicList = musicList;
        }

    }

}
