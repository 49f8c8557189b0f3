/*
 * Adapts a byte source to Iterator: subclasses supply readByte, next and nextBoxedByte box its
 * result, and remove always throws because iteration is read-only.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ReadOnlyByteIterator implements Iterator, KMappedMarker {
    @NotNull
    public final Byte nextBoxedByte() {
        return readByte();
    }

    @Override
    public Object next() {
        return readByte();
    }

    public abstract byte readByte();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
