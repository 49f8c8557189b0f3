/*
 * Receives IPC messages from another process and routes four message types to handlers, which read
 * keys from the message bundle and forward the values to PhoneTheme.instance. The class annotation
 * lists the same four types with isMainThreadHandle set to true, and any other type is ignored.
 * Each handler logs the bundle first; when the expected key is absent, it logs that and returns
 * without calling PhoneTheme.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.who.voiceroom.openplatform.OpCloseDialogContents;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
@MainThreadMessageTypes(messageTypeList = {
        @MainThreadMessageType(msgType = 80004, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 80013, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 80016, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 80018, isMainThreadHandle = true),
})
public final class AudioRoomProcessReceiver implements IpcMessageListener {

    @Override
    public void onMessage(@NonNull String originProcess, @NonNull IPCMessage message, @Nullable IPCCallback callback) {
        Intrinsics.checkNotNullParameter(originProcess, "originProcess");
        Intrinsics.checkNotNullParameter(message, "message");
        int msgType = message.msgType;

        Bundle bundle = message.getData();
        // The class loader is set before any value is read, so Parcelable contents such as the
        // OpCloseDialogContents read in handleCloseContent can be resolved against this app's
        // classes.
        bundle.setClassLoader(AudioRoomProcessReceiver.class.getClassLoader());

        switch (msgType) {
            case 80004:
                bundle = message.getData();
                Intrinsics.checkNotNullExpressionValue(bundle, "getData(...)");
                handleStateChanged(bundle);
                break;
            case 80013:
                bundle = message.getData();
                Intrinsics.checkNotNullExpressionValue(bundle, "getData(...)");
                handleCloseContent(bundle);
                break;
            case 80016:
                bundle = message.getData();
                Intrinsics.checkNotNullExpressionValue(bundle, "getData(...)");
                handlePushingVideo(bundle);
                break;
            // No bundle value is read for 80018; it only triggers the peek-up callback.
            case 80018:
                PhoneTheme.instance.runPeekUpCallback();
                break;
        }

    }

    public final void handleStateChanged(Bundle bundle) {
        logDebug("stateChanged, bundle: " + bundle);
        if (bundle.containsKey("audioRoomState")) {
            int state = bundle.getInt("audioRoomState");
            // A missing or null message falls back to an empty string, so onAudioRoomState never
            // receives null from this path.
            String msg = bundle.getString("audioRoomMsg", "");
            PhoneTheme.instance.onAudioRoomState(state, msg);
        } else {
            logDebug("收到 stateChanged的协议，但是bundle中没有关键的key： audioRoomState");
        }

    }

    public final void handleCloseContent(Bundle bundle) {
        logDebug("callbackCloseContent, bundle: " + bundle);
        if (bundle.containsKey("audioOpenPlatform")) {
            OpCloseDialogContents contents = (OpCloseDialogContents) bundle.getParcelable("audioOpenPlatform");
            // A key mapped to null ends the handler silently, without the missing-key log.
            if (contents == null) {
                return;
            }

            PhoneTheme.instance.onCloseDialogContents(contents);
        } else {
            logDebug("收到 callbackCloseContent的协议，但是bundle中没有关键的key： audioOpenPlatform");
        }

    }

    public final void handlePushingVideo(Bundle bundle) {
        logDebug("callbackPushingVideo, bundle: " + bundle);
        if (bundle.containsKey("audioOpenPlatform")) {
            // Reads a boolean under the same key that handleCloseContent reads as a parcelable;
            // getBoolean yields false if the stored value is not a boolean.
            boolean pushing = bundle.getBoolean("audioOpenPlatform");
            PhoneTheme.instance.onPeekUpResult(pushing);
        } else {
            logDebug("收到 callbackPushingVideo的协议，但是bundle中没有关键的key： audioOpenPlatform");
        }

    }

    // Skips empty messages and tags the rest with a fixed prefix before writing them through
    // AudioRoomLog.
    private final void logDebug(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            AudioRoomLog.logDebug("AudioRoomChildProcessReceiver,  " + msg);
        }

    }

    // Shared instance; the class keeps no per-message fields, so one object serves every message.
    @NonNull
    public static final AudioRoomProcessReceiver INSTANCE = new AudioRoomProcessReceiver();
    public static final int STABILITY_FLAG = 0;
}
