/*
 * Contract for a microphone control view: start, release, mute and touch input.
 */
package unnamed;

import android.view.MotionEvent;
import androidx.annotation.NonNull;

public interface AudioMicController extends BaseView {
    void onStart();

    void release();

    void mute(boolean mute);

    boolean onTouch(@NonNull MotionEvent event);
}
