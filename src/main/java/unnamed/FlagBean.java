/*
 * Adds one boolean enabled field to its superclass.
 */
package unnamed;

public class FlagBean extends HL {

    public boolean enabled;
}
