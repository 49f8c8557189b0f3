/*
 * Holds a message body with an id, an rid and five rcm-prefixed strings, as a Serializable
 * subclass of MsgBody; MessageBodyMapping lists it under format code 8. Values go in through the
 * constructors or setters and come out through the getters.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MsgBodyCard extends MsgBody implements Serializable {

    private Long id;
    private String rid;
    private String rcmDesc;
    private String rcmGender;
    private String rcmIcon;
    private String rcmName;
    private String rcmUid;

    /**
     * Fixes the serialized version; changing it stops older serialized instances from being read
     * back.
     */
    private static final long serialVersionUID = 2855425614988227959L;

    public MsgBodyCard() {
    }

    public MsgBodyCard(Long id) {
        this.id = id;
    }

    /**
     * Covers every field, so an instance built this way has no field left at its default.
     */
    public MsgBodyCard(Long id, String rid, String rcmDesc, String rcmGender, String rcmIcon, String rcmName, String rcmUid) {
        this.id = id;
        this.rid = rid;
        this.rcmDesc = rcmDesc;
        this.rcmGender = rcmGender;
        this.rcmIcon = rcmIcon;
        this.rcmName = rcmName;
        this.rcmUid = rcmUid;
    }

    public Long getId() {
        return id;
    }

    public String getRcmDesc() {
        return rcmDesc;
    }

    public String getRcmGender() {
        return rcmGender;
    }

    public String getRcmIcon() {
        return rcmIcon;
    }

    public String getRcmName() {
        return rcmName;
    }

    public String getRcmUid() {
        return rcmUid;
    }

    public String getRid() {
        return rid;
    }

    /**
     * Overrides MsgBody.setId; together with setRid, it lets code that only knows the MsgBody type
     * fill in the id and rid.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public void setRcmDesc(String rcmDesc) {
        this.rcmDesc = rcmDesc;
    }

    public void setRcmGender(String rcmGender) {
        this.rcmGender = rcmGender;
    }

    public void setRcmIcon(String rcmIcon) {
        this.rcmIcon = rcmIcon;
    }

    public void setRcmName(String rcmName) {
        this.rcmName = rcmName;
    }

    public void setRcmUid(String rcmUid) {
        this.rcmUid = rcmUid;
    }

    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }

}
