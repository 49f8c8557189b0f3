/*
 * Holds an on/off flag and three NetworkConfig values, one per carrier, and the main constructor
 * rejects null configs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class CarrierConfig {
    public boolean enabled;
    @NonNull
    public NetworkConfig mobileConfig;
    @NonNull
    public NetworkConfig telecomConfig;
    @NonNull
    public NetworkConfig unicomConfig;

    public CarrierConfig(boolean enabled, @NonNull NetworkConfig chinaMobileConfig, @NonNull NetworkConfig chinaTelecomConfig, @NonNull NetworkConfig chinaUnicomConfig) {
        Intrinsics.checkNotNullParameter(chinaMobileConfig, "chinaMobileConfig");
        Intrinsics.checkNotNullParameter(chinaTelecomConfig, "chinaTelecomConfig");
        Intrinsics.checkNotNullParameter(chinaUnicomConfig, "chinaUnicomConfig");
        this.enabled = enabled;
        this.mobileConfig = chinaMobileConfig;
        this.telecomConfig = chinaTelecomConfig;
        this.unicomConfig = chinaUnicomConfig;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public CarrierConfig(boolean enabled, NetworkConfig networkConfig, NetworkConfig networkConfig2, NetworkConfig networkConfig3, int defaultsMask) {
        // Example: defaultsMask 10 (bits 2 and 8) keeps the given enabled flag and the second
        // config, but uses new NetworkConfig(false, 3300000L) for the first and new
        // NetworkConfig(false, 40000L) for the third; each default is a new instance.
        this((defaultsMask & 1) != 0 ? false : enabled, (defaultsMask & 2) != 0 ? new NetworkConfig(false, 3300000L) : networkConfig, (defaultsMask & 4) != 0 ? new NetworkConfig(false, 3300000L) : networkConfig2, (defaultsMask & 8) != 0 ? new NetworkConfig(false, 40000L) : networkConfig3);
    }
}
