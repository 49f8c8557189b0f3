// Stand-in for com.microquation.linkedme.android.util.c (LinkedME SDK, not served here; the name
// is the obfuscated one the code uses): the JSON keys of the link service, a() giving the key.
// The service's real key strings are not known here, so each key is the constant's name.
package com.microquation.linkedme.android.util;

public enum c {
    DeviceFingerprintID,
    LKME_CLICKED_LINKEDME_LINK,
    LKME_CLOSE_ENABLE,
    LKME_DEVICE_ID,
    LKME_IDENTITY,
    LKME_IS_FIRST_SESSION,
    LKME_LINK,
    LinkClickID,
    Params;

    public String a() {
        return name();
    }
}
