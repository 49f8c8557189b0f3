package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A bubble floating over a page (the team bubble): its view, switched on and off by the page.
 */
public interface FloatingView {
    @NonNull
    View getView();

    void setBubbleEnable(boolean enable);
}
