/*
 * Base class holding an index fixed once at construction.
 */
package unnamed;

public abstract class BaseIndexed {

    public final int index;

    public BaseIndexed(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

}
