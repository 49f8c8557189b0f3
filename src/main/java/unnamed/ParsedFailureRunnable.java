/*
 * Reports a failed request whose error body was parsed. It passes the original throwable, raw body
 * and parsed object to onFailureParsed, along with the status and headers.
 */
package unnamed;

public class ParsedFailureRunnable implements Runnable {
    public final ParseErrorTask parseErrorTask;
    public final Object parsed;

    public ParsedFailureRunnable(ParseErrorTask parseErrorTask, Object jsonResponse) {
        this.parseErrorTask = parseErrorTask;
        this.parsed = jsonResponse;
    }

    @Override
    public void run() {
        this.parseErrorTask.handler.onFailureParsed(parseErrorTask.statusCode, this.parseErrorTask.headers, this.parseErrorTask.throwable, this.parseErrorTask.responseString, this.parsed);
    }
}
