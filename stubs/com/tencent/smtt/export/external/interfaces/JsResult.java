// Stand-in for com.tencent.smtt.export.external.interfaces.JsResult (Tencent TBS/X5 web view SDK): the answer to a
// page's JavaScript dialog, as the X5 WebChromeClient receives it. No caller answers it.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
}
