/*
 * Single-method predicate telling whether a LabeledEntry candidate passes.
 */
package unnamed;

public interface ItemFilter {
  boolean matches(LabeledEntry candidate);
}
