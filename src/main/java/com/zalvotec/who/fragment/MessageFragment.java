/*
 * Shows the message list, with header buttons for adding a friend by number and for opening the
 * friend list. Message lists arrive as EventBus events and refill the list object the adapter was
 * given. A friends-current-room request is sent when the view is created and each time the
 * fragment is shown, and it marks each message with the room of its user. Join-room results are
 * acted on only while a flag set by onHiddenChanged says the fragment is shown. EventBus
 * registration lasts from onCreateView to onDestroyView.
 */
package com.zalvotec.who.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.beldavia.JsonParser;
import com.beldavia.request.FriendsCurrentRoomRequest;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.zalvotec.who.Event.AddFriendEvent;
import com.zalvotec.who.Event.MessageEvent;
import com.zalvotec.who.R;
import com.zalvotec.who.friend.activity.FriendListActivity;
import com.zalvotec.who.activity.PlayGameFragmentActivity;
import com.zalvotec.who.adapter.MessageAdapter;
import com.zalvotec.who.api.GetUserInfoRequest;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.model.ChatModel;
import com.zalvotec.who.model.FriendModel;
import com.zalvotec.who.model.Message;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.who.utils.TipsDialog;
import com.zalvotec.who.xmpp.Utils;
import com.zalvotec.who.xmpp.message.iq.JoinPacketExtension;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageFragment extends Fragment {

	@InjectView(R.id.title)
	TextView mTitleTv;
	@InjectView(R.id.left_button)
	ImageView mLeftBtn;
	@InjectView(R.id.right_button)
	ImageView mRightBtn;

	@InjectView(R.id.list_view)
	ListView mListView;

	private List<Message> mMessageList = new ArrayList<Message>();
	private MessageAdapter mMessageAdapter;	
	private AlertDialog mAddFriendDialog;
	/**
	 * Size of the list before the latest MessageEvent, used to tell whether the number of messages
	 * changed.
	 */
	private int mMessageListCount;
	/**
	 * True only after onHiddenChanged reports the fragment shown; it gates join-room handling.
	 */
	private boolean isThisFragment;
	/**
	 * Bound to the looper of the thread that constructs the fragment; start() posts its response
	 * handling through it, and addFriend uses it to delay the keyboard.
	 */
	private Handler handler = new Handler();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_message, container, false);
		ButterKnife.inject(this, rootView);
		initUI();
		// Registered after initUI so that mMessageAdapter exists before any MessageEvent handler
		// uses it.
		EventBus.getDefault().register(this);
		ChatModel.getInstance().loadAllMessage();
		start();
		// Starts false, so StatusEvents are ignored until onHiddenChanged(false).
		isThisFragment = false;
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
		dismissDialog();
	}

	private void initUI() {
		mTitleTv.setText(R.string.message);
		mLeftBtn.setImageResource(R.drawable.add_friend);
		mRightBtn.setImageResource(R.drawable.friend_list);
		mLeftBtn.setVisibility(View.VISIBLE);
		mRightBtn.setVisibility(View.VISIBLE);
		
		mMessageAdapter = new MessageAdapter(getActivity(), mMessageList);
		mListView.setAdapter(mMessageAdapter);
	}

	/**
	 * 进入到好友列表
	 */
	@OnClick(value = R.id.right_button)
	public void enterFriendList() {
		startActivity(new Intent(getActivity(), FriendListActivity.class));
	}

	/**
	 * 弹出输入框，按号码查找好友
	 */
	@OnClick(value = R.id.left_button)
	public void addFriend() {
		// Closes any dialog still open from an earlier tap before the reference is replaced.
		dismissDialog();
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_friend, null, false);
		final EditText editText = (EditText) view.findViewById(R.id.input);
		mAddFriendDialog = new AlertDialog.Builder(getActivity())
				.setTitle("请输入卧底号")
				.setView(view)
				.setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						String uid = editText.getText().toString();
						// An empty entry sends no request, and the dialog simply closes.
						if(!TextUtils.isEmpty(uid)) {
							InternetClient client = InternetClient.getInstance(getActivity().getApplicationContext());
							GetUserInfoRequest request = new GetUserInfoRequest(uid);
							client.postRequest(request, new InternetClient.NetworkCallback<String>() {
								@Override
								public void onSuccess(RequestBase<String> request, String ret) {
									final UserInfo userInfo = JsonParser.userInfoParser(ret);
									// A callback can arrive after the fragment is detached, when
									// getActivity returns null, and then the result is dropped;
									// otherwise the UI work is moved to the main thread.
									final Activity activity = getActivity();
									if (activity == null) {
										return;
									}
									activity.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											AppRuntimeUtils.viewLargeHeader(activity, userInfo);
										}
									});
								}

								@Override
								public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {
									final Activity activity = getActivity();
									if (activity == null) {
										return;
									}
									activity.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(activity, "请确认输入的玩吧号正确", Toast.LENGTH_SHORT)
													.show();
										}
									});
								}
							});
						}
					}
				})
				.setNegativeButton(R.string.dialog_cancel, null)
				.create();
		mAddFriendDialog.show();
		// The keyboard is requested 300 ms after show(), so the dialog and its input field are on
		// screen first.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				AppRuntimeUtils.showKeyboard(getActivity(), editText);
            }
        }, 300);

	}
	
	/**
	 * 关闭弹出层
	 */
	private void dismissDialog() {
		if(mAddFriendDialog != null && mAddFriendDialog.isShowing()) {
			mAddFriendDialog.dismiss();
		}
	}
	
	public void onEventMainThread(MessageEvent event) {
		// The old size is taken before clearing so the check below compares the old and new
		// counts; a null list leaves the list empty.
		mMessageListCount = mMessageList.size();
		mMessageList.clear();
		if(event.messageList != null) {
			mMessageList.addAll(event.messageList);
		}
		mMessageAdapter.notifyDataSetChanged();
		// Only a change in the message count triggers a friend refresh; equal counts with
		// different contents do not.
		if(mMessageList.size() != mMessageListCount) {
			FriendModel.getInstance().getAllFriend();
		}
	}
	
	
	//添加好友
	public void onEventMainThread(AddFriendEvent event) {
		TipsDialog.getInstance().dismiss();
		if(event.desc != null) {
			Toast.makeText(getActivity(), event.desc, Toast.LENGTH_SHORT).show();
		}
	}
	
	public void onEventMainThread(Utils.StatusEvent event) {
		if(!isThisFragment) {
			return;
		}
		// Only JOIN_ROOM_RETURN is handled; its extra object is cast to JoinPacketExtension, and a
		// non-empty roomId opens the game screen, while an empty one shows denyReason.
		if(event.status == Utils.STATUS.JOIN_ROOM_RETURN) {
			JoinPacketExtension extension = (JoinPacketExtension) event.extraObj;
			if(!TextUtils.isEmpty(extension.roomId)) {
				//enter the game room
				SettingManager.getInstance().setCurrentRoom(extension.roomId);
				Intent page = new Intent();
				page.setClass(getActivity().getApplicationContext(), PlayGameFragmentActivity.class);
				page.putExtra("action", "entry");
				startActivityForResult(page, 2000);
				TipsDialog.getInstance().dismiss();
			} else {
				//show error message
				Toast.makeText(getActivity(), extension.denyReason, Toast.LENGTH_SHORT).show();
			}
		}
	}
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Each time the fragment is shown, the flag is set and the room request is sent again.
		if (hidden) {
			//hide
			isThisFragment = false;
		} else {
			//show
			isThisFragment = true;
			start();
		}
	}

	private void start(){
		// getActivity must be non-null here; this runs from onCreateView and when the fragment is
		// shown.
		InternetClient client = InternetClient.getInstance(getActivity().getApplicationContext());
		FriendsCurrentRoomRequest request = new FriendsCurrentRoomRequest();
		client.postRequest(request, new InternetClient.NetworkCallback<String>() {
			@Override
			public void onSuccess(RequestBase<String> request, final String response) {
				// The response is handled through handler, so the list and adapter change on the
				// handler's thread.
				handler.post(new Runnable() {
					@Override
					public void run() {
						//response maps user id to the room that user is currently in
						if( response.startsWith("{")){
							try {
								HashMap<String,String> map=new HashMap<>();
								JSONObject jo=new JSONObject(response);
								JSONArray ja=jo.names();
								// names() is null for an empty object, which the loop guard
								// covers; any JSONException is thrown before a message is touched,
								// so the list is left unchanged.
								for(int i=0;ja!=null && i<ja.length();i++){
									String key=ja.getString(i);
									String value=jo.getString(key);
									map.put(key,value);
								}
								// Each message ends with the room of the entry whose key equals
								// its user id, or with null when no key matches; with an empty map
								// the inner loop never runs, so existing rooms stay as they were.
								for(int m=0;m<mMessageList.size();m++){
									for (Map.Entry<String, String> entry : map.entrySet()) {
										System.out.println(entry.getKey() + "--->" + entry.getValue());
										mMessageList.get(m).setRoom(null);
										if(mMessageList.get(m).getUserId().equals(entry.getKey())){
											mMessageList.get(m).setRoom(entry.getValue());
											break;
										}

									}
								}
								mMessageAdapter.notifyDataSetChanged();
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				});
			}

			@Override
			public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {

			}
		});
	}


}
