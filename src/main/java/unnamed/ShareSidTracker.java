package unnamed;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.hybrid.api.event.FireEventToJSEvent;

/**
 * Tells the web page of one activity that its top right button was tapped after the page set that
 * button's text (SetTopRightBtnText); the button text goes along as the parameter.
 */
public final class ShareSidTracker {
    public static final String IDENTIFIER = "ClickTopRightBtn";

    /**
     * objId is the activity's toString(), which the page's activity compares with its own.
     */
    public static void track(String objId, String text) {
        RxBus.get().post(new FireEventToJSEvent.Builder(IDENTIFIER).setParameter(text).setObjId(objId).setCheckObj(true).build());
    }
}
