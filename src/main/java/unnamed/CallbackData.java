package unnamed;

/**
 * The request or response a CallbackListener is called with. No caller reads a member of it.
 */
public class CallbackData {
}
