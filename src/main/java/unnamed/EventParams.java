package unnamed;

import android.content.Context;

/**
 * A bridge event handler: eventName is the event it answers, handle runs it with the event data.
 */
public interface EventParams {
    String eventName();

    void attach(Context context, ShareParams self);

    ShareParams getDelegate();

    void handle(Context context, ShareParams params);
}
