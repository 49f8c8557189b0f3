/*
 * Base for a read-only iterator that builds its elements lazily. Each call to computeNext must end
 * by calling either setNext or markDone. state holds 0 when no value is computed yet, 1 when one
 * is ready, 2 when iteration is done and 3 while computing. hasNext and next compute on demand,
 * and next hands back a ready value.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ComputingIterator<T> implements Iterator<T>, KMappedMarker {
    @Nullable
    public T next;
    public int state;

    public abstract void computeNext();

    public final void setNext(T value) {
        this.next = value;
        this.state = 1;
    }

    public final void markDone() {
        this.state = 2;
    }

    public final boolean tryToComputeNext() {
        // If computeNext calls neither setNext nor markDone, state stays 3. The first hasNext then
        // returns false, and any later hasNext throws IllegalArgumentException.
        this.state = 3;
        this.computeNext();
        return this.state == 1;
    }

    @Override
    public boolean hasNext() {
        switch (this.state) {
        case 0:
            return this.tryToComputeNext();
        case 1:
            return true;
        case 2:
            return false;
        default:
            throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
        }
    }

    @Override
    public T next() {
        if (this.state == 1) {
            // Resets to 0 so that the next hasNext or next computes a fresh element.
            this.state = 0;
            return this.next;
        } else {
            if (this.state != 2 && this.tryToComputeNext()) {
                this.state = 0;
                return this.next;
            } else {
                throw new NoSuchElementException();
            }
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
