// Stand-in for com.unity3d.splash.a (Unity ads SDK in a renamed package, not served here; the
// name is the obfuscated one the code uses): the ads listener type the app registers. The code
// only keeps instances of it.
package com.unity3d.splash;

public interface a {
}
