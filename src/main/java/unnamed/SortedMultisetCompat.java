/*
 * A multiset whose distinct-element view is a SortedSet, narrowing the return type of elementSet;
 * it is marked unsupported under GWT.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import java.util.SortedSet;

@GwtIncompatible
@NonNullByDefault2
public interface SortedMultisetCompat<E> extends com.google.common.collect.Multiset<E> {
    @Override
    SortedSet<E> elementSet();
}
