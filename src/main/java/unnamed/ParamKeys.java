/*
 * Collects string constants for parameter or map keys. Each constant's value is the literal key
 * text, so changing a value changes the key at every place the constant is used, while the
 * constant names themselves are free to rename.
 */
package unnamed;

public class ParamKeys {

    public static final String INSERT_TIME_KEY = "insert_time";
    public static final String TITLE_KEY = "title";
    public static final String TIME_KEY = "time";
    public static final String IMAGE_URL_KEY = "imageUrl";
    public static final String PE_KEY = "pE";
    public static final String UNIFY_JUMP_KEY = "unifyJump";
    public static final String A_KEY = "a";
    public static final String V_KEY = "v";
    public static final String DESC_KEY = "desc";
    public static final String ROOM_ID_KEY = "roomId";
    public static final String GAME_INFO_TEXT_KEY = "gameInfoText";
    public static final String GAME_ICON_URL_KEY = "gameIconUrl";


}
