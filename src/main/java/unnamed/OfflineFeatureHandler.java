/*
 * Handler for a bridge command that no longer works. Each handle call checks that its six
 * arguments are non-null, then shows a toast saying the feature has gone offline. It uses none of
 * the arguments and never replies through callBack.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.google.gson.JsonElement;

import java.util.Map;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineFeatureHandler implements BridgeModuleHandler {
    @NonNull
    public CompositeSubscription stateHolder = new CompositeSubscription();

    @Override
    public void handle(@NonNull Context context,
                              @NonNull String scene,
                              @NonNull String cmd,
                              @NonNull JsonElement parameter,
                              @NonNull Map<String, Object> ext,
                              @NonNull Object callBack) {
        // These Kotlin-style checks throw before the toast is shown if any argument is null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(ext, "ext");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        AppToastUtil.show("该功能已下线");
    }

    @NonNull
    public final CompositeSubscription getStateHolder() {
        return stateHolder;
    }

    public final void setStateHolder(@NonNull CompositeSubscription value) {
        // The setter rejects null with the Kotlin setter check, so it cannot set stateHolder to
        // null.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        stateHolder = value;
    }
}
