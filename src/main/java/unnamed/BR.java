/*
 * Integer ids that data-binding layouts use to address their variables; a binding tells variables
 * apart only by these numbers.
 */
package unnamed;

/**
 * Binding variable ids of the app: _all is 0, the others follow in alphabetical order.
 */
public class BR {
  /**
   * In data binding, id 0 stands for every variable at once, for example when signalling that all
   * of them changed.
   */
  public static final int _all = 0;

  /**
   * The remaining ids must stay distinct and above 0 so that no variable is taken for another or
   * for _all.
   */
  public static final int activity = 1;

  public static final int addFriendsViewModel = 2;

  public static final int b = 3;

  public static final int chatRoomViewModel = 4;

  public static final int chatViewModel = 5;

  public static final int component = 6;

  public static final int d = 7;

  public static final int dialogFragment = 8;

  public static final int fragment = 9;

  public static final int groupListViewModel = 10;

  public static final int item = 11;

  public static final int payWayItem = 12;

  public static final int playTeamFragment = 13;

  public static final int privacySettingModel = 14;

  public static final int topicFragment = 15;

  public static final int viewModel = 16;

  public static final int vm = 17;

  public static final int homeModel = 18;

  public static final int viewBinder = 19;

  public static final int binder = 20;

  public static final int playTeamItem = 21;

  public static final int topicTextItem = 22;

  public static final int textCardViewModel = 23;
}
