package unnamed;

/**
 * Parent of GenericInvoker; declares nothing itself.
 */
public interface GenericInvokerBase {
}
