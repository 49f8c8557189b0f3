/*
 * Contract for attaching, creating and detaching items of a self-bounded chainable type.
 */
package unnamed;

public interface Attachable<ItemType extends ChainableItem<ItemType>> {
    public void attach(ItemType toMatch);

    public ItemType create();

    public void detach(ItemType current);
}
