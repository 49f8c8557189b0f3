/*
 * Mutable holder for one boolean flag, which is set by the constructor and can be changed later.
 */
package unnamed;

public class BooleanHolder {
    public boolean enabled;

    public BooleanHolder(boolean b) {
        this.enabled = b;
    }
}
