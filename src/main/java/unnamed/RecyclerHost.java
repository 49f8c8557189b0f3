/*
 * Host contract exposing a nullable RecyclerView, a click handler taking the clicked view, and
 * four no-argument callbacks.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RecyclerHost {
    void onRefresh2();

    @Nullable
    RecyclerView getRecyclerView();

    void onReset();

    void onItemClick(@NonNull View view);

    void onAttach2();

    void onDetach2();
}
