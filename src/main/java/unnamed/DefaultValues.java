/*
 * Holds one mutable static int, UNSET_VALUE, initialised to -1.
 */
package unnamed;

public class DefaultValues {

    public static int UNSET_VALUE = -1;

}
