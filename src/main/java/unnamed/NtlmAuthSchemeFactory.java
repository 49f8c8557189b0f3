/*
 * Factory for both the legacy params-based path and the context-based creation path. Each call
 * returns a new NTLMScheme and ignores its argument, so the factory holds no state.
 */
package unnamed;

import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.impl.auth.NTLMScheme;

@javax.annotation.concurrent.Immutable
public class NtlmAuthSchemeFactory implements LegacyFactory, TaskFactory {
    @Override
    public AuthScheme create(cz.msebera.android.httpclient.params.HttpParams httpParams) {
        return new NTLMScheme();
    }

    @Override
    public AuthScheme createTask(HttpContext httpContext) {
        return new NTLMScheme();
    }
}
