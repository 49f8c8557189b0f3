/*
 * Lists the message body types, each with the numeric id the server sends and a Chinese display
 * name. The ids are sparse (there is no 3, 4, 8 or 9, for example), so ordinal() and getId differ,
 * and lookups must compare getId.
 */
package com.zalvotec.common.core.storage.db.model;

/**
 * 消息体类型; the id is the message format code sent by the server (see FormatType).
 */
public enum MsgType implements BaseEnum {
    TEXTOREMOJI(0, "文本"),
    IMAGE(1, "图片"),
    SOUND(2, "语音"),
    H5(5, "H5"),
    DICE(6, "骰子"),
    WEEKHINT(7, "弱提醒"),
    GIFT(10, "礼物"),
    FEEDCOMMENT(11, "feed"),
    BATTLEINVITE(20, "对战邀请"),
    DUELGAMEINVITE2V2(28, "2v2对战邀请"),
    BATTLEINVITENEAW(30, "新对战邀请"),
    UNIFYMSG(34, "通用消息"),
    CARDMANYURL(37, "图文列表"),
    UNIFYMSGNEW(38, "新通用消息"),
    AVATAR(39, "形象"),
    MORA(42, "猜拳"),
    GUESS(43, "猜猜"),
    FEEDINTERACTIVE(44, "feed互动");

    private final int id;
    private final String name;

    MsgType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
