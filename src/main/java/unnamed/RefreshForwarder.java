/*
 * Adapts pull-to-refresh callbacks to Callback2, tagging each with the fixed position given at
 * construction, so one callback can serve several refresh layouts and still tell them apart.
 */
package unnamed;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
public final class RefreshForwarder implements OnRefreshListener {

    public final Callback2 callback;
    /**
     * Index reported with every refresh of this listener.
     */
    public final int position;

    public RefreshForwarder(Callback2 callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        callback.onRefreshed(position, refreshLayout);
    }

    public interface Callback2 {
        void onRefreshed(int position, RefreshLayout refreshLayout);
    }
}
