package unnamed;

import java.util.Iterator;

@NonNullByDefault2
@CompatibilityMarker
public abstract class TransformingIterator<F, T> implements Iterator<T> {
  public final Iterator<? extends F> backingIterator;

  public TransformingIterator(Iterator<? extends F> backingIterator) {
    this.backingIterator = ArgumentChecks.checkNotNull(backingIterator);
  }

  @NotNullParam
  public abstract T transform(@NotNullParam F from);

  @Override
  public final boolean hasNext() {
    return backingIterator.hasNext();
  }

  @Override
  @NotNullParam
  public final T next() {
    return transform(backingIterator.next());
  }

  @Override
  public final void remove() {
    // Removes the source element. Whether this works is up to the backing iterator.
    backingIterator.remove();
  }
}
