package unnamed;

/**
 * Creates the adapter of a grid dialog page; called once per page.
 */
public interface AdapterProvider<A> {
    A create();
}
