/*
 * Holds a voice message body as a MsgBody subtype: its URL, a length kept as a String, read and
 * bubble flags, plus two playback flags that no constructor sets. Stored fields use boxed types
 * and plain accessors; the playback flags are plain booleans that default to false.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MsgBodyVoice extends MsgBody implements Serializable {
    private Long id;
    private String rid;
    /**
     * Kept as a String here, whereas MsgBodyUnifyMsgNew keeps voiceLength as an Integer; callers
     * needing a number must parse it.
     */
    private String voiceLength;
    private String voiceUrl;
    private Integer isRead;
    private Integer bubble;//是否是气泡

    /**
     * Not marked transient, so this flag and isPlayNext are included when the object is
     * Java-serialized.
     */
    private boolean isBegin;
    private boolean isPlayNext = false;//是否接着播放下一条语音
    private static final long serialVersionUID = -8338891941263312667L;
    /**
     * Does not touch isBegin or isPlayNext; both stay false.
     */
    public MsgBodyVoice(Long id, String rid, String voiceLength, String voiceUrl,
            Integer isRead, Integer bubble) {
        this.id = id;
        this.rid = rid;
        this.voiceLength = voiceLength;
        this.voiceUrl = voiceUrl;
        this.isRead = isRead;
        this.bubble = bubble;
    }
    public MsgBodyVoice() {
    }
    public MsgBodyVoice(Long id) {
        this.id = id;
    }
    public Integer getBubble() {
        return this.bubble;
    }
    public Long getId() {
        return this.id;
    }
    public Integer getIsRead() {
        return this.isRead;
    }
    public String getRid() {
        return this.rid;
    }
    public String getVoiceLength() {
        return this.voiceLength;
    }
    public String getVoiceUrl() {
        return this.voiceUrl;
    }
    public void setBubble(Integer bubble) {
        this.bubble = bubble;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }
    public void setRid(String rid) {
        this.rid = rid;
    }
    public void setVoiceLength(String voiceLength) {
        this.voiceLength = voiceLength;
    }
    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
    public boolean isBegin() {
        return isBegin;
    }

    public void setBegin(boolean begin) {
        isBegin = begin;
    }

    public boolean isPlayNext() {
        return isPlayNext;
    }

    public void setPlayNext(boolean playNext) {
        isPlayNext = playNext;
    }
}
