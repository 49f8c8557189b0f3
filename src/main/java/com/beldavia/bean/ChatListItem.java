/*
 * Describes one row of a chat list. The type field picks which group of fields applies, such as
 * the dice, image, sound or relay fields. The class is final and has no logic apart from toString.
 */
package com.beldavia.bean;

public final class ChatListItem {
    /**
     * Codes 1 to 10 for the type field; each row carries one of them.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_DICE = 2;
    public static final int TYPE_IMAGE = 3;
    public static final int TYPE_SOUND = 4;
    public static final int TYPE_COMMENT = 5;
    public static final int TYPE_SEND_ROSE = 6;
    public static final int TYPE_WEAK_HINT = 7;
    public static final int TYPE_RCMD_CARD = 8;
    public static final int TYPE_GROUP_INVITE = 9;
    public static final int TYPE_INVITE_FRIEND = 10;

    public int type;
    public String username;
    public String userIcon;
    public String content;//文本Type是文本内容，邀请好友Type  这里面是giftNo
    public String uid;
    public int position;

    public String feedId;
    public String comment;

    //for dice
    public int diceCount = -1;
    /**
     * diceCount starts at -1 until a dice value is assigned, and this flag starts false so the
     * dice animation state begins as not yet played.
     */
    public boolean diceAnimHasPlay = false;

    //for image
    public String imageRawUrl;
    public String imageThumbnail;

    //sound message
    public String soundUrl;

    public String soundLength;

    public long msgId;

    public long time;

    //接龙id
    public String tId;

    //打赏数
    public int roseCount;

    //是否接龙成功
    public int hadAccept;




    /**
     * Builds a debug string from most fields; feedId, comment, soundLength and msgId are left out
     * of it.
     */
    @Override
    public String toString() {
        return "PunishItem { "
                + "type=" + type + ", "
                + "username='" + username + "', "
                + "userIcon='" + userIcon + "', "
                + "content='" + content + "', "
                + "uid='" + uid + "', "
                + "position=" + position + ", "
                + "diceCount=" + diceCount + ", "
                + "diceAnimHasPlay=" + diceAnimHasPlay + ", "
                + "imageRawUrl='" + imageRawUrl + "', "
                + "imageThumbnail='" + imageThumbnail + "', "
                + "soundUrl='" + soundUrl + "', "
                + "time=" + time + "', "
                + "tId=" + tId + "', "
                + "roseCount=" + roseCount + "', "
                + "hadAccept=" + hadAccept + "}";
    }
}
