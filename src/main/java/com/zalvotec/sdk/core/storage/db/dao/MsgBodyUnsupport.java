/*
 * Holds a MsgBody subtype that keeps the raw body as one string together with id and rid, with
 * plain accessors and Java serialization support.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MsgBodyUnsupport extends MsgBody implements Serializable {
    private Long id;
    private String rid;
    private String body;
    /**
     * Fixed version id for Java serialization; changing it breaks reading earlier serialized data.
     */
    private static final long serialVersionUID = -7815449615783326947L;
    public MsgBodyUnsupport(Long id, String rid, String body) {
        this.id = id;
        this.rid = rid;
        this.body = body;
    }
    public MsgBodyUnsupport() {
    }
    public MsgBodyUnsupport(Long id) {
        this.id = id;
    }
    /**
     * Sets only body, leaving id and rid null.
     */
    public MsgBodyUnsupport(String bodyStr) {
        body = bodyStr;
    }

    public String getBody() {
        return this.body;
    }
    public Long getId() {
        return this.id;
    }
    public String getRid() {
        return this.rid;
    }

    public void setBody(String body) {
        this.body = body;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setRid(String rid) {
        this.rid = rid;
    }
}
