/*
 * Carries one notice type string, with constants for four known type values.
 */
package unnamed;

public class NoticeEvent {
	public static final String NEW_FEED = "newFeed";
	public static final String START_BROADCASTING = "start_broadcasting";
	public static final String INTERACT_MESSAGE = "interact_message";
	public static final String LULU_CAT = "luluCat";
	public String type;
}
