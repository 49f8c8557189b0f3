/*
 * Keeps the local friend table in step with the server and reports the results over EventBus. One
 * shared instance holds the application context and a friend DAO. An instance made by the
 * no-argument getInstance has neither until init is called. Local reads and writes lock the
 * instance, while the server sync in getAllFriend and the add and remove callbacks lock
 * FriendModel.class. Each stored row carries a relation flag, "1" for a current friend and "0"
 * otherwise, and loadAllFriend lists only the "1" rows.
 */
package com.zalvotec.who.model;

import android.content.Context;
import android.text.TextUtils;

import com.beldavia.Tool;
import com.michael.corelib.coreutils.CustomThreadPool;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetWorkException;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.zalvotec.who.Event.AddFriendEvent;
import com.zalvotec.who.Event.LoadFriendEvent;
import com.zalvotec.who.Event.RemoveFriendEvent;
import com.zalvotec.who.api.AddFriendRequest;
import com.zalvotec.who.api.AddFriendResponse;
import com.zalvotec.who.api.GetFriendsListRequest;
import com.zalvotec.who.api.GetUserInfoRequest;
import com.zalvotec.who.api.RemoveFriendRequest;
import com.zalvotec.who.api.RemoveFriendResponse;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.config.Config;
import com.zalvotec.who.dao.DaoUtil;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.protocol.db.dao.FriendDao;
import com.zalvotec.protocol.manager.SettingManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendModel {
	
	/**
	 * Created lazily by whichever getInstance overload runs first; once it exists, a later call
	 * with a context returns it without running the constructor again.
	 */
	private static FriendModel mInstance = null;
	
	private Context mContext;
	
	/** 好友Dao */
	private FriendDao mFriendDao;
	
	/**
     * 生成FriendModel实例
     * @param context context
     * @return instance of FriendModel
     */
    public synchronized static FriendModel getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FriendModel(context);
        }
        return mInstance;
    }
    
    /**
     * 生成FriendModel实例
     * @return instance of FriendModel
     */
    public synchronized static FriendModel getInstance() {
        if (mInstance == null) {
            mInstance = new FriendModel();
        }
        return mInstance;
    }
    
    /**
     * Binds the application context and DAO to an existing instance, which the no-argument
     * getInstance path needs before any DAO or network method; calling it again rebinds both.
     */
    public void init(Context context) {
    	mContext = context;
    	mContext = context.getApplicationContext();
        // Dao
        mFriendDao = DaoUtil.getDaoSession(context).getFriendDao();
    }
	
	private FriendModel() {
	}
	
	private FriendModel(Context context) {
		mContext = context.getApplicationContext();
        // Dao
        mFriendDao = DaoUtil.getDaoSession(context).getFriendDao();
	}
	
	/**
	 * 获取Friend
	 * @param userIdList
	 */
	public synchronized List<Friend> getFriends(List<String> userIdList) {
		// Uses a query bound to the calling thread; ids with no stored row are simply absent, so
		// the result can be shorter than the input list.
		return mFriendDao.queryBuilder().where(FriendDao.Properties.UserId.in(userIdList)).build().forCurrentThread()
				.list();
	}
	
	/**
	 * 获取好友信息
	 * @param userid
	 */
	public synchronized Friend getFriend(String userid) {
        return mFriendDao.load(userid);
    }
	
	/**
	 * 插入好友信息
	 * @param userInfoList
	 */
	public synchronized void insertFriendList(List<UserInfo> userInfoList) {
		// The conversion drops users lacking a uid, name or small image and returns null for a
		// null list, so this check covers both a null and an empty result; rows with a matching
		// key are overwritten.
		List<Friend> friendList = convertUserInfo2Friend(userInfoList);
		if (friendList != null && !friendList.isEmpty()) {
			mFriendDao.insertOrReplaceInTx(friendList);
		}
	}
	
	/**
	 * Get ALl Friend
	 */
	public void getAllFriend() {
		// The whole sync runs on a pool thread, so the caller returns at once and receives results
		// only through LoadFriendEvent.
		CustomThreadPool.asyncWork(new Runnable() {
	        @Override 
	        public void run() {
	            // The cached friends are posted first so listeners can show them before the server
	            // replies; the same event object is refilled and posted again after a successful
	            // sync.
	            LoadFriendEvent loadFriendEvent = new LoadFriendEvent();
	            loadFriendEvent.friendList = loadAllFriend();
	            EventBus.getDefault().post(loadFriendEvent);
	    		
	            InternetClient internetClient = InternetClient.getInstance(mContext);
            	String uid = SettingManager.getInstance().getUserId();
            	try {
            		// A blocking call is acceptable because this already runs off the caller's
            		// thread; a NetWorkException ends the sync with only the cached list posted.
            		String ret = internetClient.syncPostRequest(new GetFriendsListRequest(uid));
            		if (!TextUtils.isEmpty(ret)) {
	            		List<Friend> friendList = new ArrayList<Friend>();
	            		try {
	                		if (Config.DEBUG) Config.LOGD("<<<<<<<<<<<<<< Current Server Friend List >>>>>>>>>>>>>>>");
	            			JSONObject mainObject = new JSONObject(ret);
	            			// The reply is read as an object whose values are friend objects; the
	            			// keys are ignored, and values that are not objects are skipped.
	            			Iterator<String> keys = mainObject.keys();
		            		while (keys.hasNext()) {
		            			JSONObject json = mainObject.optJSONObject(keys.next());
		            			if (json != null) {
		            				Friend friend = new Friend();
		            				friend.setUid(json.optString("uid"));
		            				friend.setUsername(json.optString("username"));
		            				friend.setIconImg(json.optString("iconImg"));
		            				// Every friend the server lists is a current friend, so the
		            				// relation is forced to "1".
		            				friend.setRelation("1");
		            				// An entry missing uid, username or icon is left out of the
		            				// saved list but is still logged below.
		            				if (!TextUtils.isEmpty(friend.getUid()) && !TextUtils.isEmpty(friend.getUsername())
		            						&& !TextUtils.isEmpty(friend.getIconImg())) {
		            					friendList.add(friend);
		            				}
		            				if (Config.DEBUG) Config.LOGD("||||| Friend : " + friend.toString() + " |||||");
		            			}
		            		}
	            		} catch (JSONException e) {
	            			// A parse error keeps the entries read before it, so a partly readable
	            			// reply can still be saved.
	            			e.printStackTrace();
	            		}
	            		
	            		// An empty or unreadable server list writes nothing and posts no second
	            		// event, which leaves the local rows unchanged.
	            		if (!friendList.isEmpty()) {
	            			// Server friends are indexed by uid so each local row can be checked
	            			// with one lookup.
	            			Hashtable<String, Friend> table = new Hashtable<String, Friend>();
	            			for (Friend friend : friendList) {
	            				table.put(friend.getUid(), friend);
	            			}
	            			// Local rows the server no longer lists are kept but marked "0". For
	            			// example, local {A,B,C} and server {A,B} save A and B as "1" and C as
	            			// "0".
	            			List<Friend> oldFriendList = mFriendDao.loadAll();
		            		if (oldFriendList != null) {
		            			for (Friend friend : oldFriendList) {
		            				if (friend != null && !TextUtils.isEmpty(friend.getUid())) {
		            					if (!table.containsKey(friend.getUid())) {
		            						friend.setRelation("0");
		            						friendList.add(friend);
		            					}
		            				}
		            			}
		            		}
	            			
		            		// Taken on the class lock, which the add and remove callbacks also
		            		// use, so their single-row edits do not interleave with this batch.
		            		synchronized (FriendModel.class) {
			            		mFriendDao.insertOrReplaceInTx(friendList);
		            		}
	            			
	            			// Re-reading the table makes the second event name-sorted and limited
	            			// to relation "1".
	            			loadFriendEvent.friendList = loadAllFriend(); 
	            			
	            			if (Config.DEBUG) {
	                    		Config.LOGD("<<<<<<<<<<<<<< Current Friend List >>>>>>>>>>>>>>>");
	                    		if (Config.DEBUG) {
	                				if (loadFriendEvent.friendList != null) {
	                					for (Friend friend : loadFriendEvent.friendList) {
	                						Config.LOGD("<<<<< Friend : " + friend.toString() + " >>>>>");
	                					}
	                				}
	                			}
	                    	}
	            			EventBus.getDefault().post(loadFriendEvent);
	            		}
            		}
            	} catch (NetWorkException e) {
            		e.printStackTrace();
            	}
	        }
	    });
	}
	
	/**
	 * Get ALl Friend
	 * @return
	 */
	public synchronized List<Friend> loadAllFriend() {
		// Only rows with relation "1", sorted by user name in ascending order.
		return mFriendDao.queryBuilder().where(FriendDao.Properties.Relation.eq("1"))
				.orderAsc(FriendDao.Properties.UserName).build().forCurrentThread().list();
	}
	
	/**
	 * Get user info and update in db
	 * @param ids
	 * @param listener
	 */
	public void refreshFriendInfo(List<String> ids, final RefreshFriendListener listener) {
		// Joins the ids with commas, so [a, b] becomes "a,b"; an empty list leaves ids_str as an
		// empty string.
		StringBuilder sb = new StringBuilder();
		String ids_str = "";
		for (String id : ids) {
			sb.append(id).append(",");
		}
		if (sb.length() > 1) {
			ids_str = sb.substring(0, sb.length()-1);
		}
		
		InternetClient isc = InternetClient.getInstance(mContext);
		isc.postRequest(new GetUserInfoRequest(ids_str), new InternetClient.NetworkCallback<String>() {
			@Override
			public void onSuccess(RequestBase<String> request, String ret) {
				// Parsed users pass through the same completeness filter as insertFriendList and
				// keep whatever relation the server sent.
				ArrayList<UserInfo> uis = UserInfo.parseGetUserInfo(ret);
				List<Friend> friendList = convertUserInfo2Friend(uis);
				if (friendList != null && !friendList.isEmpty()) {
					mFriendDao.insertOrReplaceInTx(friendList);
				}
				if (listener != null) {
					// The listener receives the converted list, which is null when parsing
					// returned null.
					listener.onSuccess(friendList);
				}
			}
			@Override
			public void onFailed(RequestBase<String> request, NetworkResponse response) {
				if (listener != null) {
					listener.onFailed();
				}
			}
		});
	}
	
	/**
	 * 添加好友
	 */
	public void addFriend(final String friendId) {
		// Asks the server to add the friend and always posts an AddFriendEvent, whether the
		// request succeeds or fails.
		AddFriendRequest request = new AddFriendRequest(friendId);
		InternetClient internetClient = InternetClient.getInstance(mContext);
		internetClient.postRequest(request, new InternetClient.NetworkCallback<AddFriendResponse>() {
			@Override
			public void onSuccess(
					RequestBase<AddFriendResponse> request,
					AddFriendResponse s) {
				// Only an answer equal to "success" sets the local row to "1"; a friend with no
				// stored row is not created here, only reported.
				if (s != null && "success".equals(s.answer)) {
					synchronized (FriendModel.class) {
						final Friend friend = getFriend(friendId);
							Tool.logPaint("@@@@@@走到这了");
						if (friend != null) {
							Tool.logPaint("@@@@@@走到这了是不是null");
							friend.setRelation("1");
							mFriendDao.insertOrReplace(friend);
						}
					}
				}
				AddFriendEvent addFriendEvent = new AddFriendEvent();
				addFriendEvent.uid = friendId;
				// Success uses the same check, and desc carries the server text, or an empty
				// string when there is no response object.
				addFriendEvent.success = s != null && "success".equals(s.answer);
				addFriendEvent.desc = (s != null) ? s.desc : "";
				EventBus.getDefault().post(addFriendEvent);
			}

			@Override
			public void onFailed(RequestBase<AddFriendResponse> request,
					NetworkResponse response) {
				AddFriendEvent addFriendEvent = new AddFriendEvent();
				addFriendEvent.uid = friendId;
				addFriendEvent.success = false;
				// A network failure reports a fixed failure text in desc.
				addFriendEvent.desc = "添加好友失败";
				EventBus.getDefault().post(addFriendEvent);
			}
		});
	}
	
	/**
	 * 拉黑好友
	 */
	public void removeFriend(final String friendId) {
		// Same flow as addFriend, except that success sets the relation to "0" and desc comes from
		// the response's reason field.
		RemoveFriendRequest request = new RemoveFriendRequest(friendId);
		InternetClient internetClient = InternetClient.getInstance(mContext);
		internetClient.postRequest(request, new InternetClient.NetworkCallback<RemoveFriendResponse>() {
			@Override
			public void onSuccess(
					RequestBase<RemoveFriendResponse> request,
					RemoveFriendResponse s) {
				if (s != null && "success".equals(s.answer)) {
					synchronized (FriendModel.class) {
						final Friend friend = getFriend(friendId);
						if (friend != null) {
							friend.setRelation("0");
							mFriendDao.insertOrReplace(friend);
						}
					}
				}
				RemoveFriendEvent removeFriendEvent = new RemoveFriendEvent();
				removeFriendEvent.uid = friendId;
				removeFriendEvent.success = s != null && "success".equals(s.answer);
				removeFriendEvent.desc = (s != null) ? s.reason : "";
				EventBus.getDefault().post(removeFriendEvent);
			}

			@Override
			public void onFailed(RequestBase<RemoveFriendResponse> request,
					NetworkResponse response) {
				RemoveFriendEvent removeFriendEvent = new RemoveFriendEvent();
				removeFriendEvent.uid = friendId;
				removeFriendEvent.success = false;
				removeFriendEvent.desc = "拉黑好友失败";
				EventBus.getDefault().post(removeFriendEvent);
			}
		});
	}
	
	/**
	 * 更新关系
	 */
	public synchronized void updateRelation(String userId, String relation) {
		// An empty id, or an id with no stored row, is ignored; otherwise the given value is
		// stored as is, without being checked against "0" or "1".
		if (!TextUtils.isEmpty(userId)) {
			Friend friend = mFriendDao.load(userId);
			if (friend != null) {
				friend.setRelation(relation);
				mFriendDao.insertOrReplace(friend);
			}
		}
	}
	
	/**
	 * 转换
	 * @param userInfoList
	 * @return
	 */
	private List<Friend> convertUserInfo2Friend(List<UserInfo> userInfoList) {
		// Returns null for a null input, otherwise a new list holding only users with a uid, name
		// and small image; a list of incomplete users gives an empty list.
		List<Friend> friends = null;
		if (userInfoList != null) {
			friends = new ArrayList<Friend>();
			for (UserInfo userInfo : userInfoList) {
				if (!TextUtils.isEmpty(userInfo.uid) && !TextUtils.isEmpty(userInfo.name) 
						&& !TextUtils.isEmpty(userInfo.imgUrlSmall)) {
					Friend friend = new Friend();
					friend.setUid(userInfo.uid);
					friend.setUsername(userInfo.name);
					friend.setIconImg(userInfo.imgUrlSmall);
					friend.setRelation(userInfo.relation);
					friends.add(friend);
				}
			}
		}
		return friends;
	}
	
	/**
     * 本地储存 更新监听
     */
    public interface RefreshFriendListener {
        public void onSuccess(List<Friend> friendlist);
        public void onFailed();
    }
}
