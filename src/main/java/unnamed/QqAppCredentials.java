package unnamed;

import androidx.annotation.NonNull;

/**
 * One QQ app's id and key, as QqAppConfigs picks them by app source.
 */
public final class QqAppCredentials {
    @NonNull
    public final String appId;
    @NonNull
    public final String appKey;

    public QqAppCredentials(@NonNull String appId, @NonNull String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @NonNull
    public String getAppId() {
        return appId;
    }
}
