/*
 * Final concrete subclass of CompletableBase, adding no members of its own.
 */
package unnamed;

public final class DefaultCompletable extends CompletableBase {}
