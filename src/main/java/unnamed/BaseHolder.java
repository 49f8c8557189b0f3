package unnamed;

/**
 * Base of IntHolder2, which holds its own value.
 */
public class BaseHolder {
}
