// Stand-in for com.unity3d.splash.services.core.api.a (Unity ads SDK in a renamed package, not
// served here; the name is the obfuscated one the code uses): a web view API class, named only
// in the list of API classes.
package com.unity3d.splash.services.core.api;

public class a {
}
