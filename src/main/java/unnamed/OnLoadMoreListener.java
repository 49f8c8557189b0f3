package unnamed;

import androidx.annotation.NonNull;

/**
 * Invoked with the refresh layout once more data has loaded.
 */
public interface OnLoadMoreListener {

    void onDataLoaded(@NonNull RefreshLayout2 refreshLayout2);
}
