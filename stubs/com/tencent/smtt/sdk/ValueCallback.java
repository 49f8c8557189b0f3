// Stand-in for com.tencent.smtt.sdk.ValueCallback (Tencent TBS/X5 web view SDK): the X5 callback type, a system
// android.webkit.ValueCallback too.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
