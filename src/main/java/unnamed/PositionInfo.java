/*
 * Mutable grid position. The two-argument constructor sets only row and column, so index stays 0
 * and label stays null until assigned.
 */
package unnamed;

public class PositionInfo {

    public int row;
    public int column;
    public int index;

    public String label;

    public PositionInfo(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public PositionInfo() {
    }
}
