package com.zalvotec.model;

import java.util.Map;

public class ChatMessage {
    public String sid;       /**< 消息id */
    public String fromUid;    /**< 消息来源uid */
    public String toUid;      /**< 消息接收方uid */
    public int offlineFlg;   /**< 是否离线消息，0 非离线消息 1 离线消息 */
    public int bizType;      /**< 业务类型 */
    public int msgType;      /**< 消息类型 */
    public int v;      /**< 版本 */
    public int pushFlg;      /**< 是否转推第三方 */
    public int format;       /**< 内容格式 */
    public Map<String, String> body; /**< 主要内容体 */
    public long time;        /**< 产生时间戳 */
    public int state;        /**< 消息状态，0 是失败，1 是发送中 2 是发送成功 */
    public int chatType;     /**< 会话类型，0 是单聊，1 是群聊 11 云端发送给群 */
    public int ackFlg;        /**< 是否需要回复此消息 */
}
