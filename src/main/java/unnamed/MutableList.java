/*
 * A marker interface that adds no members to ServiceMarker2.
 */
package unnamed;

public interface MutableList extends ServiceMarker2 {
}
