/*
 * Abstract Guava AbstractFuture subclass that adds annotations but no members or behaviour of its
 * own.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.AbstractFuture;

@NonNullByDefault3
@NonNullByDefault2
@GwtCompatible(emulated = true)
public abstract class AbstractValueFuture<V> extends AbstractFuture<V> {
}
