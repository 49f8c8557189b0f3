/*
 * Gives a short pulse to the view tagged animatorView inside the voice-room countdown layout of
 * the current activity, scaling it from 1 to 1.25 and back over 200 ms. The other handle arguments
 * are not read, and nothing happens when the context is not a FragmentActivity or either view
 * cannot be found.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.zalvotec.core.base.R;

import java.util.Map;

public class CountDownAnimationHandler implements BridgeModuleHandler {

    public static final String COUNT_DOWN_ANIMATION_NAME = "VoiceRoomCountDownResourceShowAnimation";

    @Override
    public void handle(Context context, String animationName, String url, JsonElement element, Map<String, Object> map, Object value) {
        if (!(context instanceof FragmentActivity)){
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        if (activity == null)
            return;
        View animationView = activity.findViewById(R.id.voice_room_count_down_resource);//倒计时动画
        if (animationView == null)
            return;
        View animatorView = animationView.findViewWithTag("animatorView");
        if (animatorView == null)
            return;
        // The keyframes end at 1, so the view returns to its normal size; halfway through the 200
        // ms the scale is 1.25.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 1.25f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Frames that arrive after the activity starts finishing are skipped, so the view
                // is no longer scaled.
                if (activity.isFinishing())
                    return;
                final float scale = (float) animation.getAnimatedValue();
                animatorView.setScaleX(scale);
                animatorView.setScaleY(scale);
            }
        });
        animator.start();
    }
}
