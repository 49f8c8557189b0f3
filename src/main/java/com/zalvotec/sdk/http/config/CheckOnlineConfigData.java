/*
 * Holds version, ticket and timestamp strings, which setCheckOnlineConfigData updates together;
 * each getter returns null until a non-empty value arrives.
 */
package com.zalvotec.sdk.http.config;

import android.text.TextUtils;

public final class CheckOnlineConfigData {
  private String version;
  private String ticket;
  private String timestamp;

  public CheckOnlineConfigData() {
  }

  /**
   * Partial update: a null or empty argument keeps that field's previous value, so passing ("",
   * "t", "") changes only the ticket.
   */
  public void setCheckOnlineConfigData(String version, String ticket, String timestamp) {
    if (!TextUtils.isEmpty(version)) {
      this.version = version;
    }
    if (!TextUtils.isEmpty(ticket)) {
      this.ticket = ticket;
    }
    if (!TextUtils.isEmpty(timestamp)) {
      this.timestamp = timestamp;
    }
  }

  public String getTicket() {
    return this.ticket;
  }

  public String getTimestamp() {
    return this.timestamp;
  }

  public String getVersion() {
    return this.version;
  }
}
