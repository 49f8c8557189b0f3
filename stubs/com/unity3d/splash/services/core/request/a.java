// Stand-in for com.unity3d.splash.services.core.request.a (Unity ads SDK in a renamed package, not
// served here; the name is the obfuscated one the code uses): c() resets the SDK's web requests;
// none are made here.
package com.unity3d.splash.services.core.request;

public class a {
    public static void c() {
    }
}
