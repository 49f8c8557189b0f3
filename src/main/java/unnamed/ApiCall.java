/*
 * Declares a cancellable, cloneable call that runs either synchronously through execute or
 * asynchronously through enqueue.
 */
package unnamed;

import java.io.IOException;

public interface ApiCall<T> extends Cloneable {
    ApiResponse<T> execute() throws IOException;
    void enqueue(ApiCallback<T> callback);

    boolean isExecuted();

    void cancel();

    boolean isCanceled();

    okhttp3.Request request();
    ApiCall<T> clone();
}
