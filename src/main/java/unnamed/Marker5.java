/*
 * Declares an empty public class that adds no members.
 */
package unnamed;

public class Marker5 {
}
