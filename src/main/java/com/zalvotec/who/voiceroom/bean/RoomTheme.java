/*
 * Theme settings of a room: a status plus an info block with theme and sound ids, background image
 * and music, and a map of position keys to avatar box strings.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.HashMap;

public class RoomTheme {
    public String roomId;
    public int status;
    public RoomThemeInfo info;

    public static class RoomThemeInfo {
        public int themeId;
        public int canCustomPositionName;
        public int soundId;
        public String backgroundImage;
        public String backgroundMusic;
        public HashMap<String, String> positionAvatarBox;

        public RoomThemeInfo() {
        }
    }
}
