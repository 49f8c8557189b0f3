/*
 * Bubble settings for a user, built only through Builder, that read and write through an optional
 * BubbleConfig and carry a required ImageDownloader. With no config, every getter returns a
 * fallback and every setter does nothing, so callers need no null check of their own. Team bubble
 * slots 1 to 4 map to BubbleConfig's indexed team value; only slots 3 and 4 have setters.
 */
package unnamed;

public class UserBubbleInfo {
    private BubbleConfig config;
    private ImageDownloader downloader;

    /**
     * Collects the two parts; its setters return the builder for chaining and can be called in any
     * order before build.
     */
    public static class Builder {
        private BubbleConfig config;
        private ImageDownloader downloader;

        public Builder setConfig(BubbleConfig config) {
            this.config = config;
            return this;
        }

        public Builder setDownloader(ImageDownloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public UserBubbleInfo build() {
            // The downloader is mandatory and the config optional; each build yields a new
            // instance that shares the same config object.
            if (this.downloader != null) {
                UserBubbleInfo info = new UserBubbleInfo();
                info.setConfig(this.config);
                info.setDownloader(this.downloader);
                return info;
            }
            throw new IllegalArgumentException("downloader下载器是必须参数，不传不让用");
        }
    }

    public int getTeamBubbleInfo4() {
        BubbleConfig bubbleConfig = this.config;
        if (bubbleConfig == null) {
            // Without a config, team slots read as 0 and user fields as empty strings.
            return 0;
        }
        return bubbleConfig.getTeamBubbleInfo(4);
    }

    public int getTeamBubbleInfo3() {
        BubbleConfig bubbleConfig = this.config;
        if (bubbleConfig == null) {
            return 0;
        }
        return bubbleConfig.getTeamBubbleInfo(3);
    }

    public int getTeamBubbleInfo1() {
        BubbleConfig bubbleConfig = this.config;
        if (bubbleConfig == null) {
            return 0;
        }
        return bubbleConfig.getTeamBubbleInfo(1);
    }

    public int getTeamBubbleInfo2() {
        BubbleConfig bubbleConfig = this.config;
        if (bubbleConfig == null) {
            return 0;
        }
        return bubbleConfig.getTeamBubbleInfo(2);
    }

    public ImageDownloader getDownloader() {
        return this.downloader;
    }

    public String getAvatar() {
        BubbleConfig bubbleConfig = this.config;
        if (bubbleConfig == null) {
            return "";
        }
        return bubbleConfig.getUserAvatar();
    }

    public String getUserId() {
        BubbleConfig bubbleConfig = this.config;
        if (bubbleConfig == null) {
            return "";
        }
        return bubbleConfig.getUserId();
    }

    public String getUserName() {
        BubbleConfig bubbleConfig = this.config;
        if (bubbleConfig == null) {
            return "";
        }
        return bubbleConfig.getUserName();
    }

    public boolean isDebugMode() {
        BubbleConfig bubbleConfig = this.config;
        if (bubbleConfig == null) {
            return false;
        }
        return bubbleConfig.isDebug();
    }

    public boolean isInAudioRoom() {
        BubbleConfig bubbleConfig = this.config;
        if (bubbleConfig == null) {
            // Unlike the other fallbacks, a missing config counts as being in an audio room.
            return true;
        }
        return bubbleConfig.isInAudioRoom();
    }

    public void setTeamBubbleInfo4(int info) {
        BubbleConfig bubbleConfig = this.config;
        if (bubbleConfig == null) {
            // Without a config, the value is dropped rather than stored anywhere.
            return;
        }
        bubbleConfig.setTeamBubbleInfo(4, info);
    }

    public void setTeamBubbleInfo3(int info) {
        BubbleConfig bubbleConfig = this.config;
        if (bubbleConfig == null) {
            return;
        }
        bubbleConfig.setTeamBubbleInfo(3, info);
    }

    /**
     * Private, so the config and downloader are fixed once build returns.
     */
    private void setConfig(BubbleConfig config) {
        this.config = config;
    }

    private void setDownloader(ImageDownloader downloader) {
        this.downloader = downloader;
    }
}
