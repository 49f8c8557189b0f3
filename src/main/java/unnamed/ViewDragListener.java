package unnamed;

import android.view.View;

public interface  ViewDragListener
{
    /**
     * Receives the dragged view together with its progress and edge values.
     */
    void onDrag(@NonNull2 View dragView, float progress, float edge);
}
