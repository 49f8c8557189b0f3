package unnamed;

/**
 * 列表Item的基类：子类给出自己的Item类型
 */
public abstract class BaseItem {

    /** Item类型 */
    public abstract int getItemType();
}
