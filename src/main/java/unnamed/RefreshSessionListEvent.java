/*
 * Event that carries a single text message passed in when it is constructed.
 */
package unnamed;

public class RefreshSessionListEvent extends BaseEvent {

	public RefreshSessionListEvent(String msg) {
		this.text = msg;
	}

	public String text;
}
