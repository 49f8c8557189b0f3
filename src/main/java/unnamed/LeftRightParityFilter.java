package unnamed;

import com.google.zxing.ResultPoint;

/**
 * Filters grid cells against a Span between the chosen side's start and end edges; the right side
 * shifts each cell's kind by 2.
 */
public final class LeftRightParityFilter extends ParityBase {

    public final boolean isLeft;

    public LeftRightParityFilter(ChainContext cs, boolean isLeft) {
        super(cs);
        this.isLeft = isLeft;
    }

    /**
     * Cells are refreshed and mismatched ones removed first, so the ordered walk below only sees
     * cells that already agree with the span.
     */
    public void pruneCandidates(Span span) {
        GridCell[] uis = getCells();
        refreshAll();

        removeMismatched(uis, span);

        ChainContext cs = getContext();
        ResultPoint c = (isLeft ? cs.getLeftStart() : cs.getRightStart());
        ResultPoint c1 = (isLeft ? cs.getLeftEnd() : cs.getRightEnd());

        int e = toCellIndex((int) c.getY());
        int e1 = toCellIndex((int) c1.getY());

        // i starts at -1 so a first cell with index 0 counts as the next index; i1 counts cells
        // sharing the last accepted index, i2 the largest such count.
        int i = -1;
        int i1 = 0;
        int i2 = 1;

        // walk the cells between the start and end edges
        for (int e2 = e; e2 < e1; e2++) {
            GridCell ui = uis[e2];
            if (ui == null) {
                continue;
            }
            final int i3 = ui.getIndex() - i;

            // same index as the last accepted cell
            if (i3 == 0) {
                i1++;
                continue;
            } else if (i3 == 1) { // next index
                i2 = Math.max(i2, i1);
                i = ui.getIndex();
            }
            // going back, past the end, or jumping further than the cells seen so far
            else if ((i3 < 0) || ((ui.getIndex() >= span.getEnd()) || (i3 > e2))) {
                uis[e2]= null;
                continue;
            }
            else {
                // Number of preceding slots that must be empty, scaled by i2 - 2 once i2 exceeds
                // 2; a gap of 2 with i2 = 4 checks 4 slots. When tmp >= e2 the cell is dropped
                // unchecked, which keeps e2 - j at 1 or more.
                int tmp = (i2 > 2 ? i3 * (i2 - 2) : i3);
                // drop the cell if one of the preceding cells is still present
                boolean anyMarked = tmp >= e2;
                for (int j = 1 ; j <= tmp && !anyMarked ; j++)
                    anyMarked = (uis[e2 - j] != null);
                if (anyMarked) {
                    uis[e2] = null;
                    continue;
                }
                i = ui.getIndex();
            }
            // A newly accepted index starts its run at one cell.
            i1 = 1;
        }
    }

    /**
     * Refreshes the cells between the start and end edges and removes only
     * those whose index is not below the span's end.
     */
    public final void trimCandidates(Span span) {
        ChainContext cs = getContext();
        ResultPoint c = (isLeft ? cs.getLeftStart() : cs.getRightStart());
        ResultPoint c1 = (isLeft ? cs.getLeftEnd() : cs.getRightEnd());

        int e = toCellIndex((int) c.getY());
        int e1 = toCellIndex((int) c1.getY());

        final GridCell[] uis = getCells();

        int i = -1;
        int i1 = 0;
        int i2 = 1;

        // walk the cells between the start and end edges
        for (int e2 = e; e2 < e1; e2++) {
            GridCell ui = uis[e2];
            if (ui == null) {
                continue;
            }
            ui.refresh();
            final int i3 = ui.getIndex() - i;

            // same index as the last accepted cell
            if (i3 == 0) {
                i1++;
                continue;
            } else if (i3 == 1) { // next index
                i2 = Math.max(i2, i1);
                i = ui.getIndex();
            }
            // past the end
            else if (ui.getIndex() >= span.getEnd()) {
                uis[e2] = null;
                continue;
            } else {
                // Backward and large jumps are kept and become the last index, unlike in
                // pruneCandidates.
                i = ui.getIndex();
            }
            i1 = 1;
        }
    }

    /**
     * Each span field is the first mode of its counter. Returns null if a counter is empty or the
     * checks fail; otherwise also removes disagreeing cells. Value 47 gives c1 17, so length 52,
     * limit 5, padding 2, offset 18.
     */
    public Span deriveParams() {
        final GridCell[] uis = getCells();

        final FrequencyCounter fc0 = new FrequencyCounter();
        final FrequencyCounter fc1 = new FrequencyCounter();
        final FrequencyCounter fc2 = new FrequencyCounter();
        final FrequencyCounter fc3 = new FrequencyCounter();

        for(GridCell ui : uis) {
            if(ui != null) {
                ui.refresh();
                final int c1 = (ui.getValue() % 30);
                // which of the three cell kinds this is, shifted by 2 for the right side
                final int c2 = (ui.getIndex() + (isLeft ? 0 : 2)) % 3;
                switch (c2) {
                    case 0:
                        fc1.increment(c1 * 3 + 1);
                        break;
                    case 1:
                        fc3.increment(c1 / 3);
                        fc2.increment(c1 % 3);
                        break;
                    case 2:
                        fc0.increment(c1 + 1);
                    break;
                    default:
                }
            }
        }
        // check if empty frequency counter here
        if(fc0.getModes().length == 0 ||
                fc1.getModes().length == 0 ||
                fc2.getModes().length == 0 ||
                fc3.getModes().length == 0)
                return null;
        // first value must be positive, the sum of the next two within 3..90
        if (fc0.getModes()[0] <= 0 ||
                (fc1.getModes()[0] + fc2.getModes()[0]) < 3 ||
                (fc1.getModes()[0] + fc2.getModes()[0]) > 90)
            return null;
        Span span = new Span(
                fc0.getModes()[0],
                fc1.getModes()[0],
                fc2.getModes()[0],
                fc3.getModes()[0]);
        removeMismatched(uis, span);
        return span;
    }

    /**
     * Slots cover indexes 0 to end - 1, so cells at the end are not counted. Returns null when no
     * span can be derived.
     */
    public int[] countByIndex() {
        Span span = deriveParams();

        if(span == null) return null;

        trimCandidates(span);

        int c = span.getEnd() ;
        int[] ii = new int[c];

        GridCell[] uis = getCells();

        // now create a look up from index to number of candidates for that index
        for(GridCell ui : uis) {
            if(ui != null) {
                final int c1 = ui.getIndex();
                if(c1 < c)
                    ii[c1] += 1;
            }
        }
        return ii;
    }

    public boolean getIsLeft() {
        return isLeft;
    }

    /**
     * Nulls cells in place; an index equal to the span end is kept here but removed by
     * trimCandidates.
     */
    public final void removeMismatched(GridCell[] uis, Span span) {
        for (int i = 0 ; i < uis.length ; i++) {
            GridCell ui = uis[i];
            if(ui != null) {
                final int c1 = (ui.getValue() % 30);
                // Same kind formula as deriveParams; the two must stay in step.
                final int c2 = (ui.getIndex() + (isLeft ? 0 : 2)) % 3;
                var c3 = (ui.getIndex());

                // eliminate if outside range
                if (c3 > span.getEnd() ) {
                    uis[i] = null;
                } else {
                    switch (c2) {
                        case 0:
                            final int segLength = c1 * 3 + 1;
                            if (segLength != span.getLength())
                                uis[i] = null;
                            break;
                        case 1:
                            final int padding = c1 % 3;
                            final int limit = c1 / 3;
                            if (limit != span.getLimit()
                                    || padding != span.getPadding())
                                uis[i] = null;
                            break;
                        case 2:
                            if((c1 + 1) != span.getOffset())
                                uis[i] = null;
                            break;
                        default:
                    }
                }
            }
        }
    }

    public final void refreshAll() {
        for(GridCell ui : getCells()) {
            if(ui != null)
                ui.refresh();
        }
    }

    @Override
    public String toString () {
        return "IsLeft: " + isLeft + "\n" + super.toString();
    }
}
