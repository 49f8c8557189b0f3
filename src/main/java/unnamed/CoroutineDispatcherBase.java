package unnamed;

/**
 * Base of SharedDispatcher, the one shared dispatcher instance.
 */
public class CoroutineDispatcherBase {
}
