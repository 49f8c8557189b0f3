/*
 * BaseConfig subclass that adds no members and relies only on inherited behavior.
 */
package unnamed;

public class EmptyConfig extends BaseConfig {
}
