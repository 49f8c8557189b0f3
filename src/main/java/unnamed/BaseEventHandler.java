/*
 * Base for event handlers. attach ignores the context and stores the given ShareParams, and
 * getDelegate returns that stored value.
 */
package unnamed;

import android.content.Context;

public abstract class BaseEventHandler implements EventParams {
    public ShareParams delegate;

    @Override
    public void attach(Context context, ShareParams self) {
        delegate = self;
    }

    @Override
    public ShareParams getDelegate() {
        return delegate;
    }
}
