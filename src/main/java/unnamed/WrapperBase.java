package unnamed;

/**
 * Base of BaseGmWrapper, which adds nothing to it.
 */
public class WrapperBase {
}
