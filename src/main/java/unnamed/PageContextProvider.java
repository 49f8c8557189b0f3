package unnamed;

import android.content.Context;

/**
 * Supplies the page's navigator and context, both non-null.
 */
public interface PageContextProvider {
    @NonNull2
    FragmentHost getNavigator();

    @NonNull2
    Context getContext();
}
