/*
 * WebView request whose base context sits in a MutableContextWrapper, so initialize() can swap in
 * another Context without rebuilding the request. A detached flag, set from the result of
 * WebViewReleaseKt.releaseWebView, makes getConfig() return null while it is true. reset() clears
 * it through updateDetached(false).
 */
package unnamed;

import android.content.Context;
import android.content.MutableContextWrapper;

import java.io.File;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContextAwareRequest extends BaseWebViewRequest implements ContextInitializer {

    @NonNull
    public final MutableContextWrapper contextWrapper;

    public boolean detached;

    @Override
    public void initialize(@NonNull Context context) {
        // Skips setBaseContext when the same context is passed again.
        if (contextWrapper.getBaseContext() != context) {
            contextWrapper.setBaseContext(context);
        }
    }


    @Override
    public void updateDetached(boolean detached) {
        this.detached = WebViewReleaseKt.releaseWebView(super.getConfig(), detached);
    }

    @Override
    public void reset() {
        updateDetached(false);
    }

    @Nullable
    @Override
    public WebViewInterface getConfig() {
        if (detached) {
            return null;
        } else {
            return super.getConfig();
        }
    }

    public ContextAwareRequest(@NonNull Context context, @Nullable String method, @Nullable String host, @Nullable File cacheRoot) {
        // Wraps the application context rather than the given one; initialize() can later set
        // another base.
        this(new MutableContextWrapper(context.getApplicationContext()), method, host, cacheRoot);
    }

    public ContextAwareRequest(MutableContextWrapper contextWrapper, String method, String host, File cacheRoot) {
        super(contextWrapper, method, host, cacheRoot);
        this.contextWrapper = contextWrapper;
    }
}
