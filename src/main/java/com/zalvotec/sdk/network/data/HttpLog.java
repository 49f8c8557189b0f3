/*
 * Public fields record a URL, a header, request and response text, and two ints named code and
 * dur.
 */
package com.zalvotec.sdk.network.data;

import androidx.annotation.Keep;

@Keep
public class HttpLog {
  public String url;
  public String header;
  public String request;
  public String response;
  public int code;
  public int dur;
}
