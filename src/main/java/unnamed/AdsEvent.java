package unnamed;

/**
 * Holds one ad conversion event; every field may be null.
 */
public final class AdsEvent {
    @Nullable2
    public String name;
    @Nullable2
    public String value;
    @Nullable2
    public String key;
    @Nullable2
    public com.bytedance.ads.convert.flat.i.f payload;
    /**
     * Shared marker instance; Empty carries no data.
     */
    public static final AdsEvent.Empty DEFAULT = new AdsEvent.Empty();

    public AdsEvent(@Nullable2 String name, @Nullable2 String value, @Nullable2 String key, @Nullable2 com.bytedance.ads.convert.flat.i.f payload) {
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
