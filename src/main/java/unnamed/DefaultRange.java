/*
 * Final subclass of CollectionsSequenceKt with an empty body; it adds no members of its own.
 */
package unnamed;

public final class DefaultRange extends CollectionsSequenceKt {
}
