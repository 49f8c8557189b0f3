package unnamed;

import com.jakewharton.rxbinding.internal.Preconditions;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Rx bindings for {@link ViewPager}.
 */
public final class RxViewPager {
    /**
     * Creates an observable of the page selections of {@code view}.
     */
    @CheckResult
    @NonNull
    public static rx.Observable<Integer> pageSelections(@NonNull ViewPager view) {
        Preconditions.checkNotNull(view, "view == null");
        // Each subscription wraps the view in a new PageSelectionOnSubscribe.
        return rx.Observable.create(new PageSelectionOnSubscribe(view));
    }

    public RxViewPager() {
        // Static methods only; creating an instance always throws.
        throw new AssertionError("No instances.");
    }
}
