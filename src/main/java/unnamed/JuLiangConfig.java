package unnamed;

/**
 * Settings of the JuLiang (Ocean Engine) attribution reporting: debug logging and the provider of
 * the app key.
 */
public class JuLiangConfig {
    private boolean debug;
    private StringProvider keyProvider;

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setKeyProvider(StringProvider keyProvider) {
        this.keyProvider = keyProvider;
    }

    public StringProvider getKeyProvider() {
        return keyProvider;
    }
}
