/*
 * Collects booleans into a fixed-capacity array, while BaseArrayBuffer keeps the write position
 * and the sizing. toArray copies them through spreadInto into a new array of computeSize()
 * elements.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class BooleanArrayBuffer extends BaseArrayBuffer<boolean[]> {
    @NonNull
    public final boolean[] elements;

    public BooleanArrayBuffer(int capacity) {
        super(capacity);
        this.elements = new boolean[capacity];
    }

    /**
     * Reads the position, advances it, then writes at the old index; an add beyond capacity throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void add(boolean element) {
        boolean[] array = this.elements;
        int i = getPosition();
        setPosition(i + 1);
        array[i] = element;
    }


    @NonNull
    public final boolean[] toArray() {
        return spreadInto(this.elements, new boolean[computeSize()]);
    }



    @Override
    public int getSize(@NonNull boolean[] values) {
        Intrinsics.checkNotNullParameter(values, "<this>");
        return values.length;
    }
}
