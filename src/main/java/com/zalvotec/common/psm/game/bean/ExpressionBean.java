/*
 * Describes one expression and one send of it. The expression part has a name, an asset prefix, a
 * first image, sound and animation references, a type and a price. The send part has local and
 * tease ids, sender and receiver uids with their sids, a combo count and a rotation angle. It is a
 * bean with one getter and one setter per field and no other logic.
 */
package com.zalvotec.common.psm.game.bean;

import java.io.Serializable;

/**
 * Serializable. Every field is a primitive or a String, so the whole object serializes without
 * extra setup.
 */
public class ExpressionBean implements Serializable {
    /*表情名字*/
    private String name;
    /*资源文件名字，动画资源前缀*/
    private String asset;
    /*图片，首次显示的图片*/
    private String image;
    /*声音*/
    private String voice;
    /*动画*/
    private String animation;
    /*类型*/
    private int type;
    /*价格*/
    private int price;

    /*本地表情的id*/
    private int id;
    /*Tease id*/
    private int teaseId;
    /*发送用户的id*/
    private String fromUid;
    /*接收用户的id*/
    private String toUid;
    /*发送者的sid*/
    private int uidSid;
    /*接收者的sid*/
    private int toUidSid;
    /*连送个数*/
    private int count = 0;
    /*转圈的度数*/
    private int rotate = 0;

    public String getAnimation() {
        return animation;
    }

    public String getAsset() {
        return asset;
    }

    /**
     * The combo count starts at 0 when never set.
     */
    public int getCount() {
        return count;
    }

    public String getFromUid() {
        return fromUid;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    /**
     * The rotation in degrees starts at 0 when never set.
     */
    public int getRotate() {
        return rotate;
    }

    public int getTeaseId() {
        return teaseId;
    }

    public String getToUid() {
        return toUid;
    }

    /**
     * The sids are ints, while the uids they pair with are strings.
     */
    public int getToUidSid() {
        return toUidSid;
    }

    /**
     * The type is an int code with no constants declared here.
     */
    public int getType() {
        return type;
    }

    public int getUidSid() {
        return uidSid;
    }

    public String getVoice() {
        return voice;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    /**
     * Stores the count as given, with no range check.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Stores the degrees as given. Values beyond 360 are not wrapped here.
     */
    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public void setTeaseId(int teaseId) {
        this.teaseId = teaseId;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setToUidSid(int toUidSid) {
        this.toUidSid = toUidSid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUidSid(int uidSid) {
        this.uidSid = uidSid;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
