/*
 * Process-wide static store for the current room session, guarded by the class lock in every
 * method except setListener. setSession replaces six fields at once and then tells the listener
 * the new member ids. userId and roomKey are set separately, so they survive setSession but not
 * clear.
 */
package unnamed;

public class SessionHolder {

  public interface Listener {

    public void onMemberIdsChanged(String[] memberIds);
  }

  public static String appId;

  public static String token;

  public static String roomName;

  public static String userId;

  public static String roomKey;

  public static String[] members;

  public static String[] memberIds;

  public static String extra;

  public static Listener listener;

  /**
   * clear also drops the listener, so a listener must be set again afterwards to hear later
   * sessions.
   */
  public synchronized static void clear() {
    appId = null;
    userId = null;
    token = null;
    roomName = null;
    roomKey = null;
    members = null;
    memberIds = null;
    extra = null;
    listener = null;
  }

  public synchronized static String getAppId() {
    return appId;
  }

  public synchronized static String getToken() {
    return token;
  }

  /**
   * Returns the stored array itself, so callers share and can change that instance.
   */
  public synchronized static String[] getMemberIds() {
    return memberIds;
  }

  public synchronized static String getExtra() {
    return extra;
  }

  public synchronized static String[] getMembers() {
    return members;
  }

  public synchronized static String getRoomName() {
    return roomName;
  }

  public synchronized static String getUserId() {
    return userId;
  }

  public synchronized static String getRoomKey() {
    return roomKey;
  }

  public synchronized static void setSession(String appId, String token, String roomName, String[] members, String[] memberIds, String extra) {
    SessionHolder.appId = appId;
    SessionHolder.token = token;
    SessionHolder.roomName = roomName;
    SessionHolder.members = members;
    SessionHolder.memberIds = memberIds;
    SessionHolder.extra = extra;
    // The listener runs while the class lock is held, after all six fields are in place; other
    // synchronized calls wait until it returns.
    if (listener != null) listener.onMemberIdsChanged(memberIds);
  }

  public static void setListener(Listener listener) {
    SessionHolder.listener = listener;
  }

  public synchronized static void setUserId(String userId) {
    SessionHolder.userId = userId;
  }

  public synchronized static void setRoomKey(String roomKey) {
    SessionHolder.roomKey = roomKey;
  }
}
