package unnamed;

/**
 * The sink a ResourceFetcher opens.
 */
public interface DataSink {
}
