/*
 * Iterator that also lets callers look at the next element without consuming it.
 */
package unnamed;

import com.google.common.annotations.J2ktIncompatible;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import javax.annotation.meta.When;
import javax.annotation.Nonnull;
import java.util.Iterator;
import com.google.errorprone.annotations.DoNotMock;

@CompatibilityMarker
@DoNotMock("Use Iterators.peekingIterator")
@J2ktIncompatible
public interface PeekingIterator<E> extends Iterator<E> {
  /** Returns the next element in the iteration without advancing the iteration. */
  @Nonnull(when = When.UNKNOWN)
  E peek();

  /**
   * Marked CanIgnoreReturnValue so next() can be called just to move past an element already seen
   * through peek().
   */
  @Override
  @Nonnull(when = When.UNKNOWN)
  @CanIgnoreReturnValue
  E next();

  @Override
  void remove();
}
