/*
 * Supplies StatsHolder objects through a static Lazy whose create method builds a new StatsHolder.
 */
package unnamed;

public class BlockHandlerFactory {
  public static final Lazy<StatsHolder> factory = new Lazy<StatsHolder>() {
    @Override public StatsHolder create() {
      return new StatsHolder();
    }
  };

  public static StatsHolder obtain() {
    return factory.get();
  }
}
