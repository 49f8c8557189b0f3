package unnamed;

import java.io.Serializable;

/**
 * Base of the plain result models parsed from game messages.
 */
public class RM implements Serializable {
}
