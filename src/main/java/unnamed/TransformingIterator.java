/*
 * Adapts an iterator of F into an iterator of T by passing each element through transform. hasNext
 * and remove go straight to the backing iterator, so removal acts on the source collection.
 */
package unnamed;

import javax.annotation.meta.When;
import javax.annotation.Nonnull;
import java.util.Iterator;

@NonNullByDefault2
@CompatibilityMarker
public abstract class TransformingIterator<F, T> implements Iterator<T> {
  public final Iterator<? extends F> backingIterator;

  public TransformingIterator(Iterator<? extends F> backingIterator) {
    // The backing iterator is checked with Preconditions3.checkNotNull before being stored.
    this.backingIterator = Preconditions3.checkNotNull(backingIterator);
  }

  @Nonnull(when = When.UNKNOWN)
  public abstract T transform(@Nonnull(when = When.UNKNOWN) F from);

  @Override
  public final boolean hasNext() {
    return backingIterator.hasNext();
  }

  @Override
  @Nonnull(when = When.UNKNOWN)
  public final T next() {
    // Transform runs lazily, once per element, only when next is called.
    return transform(backingIterator.next());
  }

  @Override
  public final void remove() {
    backingIterator.remove();
  }
}
