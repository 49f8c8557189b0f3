package unnamed;

import com.zalvotec.who.Event.MessageEvent;

/**
 * Adds nothing to MessageEvent; behaves exactly like its parent.
 */
public class PlaceholderSubclass extends MessageEvent {
}
