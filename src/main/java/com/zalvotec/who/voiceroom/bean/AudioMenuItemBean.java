package com.zalvotec.who.voiceroom.bean;

/**
 * * 语音房间menu里的每个item的数据model
 */
public class AudioMenuItemBean {
    /**
     * NO_CATEGORY and LSAT_TIME share the value 0, so a switch on id cannot contain both as
     * separate cases.
     */
    public final static int ALL = -1; // 推荐Menu美国类别ID
    public final static int NO_CATEGORY = 0; 	   // 关注Item ID; 无类别ID；
    public final static int LSAT_TIME = 0;		   // 最近上麦
    public final static int HOT = 2;			   // 热门Item ID;

    /**
     * Menu action ids, a separate range from the category ids above; both sit in the same id
     * field.
     */
    public final static int PARTY_ROOM_CLOSE = 0;// 关闭/退出房间
    public final static int PARTY_ROOM_SHARE = 1;// 分享房间
    public final static int PARTY_ROOM_SET = 2;// 设置
    public final static int PARTY_ROOM_REPORT = 3;// 举报

    public int id; // Item ID;
    public String name; // menu名字
    public boolean isSelect; // menu是否被选中，默认false
    public int iconId; // menu图片资源ID
}
