/*
 * End of a floating-item drop wave: round and task ids, drop time, task status and the prizes,
 * each with a gift name and image.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.List;

public class FloaterDropEndBean implements Serializable {
    public String roundId; //掉的波次ID
    public String taskId;

    public long timestamp; // 飘浮物掉落的时间戳；秒级
    public int taskStatus; //任务状态
    public List<PrizeBean> prizeList;

    public static class PrizeBean{
        public String giftName;
        public String giftImgUrl;
    }
}
