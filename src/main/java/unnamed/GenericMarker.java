/*
 * Adds no members to BaseMarker; no member uses the type parameter Q.
 */
package unnamed;

public interface GenericMarker<Q> extends BaseMarker {

}
