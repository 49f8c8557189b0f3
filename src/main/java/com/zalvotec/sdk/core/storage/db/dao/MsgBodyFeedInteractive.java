/*
 * Serializable message body, extending MsgBody, that keeps three fields as raw JSON strings
 * (content2, buttonLeft, buttonRight). It turns them on demand into Content and Button objects
 * through the shared Gson instance from GsonHolder. Each parsed object is cached in a field on
 * first access and reused until the matching setter clears it. The constructors set only the raw
 * strings, so parsing first happens when getFeedContent, getLeftButton or getRightButton runs.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

import unnamed.GsonHolder;

public class MsgBodyFeedInteractive extends MsgBody implements Serializable {

    private Long id;


    private String rid;
    private String title;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int contentType;
    private String content1;
    private String content2;
    private String buttonLeft;
    private String buttonRight;

    // lazily parsed from content2, buttonLeft and buttonRight
    private Content feedContent;
    /**
     * Caches, cleared by the setters: calling setButtonLeft after getLeftButton makes the next
     * call parse the new JSON.
     */
    private Button leftButton;
    private Button rightButton;

    public int getHasStar() {
        return hasStar;
    }

    public void setHasStar(int hasStar) {
        this.hasStar = hasStar;
    }

    /**
     * Primitive int with no range check; 0 when never set.
     */
    private int hasStar;

    public String getUnifyJump() {
        return unifyJump;
    }


    public void setUnifyJump(String unifyJump) {
        this.unifyJump = unifyJump;
    }

    private String unifyJump;

    /**
     * A fixed UID keeps earlier streams readable when fields change. Changing it makes them fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -5891846416340591281L;

    public MsgBodyFeedInteractive() {
    }

    /**
     * Sets the raw strings but not the parsed caches, so each parsing getter starts from null and
     * parses on its first call.
     */
    public MsgBodyFeedInteractive(Long id, String rid, String title, int contentType, String content1, String content2, String buttonLeft, String buttonRight, String unifyJump,int hasStar) {
        this.id = id;
        this.rid = rid;
        this.title = title;
        this.contentType = contentType;
        this.content1 = content1;
        this.content2 = content2;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.unifyJump = unifyJump;
        this.hasStar = hasStar;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getButtonLeft() {
        return buttonLeft;
    }

    public void setButtonLeft(String buttonLeft) {
        this.buttonLeft = buttonLeft;
        // Drops the cached Button so getLeftButton reparses. Without this, the old parsed button
        // would keep being returned after the JSON changed.
        this.leftButton = null;
    }

    public String getButtonRight() {
        return buttonRight;
    }

    public void setButtonRight(String buttonRight) {
        this.buttonRight = buttonRight;
        // Drops the cached right Button for the same reason, so getRightButton reads the new
        // string.
        this.rightButton = null;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        // content1 is kept as plain text: nothing here parses it, and setting it clears no cache.
        this.content1 = content1;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
        // Clears the parsed Content so getFeedContent rebuilds it from the new content2.
        this.feedContent = null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    /**
     * Overrides MsgBody's setter, writing this class's id field.
     */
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

    /**
     * Parses content2 only when no cached Content exists and content2 is non-null and non-empty.
     * Otherwise it returns null and tries again on the next call. Malformed JSON makes Gson throw
     * JsonSyntaxException before anything is cached.
     */
    public Content getFeedContent() {
        if (feedContent == null && !TextUtils.isEmpty(content2)) {
            feedContent = GsonHolder.getGson().fromJson(content2, Content.class);
        }

        return feedContent;
    }

    /**
     * Applies the same lazy rule to buttonLeft: a cached Button is returned as is, a null or empty
     * string yields null each time, and a parse failure throws without caching.
     */
    public Button getLeftButton() {
        if (leftButton == null && !TextUtils.isEmpty(buttonLeft)) {
            leftButton = GsonHolder.getGson().fromJson(buttonLeft, Button.class);
        }
        return leftButton;
    }

    /**
     * Same as getLeftButton but for buttonRight, with its own cache field.
     */
    public Button getRightButton() {
        if (rightButton == null && !TextUtils.isEmpty(buttonRight)) {
            rightButton = GsonHolder.getGson().fromJson(buttonRight, Button.class);
        }
        return rightButton;
    }

    /**
     * Target type for the JSON in content2. Gson fills these public fields by name, and keys
     * absent from the JSON leave them null.
     */
    public static class Content implements Serializable {
        public String imgUrl;
        public String content;
    }

    /**
     * Target type for both button JSON strings. params maps string keys to string values, and
     * likeType stays 0 when its key is absent.
     */
    public static class Button implements Serializable {
        public String content;
        public String jumpUrl;
        public Map<String,String> params;
        public String icon;
        public int likeType;
        public String atNightIcon;
    }

}
