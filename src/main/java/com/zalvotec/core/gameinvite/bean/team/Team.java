/*
 * Describes one team as read from JSON through Gson: identity and display text, scene codes,
 * member counts, a list of Camp objects whose Position slots hold User members, master data and an
 * unread count. Membership checks walk camps, then positions, then users, comparing each uid with
 * the current uid from GameInviteInitializer's shared config, so isInThisTeam, isSelfTeamMaster
 * and sorting all depend on that config. compareTo builds on isInThisTeam to put the user's own
 * teams first, then newer compareTime. gameStatus is turned into display settings through
 * TeamStatus.
 */
package com.zalvotec.core.gameinvite.bean.team;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.zalvotec.core.gameinvite.GameInviteInitializer;

import java.io.Serializable;
import java.util.List;

@Keep
public class Team implements Serializable, Comparable<Team> {
    private long id;
    private String title;
    private String teamIntroduction;
    private String imgUrl;
    private int status;
    private String createSceneCode;
    private String createSceneValue;
    private String sceneCode;
    private String sceneValue;
    private String gameType;
    private String gameName;
    private int subType;
    private int tabType;
    /**
     * Uid string of the team master; isTeamMaster compares an id against it with TextUtils.equals,
     * so a null master matches only a null id.
     */
    private String master;
    private int source;
    /**
     * currentNum and totalNum are compared only in isTeamFull; nothing here keeps currentNum in
     * step with the occupied positions in camps.
     */
    private int currentNum;
    private int totalNum;
    private int remainingTime;
    /**
     * Null or empty camps simply make isInThisTeam return false; each camp may also carry a null
     * positions list.
     */
    private List<Camp> camps;
    /**
     * The JSON key createTime fills this field rather than the createTime field below, and
     * compareTo orders teams by it.
     */
    @SerializedName("createTime")
    private long compareTime;
    /**
     * Transient, so both Gson and Java serialization skip it. It holds the local time in
     * milliseconds at construction, and after Java deserialization it reads 0 because field
     * initializers of a Serializable class do not run.
     */
    private transient long createTime = System.currentTimeMillis();
    private String gameData;
    private String gameTypeName;
    private String subTypeName;
    private MasterInfo masterInfo;
    private long sessionId;
    /**
     * Transient, so Gson never fills it from JSON and Java serialization drops it; it holds a
     * value only after setExt.
     */
    private transient JsonElement ext;
    private int unreadCount;
    /**
     * Raw code passed to TeamStatus.get; any value other than 1 or 2 maps to ORGANIZING.
     */
    private int gameStatus;
    private String gameJumpUrl;

    /**
     * Teams containing the current user sort first. When both or neither contain the user, they
     * are ordered by compareTime.
     */
    @Override
    public int compareTo(Team team) {
        // isInThisTeam scans every camp and position on each call, and a sort makes many
        // comparisons, so the shared config is read many times for one sort. Example: team A holds
        // the user with compareTime 100 and team B does not with 200, so A sorts first; if neither
        // holds the user, B (200) comes before A (100).
        boolean inThis = this.isInThisTeam();
        boolean inOther = team.isInThisTeam();
        if (inThis && !inOther) {
            return -1;
        } else if (inOther && !inThis) {
            return 1;
        } else {
            // Newer compareTime sorts first.
            return Long.compare(team.compareTime, compareTime);
        }
    }

    public List<Camp> getCamps() {
        return camps;
    }

    public String getCreateSceneCode() {
        return createSceneCode;
    }

    public String getCreateSceneValue() {
        return createSceneValue;
    }

    /**
     * Returns the local construction time, not the server value from the createTime JSON key,
     * which lives in compareTime.
     */
    public long getCreateTime() {
        return createTime;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public JsonElement getExt() {
        return ext;
    }

    public String getGameData() {
        return gameData;
    }

    public String getGameJumpUrl() {
        return gameJumpUrl;
    }

    public String getGameName() {
        return gameName;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public String getGameType() {
        return gameType;
    }

    public String getGameTypeName() {
        return gameTypeName;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMaster() {
        return master;
    }

    public MasterInfo getMasterInfo() {
        return masterInfo;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public String getSceneValue() {
        return sceneValue;
    }

    public long getSessionId() {
        return sessionId;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public int getSubType() {
        return subType;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public int getTabType() {
        return tabType;
    }

    public String getTeamIntroduction() {
        return teamIntroduction;
    }

    public TeamStatus getTeamStatusConfig() {
        // Resolved again on every call from the current gameStatus, so it reflects any later
        // setGameStatus.
        return TeamStatus.get(this.gameStatus);
    }

    public String getTitle() {
        return title;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isInThisTeam() {
        // Stops at the first match. Null camps, null positions lists and empty slots are skipped,
        // and TextUtils.equals treats two nulls as equal, so a user with a null uid matches when
        // the current uid is also null.
        if (camps != null) {
            for (Camp camp : camps) {
                List<Position> positions = camp.getPositions();
                if (positions != null) {
                    for (Position p : positions) {
                        User user = p.getUser();
                        if (user != null && TextUtils.equals(user.getUid(), GameInviteInitializer.INSTANCE.getGameInviteConfig().getCurrentUid())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean isSelfTeamMaster() {
        // Reads the current uid from the shared config on every call and checks it against master.
        return isTeamMaster(GameInviteInitializer.INSTANCE.getGameInviteConfig().getCurrentUid());
    }

    public boolean isTeamFull() {
        // Uses >= so a count above capacity still counts as full; with both counts left at their
        // default 0, a team reports full until totalNum is set.
        return this.currentNum >= this.totalNum;
    }

    public boolean isTeamMaster(String id) {
        // Argument order does not matter for TextUtils.equals; null matches only when master is
        // also null.
        return TextUtils.equals(id, master);
    }

    public void setCamps(List<Camp> camps) {
        this.camps = camps;
    }

    public void setCreateSceneCode(String createSceneCode) {
        this.createSceneCode = createSceneCode;
    }

    public void setCreateSceneValue(String createSceneValue) {
        this.createSceneValue = createSceneValue;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public void setExt(JsonElement ext) {
        this.ext = ext;
    }

    public void setGameData(String gameData) {
        this.gameData = gameData;
    }

    public void setGameJumpUrl(String gameJumpUrl) {
        this.gameJumpUrl = gameJumpUrl;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGameTypeName(String gameTypeName) {
        this.gameTypeName = gameTypeName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public void setMasterInfo(MasterInfo masterInfo) {
        this.masterInfo = masterInfo;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setSceneValue(String sceneValue) {
        this.sceneValue = sceneValue;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setTeamIntroduction(String teamIntroduction) {
        this.teamIntroduction = teamIntroduction;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String toString() {
        // For logging only: sessionId appears under the label chatChannel, and ext is printed with
        // JsonElement's own toString.
        return "Team{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", teamIntroduction='" + teamIntroduction + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", status=" + status +
                ", createSceneCode='" + createSceneCode + '\'' +
                ", createSceneValue='" + createSceneValue + '\'' +
                ", sceneCode='" + sceneCode + '\'' +
                ", sceneValue='" + sceneValue + '\'' +
                ", gameType='" + gameType + '\'' +
                ", gameName='" + gameName + '\'' +
                ", subType=" + subType +
                ", tabType=" + tabType +
                ", master='" + master + '\'' +
                ", source=" + source +
                ", currentNum=" + currentNum +
                ", totalNum=" + totalNum +
                ", remainingTime=" + remainingTime +
                ", camps=" + camps +
                ", createTime=" + createTime +
                ", gameData='" + gameData + '\'' +
                ", gameTypeName='" + gameTypeName + '\'' +
                ", subTypeName='" + subTypeName + '\'' +
                ", masterInfo=" + masterInfo +
                ", chatChannel=" + sessionId +
                ", ext=" + ext +
                ", unreadCount=" + unreadCount +
                '}';
    }
}
