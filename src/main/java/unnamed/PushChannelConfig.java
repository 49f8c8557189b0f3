/*
 * Holds push brand and channel name constants plus one eagerly created shared instance. Its
 * mutable config is read through getConfig and replaced through setConfig.
 */
package unnamed;

public final class PushChannelConfig {

    public static final String BRAND_XIAOMI = "xiaomi";
    public static final String BRAND_HUAWEI = "huawei";
    public static final String BRAND_HONOR = "honor";
    public static final String BRAND_OPPO = "oppo";
    public static final String BRAND_VIVO = "vivo";
    public static final String BRAND_MEIZU = "meizu";

    public static final String CHANNEL_IM = "im";
    public static final String CHANNEL_FCM = "fcm";
    public static final PushChannelConfig INSTANCE = new PushChannelConfig();
    /**
     * Null until setConfig is called.
     */
    public BaseChannel config;
    /**
     * Static, so one callback is shared by all users of the class.
     */
    public static DialogCallback callback;

    public static PushChannelConfig getInstance() {
        return INSTANCE;
    }

    public BaseChannel getConfig() {
        return config;
    }

    public void setConfig(BaseChannel config) {
        this.config = config;
    }
}
