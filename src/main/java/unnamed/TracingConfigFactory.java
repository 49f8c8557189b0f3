/*
 * Returns a new android.webkit TracingConfig builder on each call.
 */
package unnamed;

import android.webkit.TracingConfig;

public final class TracingConfigFactory {
    public static TracingConfig.Builder createBuilder() {
        return new TracingConfig.Builder();
    }
}
