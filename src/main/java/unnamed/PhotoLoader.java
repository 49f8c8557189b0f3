package unnamed;

import android.view.View;

public interface PhotoLoader {
    @yr1
    View getContentView();

    void setOffset(float animProgress, float screenProgress);

    /**
     * Called with the item's old and new positions when it moves.
     */
    void onItemMoved(@yr1 FragmentHost dataProvider, int oldIndex, int newIndex);

    void onItemSelected(@yr1 PageContextProvider contextProvider);

    void setEdgeFlags(boolean atStart, boolean atEnd);
}
