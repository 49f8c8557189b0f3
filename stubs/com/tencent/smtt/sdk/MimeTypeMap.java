// Stand-in for com.tencent.smtt.sdk.MimeTypeMap (Tencent TBS/X5 web view SDK): the X5 core's file-extension to MIME-type
// table. Without the X5 core it answers from the system table (android.webkit.MimeTypeMap), as the SDK itself does.
package com.tencent.smtt.sdk;

public class MimeTypeMap {

    private static final MimeTypeMap INSTANCE = new MimeTypeMap();

    public static MimeTypeMap getSingleton() {
        return INSTANCE;
    }

    public String getMimeTypeFromExtension(String extension) {
        return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
