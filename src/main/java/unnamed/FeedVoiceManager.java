/*
 * Keeps one shared manager that starts and binds FeedVoiceService, holds the service reference
 * handed over by the ServiceConnection, and forwards playback and float-view commands to it.
 * Callers start with play, playSimple or playWordCard, which store the application context, avatar
 * and flags in fields before binding; bindService copies those fields into the Intent extras, so
 * they must be set first. Each method that reaches the service checks it for null, so commands do
 * nothing before onServiceConnected and after onServiceDisconnected. unbindAndStop undoes both the
 * bind and the start.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zalvotec.who.feed.widget.floatview.service.FeedVoiceService;

/**
 * 音频播放管理器，管理后台播放服务与UI的交互
 */
public class FeedVoiceManager {
    /**
     * Fired at most once per assignment: release calls it and then sets it back to null.
     */
    public FinishCallback finishCallback;
    public Context context;
    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    public static FeedVoiceManager instance;
    public PlayerCallback callback;
    public String avatar;
    public boolean isLike, isWordCard;
    /**
     * Holds the result of bindService; unbindAndStop only calls unbindService while this is true,
     * and resets it after a successful unbind.
     */
    public boolean bound;
    /**
     * Set only by the connection callbacks: non-null while connected, null before the first
     * connect and after a disconnect.
     */
    public FeedVoiceService service;
    public Overlay voiceListener;
    public boolean initialized = false;

    /**
     * The same connection object is passed to bindService and unbindService, which Android
     * requires for the unbind to match the bind.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The cast assumes the service runs in this process and returns a
            // FeedVoiceService.LocalBinder from onBind.
            FeedVoiceService.LocalBinder mBinder = (FeedVoiceService.LocalBinder) binder;
            service = mBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference turns every forwarding call into a no-op until the service
            // connects again.
            service = null;
        }
    };

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static FeedVoiceManager getInstance() {
        if (instance == null) {
            synchronized (FeedVoiceManager.class) {
                if (instance == null) {
                    instance = new FeedVoiceManager();
                }
            }
        }
        return instance;
    }


    /**
     * Unbinds first, then stops. A started service is not destroyed by unbinding alone, so the
     * stopService call is needed. Any exception is printed and swallowed; in that case bound keeps
     * its old value.
     */
    public void unbindAndStop(Context context) {
        try {
            if (bound) {
                context.unbindService(serviceConnection);
                bound = false;
            }
            // Runs even when nothing was bound, so a service that was only started is still
            // stopped.
            context.stopService(new Intent(context, FeedVoiceService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pausePlay() {
        if (service != null) {
            service.showPausedState();
        }
    }

    public void resumePlay() {
        if (service != null) {
            service.clearFloatState();
        }
    }

    /**
     * The seek goes to the AudioPlayerManager singleton, but only while the service is connected.
     */
    public void seekTo(int progress) {
        if (service != null) {
            AudioPlayerManager.getInstance().seek(progress);
        }
    }

    public void playNext() {
        if (service != null) {
            service.onNextClick();
        }
    }

    public void playPrevious() {
        if (service != null) {
            service.hideFloatView();
        }
    }

    /**
     * The PlayerCallback is cleared only inside this branch. If no FinishCallback was set,
     * callback keeps its value.
     */
    public void release() {
        if (finishCallback != null) {
            finishCallback.onFinish();
            finishCallback = null;
            if (callback != null) {
                callback = null;
            }
        }
    }

    public void stopPlay() {
        if (service != null) {
            service.onPlaybackStopped();
        }
    }

    /**
     * Returns whether the service reports its float view as showing, and false while no service is
     * connected.
     */
    public boolean isPlaying() {
        if (service != null) {
            return service.isFloatViewShowing();
        }
        return false;
    }

    public void toggleMute() {
        if (service != null) {
            service.toggleMute();
        }
    }

    public void clearQueue() {
        if (service != null) {
            service.onPlaybackStopped();
        }
    }

    public void skipForward() {
        if (service != null) {
            service.resumeMegaphone();
        }
    }

    public void skipBackward() {
        if (service != null) {
            service.skipBackward();
        }
    }

    public void onIdle() {
    }


    public void setTitle(String title) {
        if (service != null) {
            service.setTitle(title);
        }
    }

    /**
     * Returns this so the setter can be chained with setCallback before a play call.
     */
    public FeedVoiceManager setVoiceListener(Overlay voiceListener) {
        this.voiceListener = voiceListener;
        return this;
    }

    public void setFinishCallback(FinishCallback callback) {
        this.finishCallback = callback;
    }

    public FeedVoiceManager setCallback(PlayerCallback callback) {
        this.callback = callback;
        return this;
    }

    public void refresh() {
        if (service != null) {
            service.showFloatView();
        }
    }

    /**
     * Does nothing when the passed context is null; binding itself uses the context stored by a
     * play method. onStart goes first to the argument callback and then to the stored one, so one
     * object given both ways is notified twice.
     */
    public final void startAndBind(Context appContext, PlayerCallback callback, boolean showLoading) {
        if (appContext != null) {
            // Start and bind to service
            bindService(this.context);
            if (callback != null) {
                callback.onStart();
            }
            if (this.callback != null) {
                this.callback.onStart();
            }
        }
    }



    /**
     * Starts the service before binding so it is a started service as well as a bound one.
     * BIND_AUTO_CREATE creates it if needed, and bound records whether the bind request was
     * accepted. Failures are printed and swallowed.
     */
    public final void bindService(Context context) {
        try {
            Intent intent = new Intent(context, FeedVoiceService.class);
            intent.putExtra("avatar", avatar);
            intent.putExtra("isLike", isLike);
            intent.putExtra("isWordCard", isWordCard);
            context.startService(intent);
            this.bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Stores the application context, avatar and flags, then starts and binds. The second context
     * only decides whether anything happens: when it is null, the fields are still updated but no
     * bind occurs.
     */
    public FeedVoiceManager play(Context appContext,
                                 Context context,
                                 boolean showLoading,
                                 String avatar,
                                 boolean isLike,
                                 boolean isWordCard,
                                 PlayerCallback callback) {
        this.context = appContext;
        this.avatar = avatar;
        this.isLike = isLike;
        this.isWordCard = isWordCard;
        startAndBind(context, callback, showLoading);
        return this;
    }

    /**
     * Same flow as the three-argument overload: a null check on the argument, a bind through the
     * stored context, then onStart on both callbacks.
     */
    public final void startAndBind(Context context, PlayerCallback callback){
        if (context!=null){
            bindService(this.context);
            if (callback !=null){
                callback.onStart();
            }
            if (this.callback!=null){
                this.callback.onStart();
            }
        }
    }

    /**
     * isWordCard is not set here, so the singleton sends whatever value the previous play or
     * playWordCard call left in the field.
     */
    public void playSimple(Context appContext,
                           Context context,
                           String avatar,
                           boolean isLike,
                           PlayerCallback callback) {
        this.context = appContext;
        this.avatar = avatar;
        this.isLike = isLike;
        startAndBind(context, callback);
    }

    /**
     * Same as play with showLoading fixed to false.
     */
    public void playWordCard(Context appContext, Context context, String avatar, boolean isLike, boolean isWordCard, PlayerCallback callback) {
        this.context = appContext;
        this.avatar = avatar;
        this.isLike = isLike;
        this.isWordCard = isWordCard;
        startAndBind(context, callback, false);
    }

    public void resumeRecording() {
        if (service != null){
            service.startFloatAnimation();
        }
    }

    public void pauseRecording() {
        if (service!=null){
            service.togglePlayback();
        }
    }

    public void stopRecording() {
        if (service!=null){
            service.pauseByInterrupt();
        }
    }

    /**
     * startAndBind calls onStart; nothing in this class calls onStop.
     */
    public interface PlayerCallback {
        void onStart();
        void onStop();
    }

    public interface FinishCallback {
        void onFinish();
    }

}
