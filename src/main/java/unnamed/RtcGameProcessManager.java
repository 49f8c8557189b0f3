/*
 * Keeps one RtcEventListener in rtcHandler and registers it with, or removes it from, the shared
 * RtcAudioManager. addHandler and removeHandler both pass the same object, so a later remove
 * undoes an earlier add. The three handleChat methods act only when the audio manager has joined a
 * channel whose type is not "2000". They then turn off the mic, leave the channel, or destroy the
 * manager. getInstance, getSharedInstance and Companion.getInstance all return INSTANCE.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.sdk.log.WBLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Process-wide holder of one listener that it registers with and removes from RtcAudioManager.
 */
public final class RtcGameProcessManager {

    @NotNull
    public AudioVolumeListener rtcHandler;

    public RtcGameProcessManager() {
        // Each construction makes its own listener, so a second manager would register a different
        // object than INSTANCE does.
        rtcHandler = new RtcEventListener();
    }

    @NotNull
    public static final RtcGameProcessManager INSTANCE = new RtcGameProcessManager();

    public static final RtcGameProcessManager getInstance() {
        return INSTANCE;
    }

    @NotNull
    public static final synchronized RtcGameProcessManager getSharedInstance() {
        return companion.getInstance();
    }

    public final void addHandler() {
        WBLogger.Logcat.tag("RtcGameProcessManager").d("game process addHandler", new Object[0]);
        // RtcAudioManager receives this manager's rtcHandler, the same object removeHandler later
        // passes.
        RtcAudioManager.getInstance().addHandler(rtcHandler);
    }


    public final void removeHandler() {
        WBLogger.Logcat.tag("RtcGameProcessManager").d("game process removeHandler", new Object[0]);
        RtcAudioManager.getInstance().removeHandler(rtcHandler);
    }

    public final void handleChatEnableMic(boolean enabled) {
        RtcAudioManager audioManager = RtcAudioManager.getInstance();
        // TextUtils.equals treats null safely, so a null channel type is not "2000" and the mic is
        // still turned off.
        if (audioManager.isJoined() && !TextUtils.equals(audioManager.getChannelType(), "2000")) {
            WBLogger.Logcat.tag("RtcGameProcessManager").d("=======handle mic chatEnableMic=====", new Object[0]);
            // enableMic(false) is called every time the guard passes.
            audioManager.enableMic(false);
        }
    }

    public final void handleChatLeaveRoom(@Nullable String roomId) {
        RtcAudioManager audioManager = RtcAudioManager.getInstance();

        // The same joined-and-not-"2000" guard as the mic handler decides whether leaveChannel
        // runs.
        if (audioManager.isJoined() && !TextUtils.equals(audioManager.getChannelType(), "2000")) {
            WBLogger.Logcat.tag("RtcGameProcessManager").d("=======handle mic chatLeaveRoom=====", new Object[0]);
            audioManager.leaveChannel();
        }
    }

    public final void handleChatRtcDestroy() {
        RtcAudioManager audioManager = RtcAudioManager.getInstance();
        // destroy runs only under that guard, so nothing is torn down before a channel is joined.
        if (audioManager.isJoined() && !TextUtils.equals(audioManager.getChannelType(), "2000")) {
            WBLogger.Logcat.tag("RtcGameProcessManager").d("=======handle mic chatRtcDestroy=====", new Object[0]);
            audioManager.destroy();
        }
    }

    @NotNull
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        /**
         * The marker is ignored; this just delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        @NotNull
        public final synchronized RtcGameProcessManager getInstance() {
            // Synchronization adds nothing to the result, which is always the eagerly built
            // INSTANCE.
            return RtcGameProcessManager.getInstance();
        }

        @JvmStatic
        public static void preload() {

        }
    }
}
