package unnamed;

import java.util.Map;
import androidx.annotation.NonNull;

public interface Telemetry {

    /**
     * The event name and every parameter value are passed as strings.
     */
    void onEvent(@NonNull String eventName, @NonNull Map<String, String> params);

}
