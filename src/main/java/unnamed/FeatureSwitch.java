package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;

/**
 * Feature switches and room state read by audio, barrage, feed, game invite and push code. The
 * switches are off unless set from the remote config; room state comes from the voice room
 * provider.
 */
public final class FeatureSwitch {
    public static final FeatureSwitch INSTANCE = new FeatureSwitch();
    public static final FeatureSwitch instance = INSTANCE;

    public static volatile boolean enabled = false;
    public static volatile boolean gameLiveEnabled = false;
    public static volatile boolean newLayoutEnabled = false;
    public volatile boolean active = false;
    public volatile boolean voiceRoomUnified = false;
    public volatile boolean fastBooting = false;

    private FeatureSwitch() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isGameLiveEnabled() {
        return gameLiveEnabled;
    }

    public static boolean isNewLayoutEnabled() {
        return newLayoutEnabled;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isVoiceRoomUnified() {
        return voiceRoomUnified;
    }

    public boolean isFastBooting() {
        return fastBooting;
    }

    /**
     * Asks the voice room provider; false when it is not available.
     */
    public boolean isInAudioRoom() {
        try {
            IVoiceroomProvider provider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceroom/provider").navigation();
            return provider != null && provider.isInRoom();
        } catch (Throwable t) {
            return false;
        }
    }

    public boolean isAudioRoomActive() {
        return isActive() && isInAudioRoom();
    }

    /**
     * PushMessageHandler drops banner pushes (2014) while this is set; off unless set, like the
     * other switches.
     */
    public volatile boolean disabled = false;

    public boolean isDisabled() {
        return disabled;
    }

    // The user waits in the room's mic queue (排麦). No message in the tree sets it yet.
    public volatile boolean inQueue = false;

    public boolean isInQueue() {
        return inQueue;
    }

    // The painted party room create page; off unless set from the remote config, like the switches above
    public static volatile boolean paintEnabled = false;

    public static boolean isPaintEnabled() {
        return paintEnabled;
    }

    // The voice room is open and playing; the room's theme for this process knows (TabletTheme in the main process)
    public boolean isAudioRoomPlaying() {
        return ThemeHolder.INSTANCE.getTheme().isAudioRoomPlaying();
    }

    // The voice room's service (it keeps the room and its float alive) is running
    public boolean isAudioFloatServiceRunning() {
        return ServiceRunningChecker.isServiceRunning(com.zalvotec.core.base.WBContext.getContext(),
                com.zalvotec.who.voiceroom.service.AudioMessageService.class.getName());
    }
}
