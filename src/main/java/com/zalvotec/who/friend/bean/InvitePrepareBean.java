/*
 * Carries recently played games and a greeting text. GameInfo describes one game: its name, title,
 * theme, an Ext holding its subtype, a position, a timeout, and update and pending flags.
 */
package com.zalvotec.who.friend.bean;

import com.zalvotec.core.mqtt.protocol.bean.BattleGameOpponentBean;

import java.util.List;

public class InvitePrepareBean {
    public List<BattleGameOpponentBean.LatelyPlayGames> latelyPlayGames;
    public String                                     hiMsg;

    public static class GameInfo {
        public String gameType;
        public String gameName;
        public String title;
        public String themeUrl;
        public Ext    ext;
        public int    positon;
        public long   timeout;
        public boolean isUpdate;
        public boolean isPending;

    }

    public static class Ext {
        public String subType;
    }
}
