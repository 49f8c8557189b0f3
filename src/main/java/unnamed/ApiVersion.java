package unnamed;

/**
 * Marks an API with the version it belongs to.
 */
public @interface ApiVersion {
    String version();
}
