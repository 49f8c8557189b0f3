/*
 * Plain serializable holder for one message body kind, carrying a local id, an rid, an Integer
 * handle and an Integer isPlay flag; callers either fill everything through the four-argument
 * constructor or start empty and use the setters.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MsgBodyGuess extends MsgBody implements Serializable{
    /**
     * Kept fixed so that instances serialized earlier still deserialize; changing it makes reading
     * them fail with InvalidClassException.
     */
    private static final long serialVersionUID = -855651566434223885L;
        private Long id;
        private String rid;
        private Integer handle;
        private Integer isPlay;

    public MsgBodyGuess() {
    }

    public MsgBodyGuess(Long id) {
        this.id = id;
    }

    public MsgBodyGuess(Long id, String rid, Integer handle, Integer isPlay) {
        this.id = id;
        this.rid = rid;
        this.handle = handle;
        this.isPlay = isPlay;
    }

    public Integer getHandle() {
        return handle;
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

    public void setHandle(Integer handle) {
        this.handle = handle;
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
