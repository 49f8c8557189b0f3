/*
 * Wraps one unit of work tied to a GifDrawable. run calls step only while the drawable is not
 * recycled. Any Throwable goes first to the default uncaught-exception handler, if one is set.
 */
package unnamed;

public abstract class SafeRunnable implements Runnable {
    public final pl.droidsonroids.gif.GifDrawable renderer;

    public SafeRunnable(pl.droidsonroids.gif.GifDrawable renderer) {
        this.renderer = renderer;
    }

    public abstract void step();

    @Override
    public final void run() {
        try {
            // step() runs only when renderer.isRecycled() returns false.
            if (!renderer.isRecycled())
                step();
        } catch (Throwable t) {
            final Thread thread = Thread.currentThread();
            final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, t);
            }
            // Rethrowing after the handler call still ends the task with the original failure.
            throw t;
        }
    }
}
