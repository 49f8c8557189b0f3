package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The timeout a page asked for with its request (SendRequestModule), carried as the request's tag.
 */
public class RequestTimeout {

    public long timeoutMillis;

    public void setTimeout(long timeout, TimeUnit unit) {
        timeoutMillis = unit.toMillis(timeout);
    }
}
