/*
 * Live set view over one map entry. Every query reads the map again at the fixed key, so the set
 * holds zero or one element and follows changes to the map.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.util.AbstractSet;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * A set holding at most the one edge that the map assigns to the target node.
 */
@GraphNonNullByDefault
public final class SingleEntrySet<E> extends AbstractSet<E> {

  public final Map<?, E> map;
  public final Object key;

  public SingleEntrySet(Map<?, E> nodeToEdgeMap, Object targetNode) {
    this.map = Preconditions3.checkNotNull(nodeToEdgeMap);
    this.key = Preconditions3.checkNotNull(targetNode);
  }

  @CheckForNull
  public final E getValue() {
    return map.get(key);
  }

  @Override
  public UnmodifiableIterator<E> iterator() {
    E value = getValue();
    // A missing key or a null mapping gives an empty iterator.
    if (value == null) {
      return ImmutableSet.<E>of().iterator();
    }
    return Iterators.singletonIterator(value);
  }

  @Override
  public boolean contains(@CheckForNull Object edge) {
    E value = getValue();
    // A null argument returns false, since value is known to be non-null here.
    return value != null && value.equals(edge);
  }

  @Override
  public int size() {
    return getValue() == null ? 0 : 1;
  }
}
