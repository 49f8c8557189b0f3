/*
 * Describes a url-encoded POST that sets a slave's nickname. It sends slaveUid and nickname
 * together with the session ticket and uid.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://gamehost.example/api/slave/setNickname")
@UrlEncodedParam(true)
public class SetNicknameRequest extends RequestBase<String> {
  @RequiredParam("ticket")
  private String ticket;
  @RequiredParam("uid")
  private String uid;
  @RequiredParam("slaveUid")
  private String slaveUid;
  @RequiredParam("nickname")
  private String nickname;



  public SetNicknameRequest(String slaveUid, String nickname) {
    this.slaveUid = slaveUid;
    // The nickname is stored as given; nothing here checks for empty or null values.
    this.nickname = nickname;
    ticket = SettingManager.getInstance().getTicket();
    // The session values are read once, at construction.
    uid = SettingManager.getInstance().getUserId();
  }
}
