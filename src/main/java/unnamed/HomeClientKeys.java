package unnamed;

/**
 * Keys of the home client's data bundle, named like the /main/enter route extras they carry.
 */
public final class HomeClientKeys {
    public static final String ACTION = "action";
    public static final String TAB_ID = "tabId";
    public static final String SELECT_TAB = "select_tab";
    public static final String SQUARE_INDEX = "square_index";
    public static final String CHAT_TAB_INDEX = "chatTabIndex";
    public static final String IS_PUSH = "isPush";
    public static final String GAME_INFO = "gameinfo";
    public static final String GAME_TYPE = "gameType";

    private HomeClientKeys() {
    }
}
