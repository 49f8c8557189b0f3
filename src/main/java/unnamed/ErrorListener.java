package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Single callback reporting each refresh state change with its old and new state.
 */
public interface ErrorListener {
  /**
   *
   * state 状态改变监听
   * @param refreshLayout RefreshLayout
   * @param oldState 改变之前的状态
   * @param newState 改变之后的状态
   */
  @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
  void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
