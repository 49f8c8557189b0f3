package unnamed;

import java.util.Map;

public interface Telemetry {

    /**
     * The event name and every parameter value are passed as strings.
     */
    void onEvent(@NonNull2 String eventName, @NonNull2 Map<String, String> params);

}
