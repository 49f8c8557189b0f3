/*
 * Static helpers that start short view animations: a grow-and-settle bounce, and a paired
 * slide-and-fade for showing or hiding a view. Each builds an AnimationSet whose parts run
 * together unless they are given start offsets. A null view is ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class BounceFadeAnimations {
    public static void playBounce(View view) {
        if (view != null) {
            // The scales in a set multiply, so each later scale is relative to the one before and
            // starts after it ends, giving 1.2, then 0.8, then 1.0 in sequence. Pivot type 1 is
            // relative to self, so scaling is about the centre.
            AnimationSet animationSet = new AnimationSet(true);
            ScaleAnimation anim1 = new ScaleAnimation(0.0f, 1.2f, 0.0f, 1.2f, 1, 0.5f, 1, 0.5f);
            anim1.setDuration(400);
            // Later scales start at 1.0, so while they wait for their offset they leave the size
            // set by the earlier scale.
            ScaleAnimation anim2 = new ScaleAnimation(1.0f, 0.8f / 1.2f, 1.0f, 0.8f / 1.2f, 1, 0.5f, 1, 0.5f);
            anim2.setDuration(500);
            anim2.setStartOffset(anim1.getDuration());
            ScaleAnimation anim3 = new ScaleAnimation(1.0f, 1.0f / 0.8f, 1.0f, 1.0f / 0.8f, 1, 0.5f, 1, 0.5f);
            anim3.setDuration(700);
            // anim2 begins at 400 ms and anim3 at 400 + 500 = 900 ms, so the whole bounce lasts
            // 900 + 700 = 1600 ms.
            anim3.setStartOffset(anim2.getStartOffset() + anim2.getDuration());
            animationSet.addAnimation(anim1);
            animationSet.addAnimation(anim2);
            animationSet.addAnimation(anim3);
            view.startAnimation(animationSet);
        }
    }

    public static void slideUpFadeIn(View view) {
        if (view != null) {
            AnimationSet animationSet = new AnimationSet(true);
            // Translation values are in pixels: the view starts 30 px below its place and rises
            // while the alpha part fades it in over the same 400 ms.
            TranslateAnimation anim1 = new TranslateAnimation(0.0f, 0.0f, 30.0f, 0.0f);
            anim1.setDuration(400);
            AlphaAnimation anim2 = new AlphaAnimation(0.0f, 1.0f);
            anim2.setDuration(400);
            animationSet.addAnimation(anim1);
            animationSet.addAnimation(anim2);
            view.startAnimation(animationSet);
        }
    }

    public static void slideDownFadeOut(View view) {
        if (view != null) {
            AnimationSet animationSet = new AnimationSet(true);
            // The reverse of slideUpFadeIn: the view sinks 30 px while its alpha goes from 1 to 0.
            TranslateAnimation anim1 = new TranslateAnimation(0.0f, 0.0f, 0.0f, 30.0f);
            anim1.setDuration(400);
            AlphaAnimation anim2 = new AlphaAnimation(1.0f, 0.0f);
            anim2.setDuration(400);
            animationSet.addAnimation(anim1);
            animationSet.addAnimation(anim2);
            view.startAnimation(animationSet);
        }
    }
}
