package unnamed;

/**
 * An item that Attachable attaches to and detaches from a chain of its own kind.
 */
public interface ChainableItem<ItemType extends ChainableItem<ItemType>> {
}
