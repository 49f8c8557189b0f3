/*
 * Lazily maps each element of a Kotlin Sequence through a transformer function, so nothing is
 * transformed until an element is read. Each iterator() call opens a fresh iterator on the source
 * sequence and applies the transformer once per next(). flatten hands the same source and
 * transformer, plus an element-to-iterator function, to TransformingSequence.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class TransformingSequence2<T, R> implements Sequence<R> {

  @NonNull
  public final Sequence<T> sequence;
  @NonNull
  public final Function1<T, R> transformer;

  /**
   * Null arguments fail the Intrinsics checks at construction. The casts only drop the variance,
   * and the fields are only read.
   */
  public TransformingSequence2(@NonNull Sequence<? extends T> sequence, @NonNull Function1<? super T, ? extends R> transformer) {
    Intrinsics.checkNotNullParameter(sequence, "sequence");
    Intrinsics.checkNotNullParameter(transformer, "transformer");
    this.sequence = (Sequence<T>) sequence;
    this.transformer = (Function1<T, R>) transformer;
  }

  public static final Sequence getSequence(TransformingSequence2 var0) {
    return var0.sequence;
  }

  public static final Function1 getTransformer(TransformingSequence2 var0) {
    return var0.transformer;
  }

  @NonNull
  public final <E> Sequence<E> flatten(@NonNull Function1<? super R, ? extends Iterator<? extends E>> iterator) {
    Intrinsics.checkNotNullParameter(iterator, "iterator");
    return new TransformingSequence<>(this.sequence, this.transformer, iterator);
  }

  @Override
  @NonNull
  public Iterator<R> iterator() {
    return new Iterator<R>() {
      public final Iterator<T> iterator;

      @Override
      public R next() {
        // The transformer runs on every next() call with no caching, and an exhausted source
        // throws from its own next().
        return (R) TransformingSequence2.getTransformer(TransformingSequence2.this).invoke(this.iterator.next());
      }

      @Override
      public boolean hasNext() {
        return this.iterator.hasNext();
      }

      @Override
      public void remove() {
        // Read-only: removal always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

      public final Iterator<T> getIterator() {
        return this.iterator;
      }

      {
        this.iterator = TransformingSequence2.getSequence(TransformingSequence2.this).iterator();
      }
    };
  }
}
