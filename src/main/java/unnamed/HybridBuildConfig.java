package unnamed;

/**
 * Build flags of the hybrid module.
 */
public final class HybridBuildConfig {
    public static final boolean DEBUG = false;
}
