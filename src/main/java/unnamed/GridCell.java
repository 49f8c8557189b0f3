/*
 * Cell with fixed start, end, column and count, plus a mutable position that starts at NONE. The
 * position is laid out on a grid three wide and is derived from count and column.
 */
package unnamed;

public final class GridCell {

  public static final int NONE = -1;

  public final int start;
  public final int end;
  public final int column;
  public final int count;

  public int position = NONE;

  public GridCell(int start, int end, int column, int count) {
    this.start = start;
    this.end = end;
    this.column = column;
    this.count = count;
  }

  public int getColumn() {
    return column;
  }

  public int getEnd() {
    return end;
  }

  public int getPosition() {
    return position;
  }

  public int getStart() {
    return start;
  }

  public int getCount() {
    return count;
  }

  public int getLength() {
    return end - start;
  }

  public boolean isCurrentMatch() {
    return matches(position);
  }

  public boolean matches(int index) {
    // True when the index's place in a row of three, times 3, equals column; NONE never matches.
    // Example: index 8 gives 8 % 3 = 2, so it matches column 6.
    return index != NONE && column == (index % 3) * 3;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void computePosition() {
    // Integer division: count 65 and column 6 give 65 / 30 × 3 + 6 / 3 = 6 + 2 = 8, which
    // matches(8) accepts.
    position = count / 30 * 3 + column / 3;
  }

  @Override public String toString() {
    return position + "|" + count;
  }
}
