package unnamed;

/**
 * The uaid service's result, handed to UaidCallback.
 */
public class UaidResult {
}
