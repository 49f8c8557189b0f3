/*
 * No-op implementation of SmartRefreshLayout's OnMultiListener: every header, footer, state,
 * refresh and load-more callback has an empty body. An instance can be registered where a listener
 * is required without reacting to anything, and a subclass can override only the callbacks it
 * needs.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

public class EmptyRefreshListener implements OnMultiListener {
  @Override
  public void onFooterFinish(RefreshFooter footer, boolean success) {

  }

  @Override
  public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

  }

  @Override
  public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

  }

  @Override
  public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

  }

  @Override
  public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

  }

  @Override
  public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

  }

  @Override
  public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

  }

  @Override
  public void onHeaderFinish(RefreshHeader header, boolean success) {

  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {

  }

  @Override
  public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

  }
}
