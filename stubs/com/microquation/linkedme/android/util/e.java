// Stand-in for com.microquation.linkedme.android.util.e (LinkedME SDK, not served here; the name
// is the obfuscated one the code uses): data keys, a() giving the key (the constant's name, the
// real strings being unknown here).
package com.microquation.linkedme.android.util;

public enum e {
    LC_DATA;

    public String a() {
        return name();
    }
}
