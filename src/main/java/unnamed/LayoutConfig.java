/*
 * Supplies fixed LayoutSpec values: ten columns, 156 for rows up to 8 and 155 after.
 */
package unnamed;

public final class LayoutConfig extends LayoutSpec {
    public LayoutConfig() {
        super(false, 1558, 620, 22, 22, 0x24, -1, 62);
    }

    @Override
    public int getRowCount(int row) {
        return row <= 8 ? 156 : 155;
    }

    @Override
    public int getColumnCount() {
        return 10;
    }
}
