package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;

import java.util.Map;
import androidx.annotation.NonNull;

/**
 * Bridge handler for a retired feature: every command only shows a toast saying the feature is
 * offline.
 */
public final class OfflineFeatureHandler implements JsBridgeHandler2 {
    @NonNull
    public SubscriptionHolder stateHolder = new SubscriptionHolder();

    @Override
    public void handleCommand(@NonNull Context context,
                              @NonNull String scene,
                              @NonNull String cmd,
                              @NonNull JsonElement parameter,
                              @NonNull Map<String, ?> ext,
                              @NonNull Object callBack) {
        // The argument checks run before the toast, so a null argument fails here and no toast is
        // shown.
        QY0.p(context, "context");
        QY0.p(scene, "scene");
        QY0.p(cmd, "cmd");
        QY0.p(parameter, "parameter");
        QY0.p(ext, "ext");
        QY0.p(callBack, "callBack");
        ToastUtil2.show("该功能已下线");
    }

    @NonNull
    public final SubscriptionHolder getStateHolder() {
        return stateHolder;
    }

    public final void setStateHolder(@NonNull SubscriptionHolder value) {
        QY0.p(value, "<set-?>");
        stateHolder = value;
    }
}
