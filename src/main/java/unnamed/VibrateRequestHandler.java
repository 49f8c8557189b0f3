/*
 * Answers a vibrate request from the gateway message layer. It initialises the shared
 * VibratorHelper with the given context, plays a pattern chosen by the request type, and always
 * replies with code 0 and an empty message. For a lifecycle-aware context, vibration also stops
 * when that owner is destroyed. A single static observer is shared by every owner it gets added
 * to.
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

public class VibrateRequestHandler implements ActionHandler<PBMessageOPEngine.OPVibrateReq> {

    /**
     * Static, so one instance serves every request. When any owner it is attached to is destroyed,
     * it stops whatever the shared helper is playing.
     */
    private static final LifecycleObserver destroyObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            VibratorHelper.Companion.getInstance().stopVibration();
        }
    };

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPEngine.OPVibrateReq message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        VibratorHelper.Companion.getInstance().init(context);
        // Type and duration come straight from the request, and the duration only matters for
        // types 4 and 5.
        vibrate(message.getType(), message.getDuration(), 1.0, callback);

        // When the context has a lifecycle, vibration stops on destroy; the same observer is reused,
        // so repeated requests do not add more.
        if (context instanceof LifecycleOwner) {
            final Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
            lifecycle.addObserver(destroyObserver);
        }
    }

    public final void vibrate(int type, int duration, double intensity, ResponseCallback2 callback){
        // Types 0 to 2 are fixed one-shots with growing arguments: 50/10, 100/15 and 500/25. Type
        // 3 is a six-step waveform of 80 and 50 alternating with amplitudes 50 and 0. Types 4 and
        // 5 play a single step of the request duration, at amplitude 25 and 255 respectively. Any
        // other type plays nothing.
        switch (type) {
            case 0:
                VibratorHelper.Companion.getInstance().vibrateOneShot(50, 10);
                break;
            case 1:
                VibratorHelper.Companion.getInstance().vibrateOneShot(100, 15);
                break;
            case 2:
                VibratorHelper.Companion.getInstance().vibrateOneShot(500, 25);
                break;
            case 3:
                long[] pattern = {80, 50, 80, 50, 80, 50};
                int[] amplitudes = {50, 0, 50, 0, 50, 0};
                VibratorHelper.Companion.getInstance().vibrateWaveform(pattern, amplitudes, -1);
                break;
            case 4:
                long[] patternx = {duration};
                int[] amplitudesx = {25};
                VibratorHelper.Companion.getInstance().vibrateWaveform(patternx, amplitudesx, -1);
                break;
            case 5:
                long[] pattern2 = {duration};
                int[] amplitudes2 = {255};
                VibratorHelper.Companion.getInstance().vibrateWaveform(pattern2, amplitudes2, -1);
                break;
        }

        // The success reply is sent for every type, unknown ones included, so a caller cannot
        // detect an unsupported type from it.
        callback.onMessage(PBMessageOPEngine.OPVibrateResp.newBuilder().setCode(0).setMsg("").build());
    }
}
