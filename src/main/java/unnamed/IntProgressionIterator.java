/*
 * Iterates an arithmetic int progression from first to last by step, yielding primitive ints. last
 * must be reachable from first in whole steps, because the end is detected only by equality with
 * last.
 */
package unnamed;

import kotlin.collections.IntIterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public int next;

    public final int last;

    public boolean hasNext;

    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean notEmpty = false;
        // The progression is non-empty when step points toward last. For example, 1 to 7 by 3 is
        // non-empty, while 5 to 1 by +1 is empty.
        if(step > 0?first <= last:first >= last) {
            notEmpty = true;
        }

        this.hasNext = notEmpty;
        // An empty iterator parks next on last, so the first nextInt reaches the throw branch.
        this.next = !this.hasNext?last:first;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Trace of 1 to 7 by 3: the calls return 1, 4 and 7. At 7 hasNext turns false, and a
        // further call throws NoSuchElementException.
        if(value == this.last) {
            if(!this.hasNext) {
                throw new NoSuchElementException();
            }

            this.hasNext = false;
        } else {
            this.next += this.step;
        }

        return value;
    }

    public final int getStep() {
        return this.step;
    }
}
