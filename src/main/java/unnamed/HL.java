package unnamed;

/**
 * Base of FlagBean, which holds its own flag.
 */
public class HL {
}
