/*
 * Extends ServiceMarker without adding any members of its own.
 */
package unnamed;

public interface ServiceMarker2 extends ServiceMarker {
}
