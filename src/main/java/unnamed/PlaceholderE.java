/*
 * Class with no members; it defines no fields or methods.
 */
package unnamed;

public class PlaceholderE {

}
