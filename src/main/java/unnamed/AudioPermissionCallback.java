/*
 * Answers a confirm prompt about the audio permission for a CocosWebViewActivity held only weakly,
 * so the callback does not keep the activity alive; each method first checks that the activity is
 * still reachable.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;

import com.zalvotec.who.game.activity.CocosWebViewActivity;

import java.lang.ref.WeakReference;

/**
 * 语音权限请求回调
 */
public final class AudioPermissionCallback implements ConfirmCallback {
    
    @NotNull
    public final WeakReference<CocosWebViewActivity> activityRef;

    public AudioPermissionCallback(@NotNull CocosWebViewActivity target) {
        Intrinsics.checkNotNullParameter(target, "target");
        activityRef = new WeakReference<CocosWebViewActivity>(target);
    }

    @Override
    public void cancel() {
        CocosWebViewActivity activity = activityRef.get();
        if (activity == null) return;
        
        activity.onRecordAudioDenied();
    }

    @Override
    public void proceed() {
        CocosWebViewActivity activity = activityRef.get();
        if (activity == null) return;
        
        // The result returns to the activity's onRequestPermissionsResult with request code 1,
        // which the handler there must match.
        ActivityCompat.requestPermissions(
            activity, 
            VoicePermissionKt.getRecordAudioPermissions(), 
            1
        );
    }
}
