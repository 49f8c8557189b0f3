package unnamed;

import com.jakewharton.rxbinding.widget.SearchViewQueryTextEvent;
import android.widget.SearchView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import rx.Observable;
import rx.functions.Action1;

public final class RxSearchView {
  /** Create an observable of character sequences for query text changes on {@code view}. */
  @CheckResult @NonNull
  public static Observable<CharSequence> queryTextChanges(@NonNull SearchView view) {
    // A null view fails here, when the observable is created, not later at subscription.
    RxBindingPreconditions.checkNotNull(view, "view == null");
    return Observable.create(new SearchViewQueryTextChangesOnSubscribe(view));
  }

  /** An action which sets the query property on {@code view}. */
  @CheckResult @NonNull
  public static Action1<? super CharSequence> query(final @NonNull SearchView view,
      final boolean submit) {
    RxBindingPreconditions.checkNotNull(view, "view == null");
    return new Action1<CharSequence>() {
      @Override public void call(CharSequence query) {
        // submit is captured once, so every emitted query is applied with the same flag.
        view.setQuery(query, submit);
      }
    };
  }

  /** Create an observable of query text events for {@code view}. */
  @CheckResult @NonNull
  public static Observable<SearchViewQueryTextEvent> queryTextEvents(@NonNull SearchView view) {
    RxBindingPreconditions.checkNotNull(view, "view == null");
    return Observable.create(new SearchViewQueryTextChangeEventsOnSubscribe(view));
  }

  /**
   * Throws so the class serves only through its static methods; a reflective call fails too.
   */
  public RxSearchView() {
    throw new AssertionError("No instances.");
  }
}
