/*
 * Animates an image holder from its current drawable to a new one. Both are layered in a
 * TransitionDrawable, which is started for durationMs and installed on the holder.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition implements ImageTransition<Drawable> {

    public final int durationMs;
    public final boolean crossFade;

    public CrossFadeTransition(int durationMs, boolean crossFade) {
        this.durationMs = durationMs;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable target, ImageTransition.ViewAdapter holder) {
        Drawable existing = holder.getCurrentDrawable();
        if (existing == null) {
            // 和默认透明图片合成
            existing = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{existing, target});
        // With crossFade false, the old layer stays opaque while the new one fades in over it;
        // with true, the old layer also fades out.
        transition.setCrossFadeEnabled(crossFade);
        transition.startTransition(durationMs);
        holder.setDrawable(transition);

        return true;
    }
}
