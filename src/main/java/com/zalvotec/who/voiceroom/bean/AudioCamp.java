/*
 * Describes the camps of a room, each a list of seat positions, plus a skin config.
 */
package com.zalvotec.who.voiceroom.bean;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;

import java.util.ArrayList;

public class AudioCamp {
    /**
     * CAMP_1 and CAMP_2 are 1 and 2, POSITION_ACCOMPANY is 1 and DEFAUT_SID is -1000; none of them
     * is read within this class.
     */
    public static final int CAMP_1 = 1;
    public static final int CAMP_2 = 2;

    public static final int POSITION_ACCOMPANY = 1;
    public static final int DEFAUT_SID = -1000;

    public String roomId;
    public ArrayList<Camp> camps;
    public SkinConfigBean skinConfigBean;

    public static class Camp {
        public ArrayList<Position> positions;
    }

    /**
     * isSpeaking, isPkSelected and isShowDice are plain booleans that default to false.
     */
    public static class Position {
        public int type;
        public UserInfo user;
        public int status;
        public int ban;
        public int sid;
        public int campIndex;
        public boolean isSpeaking;//是否在说话中
        public boolean isPkSelected;//是否选择了某个位置
        public boolean isShowDice;//是否显示骰子
        public int diceNum;
        public int score;

    }
}
