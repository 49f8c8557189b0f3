/*
 * Hands a successfully parsed body to onSuccessParsed, together with the status, headers and raw
 * body taken from its ParseTask.
 */
package unnamed;

public class SuccessRunnable implements Runnable {
    public final ParseTask parseTask;
    public final Object parsed;

    public SuccessRunnable(ParseTask parseTask, Object jsonResponse) {
        this.parseTask = parseTask;
        this.parsed = jsonResponse;
    }

    @Override
    public void run() {
        this.parseTask.handler.onSuccessParsed(parseTask.statusCode, this.parseTask.headers, this.parseTask.responseString, this.parsed);
    }
}
