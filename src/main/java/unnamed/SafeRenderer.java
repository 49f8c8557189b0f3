/*
 * render calls the subclass's renderUnsafe. On interruption it restores the thread's interrupt
 * flag, and any other throwable goes to CrashReporter. Both cases return the input's class name
 * followed by ERROR_SUFFIX.
 */
package unnamed;

public abstract class SafeRenderer {
    @Deprecated
    public void onError(Throwable t) {
    }

    public String renderUnsafe(Object input) throws InterruptedException {
        return null;
    }

    public final String render(Object input) {
        try {
            return renderUnsafe(input);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Throwable t) {
            CrashReporter.report(t);
        }
        return input.getClass().getName() + ".errorRendering";
    }

    public static final String ERROR_SUFFIX = ".errorRendering";
}
