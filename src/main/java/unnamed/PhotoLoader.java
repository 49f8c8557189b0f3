/*
 * Contract for a view-backed item that exposes its content view and receives progress offsets,
 * index moves, selection and start/end edge flags.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.view.View;
import org.jetbrains.annotations.NotNull;

public interface PhotoLoader {
    @NotNull
    View getContentView();

    void setOffset(float animProgress, float screenProgress);

    void onItemMoved(@NotNull FragmentHost dataProvider, int oldIndex, int newIndex);

    void onItemSelected(@NotNull PageContextProvider contextProvider);

    void setEdgeFlags(boolean atStart, boolean atEnd);
}
