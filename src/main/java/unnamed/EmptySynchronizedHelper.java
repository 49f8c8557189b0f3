/*
 * Concrete subclass of SynchronizedHelper that adds no members of its own.
 */
package unnamed;

public final class EmptySynchronizedHelper extends SynchronizedHelper {

}
