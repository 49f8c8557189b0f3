package unnamed;

/**
 * The share/login app credentials delivered in the remote social config.
 */
public class SocialConfig {
    public String appId = "";
    public String appSecret = "";

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }
}
