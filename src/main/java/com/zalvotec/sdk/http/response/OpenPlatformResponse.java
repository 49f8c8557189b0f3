package com.zalvotec.sdk.http.response;

import androidx.annotation.Keep;

/**
 * The open platform's response: a top-level code and message, and a business sub-code and
 * sub-description; data is typed by the caller through T and may be null.
 */
@Keep
public class OpenPlatformResponse<T> {
  public String code;
  public String msg;
  public String subCode;
  public String subDesc;
  public T data;

  public String getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public String getSubCode() {
    return subCode;
  }

  public String getSubDesc() {
    return subDesc;
  }

  public T getData() {
    return data;
  }
}
