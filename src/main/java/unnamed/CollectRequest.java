package unnamed;

/**
 * A request to collect logs, handed to LogCollector.process.
 */
public class CollectRequest {
}
