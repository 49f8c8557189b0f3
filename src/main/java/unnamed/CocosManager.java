package unnamed;

/**
 * The Cocos avatar container's state, as the container reports it over the bridge (UniversalInformHandler):
 * loaded, the avatar status last sent to it, whether its mount animation has finished, the time of its last
 * callback. The container view itself (psm/avatar/AvatarWebView) is not in the build.
 */
public final class CocosManager {
    private static final CocosManager INSTANCE = new CocosManager();

    public boolean containerLoaded;
    public String avatarStatus;
    public boolean animComplete;
    public long lastCallbackTime;

    public static CocosManager getInstance() {
        return INSTANCE;
    }

    public void onContainerLoaded() {
        containerLoaded = true;
    }

    public void updateAvatarStatus(String body) {
        avatarStatus = body;
    }

    public void onAnimComplete() {
        animComplete = true;
    }

    public void onCocosCallback() {
        lastCallbackTime = System.currentTimeMillis();
    }
}
