/*
 * Runs Android screen capture through one static instance: startScreenCapture stores the config
 * and opens a transparent assistant activity that asks the user for MediaProjection consent. The
 * consent result is saved, and ZegoScreenCaptureService is bound. When the service connects,
 * getMediaProjection builds the projection, and setMediaProjection creates the screen and audio
 * capture objects and configures them from the stored fields. Failures and state changes go to
 * native code through OnScreenCaptureExceptionOccurredNative with the handle set by setThis.
 * Screen-capture audio is sent to publish channels through a native audio source index that is
 * created lazily, and stopCapture tears everything down in a fixed order.
 */
package im.zego.internal.screencapture;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.Window;

import java.util.HashSet;

/**
 * All state lives in the single static instance, and every public static method reads or writes
 * its fields; only getMediaProjection and stopCapture are synchronized.
 */
public class ZegoScreenCaptureManager {

    /**
     * Non-null only between a successful service connection and teardown; startScreenCapture
     * rejects a new start with code 6 while it is set.
     */
    private MediaProjection mediaProjection;
    /**
     * Result code and intent from the consent dialog, kept so getMediaProjection can build the
     * projection later, once the service has connected.
     */
    private int mediaProjectionResultCode;
    private Intent mediaProjectionIntent;
    /**
     * Non-null while bound; stopCapture nulls it first, and the connection and projection
     * callbacks read null as "capture was stopped".
     */
    private ServiceConnection connection;
    private Context context;

    private MediaProjectionManager projectionManager;

    private boolean captureVideo;
    private boolean captureAudio;
    private int channels;
    private int sampleRate;
    private int captureOrientation;
    private volatile Rect cropRect;
    private int applicationVolume;
    /**
     * Native audio source index from initAudioCapture; it stays at -1 until something attaches
     * with a non-zero type, and it is passed to the audio capture.
     */
    private int audioSourceIndex = INVALID_AUDIO_SOURCE_INDEX;
    /**
     * Publish channels currently attached through setAudioCaptureFactory, so that repeated attach
     * or detach calls for the same channel are no-ops.
     */
    private HashSet<Integer> audioSourceChannels = new HashSet<>();




    private ZegoAudioCapture audioCapture;
    private ZegoScreenCapture screenCapture;

    private static final ZegoScreenCaptureManager instance = new ZegoScreenCaptureManager();

    /**
     * The native handle is static, so the instance setter writes the value shared by the activity
     * and the callbacks.
     */
    private static long mThis;
    public void setThis(long pThis) {
        this.mThis = pThis;
    }

    private static final int INVALID_AUDIO_SOURCE_INDEX = -1;

    @TargetApi(21)
    private void bindForegroundService(int resultCode, Intent data) {

        // Saved before binding because onServiceConnected, which runs asynchronously afterwards,
        // reads these values.
        saveMediaProjectionIntent(resultCode, data);
        this.connection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                instance.getMediaProjection(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

                // When the service goes away, the projection is stopped and code 7 is reported;
                // the capture objects are left as they are.
                if (mediaProjection != null) {
                    mediaProjection.stop();
                    mediaProjection = null;
                }

                OnScreenCaptureExceptionOccurredNative(mThis, 7);
            }
        };

        Intent intent = new Intent(this.context, ZegoScreenCaptureService.class);
        // BIND_AUTO_CREATE starts the service if needed, and the binder arrives later in
        // onServiceConnected.
        this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
    }

    @TargetApi(21)
    private synchronized void getMediaProjection(IBinder service) {

        // A null connection means stopCapture ran between the bind and this callback, so no
        // projection is created.
        if (this.connection == null) {

            OnScreenCaptureExceptionOccurredNative(mThis, 7);
            return;
        }

        // The cast requires the service to return its local binder, which means it runs in this
        // process; a security exception it reports tears everything down with code 4.
        if (((ZegoScreenCaptureService.ZegoScreenCaptureLocalBinder) service).getService().occurSecurityException()) {

            this.stopCapture();
            OnScreenCaptureExceptionOccurredNative(mThis, 4);
            return;
        }

        MediaProjection mediaProjection = projectionManager.getMediaProjection(mediaProjectionResultCode, mediaProjectionIntent);
        if (mediaProjection == null) {

            this.stopCapture();
            OnScreenCaptureExceptionOccurredNative(mThis, 4);
            return;
        }

        // stopCapture nulls connection before calling mediaProjection.stop(), so a stop we start
        // ourselves fails this check and reports neither code 10 nor a second stopCapture; only an
        // external stop reaches that path.
        mediaProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {

                if (connection != null) {

                    OnScreenCaptureExceptionOccurredNative(mThis, 10);
                    instance.stopCapture();
                }
            }
        }, null);

        this.setMediaProjection(mediaProjection);
    }

    @TargetApi(21)
    private void setMediaProjection(MediaProjection projection) {

        this.mediaProjection = projection;

        // Existing capture objects are reused and only new ones get the projection, while the
        // config below is pushed to both every time.
        if (screenCapture == null) {

            screenCapture = new ZegoScreenCapture(this.context, this.mediaProjection);
            screenCapture.setThis(mThis);
        }

        if (audioCapture == null) {

            audioCapture = new ZegoAudioCapture(this.context, this.channels, this.sampleRate, this.mediaProjection,this.applicationVolume, audioSourceIndex);
            audioCapture.setThis(mThis);
        }

        this.audioCapture.updateAudioConfig(this.captureAudio, this.sampleRate, this.channels, this.applicationVolume, audioSourceIndex);

        this.screenCapture.updateVideoConfig(this.captureVideo, this.cropRect, this.captureOrientation);
    }

    @TargetApi(21)
    private void saveMediaProjectionIntent(int resultCode, Intent data) {
        this.mediaProjectionIntent = data;
        this.mediaProjectionResultCode = resultCode;
    }


    @TargetApi(21)
    private void startCapture() {

        // The context is set by startScreenCapture or by either factory setter, and it stays null
        // until one of them runs.
        if (this.context == null) {
            Log.e("ScreenCapture", "context is null");
            OnScreenCaptureExceptionOccurredNative(mThis, 9);
            return;
        }

        // The manager is fetched once and cached, because the assistant activity reads it from the
        // instance to create the consent intent.
        if (projectionManager == null) {
            projectionManager = (MediaProjectionManager) this.context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }

        if (projectionManager == null) {
            Log.e("ScreenCapture", "projectionManager is null");
            OnScreenCaptureExceptionOccurredNative(mThis, 9);
            return;
        }

        Intent intent = new Intent(this.context,ZegoScreenCaptureAssistantActivity.class);
        // NEW_TASK is required because the stored context is the application context, not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    @TargetApi(21)
    private synchronized void stopCapture() {

        // Unbind failures are swallowed so that the capture objects and the projection are still
        // released.
        if (this.connection != null) {
            try {
                this.context.unbindService(this.connection);
            } catch (Exception ignored) {}
            this.connection = null;
        }

        if (this.screenCapture != null) {
            this.screenCapture.stopCapture();
            this.screenCapture = null;
        }

        if (this.audioCapture != null) {
            this.audioCapture.stopCapture();
            this.audioCapture = null;
        }

        if (this.mediaProjection != null) {
            this.mediaProjection.stop();
            this.mediaProjection = null;

        }
    }

    /**
     * Exists only to host the system consent dialog through startActivityForResult, and it
     * finishes itself on every path.
     */
    @TargetApi(21)
    public static class ZegoScreenCaptureAssistantActivity extends Activity {

        private final int REQUEST_CODE = 1001;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (instance.projectionManager == null) {
                Log.e("ScreenCapture", "ZegoScreenCaptureAssistantActivity projectionManager is null");
                OnScreenCaptureExceptionOccurredNative(mThis, 9);
                finish();
                return;
            }

            Intent intent = instance.projectionManager.createScreenCaptureIntent();
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            // Success needs both the matching request code and RESULT_OK; code 0 is reported right
            // after the bind is requested, before the projection exists.
            if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {

                instance.bindForegroundService(resultCode, data);

                OnScreenCaptureExceptionOccurredNative(mThis, 0);
            }

            else {

                OnScreenCaptureExceptionOccurredNative(mThis, 4);
            }

            finish();
        }
    }

    public static void setVideoCaptureFactory(Context context, int sourceType) {

        if (context == null) {
            return;
        }

        instance.context = context;

        // The factory is updated first and the stored config is then reapplied to a running screen
        // capture, so the capture keeps its crop and orientation.
        ZegoScreenCapture.setVideoCaptureFactory(context, sourceType);
        if (instance.screenCapture != null) {
            instance.screenCapture.updateVideoConfig(instance.captureVideo, instance.cropRect, instance.captureOrientation);
        }
    }

    public static void setAudioCaptureFactory(Context context, int sourceType, int channelIndex) {

        if (context == null) {
            return;
        }

        // Type 3 attaches the channel as type 1, and any other type detaches it as type 0; for
        // example, (3, 1) twice attaches channel 1 once, and a following (0, 1) detaches it and
        // removes it from the set.
        if (sourceType == 3) {

            if (!instance.audioSourceChannels.contains(channelIndex)) {

                instance.audioSourceChannels.add(channelIndex);
                attachAudioSourceToPublishChannel(1, channelIndex);
            }
        }

        else {

            if (instance.audioSourceChannels.contains(channelIndex)) {

                instance.audioSourceChannels.remove(channelIndex);
                attachAudioSourceToPublishChannel(0, channelIndex);
            }
        }

        instance.context = context;
    }


    /**
     * 使用传入的录屏配置开始录屏
     *
     * @param context 在 Application 或者 Activity 的 Context
     * @param config  录屏配置
     */
    public static void startScreenCapture(Context context, ZegoScreenCaptureInnerConfig config) {

        // mediaProjection is still null while consent is pending, so this check only covers a
        // capture that has already connected.
        if (instance.mediaProjection != null) {
            OnScreenCaptureExceptionOccurredNative(mThis, 6);
            return ;
        }

        // Only the application context is kept, so the stored reference never pins the caller's
        // Activity.
        instance.context = context.getApplicationContext();


        instance.captureVideo = config.captureVideo;
        instance.captureAudio = config.captureAudio;
        instance.applicationVolume = config.applicationVolume;
        instance.sampleRate = config.sampleRate;
        instance.channels = config.channel;
        instance.cropRect = config.cropRect;
        instance.captureOrientation = config.captureOrientation;

        String info = String.format("captureVideo:%b, captureAudio:%b, applicationVolume:%d, sampleRate:%d, channel:%d, left:%d, top:%d, right:%d, bottom:%d, captureOrientation:%d",
                                    config.captureVideo,
                                    config.captureAudio,
                                    config.applicationVolume,
                                    config.sampleRate,
                                    config.channel,
                                    config.cropRect.left,
                                    config.cropRect.top,
                                    config.cropRect.right,
                                    config.cropRect.bottom,
                                    config.captureOrientation);

        Log.i("ScreenCapture", info);

        instance.startCapture();
    }

    /**
     * 设置录屏相关内部配置，该方法需在调用 {@link #startScreenCapture(Context, ZegoScreenCaptureInnerConfig)} 后调用
     *
     * <p>
     *
     * @param config 录屏相关内部配置
     */
    public static void updateScreenCaptureConfig(ZegoScreenCaptureInnerConfig config) {

        // Fields are overwritten first and then applied, so a config sent while nothing runs is
        // still used by the next setMediaProjection.
        instance.captureVideo = config.captureVideo;
        instance.captureAudio = config.captureAudio;
        instance.applicationVolume = config.applicationVolume;
        instance.sampleRate = config.sampleRate;
        instance.channels = config.channel;
        instance.cropRect = config.cropRect;
        instance.captureOrientation = config.captureOrientation;

        instance.updateMediaConfig();
    }

    /**
     * 关闭录屏功能
     */
    public static void stopScreenCapture() {

        instance.stopCapture();
        // Flags are cleared after teardown, so the stored state reads as idle until the next
        // startScreenCapture sets them.
        instance.captureAudio = false;
        instance.captureVideo = false;
    }

    private void updateMediaConfig() {
        // Neither capture object exists before the service connects or after a stop, and code 5 is
        // reported in that case.
        if (this.audioCapture == null && this.screenCapture == null) {

            OnScreenCaptureExceptionOccurredNative(mThis, 5);
            return;
        }

        if(this.screenCapture != null) {
            // Android 14 及以上，需要采集视频但视频采集未在进行时，重新发起录屏授权
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !this.screenCapture.IsCapturing() && captureVideo) {
                this.stopCapture();
                this.startCapture();
                return;
            }
            this.screenCapture.updateVideoConfig(this.captureVideo, this.cropRect, this.captureOrientation);
        }

        if (audioCapture != null) {
            this.audioCapture.updateAudioConfig(this.captureAudio, this.sampleRate, this.channels,this.applicationVolume, audioSourceIndex);
        }
    }

    /**
     * 释放录屏功能占用资源
     */
    public static void destroyScreenCapture() {

        instance.stopCapture();

        // Static capture resources are released after the instance teardown, and then the native
        // audio source and its channel bookkeeping are dropped.
        ZegoScreenCapture.destroyCapture();

        instance.audioSourceChannels.clear();
        if (instance.audioSourceIndex != INVALID_AUDIO_SOURCE_INDEX) {
            uninitAudioSource(instance.audioSourceIndex);
        }

        instance.audioSourceIndex = INVALID_AUDIO_SOURCE_INDEX;
    }

    /**
     * 是否启用音频AEC功能
     */
    public static void enableScreenCaptureAudioAEC(boolean enable) {

        // AEC can only be toggled once a native audio source exists; before that the call does
        // nothing.
        if (instance.audioSourceIndex == INVALID_AUDIO_SOURCE_INDEX) {
            return;
        }

        enableAecNative(instance.audioSourceIndex, enable);
    }

    /**
     * 是否启用音频合流功能
     * <p>
     * 作用于主推流通道（channel 0）
     */
    public static void enableScreenCaptureAudioMixing(boolean enable) {

        // Mixing on channel 0 uses type 2 when enabled and type 0 when disabled.
        attachAudioSourceToPublishChannel(enable ? 2 : 0, 0);
    }

    private static void attachAudioSourceToPublishChannel(int sourceType, int channelIndex) {

        // A detach (type 0) with no source does nothing, so a detach never creates a source; for
        // example, the first enableScreenCaptureAudioMixing(true) creates the index and attaches
        // (index, 0, 2), and a later false sends (index, 0, 0).
        if (sourceType != 0 || instance.audioSourceIndex != INVALID_AUDIO_SOURCE_INDEX) {

            if (instance.audioSourceIndex == INVALID_AUDIO_SOURCE_INDEX) {
                instance.audioSourceIndex = initAudioCapture();
            }

            attachAudioSource(instance.audioSourceIndex, channelIndex, sourceType);

            // A running audio capture is told the possibly new source index, so its audio reaches
            // the attached channel.
            if (instance.audioCapture != null) {
                instance.audioCapture.updateAudioConfig(instance.captureAudio, instance.sampleRate, instance.channels,
                        instance.applicationVolume, instance.audioSourceIndex);
            }
        }
    }

    public static native void uninitAudioSource(int sourceIndex);

    public static native int initAudioCapture();

    public static native void attachAudioSource(int sourceIndex, int channel, int type);

    public static native void enableAecNative(int index, boolean aec);

    /**
     * Every status and failure report passes the handle from setThis together with a numeric type
     * code.
     */
    public static native void OnScreenCaptureExceptionOccurredNative(long pThis, int type);

    public static native boolean MockAudioRecordInitFailedNative(long pThis);
}
