/*
 * Holds the details of one game invite: group id, timestamp, inviter uid and chat type. One shared
 * instance lives in the nested Holder class and is built when Holder first loads. The fields are
 * public and unsynchronized, and setChatType writes the field that getInviteType reads.
 */
package unnamed;

public class GameInviteSession {
	public static class Holder {
		public static GameInviteSession INSTANCE = new GameInviteSession();

		public static GameInviteSession getInstance() {
			return INSTANCE;
		}
	}

	public long groupId;
	public long timestamp;
	public String inviteUid;
	/**
	 * The chat type the invite was sent from (0/2 single chat: inviteUid, 3 group: groupId).
	 */
	public int inviteType;

	public static GameInviteSession getInstance() {
		return Holder.getInstance();
	}

	public GameInviteSession() {
	}

	public long getGroupId() {
		return groupId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getInviteUid() {
		return inviteUid;
	}

	public int getInviteType() {
		return inviteType;
	}

	public void setGroupId(long l) {
		groupId = l;
	}

	public void setTimestamp(long l) {
		timestamp = l;
	}

	public void setInviteUid(String s) {
		inviteUid = s;
	}

	public void setChatType(int i) {
		inviteType = i;
	}
}
