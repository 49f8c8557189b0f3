/*
 * Serializable holder for a message body made of an image URL, a title, text content and an option
 * string, plus the local id and rid that the other body types also carry. Nothing is validated or
 * derived: values go in through the six-argument constructor or the setters and come back
 * unchanged.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MsgBodyImageTextNew extends MsgBody implements Serializable{
    private static final long serialVersionUID = -7520604260340369650L;
        private Long id;
        private String rid;
        private String imgUrl;
        private String title;
        private String content;
        private String option;

    public MsgBodyImageTextNew() {
    }

    public MsgBodyImageTextNew(Long id) {
        this.id = id;
    }

    /**
     * Parameter order mirrors the fields, and five Strings follow the id, so a swapped pair such
     * as title and content compiles without complaint.
     */
    public MsgBodyImageTextNew(Long id, String rid, String imgUrl, String title, String content, String option) {
        this.id = id;
        this.rid = rid;
        this.imgUrl = imgUrl;
        this.title = title;
        this.content = content;
        this.option = option;
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOption() {
        return option;
    }

    public String getRid() {
        return rid;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOption(String option) {
        this.option = option;
    }

    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
