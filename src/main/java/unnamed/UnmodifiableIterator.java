/*
 * Base for iterators that refuse removal: remove is final and always throws
 * UnsupportedOperationException, so subclasses supply only hasNext and next.
 */
package unnamed;

import com.google.errorprone.annotations.DoNotCall;
import java.util.Iterator;
import com.google.common.annotations.GwtCompatible;

@GwtCompatible
@NonNullByDefault2
public abstract class UnmodifiableIterator<E> implements Iterator<E> {

  @Deprecated
  @Override
  @DoNotCall("Always throws UnsupportedOperationException")
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
