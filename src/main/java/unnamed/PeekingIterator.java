package unnamed;

import java.util.Iterator;

@CompatibilityMarker
@Replacement("Use Iterators.peekingIterator")
@TypeMarker
public interface PeekingIterator<E> extends Iterator<E> {
  /** Returns the next element in the iteration without advancing the iteration. */
  @ElementNullness
  E peek();

  @Override
  @ElementNullness
  @ResultMarker
  E next();

  @Override
  void remove();
}
