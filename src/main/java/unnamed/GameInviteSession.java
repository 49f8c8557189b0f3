package unnamed;

/**
 * One shared instance is reached through Holder.INSTANCE. The fields are plain mutable values with
 * no checks.
 */
public class GameInviteSession {
	public static class Holder {
		/**
		 * Created the first time Holder is touched, which is the first getInstance call.
		 */
		public static GameInviteSession INSTANCE = new GameInviteSession();

		public static GameInviteSession getInstance() {
			return INSTANCE;
		}
	}

	public long elapsed;
	public long timestamp;
	public String tag;
	public int level;

	public static GameInviteSession getInstance() {
		return Holder.getInstance();
	}

	public GameInviteSession() {
	}

	public long getElapsed() {
		return elapsed;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getTag() {
		return tag;
	}

	public int getLevel() {
		return level;
	}

	public void setElapsed(long l) {
		elapsed = l;
	}

	public void setTimestamp(long l) {
		timestamp = l;
	}

	public void setTag(String s) {
		tag = s;
	}

	public void setLevel(int i) {
		level = i;
	}
}
