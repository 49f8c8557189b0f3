/*
 * Holds header fields in insertion order and lets them be looked up by name without regard to
 * case. Each field lives both in items, which keeps the overall order, and in itemsByKey, under
 * its lowercased name. Every mutator updates both so that they stay in step. Lookups, removal and
 * replacement all lowercase the key first, and the list getters return copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Ordered collection of items that can be looked up by their name, ignoring case.
 */
public class NamedItemList implements Iterable<HeaderField> {
    /**
     * Holds every added field in insertion order, including fields that share a name; it must stay
     * in step with itemsByKey.
     */
    public final List<HeaderField> items;
    /** Maps from a lowercase name to the items with that name. */
    public final Map<String, List<HeaderField>> itemsByKey;

    public NamedItemList() {
        items = new LinkedList<>();
        itemsByKey = new HashMap<>();
    }

    public void add(HeaderField header) {
        if (header == null) {
            return;
        }
        final String key = header.getName().toLowerCase(Locale.ROOT);
        List<HeaderField> existingItems = itemsByKey.get(key);
        if (existingItems == null) {
            existingItems = new LinkedList<>();
            itemsByKey.put(key, existingItems);
        }
        existingItems.add(header);
        items.add(header);
    }

    public HeaderField getFirst(final String key) {
        if (key == null) {
            return null;
        }

        final String lowerKey = key.toLowerCase(Locale.ROOT);
        final List<HeaderField> existingItems = itemsByKey.get(lowerKey);
        if (existingItems == null || existingItems.isEmpty()) {
            return null;
        }
        // Returns the earliest added field of that name: after adding Accept: a and then accept:
        // b, getFirst("ACCEPT") returns Accept: a.
        return existingItems.get(0);
    }

    public List<HeaderField> getAll() {
        return new ArrayList<>(items);
    }

    public List<HeaderField> getAllFor(final String key) {
        if (key == null) {
            // A null key gives null, while an unknown key gives an empty list.
            return null;
        }

        final String lowerKey = key.toLowerCase(Locale.ROOT);
        final List<HeaderField> existingItems = itemsByKey.get(lowerKey);
        if (existingItems == null || existingItems.isEmpty()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(existingItems);
    }

    public int removeByKey(final String key) {
        if (key == null) {
            return 0;
        }

        final String lowerKey = key.toLowerCase(Locale.ROOT);
        final List<HeaderField> removedItems = itemsByKey.remove(lowerKey);
        if (removedItems == null || removedItems.isEmpty()) {
            return 0;
        }

        // Removal from items matches by equals. The return value is the number of fields removed,
        // and 0 for a null or unknown key.
        items.removeAll(removedItems);
        return removedItems.size();
    }

    public void replace(final HeaderField entity) {
        if (entity == null) {
            return;
        }
        final String key = entity.getName()
                .toLowerCase(Locale.ROOT);
        final List<HeaderField> existingItems = itemsByKey.get(key);
        if (existingItems == null || existingItems.isEmpty()) {
            // add will always just appened the entity since
            // the existingItems list will be null or empty
            add(entity);
            return;
        }

        // replace any existing members with the new values.
        existingItems.clear();
        existingItems.add(entity);

        // index counts positions in the list as it was before any removal. Every removal happens
        // at or after the first match, so firstOccurrenceIndex remains a valid insert position.
        // For example, [A:1, B:2, a:3] with replace(a:9) removes positions 0 and 2, then inserts
        // at 0, giving [a:9, B:2].
        int index = 0;
        int firstOccurrenceIndex = -1;
        for (Iterator<HeaderField> it = items.iterator(); it.hasNext(); index++) {
            if (it.next().getName()
                    .equalsIgnoreCase(entity.getName())) {
                it.remove();
                if (firstOccurrenceIndex == -1) {
                    firstOccurrenceIndex = index;
                }
            }
        }
        items.add(firstOccurrenceIndex, entity);
    }

    @Override
    public Iterator<HeaderField> iterator() {
        // The unmodifiable wrapper makes the iterator's remove throw
        // UnsupportedOperationException, so iteration cannot break the link to itemsByKey.
        return Collections.unmodifiableList(items).iterator();
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
