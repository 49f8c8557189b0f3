package com.zalvotec.who.voiceroom.feature.roompk.bean;

import java.util.HashMap;

/**
 * Room PK stage (the crossRoomPkStage message): status 1 while a PK runs, stage 1 the pre-start
 * countdown, 2 the fight, 4 the interaction after it; leftTime in seconds; both sides keyed by uid.
 */
public class PkSyStageBean {
    public int status;
    public int stage;
    public int leftTime;
    public HashMap<String, PkUserInfo> pkInfo;

    public static class PkUserInfo {
        public String uid; // filled from the pkInfo map's key
        public String roomId;
        public String avatarUrl;
        public String name;
        public int sex; // 1 man
        public int score;

        public String getFormatScore() {
            return String.valueOf(score);
        }
    }
}
