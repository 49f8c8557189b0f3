/*
 * Empty subclass of ScrollTopEvent that adds no state or behavior.
 */
package unnamed;

import com.zalvotec.who.event.ScrollTopEvent;

public class ShareTaskBase extends ScrollTopEvent{
}
