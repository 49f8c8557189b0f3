package unnamed;

/**
 * A key that WeightedRoundRobin hands out in turn by its weight.
 */
public class WeightedKey {
}
