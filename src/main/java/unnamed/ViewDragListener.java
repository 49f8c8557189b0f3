/*
 * A single callback that receives the dragged view together with float progress and edge values.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

public interface  ViewDragListener
{
    void onDrag(@NonNull View dragView, float progress, float edge);
}
