/*
 * Sends a URL-encoded POST that updates a user's profile; ticket and uid are required parameters,
 * while username, gender, location and price are optional. The raw response body comes back as a
 * String.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

@HttpMethod("POST")
@RestMethodUrl("http://api.game-host.example/api/changeUserInfo")
@UrlEncodedParam(true)
public class ChangeUserInfoRequest extends RequestBase<String> {
    /**
     * ticket : 用户登录后下发的票据
     * uid : 用户uid
     * username : [选填]用户名
     * gender : [选填]性别
     * location : [选填]用户所在地
     * price : [选填]用户设置的报价
     */
    @RequiredParam("ticket")
    private String ticket;
    @RequiredParam("uid")
    private String uid;
    @OptionalParam("username")
    private String username;
    @OptionalParam("gender")
    private String gender;
    @OptionalParam("location")
    private String location;
    @OptionalParam("price")
    private String price;

    /**
     * Stores every argument as given, with no checks; the caller supplies the ticket instead of it
     * being read from SettingManager.
     */
    public ChangeUserInfoRequest(String ticket, String uid, String username,
                                 String gender, String location, String price) {
        this.ticket = ticket;
        this.uid = uid;
        this.username = username;
        this.gender = gender;
        this.location = location;
        this.price = price;
    }

    @Override
    public String toString() {
        // Lists every field, the ticket included, for log output.
        return "ChangeUserInfoRequest{" +
                "ticket='" + ticket + '\'' +
                ", uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", gender='" + gender + '\'' +
                ", location='" + location + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
