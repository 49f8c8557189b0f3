/*
 * Serializable server configuration for team actions: two int permission flags, an int openBtn
 * value, and the message texts for joining, leaving, disbanding, kicking, starting a game and
 * creating teams. Only allowPopup gets a boolean helper, isAllowPop; every other value is handed
 * back raw for callers to interpret.
 */
package com.zalvotec.core.gameinvite.bean.team;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TeamConf implements Serializable {
    /**
     * Int flag read as a boolean by isAllowPop, where only exactly 1 means allowed.
     */
    private int allowPopup;
    /**
     * Returned raw by getAllowInvite with no boolean helper, so each caller decides which values
     * mean allowed.
     */
    private int allowInvite;
    /**
     * The message fields are plain texts with no defaults; each getter returns null until the
     * value is set or supplied.
     */
    private String teamJoinedMsg;
    private String exitTeamMsg;
    private String disbandTeamMsg;
    private String kickTeamMsg;
    private String joinGameMsg;
    /**
     * Int value with no helper, passed through unchanged by getOpenBtn.
     */
    private int openBtn;
    private String joinTeamMsg;
    private String createEmptyTeamMsg;
    private String createTeamMsg;

    public int getAllowInvite() {
        return allowInvite;
    }

    public int getAllowPopup() {
        return allowPopup;
    }

    public String getCreateEmptyTeamMsg() {
        return createEmptyTeamMsg;
    }

    public String getCreateTeamMsg() {
        return createTeamMsg;
    }

    public String getDisbandTeamMsg() {
        return disbandTeamMsg;
    }

    public String getExitTeamMsg() {
        return exitTeamMsg;
    }

    public String getJoinGameMsg() {
        return joinGameMsg;
    }

    public String getJoinTeamMsg() {
        return joinTeamMsg;
    }

    public String getKickTeamMsg() {
        return kickTeamMsg;
    }

    public int getOpenBtn() {
        return openBtn;
    }

    public String getTeamJoinedMsg() {
        return teamJoinedMsg;
    }

    public boolean isAllowPop() {
        // Literal-first comparison against 1: values such as 0, 2 or -1 all give false, and so
        // does an unset field, which defaults to 0.
        return 1 == allowPopup;
    }

    public void setAllowInvite(int allowInvite) {
        this.allowInvite = allowInvite;
    }

    public void setAllowPopup(int allowPopup) {
        this.allowPopup = allowPopup;
    }

    public void setCreateEmptyTeamMsg(String createEmptyTeamMsg) {
        this.createEmptyTeamMsg = createEmptyTeamMsg;
    }

    public void setCreateTeamMsg(String createTeamMsg) {
        this.createTeamMsg = createTeamMsg;
    }

    public void setDisbandTeamMsg(String disbandTeamMsg) {
        this.disbandTeamMsg = disbandTeamMsg;
    }

    public void setExitTeamMsg(String exitTeamMsg) {
        this.exitTeamMsg = exitTeamMsg;
    }

    public void setJoinGameMsg(String joinGameMsg) {
        this.joinGameMsg = joinGameMsg;
    }

    public void setJoinTeamMsg(String joinTeamMsg) {
        this.joinTeamMsg = joinTeamMsg;
    }

    public void setKickTeamMsg(String kickTeamMsg) {
        this.kickTeamMsg = kickTeamMsg;
    }

    public void setOpenBtn(int openBtn) {
        this.openBtn = openBtn;
    }

    public void setTeamJoinedMsg(String teamJoinedMsg) {
        this.teamJoinedMsg = teamJoinedMsg;
    }

    @Override
    public String toString() {
        // Log output only: openBtn is wrapped in quotes like the string fields, and joinTeamMsg,
        // createEmptyTeamMsg and createTeamMsg are not printed.
        return "TeamConf{" +
                "allowPopup=" + allowPopup +
                ", allowInvite=" + allowInvite +
                ", teamJoinedMsg='" + teamJoinedMsg + '\'' +
                ", exitTeamMsg='" + exitTeamMsg + '\'' +
                ", disbandTeamMsg='" + disbandTeamMsg + '\'' +
                ", kickTeamMsg='" + kickTeamMsg + '\'' +
                ", joinGameMsg='" + joinGameMsg + '\'' +
                ", openBtn='" + openBtn + '\'' +
                '}';
    }
}
