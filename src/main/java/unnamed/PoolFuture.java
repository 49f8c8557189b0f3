package unnamed;

import cz.msebera.android.httpclient.conn.ConnectionPoolTimeoutException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public interface PoolFuture extends PendingRequest {

    Wy0Placeholder get(long timeout, TimeUnit tunit)
            throws InterruptedException, ExecutionException, ConnectionPoolTimeoutException;
}
