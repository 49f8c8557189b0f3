// Stand-in for com.unity3d.splash.services.core.api.Intent (Unity ads SDK, renamed package, not served here).
package com.unity3d.splash.services.core.api;

public class Intent {
}
