/*
 * Serializable message for starting a team's game: the team id, an MqttGameConfig payload, a
 * framework type, a jump URL and a message id, exposed only through plain getters and setters.
 */
package com.zalvotec.core.gameinvite.bean.team;

import androidx.annotation.Keep;

import com.zalvotec.core.gamestart.api.bean.MqttGameConfig;

import java.io.Serializable;

@Keep
public class StartTeamBean implements Serializable {
    private long teamId;
    private MqttGameConfig gameConfMsg;
    private int frameworkType;
    private String gameJumpUrl;
    /**
     * Unlike the numeric teamId, msgId is a String; toString prints it in quotes, and a null value
     * prints as null.
     */
    private String msgId ;

    public int getFrameworkType() {
        return frameworkType;
    }

    public MqttGameConfig getGameConfMsg() {
        return gameConfMsg;
    }

    public String getGameJumpUrl() {
        return gameJumpUrl;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setFrameworkType(int frameworkType) {
        this.frameworkType = frameworkType;
    }

    public void setGameConfMsg(MqttGameConfig gameConfMsg) {
        this.gameConfMsg = gameConfMsg;
    }

    public void setGameJumpUrl(String gameJumpUrl) {
        this.gameJumpUrl = gameJumpUrl;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }


    @Override
    public String toString() {
        return "StartTeamBean{" +
                "teamId=" + teamId +
                ", gameConfMsg=" + gameConfMsg +
                ", frameworkType=" + frameworkType +
                ", gameJumpUrl='" + gameJumpUrl + '\'' +
                ", msgId='" + msgId + '\'' +
                '}';
    }
}
