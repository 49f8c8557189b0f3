/*
 * Supplies a page's navigator and its context, both declared non-null.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;

public interface PageContextProvider {
    @NonNull
    FragmentHost getNavigator();

    @NonNull
    Context getContext();
}
