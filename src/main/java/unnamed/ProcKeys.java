/*
 * Holds string key constants: PROC_ keys for ctx, req, rss, cmd and res arguments, targets and
 * actions, plus session, routing and message-model keys.
 */
package unnamed;

public class ProcKeys {
    public static final String PROC_CTX = "procCtx";
    public static final String PROC_REQ_ARGS = "procReqArgs";
    public static final String PROC_RSS_ARGS = "procRssArgs";
    public static final String PROC_RSS_TARGET = "procRssTarget";
    public static final String PROC_RSS_ACTION = "procRssAction";
    public static final String PROC_CMD = "procCmd";
    public static final String PROC_CMD_ARGS = "procCmdArgs";
    public static final String PROC_RES_ARGS = "procResArgs";
    public static final String PROC_RES_ERROR_ARGS = "procResErrorArgs";
    public static final String PROC_RES_ACTION = "procResAction";
    public static final String PROC_RES_TARGET = "procResTarget";
    /**
     * From here on the fields are not final, so any code may reassign them at runtime, and a value
     * stored under the old key would no longer be found with the new one. Unlike the final keys
     * above, these are also not inlined at compile time.
     */
    public static String SESSION_STATE = "sessionState";
    public static String WORLD_SEVER_SEND_MSG_KEY = "World_Sever_Send_Msg_To_Native_Model";
    public static String PLATFORM_SEVER_SEND_MSG_KEY = "Platform_Sever_Send_Msg_To_Native_Model";
    public static String WORLD_SEVER_TOPIC_PARAMS_KEY = "world_sever_topic_params_model";
    public static String TEAM_INVITE_JSON_ARGS_KEY = "team_invite_json_args";
    public static String BIZ_TYPE = "bizType";
    public static String CHAT_TYPE = "chatType";
    public static String SID = "sid";
    public static String FROM = "from";
    public static String TO = "to";
    public static String BODY = "body";
    public static String FORMAT = "format";
    public static String ROOM_ID = "roomId";
    public static String TID = "tid";
    public static String WORLD_SEND_MSG_MODEL = "worldSendMsgModel";
    public static String PLATFORM_SEND_MSG_MODEL = "platformSendMsgModel";
    public static String TOPIC_MODEL = "topicModel";
    public static String COMMAND_JSON = "commandJson";
}
