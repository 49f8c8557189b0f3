package com.zalvotec.sdk.network.data;

import androidx.annotation.Keep;

/**
 * Keep preserves field names; data is typed by the caller through T and may be null.
 */
@Keep
public class HttpResult<T> {
  public int code;
  public String msg;
  public T data;
}
