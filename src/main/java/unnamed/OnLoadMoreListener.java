/*
 * A callback that receives the non-null RefreshLayout when more data has loaded.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;

public interface OnLoadMoreListener {

    void onDataLoaded(@NonNull RefreshLayout refreshLayout);
}
