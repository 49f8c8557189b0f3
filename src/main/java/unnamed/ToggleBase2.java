/*
 * Extends Placeholder6 with one public mutable boolean field, enabled.
 */
package unnamed;

public class ToggleBase2 extends Placeholder6 {

    public boolean enabled;

}
