package unnamed;

/**
 * The configuration that a ConfigProvider returns.
 */
public class ConfigInfo {
}
