/*
 * Keeps the check-online session data (ticket, timestamp, version) in one lazily created shared
 * instance, and resolves the application Context lazily. Each setter updates the in-memory fields
 * and, for timestamps, the shared AppStateManager state. Most then go through
 * setCheckOnlineConfigData, which saves non-empty values to UserPreferences and hands a new
 * CheckOnlineConfigData to ServiceContainer. clearCheckOnlineData reverses the ticket and
 * timestamp side and clears the container cache.
 */
package com.zalvotec.core.base;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.sdk.http.config.CheckOnlineConfigData;
import com.zalvotec.sdk.log.WBLogger;

import unnamed.AppStateManager;
import unnamed.ServiceContainer;
import unnamed.UserPreferences;

public class WBContext {
    /**
     * volatile is needed for the double-checked locking in getInstance, so that other threads
     * never see a half-built instance.
     */
    private static volatile WBContext instance;

    /**
     * Resolved on the first getContext call; if CoreApplication yields null, the next call tries
     * again.
     */
    private static Context context;

    private String ticket;
    private String timestamp;



    public void setCheckOnlineData(String ticket) {
        this.ticket = ticket;
        // The empty version and timestamp skip their preference writes, so only the ticket is
        // saved.
        setCheckOnlineConfigData("", ticket, "");
    }

    public void setCheckOnlineData(String version, String timestamp) {
        AppStateManager.checkOnlineState.timestamp = timestamp;
        this.timestamp = timestamp;
        setCheckOnlineConfigData(version, "", timestamp);
    }

    public void setCheckOnlineData(String version, String ticket, String timestamp) {
        AppStateManager.checkOnlineState.timestamp = timestamp;
        this.ticket = ticket;
        this.timestamp = timestamp;
        setCheckOnlineConfigData(version, ticket, timestamp);
    }

    private WBContext(){
    }

    private void clearCheckOnlineConfigData() {
    //清除缓存
      ServiceContainer.getInstance().clear();
    }


    public static Context getContext() {
        if (null == context) {
            context = CoreApplication.getCoreApplication();
        }
        return context;
    }

    public static WBContext getInstance() {
        if (instance == null) {
            synchronized (WBContext.class) {
                if (instance == null) {
                    instance = new WBContext();
                }
            }
        }
        return instance;
    }

    /**
     * An empty argument skips its preference write, so an earlier stored value survives. The
     * config object still gets the arguments as given: setTimestamp("17") builds it with version
     * "" and ticket "".
     */
    private void setCheckOnlineConfigData(String version, String ticket, String timestamp) {
        if(!TextUtils.isEmpty(version)) {
            UserPreferences.getInstance().setString("version", version);
        }
        if(!TextUtils.isEmpty(ticket)) {
            UserPreferences.getInstance().setString("ticket", ticket);
        }
        if(!TextUtils.isEmpty(timestamp)) {
            UserPreferences.getInstance().setString("timestamp", timestamp);
        }
        CheckOnlineConfigData checkOnlineConfigData = new CheckOnlineConfigData();
        checkOnlineConfigData.setCheckOnlineConfigData(version, ticket, timestamp);
        if(!TextUtils.isEmpty(ticket)) {
            WBLogger.Remote.logCustom(2, "passport", "WBContext", "ticket updated");
        }
        // Runs on every call, even when all three arguments are empty.
        ServiceContainer.getInstance().setCheckOnlineConfig(checkOnlineConfigData);
    }

    /**
     * Resets the shared timestamp and both fields to empty strings, removes the stored ticket, then
     * clears the ServiceContainer cache.
     */
    public void clearCheckOnlineData() {
        WBLogger.Remote.logCustom(2, "passport", "WBContext", "clearCheckOnlineData");
        AppStateManager.checkOnlineState.timestamp = "";
        ticket = "";
        UserPreferences.getInstance().remove("ticket");
        timestamp = "";
        //清除缓存
        clearCheckOnlineConfigData();
    }

    /**
     * The in-memory ticket wins; the stored ticket is used only when the field is null or empty,
     * as after a restart. After clearCheckOnlineData both are gone.
     */
    public String getTicket() {
        String ticketLocal = UserPreferences.getInstance().getString("ticket");
        return !TextUtils.isEmpty(ticket) ? ticket : ticketLocal;
    }

    /**
     * Unlike getTicket, there is no fallback to the stored "timestamp"; this stays null until a
     * setter runs.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setPatchVersion(String version) {
        ServiceContainer.getInstance().setPatchVersion(version);
    }

    public void setTimestamp(String timestamp) {
        AppStateManager.checkOnlineState.timestamp = timestamp;
        this.timestamp = timestamp;
        setCheckOnlineConfigData("", "", timestamp);
    }

    /**
     * Unlike setTimestamp, this changes only memory and the shared state, with no preference write
     * and no config rebuild.
     */
    public void setTimestampFromRust(String timestamp) {
        AppStateManager.checkOnlineState.timestamp = timestamp;
        this.timestamp = timestamp;
    }
}
