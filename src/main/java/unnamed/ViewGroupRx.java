/*
 * Turns a ViewGroup's child changes into an RxJava 1 Observable of SectionHolder values. All work
 * happens in ViewGroupChildChangeOnSubscribe, which runs for each subscriber.
 */
package unnamed;

import com.jakewharton.rxbinding.internal.Preconditions;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public final class ViewGroupRx {
  public ViewGroupRx() {
    // Any instantiation throws.
    throw new AssertionError("No instances.");
  }

  @CheckResult @NonNull
  public static rx.Observable<SectionHolder> childViewChanges(@NonNull ViewGroup viewGroup) {
    // Fails fast, while the observable is being built, rather than at subscription.
    Preconditions.checkNotNull(viewGroup, "viewGroup == null");
    return rx.Observable.create(new ViewGroupChildChangeOnSubscribe(viewGroup));
  }
}
