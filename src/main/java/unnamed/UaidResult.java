package unnamed;

/**
 * The uaid service's result, handed to ResultCallback3.
 */
public class UaidResult {
}
