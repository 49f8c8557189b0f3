/*
 * A cancellable request that can be chained to a parent request and carries a parameter map,
 * request and response argument maps, and an optional GameLaunchListener.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 请求通用接口
 */
public interface RequestCall {
    void cancel();

    @Nullable
    RequestCall getParent();

    void setParent(@Nullable RequestCall parent);

    void setListener(@Nullable GameLaunchListener listener);

    void setParam(@NonNull Map<String, Object> map);

    void setRequestArgs(@NonNull Map<String, Object> map);

    @NonNull
    Map<String, Object> getParam();

    @Nullable
    GameLaunchListener getListener();

    void setResponseArgs(@NonNull Map<String, Object> map);

    /**
     * The interface exposes the Companion strings "req_args" and "res_args" as constants.
     */
    @NonNull
    String REQ_ARGS_KEY = Companion.REQ_ARGS;

    @NonNull
    String RES_ARGS_KEY = Companion.RES_ARGS;

    @NonNull
    Companion DEFAULT = Companion.INSTANCE;

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        @NonNull
        public static final String REQ_ARGS = "req_args";
        @NonNull
        public static final String RES_ARGS = "res_args";
    }

    /**
     * applyParams throws Kotlin's null-parameter exception when param is null, before setParam
     * runs; the request argument itself is not checked.
     */
    final class RequestUtils {
        public static void applyParams(@NonNull RequestCall request, @NonNull Map<String, Object> param) {
            Intrinsics.checkNotNullParameter(param, "param");
            request.setParam(param);
        }
    }
}
