// Stand-in for com.unity3d.splash.services.core.request.ResolveHostError (Unity ads SDK in a
// renamed package, not served here).
package com.unity3d.splash.services.core.request;

public enum ResolveHostError {
    INVALID_HOST,
    UNKNOWN_HOST,
    UNEXPECTED_EXCEPTION,
    TIMEOUT
}
