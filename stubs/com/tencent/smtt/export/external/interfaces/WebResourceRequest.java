// Stand-in for com.tencent.smtt.export.external.interfaces.WebResourceRequest (Tencent TBS/X5 web view SDK): a page's
// resource request as the X5 WebViewClient receives it; the stand-in WebView builds it from the system web view's request.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {

    Uri getUrl();

    Map<String, String> getRequestHeaders();
}
