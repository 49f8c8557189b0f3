/*
 * Holds one event as three nullable strings and a nullable payload, all set by the constructor and
 * publicly writable afterwards.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class AdsEvent {
    @Nullable
    public String name;
    @Nullable
    public String value;
    @Nullable
    public String key;
    @Nullable
    public com.bytedance.ads.convert.flat.i.f payload;
    /**
     * A shared instance of the stateless nested Empty type, not an AdsEvent.
     */
    public static final AdsEvent.Empty DEFAULT = new AdsEvent.Empty();

    public AdsEvent(@Nullable String name, @Nullable String value, @Nullable String key, @Nullable com.bytedance.ads.convert.flat.i.f payload) {
        this.name = name;
        this.value = value;
        this.key = key;
        this.payload = payload;
    }

    public static final class Empty {
        public Empty() {
        }
    }
}
