/*
 * Holds the signed-in user and the room's player collections, and turns registration replies into
 * stored settings. The instance comes from SingleInstanceManager and needs init with a context
 * before any request, because every request uses it. Both registration paths parse the reply into
 * userInfo, copy its fields into SettingManager, start the friend sync whether or not parsing
 * worked, and then post a login event whose success depends on whether a user was parsed.
 */
package com.zalvotec.who.model;

import android.content.Context;
import android.text.TextUtils;

import com.beldavia.JsonParser;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.zalvotec.who.Event.PhoneLoginEvent;
import com.zalvotec.who.Event.UserInfoEvent;
import com.zalvotec.who.Event.WeiXinLoginEvent;
import com.zalvotec.who.api.GetUserInfoRequest;
import com.zalvotec.who.api.RegisteRequest;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.config.Config;
import com.zalvotec.who.push.PushAgent;
import com.zalvotec.protocol.manager.SettingManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 用户账户信息
 */
public class UserInfoModel implements SingleInstanceManager.SingleInstanceBase {
	private UserInfo userInfo;
	private Context mContext;

	/** 房间用户列表 */
	private HashMap<String, UserInfo> mUserInfoMap = new HashMap<String, UserInfo>();
	/** 房间用户id列表 */
	private ArrayList<String> mUserIdList = new ArrayList<String>();
	
	/** 游戏玩家列表 */
	private HashMap<String, UserInfo> mPlayUserMap = new HashMap<String, UserInfo>();
	/**
	 * This class does not fill this list or mPlayUserMap; callers fill both through the getters.
	 */
	private ArrayList<UserInfo> mPlayUserList = new ArrayList<UserInfo>();

	/**
     * Constructor
     */
	protected UserInfoModel() {
		super();
	}
	
	public static final UserInfoModel getInstance() {
		return SingleInstanceManager.getSingleInstanceByClass(UserInfoModel.class);
	}
	
	@Override
	public void init(Context context) {
		mContext = context;
	}
	
	/**
	 * 房间游戏玩家列表
	 * @return
	 */
	public HashMap<String, UserInfo> getRoomUserMap() {
		// Returns the live map rather than a copy, so a caller's changes are seen by every later
		// caller.
		return mUserInfoMap;
	}
	
	/**
	 * 房间玩家ids
	 * @return
	 */
	public ArrayList<String> getRoomUserIdList() {
		return mUserIdList;
	}
	
	/**
	 * 正在游戏玩家列表
	 * @return
	 */
	public HashMap<String, UserInfo> getPlayingUserMap() {
		return mPlayUserMap;
	}
	
	/**
	 * 正在游戏玩家列表
	 * @return
	 */
	public ArrayList<UserInfo> getPlayingUserList() {
		return mPlayUserList;
	}
	
	/**
	 * 房间观察列表
	 */
	private ArrayList<String> mObserverUserList = new ArrayList<String>();
	public ArrayList<String> getObserverUserList() {
		return mObserverUserList;
	}
	
	/**
	 * 获取当前用户信息
	 * @return 用户信息
	 */
	public UserInfo getCurrentUserInfo() {
		// Null until a parsed registration or setCurrentUserInfo sets it, and null again after
		// clearUserInfo or a reply that fails to parse.
		return userInfo;
	}
	
	/**
     * 设置当前用户信息
     */
	public void setCurrentUserInfo(UserInfo userinfo) {
		this.userInfo = userinfo;
	}
	
	/**
	 * 清楚用户信息
	 */
	public void clearUserInfo() {
		// Clears the same eight settings that registerSuccess writes, so a field added there must
		// also be cleared here.
		userInfo = null;
		SettingManager.getInstance().setUserId(null);
		SettingManager.getInstance().setPassword(null);
		SettingManager.getInstance().setUsername(null);
		SettingManager.getInstance().setSmallIconUrl(null);
		SettingManager.getInstance().setLargeIconUrl(null);
		SettingManager.getInstance().setScore(null);
		SettingManager.getInstance().setGender(null);
		SettingManager.getInstance().setTicket(null);
	}
	
	/**
	 * 注册微信用户
	 * @param code		微信返回的code
	 * @param appid		应用的appid
	 */
	public void registeWXUser(final String code, final String appid) {
		// The WeChat login code is traded for an account; the login event reports success only
		// when the response is parsed into a user.
		RegisteRequest request = new RegisteRequest(code, "wx", appid, mContext.getPackageName());
		InternetClient isc = InternetClient.getInstance(mContext);
		isc.postRequest(request, new InternetClient.NetworkCallback<String>() {
			@Override
			public void onSuccess(RequestBase<String> request, String s) {
				Config.LOGD("[[registeWXUser]] onSuccess");
				registerSuccess(s);
				WeiXinLoginEvent weiXinLoginEvent = new WeiXinLoginEvent();
				// This reads the field that registerSuccess just set, so a reply that cannot be
				// parsed reports failure even though the request itself succeeded.
				weiXinLoginEvent.loginSuccess = userInfo != null;
				EventBus.getDefault().post(weiXinLoginEvent);
			}
			@Override
			public void onFailed(RequestBase<String> request, NetworkResponse response) {
				Config.LOGD("[[registeWXUser]] onFailed");
				WeiXinLoginEvent weiXinLoginEvent = new WeiXinLoginEvent();
				weiXinLoginEvent.loginSuccess = false;
				EventBus.getDefault().post(weiXinLoginEvent);
			}
		});
	}
	
	/**
	 * 手机注册
	 * @param phoneNum		手机号码
	 */
	public void registeByPhone(final String phoneNum) {
		// Same flow as registeWXUser, with the phone number as the credential and a
		// PhoneLoginEvent as the result.
		RegisteRequest request = new RegisteRequest(phoneNum, "cell", mContext.getPackageName());
		InternetClient isc = InternetClient.getInstance(mContext);
		isc.postRequest(request, new InternetClient.NetworkCallback<String>() {
			@Override
			public void onSuccess(RequestBase<String> request, String s) {
				Config.LOGD("[[registeWXUser]] onSuccess");
				registerSuccess(s);
				PhoneLoginEvent phoneLoginEvent = new PhoneLoginEvent();
				phoneLoginEvent.loginSuccess = userInfo != null;
				EventBus.getDefault().post(phoneLoginEvent);
			}
			@Override
			public void onFailed(RequestBase<String> request, NetworkResponse response) {
				Config.LOGD("[[registeWXUser]] onFailed");
				PhoneLoginEvent phoneLoginEvent = new PhoneLoginEvent();
				phoneLoginEvent.loginSuccess = false;
				EventBus.getDefault().post(phoneLoginEvent);
			}
		});
	}
	
	/**
	 * 注册成功处理
	 * @param receviedData
	 */
	private void registerSuccess(String receviedData) {
		// Replaces the current user even when parsing fails, which leaves it null; settings are
		// written only for a parsed user, and FriendModel is created with this context if it does
		// not exist yet.
		userInfo = UserInfo.parseForRegiste(receviedData);
		if (userInfo != null) {
			SettingManager.getInstance().setUserId(userInfo.uid);
			SettingManager.getInstance().setPassword(userInfo.passwd);
			SettingManager.getInstance().setUsername(userInfo.name);
			SettingManager.getInstance().setSmallIconUrl(userInfo.imgUrlSmall);
			SettingManager.getInstance().setLargeIconUrl(userInfo.imageUrlLarge);
			SettingManager.getInstance().setScore(userInfo.score);
			SettingManager.getInstance().setGender(userInfo.gender);
			SettingManager.getInstance().setTicket(userInfo.ticket);
			
			// The push alias is set only when the parsed user has a uid.
			if (!TextUtils.isEmpty(userInfo.uid)) {
				PushAgent.getInstance().setAlias(mContext, userInfo.uid);
			}
		}
		// 获取好友列表
		FriendModel.getInstance(mContext).getAllFriend();
	}
	
	/**
	 * 获取用户信息
	 * @param userIds
	 */
	public void getUserInfo(ArrayList<String> userIds) {
		// Joins the ids with commas, so [a, b] becomes "a,b"; an empty list sends an empty id
		// string.
		StringBuilder sb = new StringBuilder();
		String ids = "";
		for (String uid : userIds) {
			sb.append(uid).append(",");
		}
		if (sb.length() > 1) {
			ids = sb.substring(0, sb.length() - 1);
		}

		Config.LOGD("[[User]]获取：" + ids);
		GetUserInfoRequest request = new GetUserInfoRequest(ids);
		InternetClient isc = InternetClient.getInstance(mContext);
		isc.postRequest(request, new InternetClient.NetworkCallback<String>() {
			@Override
			public void onSuccess(RequestBase<String> request, String s) {
				Config.LOGD("[[getUserInfo]] onSuccess : " + s);
				ArrayList<UserInfo> uis = new ArrayList<UserInfo>();
				// The whole reply is parsed as a single user, so the event list holds exactly one
				// entry whatever number of ids was requested.
				uis.add(JsonParser.userInfoParser(s));
				UserInfoEvent event = new UserInfoEvent();
				event.userInfo = uis;
				EventBus.getDefault().post(event);
			}

			@Override
			public void onFailed(RequestBase<String> request,
					NetworkResponse response) {
				Config.LOGD("[[getUserInfo]] onFailed");
				UserInfoEvent event = new UserInfoEvent();
				// On failure the event is posted without setting userInfo.
				EventBus.getDefault().post(event);
			}
		});
	}
	
}
