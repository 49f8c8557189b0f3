package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerHost {
    void onRefresh2();

    /**
     * May return null when no list is attached.
     */
    @Nullable2
    RecyclerView getRecyclerView();

    void onReset();

    void onItemClick(@NonNull2 View view);

    void onAttach2();

    void onDetach2();
}
