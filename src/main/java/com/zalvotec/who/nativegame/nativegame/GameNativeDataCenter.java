/*
 * Holds one native game session's data: the immutable V2GameConfig it was built with, plus mutable
 * session state such as stage numbers, match ID, guess flag, room info and RTC config. The
 * IGameCfg methods read game type, subtype, room ID and topic straight from the config, so the
 * config and its nested parts must be non-null. Every other value is a plain field that reads 0,
 * null or false until its setter runs.
 */
package com.zalvotec.who.nativegame.nativegame;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.nativegame.ginterface.IGameCfg;

public class GameNativeDataCenter implements IGameCfg {
    private RtcTokenConfig rtcConfig;

    private V2GameConfig v2GameConfig;

    private int bizType;

    private int profile;

    private int scenario;

    private long channelId;

    private int gameStage;

    private String matchId;

    private int isGuessed;

    private NativeGameRoomInfo gameRoomInfo;

    /**
     * lastGameStage and currentGameStage are stored independently; nothing here moves the current
     * value into the last one, so callers must set both.
     */
    private int lastGameStage;

    private int currentGameStage;

    private boolean inGame = false;

    public GameNativeDataCenter(V2GameConfig v2GameConfig) {
        this.v2GameConfig = v2GameConfig;
    }

    @Override
    public int bizType() {
        return bizType;
    }

    @Override
    public long channelId() {
        return channelId;
    }

    /**
     * Reads the config each call; throws NullPointerException if roomInfo is missing.
     */
    @Override
    public int gameSubType() {
        return v2GameConfig.roomInfo.subType;
    }

    @Override
    public String gameType() {
        return v2GameConfig.gameConf.gameTypeId;
    }

    public int getCurrentGameStage() {
        return currentGameStage;
    }

    public NativeGameRoomInfo getGameRoomInfo() {
        return gameRoomInfo;
    }

    public int getGameStage() {
        return gameStage;
    }

    public int getIsGuessed() {
        return isGuessed;
    }

    public int getLastGameStage() {
        return lastGameStage;
    }

    public String getMatchId() {
        return matchId;
    }

    public int getProfile() {
        return profile;
    }

    public RtcTokenConfig getRtcConfig() {
        return rtcConfig;
    }

    public int getScenario() {
        return scenario;
    }

    public V2GameConfig getV2GameConfig() {
        return v2GameConfig;
    }

    public boolean isInGame() {
        return inGame;
    }

    @Override
    public String roomId() {
        return v2GameConfig.roomInfo.roomId;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setCurrentGameStage(int currentGameStage) {
        this.currentGameStage = currentGameStage;
    }

    public void setGameRoomInfo(NativeGameRoomInfo gameRoomInfo) {
        this.gameRoomInfo = gameRoomInfo;
    }

    public void setGameStage(int gameStage) {
        this.gameStage = gameStage;
    }

    public void setInGame(boolean inGame) {
        this.inGame = inGame;
    }

    public void setIsGuessed(int isGuessed) {
        this.isGuessed = isGuessed;
    }

    public void setLastGameStage(int lastGameStage) {
        this.lastGameStage = lastGameStage;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setProfile(int profile) {
        this.profile = profile;
    }

    public void setRtcConfig(RtcTokenConfig rtcConfig) {
        this.rtcConfig = rtcConfig;
    }

    public void setScenario(int scenario) {
        this.scenario = scenario;
    }

    /**
     * Topic comes from the config's MQTT section, which must be present.
     */
    @Override
    public String topic() {
        return v2GameConfig.mqttConf.topic;
    }
}
