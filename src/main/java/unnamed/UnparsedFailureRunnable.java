/*
 * Reports a failure whose error body could not be parsed. It passes the original throwable and raw
 * body with a null parsed value.
 */
package unnamed;

public class UnparsedFailureRunnable implements Runnable {
    public final ParseErrorTask parseErrorTask;

    public UnparsedFailureRunnable(ParseErrorTask parseErrorTask) {
        this.parseErrorTask = parseErrorTask;
    }

    @Override
    public void run() {
        parseErrorTask.handler.onFailureParsed(parseErrorTask.statusCode, this.parseErrorTask.headers, this.parseErrorTask.throwable, this.parseErrorTask.responseString, null);
    }
}
