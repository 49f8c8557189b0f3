/*
 * Carries the parameters of a game invite: a scene code and value, an optional auto-team block and
 * the player it concerns. Callers fill a Builder and call build(), which copies the builder's
 * fields onto a fresh instance through the static setters. The auto-team block is assembled only
 * when autoTeam is on. Every part implements Serializable, so an instance can be passed whole
 * wherever serialization is required. @Keep stops code shrinking from stripping or renaming these
 * classes and their members.
 */
package com.zalvotec.core.gameinvite.core;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Describe: 邀请数据结构
 */
@Keep
public class GameInviteArgs implements Serializable {

    // 房间code说明
    public static final String SCENE_CODE_AUDIO_ROOM     = "voice_room";
    /**
     * Nothing checks sceneCode against these constants; the Builder accepts any string, null
     * included.
     */
    public static final String SCENE_CODE_FAMILY_GROUP_CHAT     = "family_group";
    public static final String SCENE_CODE_PERSONAL_CHAT  = "single_chat";
    public static final String SCENE_CODE_GROUP_CHAT     = "common_group";
    public static final String SCENE_CODE_TEMP_GROUP_CHAT= "temp_group";

    // 当前场景code
    private String sceneCode;
    // 当前场景值
    private String sceneValue;
    // 自动搜索数据
    private AutoTeamInfo autoTeamInfo;
    // 玩家信息
    private PlayerInfo playerInfo;

    /**
     * Private, so outside code gets instances only through Builder.build(). The public static
     * setters can still overwrite the fields afterwards.
     */
    private GameInviteArgs() {
    }

    public AutoTeamInfo getAutoTeamInfo() {
        return autoTeamInfo;
    }

    public PlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public String getSceneValue() {
        return sceneValue;
    }

    @Override
    public String toString() {
        return "GameInviteArgs{" +
                "sceneCode='" + sceneCode + '\'' +
                ", sceneValue='" + sceneValue + '\'' +
                ", autoTeamInfo=" + autoTeamInfo +
                ", playerInfo=" + playerInfo +
                '}';
    }

    /**
     * The fields are public, so they can be assigned directly as well as through the setters. Each
     * setter returns this, so calls chain. A builder can be reused: each build() yields a new
     * GameInviteArgs, while playerInfo is handed over by reference rather than copied.
     */
    public static class Builder {
        public String sceneCode;
        public String sceneValue;
        public boolean autoTeam;
        public String gameType;
        public String subType;
        public PlayerInfo playerInfo;
        /**
         * Left unset it stays 0, and it is copied as 0 into AutoTeamInfo when autoTeam is on.
         */
        public int tabType;


        public GameInviteArgs build() {
            GameInviteArgs args = new GameInviteArgs();
            GameInviteArgs.setSceneCode(args, sceneCode);
            // When autoTeam is false, gameType, subType and tabType are ignored and
            // getAutoTeamInfo() returns null. For example, setGameType("x") without
            // setAutoTeam(true) leaves no trace in the result.
            if (autoTeam) {
                AutoTeamInfo autoTeamInfo = new AutoTeamInfo();
                autoTeamInfo.gameType = this.gameType;
                autoTeamInfo.subType = this.subType;
                autoTeamInfo.tabType = this.tabType;
                GameInviteArgs.setAutoTeamInfo(args, autoTeamInfo);
            }
            GameInviteArgs.setSceneValue(args, sceneValue);
            GameInviteArgs.setPlayerInfo(args, playerInfo);
            return args;
        }

        public Builder setSceneCode(String sceneCode) {
            this.sceneCode = sceneCode;
            return this;
        }

        public Builder setSceneValue(String sceneValue) {
            this.sceneValue = sceneValue;
            return this;
        }

        public Builder setAutoTeam(boolean autoTeam) {
            this.autoTeam = autoTeam;
            return this;
        }

        public Builder setGameType(String gameType) {
            this.gameType = gameType;
            return this;
        }

        public Builder setSubType(String subType) {
            this.subType = subType;
            return this;
        }

        public Builder setPlayerInfo(PlayerInfo playerInfo) {
            this.playerInfo = playerInfo;
            return this;
        }

        public Builder setTabType(int tabType) {
            this.tabType = tabType;
            return this;
        }
    }

    /**
     * Static setters that take the target instance let Builder, or any caller, write the private
     * fields. args must be non-null.
     */
    public static void setSceneCode(GameInviteArgs args, String sceneCode) {
        args.sceneCode = sceneCode;
    }

    public static void setSceneValue(GameInviteArgs args, String sceneValue) {
        args.sceneValue = sceneValue;
    }

    public static void setAutoTeamInfo(GameInviteArgs args, AutoTeamInfo autoTeamInfo) {
        args.autoTeamInfo = autoTeamInfo;
    }

    public static void setPlayerInfo(GameInviteArgs args, PlayerInfo playerInfo) {
        args.playerInfo = playerInfo;
    }

    /**
     * 自动搜人数据结构
     */
    @Keep
    public static class AutoTeamInfo implements Serializable {
        public int tabType;
        public String gameType;
        public String subType;

        @Override
        public String toString() {
            return "AutoTeamInfo{" +
                    "tabType=" + tabType +
                    ", gameType='" + gameType + '\'' +
                    ", subType='" + subType + '\'' +
                    '}';
        }
    }

    @Keep
    public static class PlayerInfo implements Serializable {
        public String playerId;
        public String playerName;

        @Override
        public String toString() {
            return "PlayerInfo{" +
                    "playerId='" + playerId + '\'' +
                    ", playerName='" + playerName + '\'' +
                    '}';
        }
    }
}
