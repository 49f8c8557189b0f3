/*
 * A serializable MsgBody for a shared-link message, carrying a title, a target URL, an image, text
 * content, a notice type, a business message id and a source, all kept as given with no checks.
 * setId and setRid override the MsgBody setters and store into this class's own id and rid fields,
 * which getId and getRid read back. Every field is boxed or a reference, so any of them may be
 * null, including after the full constructor.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class ShareFriendMsg extends MsgBody implements Serializable {

    private static final long serialVersionUID = -271245861562738336L;
    private Long id;
    private String rid;
    private String title;
    private String gotoUrl;
    private String image;
    private String content;
    private Integer noticeType;
    private String busMsgId;
    private String source;

    public ShareFriendMsg() {
    }

    public ShareFriendMsg(Long id) {
        this.id = id;
    }

    public ShareFriendMsg(Long id, String rid, String title, String gotoUrl, String image, String content, Integer noticeType , String busMsgId, String source) {
        this.id = id;
        this.rid = rid;
        this.title = title;
        this.gotoUrl = gotoUrl;
        this.image = image;
        this.content = content;
        this.noticeType = noticeType;
        this.busMsgId = busMsgId;
        this.source = source;
    }

    public Long getId() {
        return id;
    }

    /**
     * Overrides the MsgBody setter and writes this class's id field, the same field getId returns.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getRid() {
        return rid;
    }

    /**
     * Overrides the MsgBody setter and writes this class's rid field, the same field getRid
     * returns.
     */
    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGotoUrl() {
        return gotoUrl;
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(Integer noticeType) {
        this.noticeType = noticeType;
    }

    public String getBusMsgId() {
        return busMsgId;
    }

    public void setBusMsgId(String busMsgId) {
        this.busMsgId = busMsgId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
