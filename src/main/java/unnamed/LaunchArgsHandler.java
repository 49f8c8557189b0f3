package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class LaunchArgsHandler extends BaseCallback {
    @Override
    public void handle(Map<String, Object> params) {
        super.handle(params);
        String eventName = (String) this.params.get("EventName");
        if (isLaunchArgsEvent(eventName)) {
            next(this.params);
            return;
        }
        String authorityInfo = (String) this.params.get("AuthorityInfo");
        next(this.params);
    }


    public final boolean isLaunchArgsEvent(String eventName) {
        if (TextUtils.equals("getLaunchArgs", eventName)) {
            return true;
        }
        return false;
    }
}
