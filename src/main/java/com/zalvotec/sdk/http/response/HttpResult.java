/*
 * Generic response envelope holding a result code, a message, a payload typed by T and a trace id;
 * create builds one from code, message and data and leaves traceId null.
 */
package com.zalvotec.sdk.http.response;

import androidx.annotation.Keep;

@Keep
public class HttpResult<T> {
  public int code;
  public String msg;
  public T data;
  /**
   * Has a getter but no setter, so only direct field access fills it.
   */
  public String traceId;

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public T getData() {
    return data;
  }

  public void setData(T data) {
    this.data = data;
  }

  public String getTraceId() {
    return traceId;
  }

  public static <T> HttpResult<T> create(int code, String msg, T data) {
    HttpResult<T> result = new HttpResult<>();
    result.code = code;
    result.msg = msg;
    result.data = data;
    return result;
  }
}
