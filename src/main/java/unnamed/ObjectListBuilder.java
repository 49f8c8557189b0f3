/*
 * Accumulates objects into a growing ArrayList and converts them to an array. add appends one
 * object as it is, while addAll spreads its argument: arrays, collections, other iterables and
 * iterators each contribute their elements, null adds nothing, and any other type throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/** Collects elements, spreading arrays, collections, iterables and iterators. */
public class ObjectListBuilder {

    public ObjectListBuilder(int size) {
        items = new ArrayList<Object>(size);
    }

    public void add(Object element) {
        items.add(element);
    }

    @SuppressWarnings("JdkObsolete")
    public void addAll(Object elements) {
        if (elements == null) return;
        if (elements instanceof Object[]) {
            int len = ((Object[]) elements).length;
            if (len > 0) {
                // Reserving room first avoids repeated growth while copying; an empty array skips
                // both steps.
                items.ensureCapacity(items.size() + len);
                Collections.addAll(items, (Object[]) elements);
            }
        } else if (elements instanceof Collection<?>) {
            items.addAll((Collection<? extends Object>) elements);
        } else if (elements instanceof Iterable<?>) {
            for (Object e : (Iterable<?>) elements) {
                items.add(e);
            }
        } else if (elements instanceof Iterator<?>) {
            // The Iterator is consumed, so after addAll it has no elements left.
            for (Iterator<?> i = (Iterator<?>) elements; i.hasNext(); ) {
                items.add(i.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + elements.getClass());
        }
    }

    public int size() {
        return items.size();
    }

    public Object[] toArray(Object[] typeHolder) {
        // Follows List.toArray: a holder that is large enough is filled and returned, otherwise a
        // new array of its runtime type is created.
        return items.toArray(typeHolder);
    }

    public final ArrayList<Object> items;
}
