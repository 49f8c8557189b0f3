/*
 * Class with no members; subclasses inherit nothing from it.
 */
package unnamed;

public class PlaceholderF {

}
