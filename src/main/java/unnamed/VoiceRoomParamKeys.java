package unnamed;

/**
 * 该类用于标识不同参数
 *
 */
public final class VoiceRoomParamKeys {
    /**
     * 语音房用户信息key
     */
    public static final String USERINFO_KEY = "voice_userinfo";
    /**
     * 个人信息key
     */
    public static final String VIEW_USER_BEAN_KEY = "VIEW_USER_BEAN";
    /**
     * 判断是否是房主
     */
    public static final String IS_ROOM_OWNER_KEY = "is_room_owner";
    /**
     * 判断是否是其他人
     */
    public static final String VOICE_ROOM_IS_OTHER_KEY = "VOICE_ROOM_IS_OTHER";
    /**
     * 标识用户位置
     */
    public static final String POSITION_KEY = "position";
    /**
     * 标识上下麦状态
     */
    public static final String POSITION_STATUS_KEY = "position_statue";
    /**
     * 标识静麦状态
     */
    public static final String MIC_STATUS_KEY = "mic_statue";
    /**
     * 标识当前是否在聊天列表界面
     */
    public static final String IS_CHAT_LIST_KEY = "is_chat_list";
    /**
     * 房主ID
     */
    public static final String OWNER_ID_KEY = "owner_id";
    /**
     * 是否是回放房间
     */
    public static final String IS_RECORD_KEY = "is_record";
    /**
     * 语音房房间号
     */
    public static final String ROOM_ID_KEY = "room_id";
    /**
     * 标识表情弹框展开状态
     */
    public static final String EXPRESSION_STATUS_KEY = "expression_status";
    /**
     * 主播间PK
     */
    public static final String AUDIO_ROOM_PK_KEY = "audio_room_pk";
    /**
     * 标识游戏id
     */
    public static final String GAME_SUB_TYPE_KEY = "gameSubType";
    /**
     * 麦上用户panel面板的tag
     */
    public static final String USER_PANEL_FRAGMENT_TAG = "VoiceRoomUserPanelDialogFragment";
}
