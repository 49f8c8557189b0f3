/*
 * Adds insertion order to ObjectCountHashMap by keeping a doubly linked list over entry indices in
 * links, with head and tail as its ends. Superclass hooks keep the list in step: insertEntry
 * appends, moveLastEntry relinks when removal compacts the last entry into the freed slot, and
 * resizeEntries grows links with the entries. firstIndex and nextIndex walk this list, so
 * iteration follows insertion order.
 */
package unnamed;

import javax.annotation.meta.When;
import javax.annotation.Nonnull;
import com.google.common.annotations.GwtCompatible;
import java.util.Arrays;

@CompatibilityMarker
@GwtCompatible(emulated = true, serializable = true)
public class LinkedEntryMap<K> extends com.google.common.collect.ObjectCountHashMap<K> {

  public static <K> LinkedEntryMap<K> create() {
    return new LinkedEntryMap<K>();
  }

  public static <K> LinkedEntryMap<K> createWithCapacity(int expectedSize) {
    return new LinkedEntryMap<K>(expectedSize);
  }

  // upper 32 bits: previous entry, lower 32 bits: next entry
  @ServiceMarker public transient long[] links;

  public transient int head;

  public transient int tail;

  public LinkedEntryMap() {
    this(3);
  }

  public LinkedEntryMap(int expectedSize) {
    this(expectedSize, 1.0f);
  }

  public LinkedEntryMap(int expectedSize, float loadFactor) {
    super(expectedSize, loadFactor);
  }

  public LinkedEntryMap(com.google.common.collect.ObjectCountHashMap<K> map) {
    // Copies in the source's iteration order, which insertEntry's appending preserves.
    init(map.size(), 1.0f);
    for (int i = map.firstIndex(); i != -1; i = map.nextIndex(i)) {
      this.put(map.getKey(i), map.getValue(i));
    }
  }

  /**
   * Marks the list ends. It is distinct from -1, which fills unused slots and is what firstIndex() and nextIndex()
   * return to callers.
   */
  public static final int ENDPOINT = -2;

  public final int getPrev(int index) {
    return (int) (links[index] >>> 32);
  }

  public final int getNext(int index) {
    return (int) links[index];
  }

  public final void setPrev(int index, int prev) {
    links[index] = (links[index] & 0xFFFFFFFFL) | ((long) prev << 32);
  }

  public final void setNext(int index, int next) {
    // Masking next to 32 bits stops a negative value such as ENDPOINT (-2) from sign-extending
    // over the prev half; getPrev's >>> and int cast restore -2.
    links[index] = (links[index] & (0xFFFFFFFFL << 32)) | (next & 0xFFFFFFFFL);
  }

  public final void linkEntries(int prev, int next) {
    if (prev == ENDPOINT) {
      head = next;
    } else {
      setNext(prev, next);
    }
    if (next == ENDPOINT) {
      tail = prev;
    } else {
      setPrev(next, prev);
    }
  }

  @Override
  public void clear() {
    super.clear();
    head = ENDPOINT;
    tail = ENDPOINT;
  }

  @Override
  public int firstIndex() {
    return (head == ENDPOINT) ? -1 : head;
  }

  @Override
  public int nextIndex(int index) {
    int next = getNext(index);
    return (next == ENDPOINT) ? -1 : next;
  }

  @Override
  public int nextIndexAfterRemove(int indexBeforeRemove, int indexRemoved) {
    // If the former last entry, at index size(), was moved into the removed slot, iteration must
    // revisit indexRemoved to reach it.
    return (indexBeforeRemove == size()) ? indexRemoved : indexBeforeRemove;
  }

  @Override
  public void init(int expectedSize, float loadFactor) {
    super.init(expectedSize, loadFactor);
    head = ENDPOINT;
    tail = ENDPOINT;
    links = new long[expectedSize];
    Arrays.fill(links, -1L);
  }

  @Override
  public void insertEntry(int entry, @Nonnull(when = When.UNKNOWN) K key, int value, int mask) {
    super.insertEntry(entry, key, value, mask);
    linkEntries(tail, entry);
    // On an empty list tail is ENDPOINT, so the first call sets head to entry; the second makes
    // entry the tail.
    linkEntries(entry, ENDPOINT);
  }

  @Override
  public void moveLastEntry(int dstIndex) {
    int srcIndex = size() - 1;
    // Unlinks the removed entry first; an entry moved in from srcIndex then gets its neighbours
    // pointed at dstIndex, keeping its place before the superclass copies it.
    linkEntries(getPrev(dstIndex), getNext(dstIndex));
    if (dstIndex < srcIndex) {
      linkEntries(getPrev(srcIndex), dstIndex);
      linkEntries(dstIndex, getNext(srcIndex));
    }
    super.moveLastEntry(dstIndex);
  }

  @Override
  public void resizeEntries(int newCapacity) {
    super.resizeEntries(newCapacity);
    int oldCapacity = links.length;
    links = Arrays.copyOf(links, newCapacity);
    Arrays.fill(links, oldCapacity, newCapacity, -1L);
  }
}
