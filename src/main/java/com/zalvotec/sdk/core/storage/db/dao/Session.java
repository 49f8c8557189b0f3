/*
 * Holds one chat session entry: its identity (sessionId, id, chatType), the latest message summary
 * and time, pin, mute, mention and unread flags, a draft, and display data for the peer or group.
 * compareTo orders entries for a list: positioned entries (extPosition > 0) first, then pinned
 * ones, then the newest. equals matches on chatType plus sessionId, or on id when either sessionId
 * is empty, and hashCode uses chatType alone to stay consistent with that. Most boxed Integer and
 * Long getters turn null into 0, but compareTo reads the raw fields. getDraftInfo parses the draft
 * string lazily with Gson and caches the result until setDraft replaces the draft.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Objects;

public class Session implements Serializable, Comparable<Session> {


    /**
     * A fixed serialVersionUID keeps Java-serialized Session objects readable across builds, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = -7105863147298832876L;
    /**
     * Boxed, so it may be null. equals uses it only when either sessionId is empty, and a null id
     * on either side then makes the two sessions unequal.
     */
    private Long id;
    public int type;//会话类型
    public String uid;//用户唯一标识
    private int messageValidType;//消息有效期类型
    private String sessionId;//用户唯一标识+chatType
    private String name;//用户昵称
    private String remarkName; //备注名
    private String dynamicRelationIcon;
    public String gameName; // 特别关注状态文案
    public String gameRoom;
    public String followGameJumpUrl;
    private String usernamePattern;
    private int chatType; // 聊天类型
    private int unreadNumber;
    private String avatar;
    private String ownerId;
    private long chId;//预留字段
    private String headDressString;//头饰
    public String button;
    public String status;
    public String gameType;
    public String gameSubType;
    private Integer score; // 游戏筛选分
    private GroupLabel groupLabel;
    private int memberLevel; //用于UI群聊成员上方标识
    public int groupType;//用于UI群聊类型
    private int showOnlineStatus;
    private String relationIcon;
    private String relationName;
    private Integer relationLevel;
    private Integer relationType;//关系类型
    private long groupId;
    public long lastMessageTime;
    private Object sessionInteraction;//当前聊天面板状态

    private Integer top;//是否置顶，0: 不置顶，1：置顶
    private Integer notify;//勿扰
    private Integer hasAt;//@了我
    private Integer count;//新消息条数
    private String summary;//消息摘要
    private Long time;//消息发送时间
    private String draft;//会话内容草稿
    /**
     * Lazily parsed form of draft. getDraftInfo fills it and setDraft clears it. The full
     * constructor leaves it null, so the first read parses the draft.
     */
    private DraftInfo draftInfo;//会话内容草稿
    private Integer state;//消息发送状态
    private Long lastTime;
    private String nicknameEffect;
    private int specialFollowStatus;//特别关注 0-非特别关注 1-特别关注
    private Integer hasRedDot;//1-出现红点 0-不出现
    public int extType = -1;
    /**
     * Both ext fields default to -1. compareTo treats any extPosition of 0 or less as unpositioned
     * and sorts such sessions after every session with a positive position.
     */
    public int extPosition = -1; // 广场位置

    /**
     * Sessions with a positive extPosition come first, lower position first, then pinned (top 1
     * above 0), then newer time first. Two equal entries return 0.
     */
    @Override
    public int compareTo(Session s) {
        // 有广场位置的排在前面，按位置升序
        if (extPosition > 0 && s.extPosition <= 0)
            return -1;
        // Example: this.extPosition = 0 and the other session's is 3, so this returns 1 and the
        // positioned other session sorts first.
        if (extPosition <= 0 && s.extPosition > 0)
            return 1;
        // Both positioned: lower position first; equal positions fall through to top and time.
        if (extPosition > 0 && s.extPosition > 0) {
            // Example: positions 2 and 5 return -1, so position 2 is listed above position 5.
            if (extPosition < s.extPosition)
                return -1;
            if (extPosition > s.extPosition)
                return 1;
        }
        // Reads the field top rather than getTop(), so a null top is unboxed and throws
        // NullPointerException instead of counting as 0. Example: top 1 against 0 returns -1, so
        // the pinned session comes first.
        if (top > s.top)
            return -1;
        if (top < s.top)
            return 1;
        // A null time throws NullPointerException here too. Equal times return 0.
        if (time > s.time)
            return -1;
        // Example: times 1000 and 2000 reach this check and return 1, placing the newer session
        // (2000) ahead.
        if (time < s.time)
            return 1;
        // Reached only when position, top and time all tie. A stable sort such as Collections.sort
        // then keeps such sessions in their input order.
        return 0;
    }

    public Session() {
    }

    public Session(Long id) {
        this.id = id;
    }

    /**
     * Sets only the listed fields. The rest, such as name, avatar and extPosition, keep their
     * defaults, with extPosition at -1 and draftInfo null.
     */
    public Session(Long id, String sessionId, int chatType, Integer top, Integer notify, Integer hasAt, Integer count, String summary, Long time, String draft, Integer state, Long lastTime, Integer hasRedDot) {
        this.id = id;
        this.sessionId = sessionId;
        this.chatType = chatType;
        this.top = top;
        this.notify = notify;
        this.hasAt = hasAt;
        this.count = count;
        this.summary = summary;
        this.time = time;
        this.draft = draft;
        this.state = state;
        this.lastTime = lastTime;
        this.hasRedDot = hasRedDot;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null)
            return false;
        // Uses exact class comparison, so a subclass instance never equals a plain Session, even
        // with the same ids.
        if (getClass() != o.getClass())
            return false;
        Session session = (Session) o;
        // chatType must match first, so the same sessionId under different chat types counts as a
        // different session.
        if (chatType != session.getChatType()) {
            return false;
        }
        // When both sessionIds are non-empty, they alone decide and the ids are not consulted.
        // Example: sessionId "a" with id 1 equals sessionId "a" with id 2.
        if ((!TextUtils.isEmpty(this.getSessionId())) && (!TextUtils.isEmpty(session.getSessionId()))) {
            if (TextUtils.equals(this.getSessionId(), session.getSessionId())) {
                return true;
            } else {
                return false;
            }
        } else {
            // Fallback when either sessionId is null or empty: both ids must be non-null and
            // equal. Two distinct objects with empty sessionIds and a null id are never equal.
            if (this.getId() != null && session.getId() != null) {
                return Objects.equals(this.getId(), session.getId());
            } else {
                return false;
            }
        }
    }

    /**
     * Hashes chatType only, the one part of identity that equals() always requires to match, so
     * sessions that equals() matches get the same hash.
     */
    @Override
    public int hashCode() {
        return chatType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public Integer getTop() {
        // Returns 0 for an unset value, so callers can unbox without a null check. The same
        // null-to-0 default applies to notify, hasAt, count, state, hasRedDot and relationType,
        // and to time and lastTime as 0L.
        if (top == null) return 0;
        return top;
    }

    public void setTop(Integer top) {
        this.top = top;
    }

    public Integer getNotify() {
        if (notify == null) return 0;
        return notify;
    }

    public void setNotify(Integer notify) {
        this.notify = notify;
    }

    public Integer getHasAt() {
        if (hasAt == null) return 0;
        return hasAt;
    }

    public void setHasAt(Integer hasAt) {
        this.hasAt = hasAt;
    }

    public Integer getCount() {
        if (count == null) return 0;
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Long getTime() {
        if (time == null) return 0L;
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getDraft() {
        return draft;
    }

    public DraftInfo getDraftInfo() {
        // A cached result is returned as is until setDraft clears it.
        if (draftInfo != null) {
            return draftInfo;
        } else {
            // A null or empty draft yields null and nothing is cached, so this check repeats on
            // each call.
            if (TextUtils.isEmpty(draft)) {
                return null;
            }
            // A draft that is not valid JSON for DraftInfo makes Gson throw. The catch then keeps
            // the raw text by wrapping it in a DraftInfo with a null second argument. Example:
            // draft "hello" is not a JSON object, so it ends up wrapped as plain text.
            try {
                draftInfo = new Gson().fromJson(draft, DraftInfo.class);
            } catch (Exception e) {
                draftInfo = new DraftInfo(draft, null);
            }
            return draftInfo;
        }
    }

    /**
     * Clears the cached draftInfo so that getDraftInfo parses the new draft.
     */
    public void setDraft(String draft) {
        this.draft = draft;
        this.draftInfo = null;
    }

    public Integer getState() {
        if (state == null) return 0;
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Long getLastTime() {
        if (lastTime == null) return 0L;
        return lastTime;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getDynamicRelationIcon() {
        return dynamicRelationIcon;
    }

    public void setDynamicRelationIcon(String dynamicRelationIcon) {
        this.dynamicRelationIcon = dynamicRelationIcon;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameRoom() {
        return gameRoom;
    }

    public void setGameRoom(String gameRoom) {
        this.gameRoom = gameRoom;
    }

    public int getSpecialFollowStatus() {
        return specialFollowStatus;
    }

    public void setSpecialFollowStatus(int specialFollowStatus) {
        this.specialFollowStatus = specialFollowStatus;
    }

    /**
     * Only the value 1 counts. 0 and any other value return false.
     */
    public boolean isSpecialFollow() {
        return specialFollowStatus == 1;
    }


    public String getNicknameEffect() {
        return nicknameEffect;
    }

    public void setNicknameEffect(String nicknameEffect) {
        this.nicknameEffect = nicknameEffect;
    }

    public int getUnreadNumber() {
        return unreadNumber;
    }

    public void setUnreadNumber(int unreadNumber) {
        this.unreadNumber = unreadNumber;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getChId() {
        return chId;
    }

    public void setChId(long chId) {
        this.chId = chId;
    }

    public String getHeadDressString() {
        return headDressString;
    }

    public void setHeadDressString(String headDressString) {
        this.headDressString = headDressString;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }


    public Integer getHasRedDot() {
        if (hasRedDot == null) {
            return 0;
        }
        return hasRedDot;
    }

    public void setHasRedDot(Integer hasRedDot) {
        this.hasRedDot = hasRedDot;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public GroupLabel getGroupLabel() {
        return groupLabel;
    }

    public void setGroupLabel(GroupLabel groupLabel) {
        this.groupLabel = groupLabel;
    }

    public int getShowOnlineStatus() {
        return showOnlineStatus;
    }

    public void setShowOnlineStatus(int showOnlineStatus) {
        this.showOnlineStatus = showOnlineStatus;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    /**
     * Unlike getRelationLevel and getScore, which return null as is, this getter turns null into
     * 0.
     */
    public Integer getRelationType() {
        if (relationType == null) {
            return 0;
        }
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    public Integer getRelationLevel() {
        return relationLevel;
    }

    public void setRelationLevel(Integer relationLevel) {
        this.relationLevel = relationLevel;
    }

    public String getRelationIcon() {
        return relationIcon;
    }

    public void setRelationIcon(String relationIcon) {
        this.relationIcon = relationIcon;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public int getMessageValidType() {
        return messageValidType;
    }

    public void setMessageValidType(int messageValidType) {
        this.messageValidType = messageValidType;
    }

    /**
     * messageValidType 1 or 2 counts as temporary. The default 0 and any other value do not.
     */
    public boolean isTempChat() {
        return messageValidType == 1 || messageValidType == 2;
    }

    public Object getSessionInteraction() {
        return sessionInteraction;
    }

    public void setSessionInteraction(Object sessionInteraction) {
        this.sessionInteraction = sessionInteraction;
    }

    public String getFollowGameJumpUrl() {
        return followGameJumpUrl;
    }

    public void setFollowGameJumpUrl(String followGameJumpUrl) {
        this.followGameJumpUrl = followGameJumpUrl;
    }

    public String getUsernamePattern() {
        return usernamePattern;
    }

    public void setUsernamePattern(String usernamePattern) {
        this.usernamePattern = usernamePattern;
    }
}
