package unnamed;

/**
 * What the game invite module needs from the app: the downloader factory and the current user.
 * The topic segment names the team topics ("/PT/<segment>/...").
 */
public class GameInviteConfig {
    public GameDownloaderFactory downloaderFactory;
    public GameInviteUserProvider userProvider;
    public String topicSegment = "team";

    public GameDownloaderFactory getDownloaderFactory() {
        return downloaderFactory;
    }

    public GameDownloaderFactory getDownloadProvider() {
        return downloaderFactory;
    }

    public GameInviteUserProvider getUserProvider() {
        return userProvider;
    }

    public String getUserId() {
        return userProvider == null ? "" : userProvider.getUserId();
    }

    public String getCurrentUid() {
        return getUserId();
    }

    public String getTopicSegment() {
        return topicSegment;
    }

    public static final class Builder {
        private final GameInviteConfig config = new GameInviteConfig();

        public Builder setDownloaderFactory(GameDownloaderFactory factory) {
            config.downloaderFactory = factory;
            return this;
        }

        public Builder setUserProvider(GameInviteUserProvider provider) {
            config.userProvider = provider;
            return this;
        }

        public GameInviteConfig build() {
            return config;
        }
    }
}
