package unnamed;

/**
 * One vendor push channel (xiaomi, huawei, ...): init registers with the vendor's service, which
 * answers its rid through PushChannelConfig.callback; the platform code names it to the server.
 */
public abstract class BaseChannel {

    public abstract String getPlatformCode();

    public abstract void init();
}
