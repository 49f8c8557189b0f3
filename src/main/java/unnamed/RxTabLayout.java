package unnamed;

import rx.functions.Action1;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.support.design.widget.TabLayoutSelectionEvent;
import com.jakewharton.rxbinding.support.design.widget.TabLayoutSelectionEventOnSubscribe;

import rx.Observable;

/**
 * Static factory methods for creating {@linkplain rx.Observable observables} and
 * {@linkplain Action1 actions} for {@link TabLayout}.
 */
public final class RxTabLayout {
  /**
   * Only static factories are used, so creating an instance always throws.
   */
  public RxTabLayout() {
    throw new AssertionError("No instances.");
  }

  /**
   * Action to update the selected tab represented by the integer index.
   *
   * @param view the view instance to mutate
   * @return an action to select the tab at the given index
   */
  @CheckResult @NonNull
  public static Action1<? super Integer> selectTabAction(
      @NonNull final TabLayout view) {
    RxBindingPreconditions.checkNotNull(view, "view == null");
    // The index is checked against the tab count when the action runs, not when it is created. An
    // out-of-range index throws IllegalArgumentException, and a null index fails on unboxing.
    return new Action1<Integer>() {
      @Override public void call(Integer index) {
        if (index < 0 || index >= view.getTabCount()) {
          throw new IllegalArgumentException("No tab for index " + index);
        }
        view.getTabAt(index).select();
      }
    };
  }

  /**
   * Create an observable of select events on {@code view}.
   *
   * @param view the view instance to observe
   * @return an observable of tab selection events on {@code view}
   */
  @CheckResult @NonNull
  public static Observable<TabLayoutSelectionEvent> selectionEvents(
      @NonNull TabLayout view) {
    RxBindingPreconditions.checkNotNull(view, "view == null");
    // With Observable.create, each subscriber runs the OnSubscribe separately.
    return Observable.create(new TabLayoutSelectionEventOnSubscribe(view));
  }

  /**
   * Create an observable of the selected {@link TabLayout.Tab}.
   *
   * @param view the view instance to observe
   * @return an observable of selected tab events on {@code view}
   */
  @CheckResult @NonNull
  public static Observable<TabLayout.Tab> selectedTabEvents(
      @NonNull TabLayout view) {
    RxBindingPreconditions.checkNotNull(view, "view == null");
    // Emits the selected Tab objects themselves rather than selection event wrappers.
    return Observable.create(new TabSelectionOnSubscribe(view));
  }
}
