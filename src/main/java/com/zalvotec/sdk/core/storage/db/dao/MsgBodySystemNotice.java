package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

/**
 * Message body of a system notice (format 36): title, content, an image, the url a tap opens and
 * where the notice comes from.
 */
public class MsgBodySystemNotice extends MsgBody implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long id;
    private String rid;
    private String title;
    private String content;
    private String img;
    private String gotoUrl;
    private String from;

    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getRid() {
        return rid;
    }

    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getGotoUrl() {
        return gotoUrl;
    }

    public String getFrom() {
        return from;
    }
}
