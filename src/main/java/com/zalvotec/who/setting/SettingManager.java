/*
 * Stores the signed-in user's profile, tokens and current game state in the default
 * SharedPreferences, one key per field, and rebuilds a UserInfo from them on request. The instance
 * comes from SingleInstanceManager. init must be called before any getter or setter, because the
 * preferences and the shared editor are null until then. Each setter commits synchronously through
 * that one editor, and a non-empty stored user id is what counts as logged in.
 */
package com.zalvotec.who.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.who.api.UserInfo;

/**
 * 设置管理
 */
public class SettingManager implements SingleInstanceManager.SingleInstanceBase {

    public static final String ROLE_OBSERVER = "observer";
    private SharedPreferences mSP;
    private SharedPreferences.Editor mEditor;
    /**
     * These static fields are kept outside the preferences, so they reset when the process
     * restarts and clearAll does not touch them.
     */
    public static boolean isGameRoom = false;
    public static boolean gameStatus = false; //游戏状态

    public static float density;

    /**
     * Delegates to SingleInstanceManager, keyed by this class, so every caller gets the same
     * instance and the same editor.
     */
    public static final SettingManager getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(SettingManager.class);
    }

    protected SettingManager() {

    }

    public void init(Context aContext) {
        mSP = PreferenceManager.getDefaultSharedPreferences(aContext);
        mEditor = mSP.edit();
    }

    /**
     * Removes every stored key, including the user id. Afterwards isLogined returns false and
     * getUserInfo returns null.
     */
    public void clearAll() {
        mEditor.clear();
        mEditor.commit();
    }

    /**
     * Returns null when the user id is missing or empty. Otherwise it copies each stored string
     * field into a new UserInfo, leaving null for any field never set. score is read from the
     * "sorce" key.
     */
    public UserInfo getUserInfo(){
        UserInfo userInfo;
        if (TextUtils.isEmpty(getUserId())) {
            userInfo = null;
        } else {
            userInfo = new UserInfo();
            userInfo.uid = getUserId();
            userInfo.passwd = getPassword();
            userInfo.name = getUsername();
            userInfo.imageUrlLarge = getLargeIconUrl();
            userInfo.imgUrlSmall = getSmallIconUrl();
            userInfo.gender = getGender();
            userInfo.score = getSorce();
            userInfo.ticket = getTicket();
            userInfo.price = getPrice();
            userInfo.money = getMoney();
            userInfo.location = getLocation();
        }
        return userInfo;
    }

    public boolean isLogined() {
        // An empty string stored as the user id also counts as logged out.
        return !TextUtils.isEmpty(getUserId());
    }

    public void setWeiXinToken(String token) {
        mEditor.putString("weixin_token", token).commit();
    }

    public String getWeiXinToken() {
        return mSP.getString("weixin_token", null);
    }
    public void setUserId(String userId) {
        // commit writes synchronously and updates the in-memory map, so a following getUserId
        // already sees the new value. Every setter below follows the same pattern.
        mEditor.putString("userid", userId).commit();
    }

    public String getUserId() {
        return mSP.getString("userid", null);
    }

    public  String getUsername(){
        return mSP.getString("username", null);
    }

    public void setUsername(String username) {
        mEditor.putString("username", username).commit();
    }

    public String getPassword() {
        return mSP.getString("password", null);
    }

    public void setPassword(String password) {
        mEditor.putString("password", password).commit();
    }

    public void setCurrentGameRoom(String roomId) {
        mEditor.putString("currentRoom", roomId).commit();
    }

    public String getCurrentGameRoom() {
        return mSP.getString("currentRoom", null);
    }
    public void setCurrentGameType(String type){mEditor.putString("currentGameType",type).commit();}
    public String getCurrentGameType(){return mSP.getString("currentGameType",null);}
    public void setSmallIconUrl(String smallIconUrl){mEditor.putString("smallIconUrl", smallIconUrl).commit();}
    public String getSmallIconUrl(){return mSP.getString("smallIconUrl",null);}
    public void setLargeIconUrl(String largeIconUrl){mEditor.putString("largeIconUrl",largeIconUrl).commit();}
    public String getLargeIconUrl(){return mSP.getString("largeIconUrl",null);}
    /**
     * Keep the key "sorce" as it is. getUserInfo fills score from it, and changing the key would
     * orphan values already saved.
     */
    public void setSorce(String sorce){mEditor.putString("sorce",sorce).commit();}
    public String getSorce(){ return mSP.getString("sorce",null);}
    public void setRoundWorld(String roundWorld){mEditor.putString("round_world",roundWorld).commit();}
    public String getRoundWorld(){return mSP.getString("round_world",null);}
    public void setRoundRoleStatus(String roleStatus){mEditor.putString("round_role_status",roleStatus).commit();}
    public String getRoundRoleStatus(){return mSP.getString("round_role_status",null);}
    public void setGender(String gender){ mEditor.putString("gender",gender).commit();}
    public String getGender(){return mSP.getString("gender",null);}
    /**
     * Integer fields default to 0 and boolean fields to false when never set, unlike the string
     * fields, which default to null.
     */
    public void setCoin(int coins){mEditor.putInt("coin",coins).commit();}
    public int getCoin(){return mSP.getInt("coin",0);}
    public void setWeiXinLogin(boolean loged){mEditor.putBoolean("login",loged).commit();}
    public boolean getWeiXinLogin(){return mSP.getBoolean("login",false);}
    public void setPrice(String price){mEditor.putString("price",price).commit();}
    public String getPrice(){return mSP.getString("price",null);}
    public void setLocation(String location){mEditor.putString("location",location).commit();}
    public String getLocation(){  return mSP.getString("location",null); }
    public void setMoney(String money){ mEditor.putString("money",money).commit();}
    public String getMoney(){ return  mSP.getString("money",null);}
    public String getTicket(){ return  mSP.getString("ticket",null);}
    public void setTicket(String ticket){mEditor.putString("ticket",ticket).commit();}
    public String getQiniuToken(){return mSP.getString("qiniu_token",null); }
    public void setQiniuToken(String token){ mEditor.putString("qiniu_token",token).commit(); }
    public void setAppVersionCode(int version){ mEditor.putInt("version_code",version).commit();}
    public int getAppVersionCode(){ return mSP.getInt("version_code",0);}
    /**
     * Stored as an int flag rather than a boolean, and reads 0 when never set.
     */
    public void setAliPayEnabled(int aliEnabled){ mEditor.putInt("aliPayEnabled",aliEnabled).commit(); }
    public int getAliPayEnabled(){ return mSP.getInt("aliPayEnabled",0);}
}
