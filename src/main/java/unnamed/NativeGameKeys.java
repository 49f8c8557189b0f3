/*
 * Holds the native-game constants in one place: integer codes for the game type and room states,
 * and the string keys and values that go with them.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class NativeGameKeys {
    @NonNull
    public static final NativeGameKeys INSTANCE = new NativeGameKeys();

    /**
     * Shares the value 1 with STATE_IDLE, so the two codes can only be told apart by the field
     * they are compared with.
     */
    public static final int GAME_TYPE_NATIVE = 1;

    /**
     * Room states run from 1 to 3 with no zero, so an int field left at its default of 0 matches
     * none of them.
     */
    public static final int STATE_IDLE = 1;
    public static final int STATE_WAITING = 2;
    public static final int STATE_JOINED = 3;

    @NonNull
    public static final String JOIN_VOICE_ROOM = "joinVoiceRoom";

    /**
     * VALUE_ONE and VALUE_2000 are digit strings, not ints, so they only match string values.
     */
    @NonNull
    public static final String VALUE_ONE = "1";

    @NonNull
    public static final String JOIN_ROOM = "joinRoom";

    @NonNull
    public static final String CREATE_ROOM = "createRoom";

    @NonNull
    public static final String WANT_JOIN = "wantJoin";

    @NonNull
    public static final String GAME_CONF = "gameConf";

    @NonNull
    public static final String ROOM_CLOSE_TIP = "roomCloseTip";

    @NonNull
    public static final String ROOM_ID = "roomId";

    @NonNull
    public static final String TIP = "tip";

    @NonNull
    public static final String KICK = "kick";

    @NonNull
    public static final String VALUE_2000 = "2000";

    @NonNull
    public static final String CHOSE_GAME = "choseGame";

    @NonNull
    public static final String GET_GAME_CONF = "getGameConf";
    @NonNull

    public static final String GET_TEAM_BY_GROUP = "getTeamByGroup";
    @NonNull

    public static final String GET_TEAM_INFO_NEW = "getTeamInfoNew";
    @NonNull
    public static final String CHAT = "chat";

    @NonNull
    public static final String MATCH = "match";
    @NonNull
    public static final String MATCH_RANDOM = "matchRandom";
    @NonNull
    public static final String IS_NEW_COCOS_GAME = "isNewCocosGame";

    @NonNull
    public static final String GAME_CONFIG_STR_KEY = "com.zalvotec.who.gameConfigStr";
    @NonNull
    public static final String NATIVE_GAME_CONFIG_CACHE = "native_game_config";
}
