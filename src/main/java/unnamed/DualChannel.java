/*
 * Combines the refresh and load-more listener interfaces so one object can serve both.
 */
package unnamed;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface DualChannel extends OnRefreshListener, OnLoadMoreListener {
}
