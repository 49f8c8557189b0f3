package unnamed;

/**
 * A host screen that can forbid sharing from the chat panel.
 */
public interface ShareChecker {
    boolean canShare();
}
