/*
 * A single shared instance implements Theme by turning each room-control request into a Bundle
 * tagged with a numeric code and handing it to GameIpcClient.sendBundle. Observers live in one
 * static list; each is paired with a random id, and that id is sent on add and remove. Results
 * come back through onAudioRoomState, which fans out to every observer, and through three callback
 * slots. Each slot is filled by its request method before the message is sent, and the matching
 * result method invokes it once and clears it.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.who.voiceroom.openplatform.OpCloseDialogContents;
import com.zalvotec.who.voiceroom.openplatform.OpCreateRoomParams;
import com.zalvotec.who.voiceroom.openplatform.OpEnterRoomParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nAudioRoomChildProcessServiceImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AudioRoomChildProcessServiceImpl.kt\ncom/wodi/who/voiceroom/process/AudioRoomChildProcessServiceImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,223:1\n1869#2,2:224\n*S KotlinDebug\n*F\n+ 1 AudioRoomChildProcessServiceImpl.kt\ncom/wodi/who/voiceroom/process/AudioRoomChildProcessServiceImpl\n*L\n212#1:224,2\n*E\n")
public final class PhoneTheme implements Theme {

    /**
     * All methods reach shared state through static fields, so this is the one instance other code
     * uses.
     */
    @NonNull
    public static final PhoneTheme instance = new PhoneTheme();

    /**
     * Only one pending close-dialog callback is kept; a second getCloseDialogContent before the
     * reply replaces the first, which is then never invoked.
     */
    @Nullable
    public static Function1<? super OpCloseDialogContents, Unit> closeDialogCallback;

    @Nullable
    public static Function1<? super Boolean, Unit> peekUpBooleanCallback;

    @Nullable
    public static Function0<Unit> peekUpCallback;

    /**
     * Guarded by synchronizing on the list itself in add, remove and snapshot code; each entry
     * pairs an observer with the id sent in the Bundle.
     */
    @NonNull
    public static final ArrayList<ObserverBinding> observers = new ArrayList();

    /**
     * If the utility returns null, String.valueOf turns it into the text "null" rather than
     * leaving the field null.
     */
    @NonNull
    public static String processName = String.valueOf(ProcessUtils.getCurrentProcessName(WBContext.getContext()));

    public static final int MAX_LEVEL = 8;

    static {
        // A name with exactly one colon keeps only the part after it, so "app:room" becomes
        // "room". Names with no colon or several colons are left whole.
        List jl = kotlin.text.StringsKt.split((CharSequence) processName, new String[]{":"}, false, 0);
        if (jl.size() == 2) {
            processName = (String) jl.get(1);
        }
    }

    @Override
    public void addObserver(@Nullable RoomVisibilityProvider observer) {
        if (observer == null) {
            log("AudioRoomChildProcessServiceImpl#addObserver, observer is null.....");
            return;
        }
        ArrayList<ObserverBinding> arrayList = observers;
        synchronized (arrayList) {
            PhoneTheme service = instance;
            // A probe binding built from the observer alone, with no id, is used for the lookup,
            // so whether an observer counts as already added depends on how ObserverBinding
            // compares.
            if (!service.observers.contains(new ObserverBinding(observer, null, 2, null))) {
                // A fresh id per added observer lets removeObserver later send the same id back.
                String labelId = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(labelId, "toString(...)");
                arrayList.add(new ObserverBinding(observer, labelId));
                Bundle bundle = new Bundle();
                bundle.putString("observerId", labelId);
                service.log("AudioRoomChildProcessServiceImpl#addObserver,\u7ed9\u4e3b\u8fdb\u7a0b\u53d1\u6d88\u606f\uff0c\u6dfb\u52a0observer...,id: " + labelId);
                GameIpcClient.getInstance().sendBundle(80005, bundle);
            } else {
                service.log("AudioRoomChildProcessServiceImpl#addObserver,\u5df2\u7ecf\u6dfb\u52a0\u8fc7\u5bf9\u5e94\u7684observer\u4e86\uff0cobserver: " + observer);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void removeObserver(@Nullable RoomVisibilityProvider observer) {
        if (observer == null) {
            log("AudioRoomChildProcessServiceImpl#removeObserver, observer is null.....");
            return;
        }
        ArrayList<ObserverBinding> arrayList = observers;
        synchronized (arrayList) {
            PhoneTheme service = instance;
            // The index of the stored binding is needed because the probe has no id; the removed
            // entry supplies the id to send.
            int index = service.observers.indexOf(new ObserverBinding(observer, null, 2, null));
            if (index >= 0) {
                ObserverBinding removeObserverBinding = arrayList.remove(index);
                Intrinsics.checkNotNullExpressionValue(removeObserverBinding, "removeAt(...)");
                ObserverBinding binding = removeObserverBinding;
                Bundle bundle = new Bundle();
                bundle.putString("observerId", binding.getLabel());
                instance.log("AudioRoomChildProcessServiceImpl#removeObserver,\u7ed9\u4e3b\u8fdb\u7a0b\u53d1\u6d88\u606f\uff0c\u79fb\u9664observer...,id: " + binding.getLabel());
                GameIpcClient.getInstance().sendBundle(80006, bundle);
            } else {
                service.log("AudioRoomChildProcessServiceImpl#removeObserver,\u8981\u79fb\u9664\u7684observer\u4e0d\u5b58\u5728\uff0cobserver: " + observer);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void switchToAudioRoom() {
        log("switchToAudioRoom");
        GameIpcClient.getInstance().sendBundle(80007, new Bundle());
    }

    @Override
    public void quitGame() {
        log("quitGame");
        GameIpcClient.getInstance().sendBundle(80008, new Bundle());
    }

    @Override
    public void switchVoice(boolean open) {
        log("switchVoice, \u662f\u5426\u6253\u5f00\uff1a " + open);
        Bundle bundle = new Bundle();
        bundle.putBoolean("voiceState", open);
        GameIpcClient.getInstance().sendBundle(80002, bundle);
    }

    @Override
    public void switchMic(boolean open) {
        log("switchMic, \u662f\u5426\u6253\u5f00\uff1a" + open);
        Bundle bundle = new Bundle();
        bundle.putBoolean("micState", open);
        GameIpcClient.getInstance().sendBundle(80001, bundle);
    }

    @Override
    public void closeRoom() {
        log("closeRoom");
        GameIpcClient.getInstance().sendBundle(80003, new Bundle());
    }

    /**
     * Copies the list under the lock and then calls observers outside it. An observer may then add
     * or remove itself during the callback without a concurrent-modification error or a held lock.
     */
    public final void onAudioRoomState(int state, @Nullable String channelName) {
        log("audioRoomState, state: " + state + ", msg: " + channelName);
        ArrayList<ObserverBinding> snapshot;
        synchronized (observers) {
            snapshot = new ArrayList<ObserverBinding>(observers);
        }
        Iterator it = snapshot.iterator();
        while (it.hasNext()) {
            ((ObserverBinding) it.next()).getObserver().onAudioRoomStateChanged(state, channelName);
        }
    }

    /**
     * Unlike the other requests, this sends no message and answers from local settings.
     */
    @Override
    public boolean isAudioRoomPlaying() {
        log("isAudioRoomPlaying");
        return ComposeSettings.instance.isServiceLevelInMidRange();
    }

    @Override
    public void pauseAudioRecordByPlayAudio() {
        log("pauseAudioRecordByPlayAudio");
        GameIpcClient.getInstance().sendBundle(80011, new Bundle());
    }

    @Override
    public void pauseAudioRecordByVolume() {
        log("pauseAudioRecordByVolume");
        GameIpcClient.getInstance().sendBundle(80009, new Bundle());
    }

    @Override
    public void resumeAudioRecordByVolume() {
        log("resumeAudioRecordByVolume");
        GameIpcClient.getInstance().sendBundle(80010, new Bundle());
    }

    @Override
    public void closeAndEnterNewRoom(@Nullable OpEnterRoomParams params) {
        log("closeAndEnterNewRoom");
        Bundle bundle = new Bundle();
        bundle.putParcelable("audioOpenPlatform", params);
        GameIpcClient.getInstance().sendBundle(80012, bundle);
    }

    @Override
    public void closeAndCreateNewRoom(@Nullable OpCreateRoomParams params) {
        log("closeAndCreateNewRoom");
        Bundle bundle = new Bundle();
        bundle.putParcelable("audioOpenPlatform", params);
        GameIpcClient.getInstance().sendBundle(80014, bundle);
    }

    @Override
    public void getCloseDialogContent(@Nullable String jsonDataOfOrder, @NonNull Function1<? super OpCloseDialogContents, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        log("getCloseDialogContent");
        // The callback is stored before sending so a reply cannot arrive with the slot still
        // empty.
        closeDialogCallback = callback;
        Bundle bundle = new Bundle();
        // A null order payload is sent as an empty string.
        bundle.putString("audioOpenPlatform", jsonDataOfOrder == null ? "" : jsonDataOfOrder);
        GameIpcClient.getInstance().sendBundle(80013, bundle);
    }

    /**
     * The slot is cleared after the call, so a repeated reply finds null and does nothing.
     */
    public final void onCloseDialogContents(@NonNull OpCloseDialogContents content) {
        Intrinsics.checkNotNullParameter(content, "contents");
        Function1<? super OpCloseDialogContents, Unit> function1 = closeDialogCallback;
        if (function1 != null) {
            function1.invoke(content);
        }
        closeDialogCallback = null;
    }

    @Override
    public void peekUpImmediately(@NonNull Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        log("peekUpImmediately");
        // The callback is stored before the request is sent. onPeekUpResult invokes it once and
        // then clears it.
        peekUpBooleanCallback = callback;
        GameIpcClient.getInstance().sendBundle(80015, new Bundle());
    }

    /**
     * If no request is pending, the result is dropped.
     */
    public final void onPeekUpResult(boolean success) {
        Function1<? super Boolean, Unit> function1 = peekUpBooleanCallback;
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(success));
        }
        peekUpBooleanCallback = null;
    }

    @Override
    public void peekUpImmediatelyCallback(@NonNull Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        log("peekUpImmediately");
        // The callback is stored before the request is sent. runPeekUpCallback invokes it once and
        // then clears it.
        peekUpCallback = callback;
        GameIpcClient.getInstance().sendBundle(80017, new Bundle());
    }

    /**
     * Clearing after the call makes each stored callback run once.
     */
    @Override
    public void runPeekUpCallback() {
        Function0<Unit> function0 = peekUpCallback;
        if (function0 != null) {
            function0.invoke();
        }
        peekUpCallback = null;
    }

    public final void log(String msg) {
        // An empty or null message is skipped; others are prefixed with the process name from the
        // static block.
        if (!TextUtils.isEmpty(msg)) {
            AudioRoomLog.logDebug(processName + " \u8fdb\u7a0b ---> " + "AudioRoomChildProcessServiceImpl" + ",  " + msg);
        }
    }
}
