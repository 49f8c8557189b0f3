/*
 * Handles a callback parameter map. After the base class stores it, writeTo reads the EventName
 * entry and passes the stored map to readFrom, both for getLaunchArgs events and for any other
 * event name, including a null one.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class LaunchArgsHandler extends BaseCallback {
    @Override
    public void writeTo(Map<String, Object> params) {
        super.writeTo(params);
        String eventName = (String) this.params.get("EventName");
        if (isLaunchArgsEvent(eventName)) {
            readFrom(this.params);
            return;
        }
        String authorityInfo = (String) this.params.get("AuthorityInfo");
        readFrom(this.params);
    }


    public final boolean isLaunchArgsEvent(String eventName) {
        if (TextUtils.equals("getLaunchArgs", eventName)) {
            return true;
        }
        return false;
    }
}
