/*
 * Holds a message body made of an id, an rid and seven string fields, as a Serializable subclass
 * of MsgBody; MessageBodyMapping lists it under format code 37. Data goes in through the
 * constructors or setters and comes out through the getters, and no step checks the values.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MsgBodyCardManyUrl extends MsgBody implements Serializable {

    private Long id;
    private String rid;
    private String title;
    private String desc;
    private String imageUrl;
    private String unifyJump;
    private String sceneType;
    private String busMsgId;
    /**
     * This is a String, not a collection: any structure inside it follows whatever encoding its
     * setter's caller uses, and nothing here parses or checks it.
     */
    private String list;

    private static final long serialVersionUID = 6604016691020711076L;

    public MsgBodyCardManyUrl() {
    }

    public MsgBodyCardManyUrl(Long id) {
        this.id = id;
    }

    /**
     * Sets every field by position. All parameters after id are Strings, so a misordered argument
     * still compiles.
     */
    public MsgBodyCardManyUrl(Long id, String rid, String title, String desc, String imageUrl, String unifyJump, String sceneType, String busMsgId, String list) {
        this.id = id;
        this.rid = rid;
        this.title = title;
        this.desc = desc;
        this.imageUrl = imageUrl;
        this.unifyJump = unifyJump;
        this.sceneType = sceneType;
        this.busMsgId = busMsgId;
        this.list = list;
    }

    public String getBusMsgId() {
        return busMsgId;
    }

    public String getDesc() {
        return desc;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getList() {
        return list;
    }

    public String getRid() {
        return rid;
    }

    public String getSceneType() {
        return sceneType;
    }

    public String getTitle() {
        return title;
    }

    public String getUnifyJump() {
        return unifyJump;
    }

    public void setBusMsgId(String busMsgId) {
        this.busMsgId = busMsgId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setList(String list) {
        this.list = list;
    }

    /**
     * Overrides MsgBody.setRid, letting code that holds only a MsgBody assign the rid.
     */
    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnifyJump(String unifyJump) {
        this.unifyJump = unifyJump;
    }

}
