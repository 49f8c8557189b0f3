/*
 * A page of fan entries with a flag that says whether more pages exist.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.ArrayList;

public class AudioClubFansList {

    public int hasMore;
    public ArrayList<AudioClubFans> list;

    /**
     * True only when hasMore is exactly 1; 0, 2 or any other value reads as false.
     */
    public boolean isHasMore() {
        return hasMore == 1;
    }

    public static class AudioClubFans {
        public String uid;
        public String username;
        public String gender;
        public String iconImg;
        public String fanNumber;
        public AudioClubInfo.NamePlateNew nameplateNew;
    }
}
