package unnamed;

/**
 * What the game invite module needs from the app: the downloader factory and the current user.
 * The topic segment names the team topics ("/PT/<segment>/..."): the user's own, which MqttService
 * subscribes on the matchRandom channel (MatchTopicPaths).
 */
public class GameInviteConfig {
    public GameDownloaderFactory downloaderFactory;
    public GameInviteUserProvider userProvider;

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
        return getUserId();
    }

    // The team bubble's settings, kept by the app behind the user provider's bubble info codes:
    // 1 and 2 are read-only (the bubble's fade and hide delays in seconds), 3 and 4 are the saved
    // bubble positions (portrait, landscape).
    public int getFadeDelaySeconds() {
        return userProvider == null ? 0 : userProvider.getTeamBubbleInfo(1);
    }

    public int getHideDelaySeconds() {
        return userProvider == null ? 0 : userProvider.getTeamBubbleInfo(2);
    }

    public int getPortraitBubblePosition() {
        return userProvider == null ? 0 : userProvider.getTeamBubbleInfo(3);
    }

    public void setPortraitBubblePosition(int position) {
        if (userProvider != null) userProvider.setTeamBubbleInfo(3, position);
    }

    public int getLandscapeBubblePosition() {
        return userProvider == null ? 0 : userProvider.getTeamBubbleInfo(4);
    }

    public void setLandscapeBubblePosition(int position) {
        if (userProvider != null) userProvider.setTeamBubbleInfo(4, position);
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
