package unnamed;

/**
 * Adds no members of its own; implementers take on only RefreshComponent's contract.
 */
public interface MarkerInterface extends RefreshComponent {
}
