/*
 * String constants for the keys of feed and room data, with no logic. The values mix camelCase and
 * snake_case, so each key must be used with exactly the spelling the data carries.
 */
package unnamed;

public class FeedFieldKeys {

  public static final String LABEL_FOCUS = "labelFocus";
  public static final String ROOM_ID = "roomId";
  public static final String GAME_INFO_TEXT = "gameInfoText"; //游戏信息文本
  public static final String GAME_ICON_URL = "gameIconUrl";   // 游戏icon地址
  public static final String ID = "id";
  /**
   * IMAGE_URL ("imageUrl") and IMG_URL ("img_url") are separate keys, so using one constant in
   * place of the other changes which field is read or written.
   */
  public static final String IMAGE_URL = "imageUrl";

  public static final String PE_KEY = "pE";
  public static final String A_KEY = "a";
  public static final String V_KEY = "v";

  public static final String TIME = "time";

  public static final String PAY_LIST = "payList";

  public static final String UID = "uid";

  public static final String SOURCE_ID = "source_id";
  public static final String SOURCE_TYPE = "source_type";
  /**
   * CONTINUE_COUNT_2 below holds this same "continue_count" value, so either constant addresses
   * the same field.
   */
  public static final String CONTINUE_COUNT = "continue_count";
  public static final String FEED_ID = "feed_id";
  public static final String USER_ICON = "user_icon";
  public static final String CREATE_TIME = "create_time";

  public static final String IS_FRIEND = "is_friend";
  public static final String PAGE_TYPE = "page_type";
  public static final String CURRENT_POSITION = "current_position";

  public static final String LABEL_ID = "labelId";
  public static final String LABEL_NAME = "labelName";
  public static final String TEMP_TOP_FEEDS = "temp_top_feeds";

  public static final String ONLY_SHOW_EXPIRED_FEED = "only_show_expired_feed";
  public static final String IMG_URL = "img_url";
  /**
   * JMP_URL is camelCase while IMG_URL just above is snake_case; that spelling is part of each
   * key.
   */
  public static final String JMP_URL = "jmpUrl";

  public static final String UNIFY_JUMP = "unifyJump";
  public static final String CONTENT = "content";
  public static final String USER_GENDER = "user_gender";

  public static final String LOTTERY_ID = "lottery_id"; // 抽奖id


  public static final String FEED_COUNT = "feed_count";
  public static final String ROSE_COUNT = "rose_count";

  public static final String FORWARD_COUNT = "forward_count";
  /**
   * Same value as CONTINUE_COUNT; changing only one of the two would split reads and writes across
   * two different keys.
   */
  public static final String CONTINUE_COUNT_2 = "continue_count";
  public static final String COMMENT_COUNT = "comment_count";


  public static final String FEED_TYPE = "feed_type";
  public static final String INSERT_TIME = "insert_time";
  public static final String FEED_RAW_TYPE = "feed_raw_type";
  public static final String RAW_TYPE = "raw_type";

  public static final String TOPIC_ID = "topic_id";
  public static final String TOPIC_NAME = "topic_name";

  public static final String REPLIED_UID = "replied_uid";

  public static final String MY_ROOM = "myRoom";
  public static final String CREATE= "create";
  public static final String JOIN= "join";

  /**
   * These room-card keys are camelCase, unlike the snake_case counts and ids above.
   */
  public static final String BG_URL= "bgUrl";
  public static final String ICON_URL= "iconUrl";
  public static final String TITLE= "title";
  public static final String ANSWER= "answer";
  public static final String DESC= "desc";
}
