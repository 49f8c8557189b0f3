/*
 * Exposes one static Lazy holder for a PolarisMessageSender; obtain returns whatever its get
 * yields, and create builds a new sender when the holder asks for one.
 */
package unnamed;

public class PoolHolder {
    public static final Lazy<PolarisMessageSender> pool = new Lazy<PolarisMessageSender>() {
        @Override
        public PolarisMessageSender create() {
            return new PolarisMessageSender();
        }
    };

    public static PolarisMessageSender obtain() {
        return pool.get();
    }
}
