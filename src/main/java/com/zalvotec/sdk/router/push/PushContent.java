/*
 * Serializable holder for one push message, grouping its JSON payload, type, jump protocol,
 * push-kind number, push id and statistics JSON. Fields are filled and read only through plain
 * getters and setters with no checks, so any of them stays null (or 0 for the int) until it is
 * set.
 */
package com.zalvotec.sdk.router.push;

import java.io.Serializable;

import org.json.JSONObject;

public class PushContent implements Serializable
{
    private JSONObject data;
    private String type;
    /**
     * 跳转的统一协议
     */
    private String unifyJump;
    /**
     * 推送类型
     */
    private int PE;
    /**
     * push 返回数据中的pushId
     */
    private String pushId;
    /**
     * 用于统计
     */
    private JSONObject stat;

    public JSONObject getData()
    {
        return data;
    }

    public int getPE()
    {
        return PE;
    }

    public String getPushId()
    {
        return pushId;
    }

    public JSONObject getStat()
    {
        return stat;
    }

    public String getType()
    {
        return type;
    }

    public String getUnifyJump()
    {
        return unifyJump;
    }

    public void setData(JSONObject data)
    {
        this.data = data;
    }

    public void setPE(int PE)
    {
        this.PE = PE;
    }

    public void setPushId(String pushId)
    {
        this.pushId = pushId;
    }

    public void setStat(JSONObject stat)
    {
        this.stat = stat;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setUnifyJump(String unifyJump)
    {
        this.unifyJump = unifyJump;
    }

    /**
     * Only data and type go into the log text; unifyJump, PE, pushId and stat are left out, and a
     * null field prints as "null".
     */
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("PushContent{");
        sb.append("data=").append(data);
        sb.append(", type='").append(type).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
