// Stand-in for com.unity3d.splash.services.core.request.ResolveHostError (Unity ads SDK, renamed package, not served here).
package com.unity3d.splash.services.core.request;

public class ResolveHostError {
}
