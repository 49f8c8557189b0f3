/*
 * Holds one play record: room id, game description, game time, the list of users, a report URL and
 * a flag for showing a report icon. Only getGame_desc builds its value. Every other getter returns
 * its stored field unchanged.
 */
package com.zalvotec.who.user.bean;

import android.text.TextUtils;

import java.util.List;

public class ThosePlayList {
    private String room_id;
    private String game_desc;
    private ThosePlayGameTime game_time;
    private List<ThosePlayUserList> user_info;

    private String reportUrl;

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    /**
     * isShowReportIcon is not derived from reportUrl. It stays false until setShowReportIcon is
     * called.
     */
    private boolean isShowReportIcon;

    public boolean isShowReportIcon() {
        return isShowReportIcon;
    }

    public void setShowReportIcon(boolean showReportIcon) {
        isShowReportIcon = showReportIcon;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    /**
     * Returns null when game_desc is null or empty, even if room_id is set. Otherwise, if room_id
     * is non-empty, it appends two spaces, the room id and 房; for example, "Game" with room id
     * "123" gives "Game  123房". With an empty room_id it returns game_desc alone.
     */
    public String getGame_desc() {
        if(!TextUtils.isEmpty(game_desc)){
            if(!TextUtils.isEmpty(room_id)){
                return game_desc+"  "+room_id+"房";
            }else{
                return game_desc;
            }
        }
        return null;
    }

    public void setGame_desc(String game_desc) {
        this.game_desc = game_desc;
    }

    public ThosePlayGameTime getGame_time() {
        return game_time;
    }

    public void setGame_time(ThosePlayGameTime game_time) {
        this.game_time = game_time;
    }

    public List<ThosePlayUserList> getUser_info() {
        return user_info;
    }

    public void setUser_info(List<ThosePlayUserList> user_info) {
        this.user_info = user_info;
    }
}
