/*
 * Watches the system volume-changed broadcast and reports the music stream's current volume to a
 * single listener. register creates a receiver that holds the observer only through a weak
 * reference, so the broadcast path does not keep it reachable. unregister removes that receiver
 * and drops the listener. Volume reads go through the AudioManager obtained from the application
 * context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

public class VolumeObserver {
    public AudioManager audioManager;
    public VolumeListener listener;
    /**
     * This flag lets unregister skip the call when register never ran or the receiver was already
     * removed.
     */
    public boolean registered = false;
    public Context context;
    public VolumeReceiver receiver;
    public static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    public static final String ACTION_VOLUME_CHANGED = "android.media.VOLUME_CHANGED_ACTION";

    public VolumeObserver(Context context) {
        this.context = context;
        // The service comes from the application context, while the given context is kept for
        // registering and unregistering the receiver.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static class VolumeReceiver extends BroadcastReceiver {
        public final WeakReference<VolumeObserver> owner;

        public VolumeReceiver(VolumeObserver volumeObserver) {
            owner = new WeakReference<>(volumeObserver);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only changes to STREAM_MUSIC are forwarded. The -1 default rejects broadcasts that
            // lack the stream type extra.
            if (ACTION_VOLUME_CHANGED.equals(intent.getAction()) &&
                    intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1)
                            == AudioManager.STREAM_MUSIC) {
                VolumeObserver observer = owner.get();
                if (observer != null) {
                    VolumeListener listener = observer.getListener();
                    if (listener != null) {
                        int volumeValue = observer.getVolume();
                        // getVolume returns -1 when there is no AudioManager, so that case is
                        // never reported to the listener.
                        if (volumeValue >= 0) {
                            listener.onVolumeChanged(volumeValue);
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取当前音量值
     *
     * @return 当前音量大小
     */
    public int getVolume() {
        int volume = -1;

        if (audioManager != null) {
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return volume;
    }

    /**
     * 获取最大音量值
     *
     * @return 最大音量值
     */
    public int getMaxVolume() {
        if (audioManager != null) {
            return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        } else {
            // Fixed fallback of 15 when no AudioManager is available.
            return 15;
        }
    }

    public VolumeListener getListener() {
        return listener;
    }

    /**
     * 注册BroadcastReceiver
     */
    public void register() {
        // Each call replaces the receiver field, so unregister removes only the most recently
        // registered receiver.
        receiver = new VolumeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_VOLUME_CHANGED);
        context.registerReceiver(receiver, filter);
        registered = true;
    }

    public void setListener(VolumeListener listener) {
        this.listener = listener;
    }

    /**
     * 反注册BroadcastReceiver
     */
    public void unregister() {
        if (registered) {
            try {
                // If unregisterReceiver throws, the exception is printed and both the listener and
                // the registered flag keep their values.
                context.unregisterReceiver(receiver);
                listener = null;
                registered = false;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface VolumeListener {
        void onVolumeChanged(int volume);
    }
}
