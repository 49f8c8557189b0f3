package unnamed;

import java.util.Map;

/**
 * 请求通用接口
 */
public interface RequestCall {
    void cancel();

    @Nullable2
    RequestCall getParent();

    void setParent(@Nullable2 RequestCall parent);

    void setListener(@Nullable2 GameLaunchListener listener);

    void setParam(@NonNull2 Map<String, Object> map);

    void setRequestArgs(@NonNull2 Map<String, Object> map);

    @NonNull2
    Map<String, Object> getParam();

    @Nullable2
    GameLaunchListener getListener();

    void setResponseArgs(@NonNull2 Map<String, Object> map);

    /**
     * Map keys for request and response arguments.
     */
    @NonNull2
    String REQ_ARGS_KEY = Companion.REQ_ARGS;

    @NonNull2
    String RES_ARGS_KEY = Companion.RES_ARGS;

    @NonNull2
    Companion DEFAULT = Companion.INSTANCE;

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        @NonNull2
        public static final String REQ_ARGS = "req_args";
        @NonNull2
        public static final String RES_ARGS = "res_args";
    }

    final class RequestUtils {
        /**
         * Param must not be null; it is checked before being stored.
         */
        public static void applyParams(@NonNull2 RequestCall request, @NonNull2 Map<String, Object> param) {
            Intrinsics.checkNotNullParameter(param, "param");
            request.setParam(param);
        }
    }
}
