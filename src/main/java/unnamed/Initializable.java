/*
 * Single-method contract: implementers do their setup in initialize.
 */
package unnamed;

public interface Initializable {
    /**
     * Perform initialization.
     */
    void initialize();
}
