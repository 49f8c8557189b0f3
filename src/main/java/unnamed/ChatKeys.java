package unnamed;

/**
 * Bundle keys for the chat models a game process sends to the main process over IPC (send, engine params, fetch,
 * session, draft, delete, recall, group members) and the id of the handler that waits for the reply.
 */
public final class ChatKeys {
    public static final String SEND_MSG_MODEL = "chatSendMsgModel";
    public static final String FETCH_MSG_MODEL = "chatFetchMsgModel";
    public static final String SESSION_MODEL = "chatSessionModel";
    public static final String DRAFT_MODEL = "chatDraftModel";
    public static final String DELETE_MODEL = "chatDeleteModel";
    public static final String RECALL_MODEL = "chatRecallModel";
    public static final String GROUP_MEMBER_INFO_MODEL = "chatGroupMemberInfoModel";
    public static final String GROUP_MEMBER_LIST_MODEL = "chatGroupMemberListModel";
    public static final String HANDLER_ID = "chatHandlerId";
    public static final String ENGINE_PARAMS_MODEL = "chatEngineParamsModel";

    private ChatKeys() {
    }
}
