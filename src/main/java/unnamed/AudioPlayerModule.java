/*
 * Connects page-script audio commands to the native AudioPlayerManager singleton. handle reads a
 * JSON command from callid and then plays, pauses, resumes, stops or seeks. AudioPlayerCallback
 * turns player events back into JSON, posted over RxBus as OperateAudioCallBack,
 * AudioVoicePlayStart or AudioVoicePlayEnd events. Static state links the two sides: the paused
 * flag is set by the callback and read by handle, one lazily built lifecycle observer is attached
 * or detached per command, and the callback's context and path are static. Commands that carry
 * playerType first pass an exclusion check against voice-room and recording state, which can
 * answer with an error code and stop there.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.psm.media.audio.utils.CheckAudioStatus;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.hybrid.api.event.FireEventToJSEvent;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.core.media.audio.impl.AudioPlayImp;
import com.zalvotec.sdk.log.WBLogger;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioPlayerModule implements BridgeModuleHandler {

    public static final String MODULE_TAG = "OperateAudio";

    public static ActivityLifecycleObserver lifecycleObserver;
    public static AudioPlayerCallback playerCallback;
    /**
     * Set true only by the callback's onPause and cleared by its start, stop, progress and
     * exception events. handle reads it to turn a play or continue command into resume().
     */
    public static boolean paused;

    public static void setPaused(boolean paused) {
        AudioPlayerModule.paused = paused;
    }

    public static void sendStatus(int errorCode, int status, int currentDuration) {
        sendAudioState(errorCode, status, currentDuration);
    }

    /**
     * A negative errorCode leaves out "code", and a status of zero or below leaves out "state".
     * For example, sendAudioState(1, -1, -1) sends only code 1 and audioUrl.
     */
    public static void sendAudioState(int errorCode, int status, int currentDuration) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (errorCode >= 0) {
                jsonObject.put("code", errorCode);
            }
            if (status > 0) {
                jsonObject.put("state", status);
            }
            String audioUrl = AudioPlayerManager.getInstance().getCurrentAudioPath();
            jsonObject.put("audioUrl", audioUrl);
            // Only statuses 3 and 4 carry durations. Both use the current file length, and a
            // non-numeric length throws NumberFormatException, which the catch below swallows so
            // nothing is sent.
            if (status == 3 || status == 4) {
                int duration = Integer.parseInt(AudioPlayerManager.getInstance().getFileLength(AudioPlayerManager.getInstance().getCurrentAudioPath()));
                if (status == 3)
                    jsonObject.put("audioAllDuration", duration);

                // The remaining time is the total minus the reported position. For a length of 60
                // and a position of 15, audioRecentDuration is 45. A negative position, as sent by
                // onStop, skips this field.
                if (currentDuration >= 0)
                    jsonObject.put("audioRecentDuration", duration - currentDuration);
            }
            fireJsCallback(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void fireJsCallback(JSONObject jsonObject) {
        FireEventToJSEvent jsCallbackEvent = new FireEventToJSEvent.Builder("OperateAudioCallBack")
                .setParameter(jsonObject.toString())
                .build();
        RxBus.get().post(jsCallbackEvent);
    }

    @Override
    public void handle(final Context context, String module, String method, JsonElement callid, Map<String, Object> params, Object callback) {
        if (callid != null) {
            String audioPath;
            int operationType;
            int playerType;
            try {
                JSONObject jsonObject = new JSONObject(callid.toString());
                WBLogger.Logcat.tag("OperateAudioModule").json(callid.toString());
                audioPath = jsonObject.optString("audioPath");
                if (!TextUtils.isEmpty(audioPath)) {
                    WBLogger.Local.tag("OperateAudioModule").w("audioPath：" + audioPath);
                    // Commands without playerType take this simpler path, which has no exclusion
                    // check, always uses MEGAPHONE mode and builds a fresh callback.
                    if (!jsonObject.has("playerType")) {
                        //1:暂停 2:播放 3:停止播放
                        operationType = jsonObject.optInt("operationType", 3);
                        // The context must be a FragmentActivity, since updateLifecycleObserver
                        // casts it. Any other non-null context throws ClassCastException, which
                        // the JSONException catch does not handle.
                        updateLifecycleObserver(context, operationType);

                        WBLogger.Local.tag("OperateAudioModule").w("operationType：" + operationType);
                        // Compared with the path the manager is currently playing, so resume and
                        // stop only act on the same audio.
                        final boolean isSameAudio = TextUtils.equals(audioPath, AudioPlayerManager.getInstance().getCurrentAudioPath());
                        if (operationType == 1) {
                            //暂停
                            if (!AudioPlayerManager.getInstance().isInitialized()) {
                                WBLogger.Local.tag("OperateAudioModule").w("haveInitAudioPlay：false --> return");
                                return;
                            }
                            AudioPlayerManager.getInstance().pause();
                        } else if (operationType == 2) {
                            //播放
                            if (paused && isSameAudio) {
                                //当前暂停状态且是相同的url，综合这一操作为继续播放
                                AudioPlayerManager.getInstance().resume();
                                return;
                            }
                            // Any existing player is released before a new one is installed, so at
                            // most one player stays attached to the manager.
                            if (AudioPlayerManager.getInstance().isInitialized()) {
                                AudioPlayerManager.getInstance().release();
                            }
                            AudioPlayImp mIAudioPlay = new AudioPlayImp();
                            mIAudioPlay.setAudioCache(new AudioCacheImpl());
                            // Building a new AudioPlayerCallback overwrites its static context and
                            // path. This replaces the values used by the shared instance from
                            // getOrCreatePlayerCallback.
                            AudioPlayerManager.getInstance()
                                    .setAudioPlayer(mIAudioPlay).setPlayListener(new AudioPlayerCallback(context, audioPath))
                                    .init(context.getApplicationContext())
                                    .play3(audioPath, context, AudioPlayMode.MEGAPHONE);
                        } else if (operationType == 3 && AudioPlayerManager.getInstance().isInitialized() && isSameAudio) {
                            AudioPlayerManager.getInstance().release();
                        }
                    } else {
                        // This check runs before operationType is read, so a blocking exclusion
                        // state rejects every operation, including pause and stop. If the provider
                        // cannot be resolved, the check is skipped.
                        int exclusionType = CheckAudioStatus.getActiveAudioType();
                        IVoiceroomProvider iVoiceroomProvider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").
                                navigation();

                        if (iVoiceroomProvider != null) {
                            switch (exclusionType) {
                                case 0:
                                    // Precedence is room member (101), then in room (102), then
                                    // room active (103), else 100. This code is reported only while
                                    // the user is in the room.
                                    int state = 100;
                                    if (iVoiceroomProvider.isRoomMember(UserSession.getUserId())) {
                                        state = 101;
                                    } else if (iVoiceroomProvider.isInRoom()) {
                                        state = 102;
                                    } else if (iVoiceroomProvider.isRoomActive()) {
                                        state = 103;
                                    }

                                    // When the recorder helper reports being in a room, the
                                    // computed state code is sent. Otherwise, an active recording
                                    // answers 110.
                                    if (VoiceRecorderHelper.getInstance().isInRoom()) {
                                        sendAudioState(state, 0, 0);
                                        return;
                                    } else if (AudioRecordManager.getInstance().isRecording()) {
                                        sendAudioState(110, 0, 0);
                                        return;
                                    }
                                    break;
                                // Exclusion type 1 always rejects with 120. Types 0 and 3 reject
                                // only under the conditions checked, and every other type goes
                                // straight on to playback handling.
                                case 1:
                                    sendAudioState(120, 0, 0);
                                    return;
                                case 3:
                                    if (AudioRecordManager.getInstance().isRecording()) {
                                        sendAudioState(110, 0, 0);
                                        return;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        operationType = jsonObject.optInt("operationType", 3);
                        playerType = jsonObject.optInt("playerType", 1);
                        // The lifecycle observer is only added or removed for the inline player.
                        // Other player types never touch it.
                        if (playerType == 1) {
                            updateLifecycleObserver(context, operationType);
                        }
                        // A missing audioDuration defaults to -1, which makes the seek bounds
                        // check below reject every non-negative currentTime.
                        final int audioDuration = jsonObject.optInt("audioDuration", -1);
                        final int isAudioStreamFile = jsonObject.optInt("isAudioStreamFile", 0);
                        switch (playerType) {
                            case 1:
                                if (operationType == 1) {
                                    //暂停
                                    if (!AudioPlayerManager.getInstance().isInitialized()) {
                                        WBLogger.Local.tag("OperateAudioModule").w("haveInitAudioPlay：false --> return");
                                        return;
                                    }
                                    AudioPlayerManager.getInstance().pause();
                                    return;
                                } else if (operationType == 2) {
                                    //播放
                                    if (AudioPlayerManager.getInstance().isInitialized()) {
                                        AudioPlayerManager.getInstance().release();
                                    }
                                    AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
                                    // When isAudioStreamFile is 1, the factory-made player
                                    // replaces the cached AudioPlayImp. In both cases, listener,
                                    // init and play are applied afterwards in that order.
                                    if (isAudioStreamFile == 1) {
                                        playerManager.setAudioPlayer(PlayerFactory.getInstance().createAudioPlayer("ali_audio_player"));
                                    } else {
                                        AudioPlayImp mIAudioPlay = new AudioPlayImp();
                                        mIAudioPlay.setAudioCache(new AudioCacheImpl());
                                        playerManager.setAudioPlayer(mIAudioPlay);
                                    }
                                    // Uses the shared callback rather than a new one, and passes a
                                    // null play mode, unlike the legacy path.
                                    playerManager.setPlayListener(getOrCreatePlayerCallback(context, audioPath))
                                            .init(context.getApplicationContext())
                                            .play3(audioPath, context, null);
                                    return;
                                } else if (operationType == 3) {
                                    //退出
                                    if (!AudioPlayerManager.getInstance().isInitialized()) {
                                        // With nothing to stop, state 6 with code 1 is still
                                        // reported, so the page still gets a stopped callback.
                                        sendAudioState(1, 6, -1);
                                        return;
                                    }
                                    AudioPlayerManager.getInstance().release();
                                    return;
                                } else if (operationType == 4) {
                                    //继续
                                    if (paused) {
                                        AudioPlayerManager.getInstance().resume();
                                        return;
                                    }
                                    return;
                                } else if (operationType != 5) {
                                    return;
                                } else {
                                    //设置播放进度
                                    final int currentTime = jsonObject.optInt("currentTime", 0);
                                    // Seeking is only allowed for stream files. Failures are
                                    // logged, and in debug builds also shown as a toast.
                                    if (isAudioStreamFile != 1) {
                                        WBLogger.Local.tag("OperateAudioModule").e("seek but isAudioStreamFile!= 1");
                                        if (AppEnvConfig.debugEnabled) {
                                            AppToastUtil.showToast("seek but isAudioStreamFile!= 1");
                                            return;
                                        }
                                        return;
                                    }
                                    // Example: with audioDuration 30, a currentTime of 31 is
                                    // rejected and a currentTime of 30 is allowed.
                                    if (currentTime > audioDuration) {
                                        WBLogger.Local.tag("OperateAudioModule").e("currentTime > audioDuration");
                                        if (AppEnvConfig.debugEnabled) {
                                            AppToastUtil.showToast("currentTime > audioDuration");
                                            return;
                                        }
                                        return;
                                    }
                                    // Seeking rebuilds the player: it stops playback, installs a
                                    // fresh factory player, initializes it, and sets the seek
                                    // position before play3 starts from it.
                                    AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
                                    playerManager.stopPlayback();
                                    playerManager.setAudioPlayer(PlayerFactory.getInstance().createAudioPlayer("ali_audio_player"));
                                    playerManager.init(context.getApplicationContext());
                                    // The multiplier is a long, so the product is computed in long
                                    // arithmetic. For example, 90 becomes 90000.
                                    long positionTime = currentTime * 1000L;

                                    playerManager.setPlayListener(getOrCreatePlayerCallback(context, audioPath))
                                            .seek(positionTime)
                                            .play3(audioPath, context, null);
                                    return;
                                }
                            // Reached for any playerType other than 1.
                            default:
                                WBLogger.Local.tag("OperateAudioModule").w("尚未支持悬浮窗播放器");
                                if (AppEnvConfig.debugEnabled) {
                                    AppToastUtil.showToast("当前版本未支持悬浮窗播放器");
                                    return;
                                }
                                return;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed command also releases whatever is currently playing.
                AudioPlayerManager.getInstance().release();
            }
        }
    }

    public static void handleInteractive(Context context, H5InteractiveWithNativeBean bean) {
    }

    /**
     * Keeps one callback instance. Later calls only swap the static path, and the context stays
     * whatever was last assigned to the static contextRef.
     */
    public static AudioPlayerCallback getOrCreatePlayerCallback(Context context, String path) {
        if (playerCallback == null) {
            playerCallback = new AudioPlayerCallback(context, path);
        } else {
            playerCallback.setAudioPath(path);
        }
        return playerCallback;
    }

    /**
     * Created once and reused, so removeObserver in updateLifecycleObserver detaches the same
     * instance that addObserver attached.
     */
    public static ActivityLifecycleObserver getLifecycleObserver() {
        if (null == lifecycleObserver) {
            lifecycleObserver = new ActivityLifecycleObserver() {
                @Override
                public void onActivityDestroy() {
                    WBLogger.Local.tag("OperateAudioModule").d("页面停止，停止播放并释放资源");
                    AudioPlayerManager.getInstance().release();
                }

                @Override
                public void onActivityPause() {
                    WBLogger.Local.tag("OperateAudioModule").d("页面暂停，停止播放");
                    // On pause, playback stops but the player is kept. Only destroy releases it.
                    AudioPlayerManager.getInstance().stopPlayback();
                }
            };
        }
        return lifecycleObserver;
    }

    public static void updateLifecycleObserver(Context context, int operationType) {
        if (context == null) return;

        // Operations 2, 4 and 5 (play, continue, seek) attach the observer. Any other code
        // detaches it.
        if (operationType == 2 || operationType == 4 || operationType == 5) {
            ((FragmentActivity) context).getLifecycle().addObserver(getLifecycleObserver());
        } else {
            ((FragmentActivity) context).getLifecycle().removeObserver(getLifecycleObserver());
        }
    }

    /**
     * All three fields are static, so every instance shares them, and each constructor call
     * replaces the context and path for all instances.
     */
    public static class AudioPlayerCallback implements PlayerListener {
        public static WeakReference<Context> contextRef;
        public static String audioPath;
        public static int currentPosition;

        public AudioPlayerCallback(Context context, String path) {
            contextRef = new WeakReference<>(context);
            audioPath = path;
        }

        @Override
        public void onStart() {
            AudioPlayerModule.setPaused(false);
        }

        @Override
        public void onProgress(int percent, int position) {
        }

        /**
         * The height argument is stored as the playback position and reported as state 3. For
         * example, a height of 15 with a length of 60 reports 45 remaining.
         */
        @Override
        public void onSizeChanged(int width, int height) {
            currentPosition = height;
            AudioPlayerModule.setPaused(false);
            AudioPlayerModule.sendStatus(0, 3, currentPosition);
            // A width of 1 posts AudioVoicePlayEnd, but only when the context is still alive and
            // the stored path is still the manager's current one. Its objId is the context's
            // string form, for receivers that check the object.
            if (width == 1 && contextRef.get() != null) {
                if (TextUtils.equals(audioPath, AudioPlayerManager.getInstance().getCurrentAudioPath())) {
                    FireEventToJSEvent event = new FireEventToJSEvent.Builder("AudioVoicePlayEnd")
                            .setObjId(contextRef.get().toString())//将objId设置成当前context地址
                            .setCheckObj(true)
                            .build();
                    RxBus.get().post(event);
                }
            }
        }

        @Override
        public void onComplete() {
        }

        public void setAudioPath(String audioPath) {
            AudioPlayerCallback.audioPath = audioPath;
        }

        @Override
        public void onFrameChanged(int width, int height) {
            AudioPlayerModule.sendStatus(0, 1, -1);
        }

        /**
         * Records the last known position so the state 4 event carries the remaining time at the
         * moment of pause.
         */
        @Override
        public void onPause() {
            AudioPlayerModule.setPaused(true);
            AudioPlayerModule.sendStatus(0, 4, currentPosition);
        }

        @Override
        public void onStop() {
            AudioPlayerModule.setPaused(false);
            WBLogger.Local.tag("OperateAudioModule").w("onStop");
            AudioPlayerModule.sendStatus(0, 6, -1);
        }

        @Override
        public void onMessage(String audioPath) {
            AudioPlayerModule.setPaused(false);
            // postPlayStart dereferences contextRef, so both start handlers return early once the
            // context has been collected.
            if (contextRef.get() == null) return;
            postPlayStart(audioPath);
        }

        @Override
        public void onWarning(String audioPath) {
            AudioPlayerModule.setPaused(false);
            AudioPlayerModule.sendStatus(0, 2, -1);
            if (contextRef.get() == null) return;
            // Uses the stored static path, not the parameter of the same name.
            postPlayStart(AudioPlayerCallback.audioPath);
        }

        public final void postPlayStart(String audioPath) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("path", audioPath);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            FireEventToJSEvent event = new FireEventToJSEvent.Builder("AudioVoicePlayStart")
                    .setParameter(obj.toString())
                    .setObjId(contextRef.get().toString())//将objId设置成当前context地址
                    .setCheckObj(true)
                    .build();
            RxBus.get().post(event);
        }

        /**
         * The reset, exception and error events all send code 1 with no state field.
         */
        @Override
        public void onReset() {
            AudioPlayerModule.sendStatus(1, -1, -1);
        }

        @Override
        public void onException(Exception e, String audioPath) {
            AudioPlayerModule.setPaused(false);
            AudioPlayerModule.sendStatus(1, -1, -1);
        }

        @Override
        public void onError(int what, String audioPath) {
            AudioPlayerModule.sendStatus(1, -1, -1);
        }
    }

    /**
     * Lifecycle events map onto these two methods through the annotations: ON_PAUSE calls
     * onActivityPause and ON_DESTROY calls onActivityDestroy.
     */
    public interface ActivityLifecycleObserver extends LifecycleObserver {
        // 停止播放
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        void onActivityPause();

        // 停止播放并释放资源
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onActivityDestroy();
    }
}
