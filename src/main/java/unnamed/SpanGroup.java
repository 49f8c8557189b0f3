/*
 * Holds a group id, offsets and two points that share a y value. Equality and hash code use only
 * the group id, so groups with different offsets or points still compare equal.
 */
package unnamed;

import com.google.zxing.ResultPoint;

public final class SpanGroup {
    public final int groupId;

    public final int[] offsets;

    public final ResultPoint[] spans;

    public SpanGroup(int groupId, int[] offsets,int id1, int id2, int  weight) {
        this.groupId = groupId;
        this.offsets = offsets;

        // Both points take the weight as y, with id1 and id2 as x; a weight of 5 gives (id1, 5.0)
        // and (id2, 5.0).
        float v = weight;
        this.spans = new ResultPoint[]{new ResultPoint(id1,v),new ResultPoint(id2,v)};
    }

    public ResultPoint[]getSpans() {
        return this.spans;
    }

    public int[] getOffsets() {
        return this.offsets;
    }

    public int getGroupId() {
        return this.groupId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanGroup)) {
            return false;
        }

        SpanGroup spanGroup = (SpanGroup) other;

        return this.groupId == spanGroup.groupId;
    }

    @Override
    public int hashCode() {
        return this.groupId;
    }
}
