// Stand-in for com.microquation.linkedme.android.util.i (LinkedME SDK, not served here; the name
// is the obfuscated one the code uses): the request paths of the link service, a() giving the
// path (the constant's name, the real strings being unknown here).
package com.microquation.linkedme.android.util;

public enum i {
    APPList,
    LC,
    RegisterClose,
    RegisterInstall,
    RegisterOpen;

    public String a() {
        return name();
    }
}
