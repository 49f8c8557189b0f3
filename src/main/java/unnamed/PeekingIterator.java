package unnamed;

import java.util.Iterator;
import com.google.errorprone.annotations.DoNotMock;

@CompatibilityMarker
@DoNotMock("Use Iterators.peekingIterator")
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
