/*
 * Reports a successful response whose body could not be parsed through onFailureParsed. It passes
 * the parse exception, the original status, headers and raw body, and no parsed object.
 */
package unnamed;

public class FailureRunnable implements Runnable {
    public final ParseTask parseTask;
    public final Throwable throwable;

    public FailureRunnable(ParseTask parseTask, Throwable t) {
        this.parseTask = parseTask;
        this.throwable = t;
    }

    @Override
    public void run() {
        this.parseTask.handler.onFailureParsed(parseTask.statusCode, this.parseTask.headers, this.throwable, this.parseTask.responseString, null);
    }
}
