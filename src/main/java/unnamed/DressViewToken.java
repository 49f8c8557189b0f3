package unnamed;

/**
 * Selects the code-only constructor of HeaderDressView; it carries nothing.
 */
public final class DressViewToken {
    private DressViewToken() {
    }
}
