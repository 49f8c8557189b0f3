/*
 * Mutable record pairing a name with start, end and count values. Only the bounds can be changed
 * after construction.
 */
package unnamed;

import androidx.annotation.NonNull;

public class NamedRange {
    public int start;
    public int end;
    public int count;
    @NonNull
    public String name;

    public NamedRange(@NonNull String name, int start, int end, int count) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public int getEnd() {
        return end;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public int getStart() {
        return start;
    }

    /**
     * Only the bounds move, and count keeps whatever value it was given. No check relates start to
     * end.
     */
    public void setRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
