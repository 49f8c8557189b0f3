// Stand-in for com.unity3d.splash.services.core.api.Intent (Unity ads SDK in a renamed package,
// not served here): a web view API class, named only in the list of API classes.
package com.unity3d.splash.services.core.api;

public class Intent {
}
