package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import javax.annotation.meta.When;
import javax.annotation.Nonnull;
import com.google.errorprone.annotations.DoNotCall;
import java.util.ListIterator;
import com.google.common.annotations.GwtCompatible;

/**
 * A ListIterator whose add and set always throw. Both are final, so no subclass can make them
 * modify anything.
 */
@GwtCompatible
@NonNullByDefault2
public abstract class UnmodifiableListIterator<E> extends UnmodifiableIterator<E>
    implements ListIterator<E> {
  protected UnmodifiableListIterator() {}

  /**
   * Guaranteed to throw an exception and leave the list unmodified.
   *
   * @throws UnsupportedOperationException always
   * @deprecated Unsupported operation.
   */
  @Deprecated
  @Override
  @DoNotCall("Always throws UnsupportedOperationException")
  public final void add(@Nonnull(when = When.UNKNOWN) E e) {
    throw new UnsupportedOperationException();
  }

  /**
   * Guaranteed to throw an exception and leave the list unmodified.
   *
   * @throws UnsupportedOperationException always
   * @deprecated Unsupported operation.
   */
  @Deprecated
  @Override
  @DoNotCall("Always throws UnsupportedOperationException")
  public final void set(@Nonnull(when = When.UNKNOWN) E e) {
    throw new UnsupportedOperationException();
  }
}
