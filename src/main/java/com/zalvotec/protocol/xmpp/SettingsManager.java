/*
 * A process-wide holder that tells registered listeners when a setting key changes and whether
 * that change needs a new XMPP connection. OnPreferencesUpdated checks the key against a fixed
 * list of connection settings, raises the shared static flag, then notifies every listener with
 * it.
 */
package com.zalvotec.protocol.xmpp;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 
 * 设置管理类
 *
 */
public class SettingsManager {

	private static SettingsManager settingManager = null;
	
	@SuppressWarnings("unused")
	private final Context mContext;
	
	private static final String[] xmppConnectionSettings =
        { "serverHost", "serviceName", "serverPort", "login", "password", "useDifferentAccount", "xmppSecurityMode",
          "manuallySpecifyServerSettings", "useCompression"
        };
	
	public static boolean connectionSettingsObsolete = false;
	
	private ArrayList<OnSettingChangeListener> mSettingChangeListeners = new ArrayList<OnSettingChangeListener>();
	
	private SettingsManager(Context context) {
		
		mContext = context;
		
	}
	
	/**
	 * 监听Xmpp基本配置信息
	 */
	public void addSettingChangeListener(OnSettingChangeListener settingChangeListener) {
		mSettingChangeListeners.add(settingChangeListener);
	}

	/**
	 * 取消监听Xmpp基本配置信息
	 */
	public void delSettingChangeListener(OnSettingChangeListener settingChangeListener) {
		mSettingChangeListeners.remove(settingChangeListener);
	}
	
	/**
	 * The instance is created lazily, and only the context from the first call is kept; later
	 * contexts are ignored.
	 */
	public static SettingsManager getSettingsManager(Context context) {
		
		if (settingManager == null) {
			settingManager = new SettingsManager(context);
		}
		
		return settingManager;
		
	}
	
	void OnPreferencesUpdated(String key) {
		
		for (int i = 0; i < xmppConnectionSettings.length; i++)
        {
			if(xmppConnectionSettings[i].equals(key)) {
            	// This method only ever sets the flag to true, so once a connection key changes,
            	// every later notification carries true until other code clears the static flag.
            	connectionSettingsObsolete = true;
			}
				
        }
		
        // 通知监听者
        Iterator<OnSettingChangeListener> iter = new ArrayList<OnSettingChangeListener>(mSettingChangeListeners).iterator();
        while (iter.hasNext())
        {
            try {
            	iter.next().OnSettingChanged(connectionSettingsObsolete);
            }
            catch (Exception e) {
            }
        }
		
	}
	
	/**
	 * 基本配置更改监听
	 *
	 */
	public static interface OnSettingChangeListener {
		
		/**
		 * 并不是所有基本配置更改都要重新连接。
		 */
		public void OnSettingChanged(boolean requiresXMPPConnect); 
		
	}

}
