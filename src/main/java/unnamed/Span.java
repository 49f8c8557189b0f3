/*
 * An immutable record of offset, length, padding and limit. end is derived as length plus padding
 * and does not add offset, so offset 10, length 4 and padding 2 give end 6, not 16.
 */
package unnamed;

public final class Span {

    public final int offset;
    public final int limit;
    public final int length;
    public final int padding;
    public final int end;

    public Span(int offset, int length, int padding, int limit) {
        this.offset = offset;
        this.limit = limit;
        this.length = length;
        this.padding = padding;
        this.end = length + padding;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }

    public int getEnd() {
        return end;
    }

    public int getPadding() {
        return padding;
    }

    public int getLength() {
        return length;
    }
}
