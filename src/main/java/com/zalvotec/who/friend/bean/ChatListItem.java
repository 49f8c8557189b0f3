/*
 * One entry of a chat list, held as public mutable fields. It covers the sender, the content,
 * media URLs and durations, dice state, team data and red-packet data. The class has no logic
 * other than its defaults and a debug string.
 */
package com.zalvotec.who.friend.bean;

public final class ChatListItem {

    /**
     * Status codes run from 1 to 3, so 0 matches none of them.
     */
    public static final int RED_PACKET_SUCCESS = 1;
    public static final int RED_PACKET_EMPTY = 2;
    public static final int RED_PACKET_DATED = 3;

    public int type;
    public String username;
    public String userIcon;
    public String content;
    public String uid;
    public String comment;
    public int position;
    /**
     * Starts at -1 rather than 0, and diceAnimHasPlay starts false.
     */
    public int diceCount = -1;
    public boolean diceAnimHasPlay = false;
    public String feedId;// 分享feed id
    public String imageThumbnail;// 图片/expression 地址
    public String imageRawUrl;// 图片/expression 地址
    public String soundUrl;//声音消息url
    public long time;// 时间coast(音频 广播 语音聊天 time 代表 时长)
    public long msgId;
    public String soundLength;//声音长度

    public int teamType;
    public String tId;

    // red packet pool
    public String sid;// 认领红包需要的id
    public int roseCount;//红包的立即值
    public String winner; // 中奖人ID
    public String isDraw = "0"; // 是否为抽奖广播， 1 ： 抽奖广播  0 ： 不是
    public int hadAccept;// 已经领取过红包不显示抽奖支付按钮

    /**
     * The output begins with "PunishItem {". It omits comment, feedId, msgId, soundLength,
     * teamType, sid, winner and isDraw, so those values never appear in logs built from it.
     */
    @Override
    public String toString() {
        return "PunishItem {"
                +" type="+type
                +", username='"+username+'\''
                +", userIcon='"+userIcon+'\''
                +", content='"+content+'\''
                +", uid='"+uid+'\''
                +", position="+position
                +", diceCount="+diceCount
                +", diceAnimHasPlay="+diceAnimHasPlay
                +", imageRawUrl='"+imageRawUrl+'\''
                +", imageThumbnail='"+imageThumbnail+'\''
                +", soundUrl='"+soundUrl+'\''
                +", time="+time+'\''
                +", tId="+tId+'\''
                +", roseCount="+roseCount+'\''
                +", hadAccept="+hadAccept
                +"}";
    }
}
