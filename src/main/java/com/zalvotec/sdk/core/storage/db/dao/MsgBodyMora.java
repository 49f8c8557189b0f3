/*
 * Serializable holder for one message body kind with a local id, an rid, an Integer fingerNumber
 * and an Integer isPlay, built through a four-argument constructor or through setters.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MsgBodyMora extends MsgBody implements Serializable{
    private static final long serialVersionUID = -8923004826504365934L;
        private Long id;
        private String rid;
        /**
         * Boxed and unchecked, so it can hold null or any int; nothing here limits its range.
         */
        private Integer fingerNumber;
        private Integer isPlay;

    public MsgBodyMora() {
    }

    public MsgBodyMora(Long id) {
        this.id = id;
    }

    /**
     * fingerNumber and isPlay are both Integer, so callers must keep their order right.
     */
    public MsgBodyMora(Long id, String rid, Integer fingerNumber, Integer isPlay) {
        this.id = id;
        this.rid = rid;
        this.fingerNumber = fingerNumber;
        this.isPlay = isPlay;
    }

    public Integer getFingerNumber() {
        return fingerNumber;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsPlay() {
        return isPlay;
    }

    public String getRid() {
        return rid;
    }

    public void setFingerNumber(Integer fingerNumber) {
        this.fingerNumber = fingerNumber;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public void setIsPlay(Integer isPlay) {
        this.isPlay = isPlay;
    }

    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }
    
}
