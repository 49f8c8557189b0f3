/*
 * Danmaku store that answers time-window queries through a second instance kept in rangeView,
 * which shares this instance's lock. The constructor's mode picks the storage: a TreeSet sorted by
 * an Ordering, or a LinkedList in mode 4, which cannot be sliced by time. subSet remembers its
 * last window and reuses the view while a new window lies inside it. Size is read from
 * sizeCounter, which add, remove, visit, clear and replaceItems keep up to date.
 */
package unnamed;

import master.flame.danmaku.danmaku.model.IDanmakus;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * BaseDanmaku collection kept in a TreeSet ordered by an Ordering, or in a LinkedList in mode 4, with
 * a cached range view for time queries.
 */
public class RangeSortedCollection implements IDanmakus{

    /**
     * A TreeSet or a LinkedList depending on mode, or a collection that replaceItems took over by
     * reference.
     */
    public Collection<BaseDanmaku> items;
    public RangeSortedCollection rangeView;

    /**
     * Bounds of the last subSet window; setting either to null forces the next subSet to rebuild
     * the view.
     */
    public BaseDanmaku endKey;
    public BaseDanmaku startKey;

    public BaseDanmaku startBound;
    public BaseDanmaku endBound;

    public boolean sorted = false;
    // 4 keeps the items as a plain list, other modes keep them in a sorted set
    public int mode = 0;
    public Ordering ordering;

    public volatile AtomicInteger sizeCounter = new AtomicInteger(0);
    public Object lock = new Object();

    public RangeSortedCollection() {
        this(0, false);
    }

    public RangeSortedCollection(int type) {
        this(type, false);
    }

    public RangeSortedCollection(int type, boolean sorted) {
        this(type, sorted, null);
    }

    /**
     * Type 0 keeps a supplied ordering or falls back to DefaultOrdering, and types 1 and 2 always
     * replace it with their own. Only type 4 builds a list instead of a TreeSet.
     */
    public RangeSortedCollection(int type, boolean sorted, Ordering order) {
        if (type == 0) {
            if (order == null) {
                order = new DefaultOrdering(sorted);
            }
        }else if (type == 1) {
            order = new TypeOneOrdering(sorted);
        }else if (type == 2) {
            order = new TypeTwoOrdering(sorted);
        } else {
            order = null;
        }
        if (type == 4) {
            items = new LinkedList<>();
        }else {
            this.sorted = sorted;
            order.setSorted(sorted);
            items = new TreeSet<>(order);
            ordering = order;
        }
        mode = type;
        sizeCounter.set(0);
    }

    public RangeSortedCollection(Collection<BaseDanmaku> items) {
        replaceItems(items);
    }

    public RangeSortedCollection(boolean sorted) {
        this(0, sorted);
    }

    @Override
    public boolean add(BaseDanmaku item) {
        synchronized (lock) {
            if (items == null) return false;
            try {
                // A TreeSet rejects an item that the ordering ranks equal to an existing one. The
                // counter grows only on a successful insert, and an exception from the ordering
                // also returns false.
                if (!items.add(item)) {
                    return false;
                }
                sizeCounter.incrementAndGet();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    @Override
    public void setSorted(boolean sorted) {
        this.sorted = sorted;
        endKey = null;
        startKey = null;
        if (rangeView == null) {
            rangeView = new RangeSortedCollection(sorted);
            rangeView.lock = lock;
        }
        rangeView.updateOrdering(sorted);
    }

    @Override
    public Object getLock() {
        return lock;
    }

    @Override
    public void clear() {
        synchronized (lock) {
            if (items != null) {
                items.clear();
                sizeCounter.set(0);
            }
        }
        // Discarding the view makes the next subSet build a new one, and fresh keys replace the
        // old window bounds.
        if (rangeView != null) {
            rangeView = null;
            startKey = createKey("start");
            endKey = createKey("end");
        }
    }

    @Override
    public IDanmakus subSet(long startTime, long endTime) {
        if (items == null || items.size() == 0) return null;
        if (rangeView == null) {
            // In mode 4 the view takes the same list by reference, because an unsorted view stores
            // whatever it is given. That same view is returned for any window.
            if (mode == 4) {
                rangeView = new RangeSortedCollection(4);
                rangeView.lock = lock;
                synchronized (lock) {
                    rangeView.replaceItems(items);
                }
            }else {
                rangeView = new RangeSortedCollection(sorted);
                rangeView.lock = lock;
            }
        }
        if (mode == 4) {
            return rangeView;
        }
        if (startKey == null) startKey = createKey("start");
        if (endKey == null) endKey = createKey("end");
        // Cache hit when the new window lies inside the last one. For example, after a query for
        // 1000 to 5000, a query for 2000 to 4000 returns the same view, which still holds items
        // from 1000 to 5000.
        if (rangeView != null && startTime - startKey.getTime() >= 0 && endTime <= endKey.getTime()) {
            return rangeView;
        }
        startKey.setTime(startTime);
        endKey.setTime(endTime);
        synchronized (lock) {
            // SortedSet.subSet includes startKey and excludes endKey. A sorted view copies these
            // items into its own TreeSet, while an unsorted one keeps the live subset.
            rangeView.replaceItems(((SortedSet) items).subSet(startKey, endKey));
        }
        return rangeView;
    }

    @Override
    public boolean contains(BaseDanmaku item) {
        if (items==null) return false;
        return items.contains(item);
    }

    @Override
    public void visit(RangeVisitor<? super BaseDanmaku, ?> visitor) {
        visitor.begin();
        for (Iterator<BaseDanmaku> it = items.iterator(); it.hasNext();) {
            BaseDanmaku item = it.next();
            if (item == null) continue;
            // 1: stop, 2: remove and go on, 3: remove and stop, anything else: go on
            int fout = visitor.visit(item);
            if (fout == 1) {
                break;
            }else if(fout == 3) {
                it.remove();
                sizeCounter.decrementAndGet();
                break;
            }else if(fout == 2) {
                it.remove();
                sizeCounter.decrementAndGet();
            }
        }
        visitor.end();
    }

    @Override
    public BaseDanmaku first() {
        // Mode 4 reads the head of the list; other modes return the smallest item under the
        // ordering. Returns null when empty.
        return items==null || items.isEmpty() ? null : mode == 4 ? ((LinkedList<BaseDanmaku>)items).peek() : ((SortedSet<BaseDanmaku>)items).first();
    }

    @Override
    public void visitSynchronized(RangeVisitor<? super BaseDanmaku, ?> visitor) {
        synchronized (lock) {
            visit(visitor);
        }
    }

    @Override
    public Collection<BaseDanmaku> getItems() {
        return items;
    }

    @Override
    public IDanmakus subRange(long startTime, long endTime) {
        // Copies the live range into a new list, so the returned collection is detached from this
        // one and, through replaceItems, runs in mode 4.
        Collection<BaseDanmaku> items = subRangeItems(startTime, endTime);
        if (items == null || items.isEmpty()) {
            return null;
        }
        LinkedList<BaseDanmaku> list = new LinkedList<>(items);
        return new RangeSortedCollection(list);
    }

    @Override
    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public boolean remove(BaseDanmaku item) {
        if (item == null) {
            return false;
        }

        if (item.isOutside()) {
            item.setLocked(false);
        }
        synchronized (lock) {
            if (items.remove(item)) {
                sizeCounter.decrementAndGet();
                return true;
            }
            return false;
        }
    }

    public final BaseDanmaku createKey(String label) {
        return new RangeKey(label);
    }

    public final void updateOrdering(boolean sorted) {
        ordering.setSorted(sorted);
        this.sorted = sorted;
    }

    @Override
    public BaseDanmaku last() {
        return items==null || items.isEmpty() ? null : mode == 4 ? ((LinkedList<BaseDanmaku>)items).peekLast() : ((SortedSet<BaseDanmaku>)items).last();
    }

    public void replaceItems(Collection<BaseDanmaku> viewItems) {
        // A sorted instance that is not a list copies the items into its own TreeSet and keeps its
        // ordering. Any other instance takes the given collection by reference, so later changes
        // to it show through. A List argument also switches the instance to mode 4.
        if (sorted && mode != 4) {
            synchronized (lock) {
                items.clear();
                items.addAll(viewItems);
                viewItems = items;
            }
        }else {
            items = viewItems;
        }
        if (viewItems instanceof List) {
            mode = 4;
        }
        sizeCounter.set(viewItems == null ? 0 : viewItems.size());
    }

    public final Collection<BaseDanmaku> subRangeItems(long startTime, long endTime) {
        // Returns null in mode 4 or when empty. Otherwise it returns a live SortedSet view from
        // startTime inclusive to endTime exclusive, not a copy. Its own bounds leave the subSet
        // cache keys untouched.
        if (mode == 4 || items == null || items.size() == 0) return null;
        if (rangeView == null) {
            rangeView = new RangeSortedCollection(sorted);
            rangeView.lock = lock;
        }
        if (startBound == null) startBound = createKey("start");
        if (endBound == null) endBound = createKey("end");
        startBound.setTime(startTime);
        endBound.setTime(endTime);
        return ((SortedSet) items).subSet(startBound, endBound);

    }

    @Override
    public int size() {
        return sizeCounter.get();
    }
}
