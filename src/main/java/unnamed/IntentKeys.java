package unnamed;

/**
 * Bundle keys the main process and the child processes share for IPC messages (red dots, sessions,
 * teams, phone calls). Both sides read and write them through these names only.
 */
public final class IntentKeys {
    public static final String CHAT_TYPE = "chat_type";
    public static final String COUNT = "count";
    public static final String DATA = "data";
    public static final String EVENT_PROGRESS = "event_progress";
    public static final String EVENT_TYPE = "event_type";
    public static final String EVENT_VALUE = "event_value";
    public static final String ID = "id";
    public static final String KEY_CALL_SECONDS = "call_seconds";
    public static final String KEY_CHAT_TYPE = "chat_type";
    public static final String KEY_CONNECT_STATE = "connect_state";
    public static final String KEY_CURRENT_TEAM = "current_team";
    public static final String KEY_DATA = "data";
    /** The team chat messages of message 60023, the same key as KEY_TEAM_MESSAGES (senders use either name). */
    public static final String KEY_MESSAGES = "team_messages";
    public static final String KEY_MSG_ITEM = "msg_item";
    public static final String KEY_NOTICE_TYPE = "notice_type";
    public static final String KEY_NOTICE_VALUE = "notice_value";
    public static final String KEY_NOTIFY_COUNT = "notify_count";
    public static final String KEY_NOTIFY_TYPE = "notify_type";
    public static final String KEY_NOTIFY_VALUE = "notify_value";
    public static final String KEY_PHONE_REMAIN_TIME = "phone_remain_time";
    public static final String KEY_PHONE_STATUS = "phone_status";
    public static final String KEY_RECALL_DATA = "recall_data";
    public static final String KEY_RECALL_RESULT = "recall_result";
    public static final String KEY_RESULT = "result";
    public static final String KEY_SESSION = "session";
    public static final String KEY_SESSION_ID = "session_id";
    public static final String KEY_TAG = "tag";
    /** The team of message 60023, the same key as KEY_CURRENT_TEAM (senders put it under that name). */
    public static final String KEY_TEAM = "current_team";
    public static final String KEY_TEAM_MESSAGES = "team_messages";
    public static final String KEY_TEAM_MODE = "team_mode";
    public static final String MSG_ITEM = "msg_item";
    public static final String NOTIFY_COUNT = "notify_count";
    public static final String SESSION_ID = "session_id";

    private IntentKeys() {
    }
}
