// Stand-in for org.extra.relinker.b (a native-library loader in a renamed package, not served
// here; the name is the obfuscated one the code uses): thrown, unchecked, when no APK holds the
// named library.
package org.extra.relinker;

public class b extends RuntimeException {
    public b(String libName) {
        super("Could not find " + libName);
    }
}
