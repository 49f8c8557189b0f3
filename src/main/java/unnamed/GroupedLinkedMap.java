/*
 * Pools values in groups keyed by K, one Node per key held in keyToNode and linked into a circular
 * list around the sentinel head. get moves its group next to head and pops a value, put adds new
 * groups at the far side of head, and removeLeastUsed scans backward from head.prev, so recently
 * read groups are drained last. Within a group values leave last-in first-out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups values by key and keeps the groups in a circular linked list ordered by use, so that
 * values can be taken from the least recently used non-empty group.
 */
public class GroupedLinkedMap<K extends Poolable, V> {

  /**
   * Sentinel with a null key whose prev and next start at itself, so the list is empty when
   * head.next is head.
   */
  public final Node<K, V> head = new Node<K, V>();
  public final Map<K, Node<K, V>> keyToNode = new HashMap<K, Node<K, V>>();

  public V get(K key) {
    Node<K, V> node = keyToNode.get(key);
    if (node == null) {
      node = new Node<>(key);
      keyToNode.put(key, node);
    } else {
      // An equal key is already stored in the node, so the caller's key is not kept and goes to
      // offer().
      key.offer();
    }

    moveToTail(node);

    // A new key yields an empty node, so the first get for a key returns null but still creates
    // and positions the group.
    return node.removeLastValue();
  }

  /**
   * Despite the name, this places the node directly after head, the most recently used end that
   * removeLeastUsed reaches last.
   */
  public final void moveToTail(Node<K, V> node) {
    removeNode(node);
    node.prev = head;
    node.next = head.next;
    linkNode(node);
  }

  public final void moveToHead(Node<K, V> node) {
    removeNode(node);
    node.prev = head.prev;
    node.next = head;
    linkNode(node);
  }

  public void put(K key, V value) {
    Node<K, V> node = keyToNode.get(key);
    if (node == null) {
      node = new Node<>(key);
      moveToHead(node);
      keyToNode.put(key, node);
    } else {
      key.offer();
    }

    // Adding the same value twice is skipped, relying on V's equals.
    if (!node.containsValue(value)) {
      node.addValue(value);
    }
  }

  public V removeLeastUsed() {
    Node<K, V> cur = head.prev;

    while (!cur.equals(head)) {
      V value = cur.removeLastValue();
      if (value != null) {
        return value;
      } else {
        // Empty groups are unlinked and their keys handed back.
        removeNode(cur);
        keyToNode.remove(cur.key);
        cur.key.offer();

        // removeNode leaves cur's own prev and next intact, so stepping to cur.prev after
        // unlinking still continues the backward scan.
        cur = cur.prev;
      }

    }

    // Reached only when every group was empty, and by then all of them have been unlinked.
    return null;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder()
            .append("GroupedLinkedMap( ");
    boolean hadAtLeastOneItem = false;

    for (Node<K, V> cur = head.next; !cur.equals(head); cur = cur.next) {
      hadAtLeastOneItem = true;
      sb.append('{')
              .append(cur.key)
              .append(':')
              .append(cur.size())
              .append("}, ");
    }
    if (hadAtLeastOneItem) {
      sb.delete(sb.length() - 2, sb.length());
    }
    return sb.append(" )")
            .toString();

  }

  public static <K, V> void removeNode(Node<K, V> node) {
    node.next.prev = node.prev;
    node.prev.next = node.next;
  }

  public static <K, V> void linkNode(Node<K, V> node) {
    node.prev.next = node;
    node.next.prev = node;
  }

  public static class Node<K, V> {
    public final K key;

    public Node<K, V> prev = this;
    public Node<K, V> next = this;
    public List<V> values;

    public Node() {
      this(null);
    }

    public Node(K key) {
      this.key = key;
    }

    public void addValue(V value) {
      if (values == null) {
        values = new ArrayList<V>();
      }
      values.add(value);
    }

    /**
     * Returns true if {@code values} contain value, only works if {@code value} implements
     * {@code equals}.
     */
    public boolean containsValue(V value) {
      return values != null && values.contains(value);
    }

    public V removeLastValue() {
      final int valueSize = size();
      return valueSize > 0 ? values.remove(valueSize - 1) : null;
    }

    public int size() {
      return values != null ? values.size() : 0;
    }
  }

}
