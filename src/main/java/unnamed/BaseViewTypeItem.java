/*
 * Base item whose getItemType always returns the fixed type 9.
 */
package unnamed;

/**
 * Item类型固定不变的Item
 */
public abstract class BaseViewTypeItem extends BaseItem {

    /** Item类型永远不变 */
    @Override
    public int getItemType() {
        return 9;
    }

}
