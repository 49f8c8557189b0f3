/*
 * Answers a vibrate request with a success reply at once, then plays the vibration on an IO pool
 * thread. The vibration pattern is picked from the request's type and duration. If the calling
 * context has a lifecycle, a shared observer stops the vibration when that lifecycle is destroyed.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.sdk.utils.os.vibrator.VibratorHelper;

public class BackgroundVibrateRequestHandler implements ActionHandler<PBMessageOPEngine.OPVibrateReq> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPEngine.OPVibrateReq req,
                             @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // The reply with code 0 and an empty message goes out before the vibration starts, so the
        // caller sees success even for a type that plays nothing.
        callback.onMessage(PBMessageOPEngine.OPVibrateResp.newBuilder()
                .setCode(0)
                .setMsg("")
                .build());
        TaskExecutor.getInstance().subscribeOn(ThreadPools.getIoPool()).execute(new BackgroundTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // The helper is initialised with the application context on every request, before
                // any vibrate call.
                VibratorHelper.Companion.getInstance().init(AppContextHolder.getApplication());
                int type = req.getType();
                int duration = req.getDuration();
                dispatchVibrate(BackgroundVibrateRequestHandler.this, type, duration, 1.0);
                return true;
            }
        });
        // Vibration is stopped on destroy only for LifecycleOwner contexts. The same observer is
        // reused, so repeated requests do not add more.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(DESTROY_OBSERVER);
        }
    }

    /**
     * One static observer is shared by every handler and owner, and on destroy it stops whatever
     * vibration the helper is running.
     */
    private static final LifecycleObserver DESTROY_OBSERVER = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            VibratorHelper.Companion.getInstance().stopVibration();
        }
    };


    public static void dispatchVibrate(BackgroundVibrateRequestHandler handler, int type, int duration, double amplitude) {
        handler.vibrateByType(type, duration, amplitude);
    }

    public final void vibrateByType(int type, int duration, double amplitude) {
        long[] arr;
        int[] arrInt;
        // Types 0 to 2 are single pulses of growing length and strength, 3 is a fixed waveform,
        // and 4 and 5 use the requested duration; any other type does nothing.
        switch (type) {
            case 0:
                VibratorHelper.Companion.getInstance().vibrateOneShot(50L, 10);
                break;
            case 1:
                VibratorHelper.Companion.getInstance().vibrateOneShot(100L, 15);
                break;
            case 2:
                VibratorHelper.Companion.getInstance().vibrateOneShot(500L, 25);
                break;
            case 3:
                // Three 80 ms pulses at amplitude 50, each followed by a 50 ms segment at
                // amplitude 0, for 390 ms in all.
                long[] timings = {80L, 50L, 80L, 50L, 80L, 50L};
                int[] amplitudes = {50, 0, 50, 0, 50, 0};
                VibratorHelper.Companion.getInstance().vibrateWaveform(timings, amplitudes, -1);
                break;
            case 4:
                // The int duration is widened to long and played as one segment, at amplitude 25
                // here and 255 in case 5.
                arr = new long[]{duration};
                arrInt = new int[]{25};
                VibratorHelper.Companion.getInstance().vibrateWaveform(arr, arrInt, -1);
                break;
            case 5:
                arr = new long[]{duration};
                arrInt = new int[]{255};
                VibratorHelper.Companion.getInstance().vibrateWaveform(arr, arrInt, -1);
                break;
        }
    }
}
