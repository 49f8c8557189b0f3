package unnamed;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.hybrid.api.event.FireEventToJSEvent;

/**
 * Tells the web page of one activity that the interact menu item was tapped.
 */
public final class InteractHelper {
    public static final String IDENTIFIER = "InteractMenuClick";

    /**
     * objId is the activity's toString(), which the page's activity compares with its own.
     */
    public static void sendInteractMessage(String objId) {
        RxBus.get().post(new FireEventToJSEvent.Builder(IDENTIFIER).setObjId(objId).setCheckObj(true).build());
    }
}
