package unnamed;

/**
 * What a LogCollector's process returns for a collect request.
 */
public class CollectResult {
}
