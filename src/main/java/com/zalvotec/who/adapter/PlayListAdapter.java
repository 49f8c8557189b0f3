/*
 * Shows the players of a round as list rows in seat order, each with avatar, name, seat badge,
 * typed word or dice face, a vote button and up to five small icons of the players who voted for
 * them. The caller passes a uid-to-UserInfo map. filterUserInfo copies it into a list and a lookup
 * map, sortUserInfo orders the list, and getView reads both. For dice players, a per-uid flag in
 * mUserDiceAnimMap makes a row first show an animation and then, once mHandler delivers a message
 * two seconds later, the rolled face. Voting changes the shared UserInfo objects and asks the
 * callback to refresh.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zalvotec.who.R;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.utils.XMPPCmdHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class PlayListAdapter extends BaseAdapter {

	/**
	 * Message code handled by mHandler: it ends the dice animation for the attached user and
	 * redraws the list.
	 */
	private static final int UPDATE_LIST = 1000;
	/**
	 * Row order for getView, sorted by seat; holds the same UserInfo references as the caller's
	 * map.
	 */
	private ArrayList<UserInfo> mPlayUserInfoList;
	/**
	 * Resolves voter uids from roundVoteUsername to their avatar and seat.
	 */
	private HashMap<String, UserInfo> mPlayUserInfoMap;

	/**
	 * Seat badges indexed by position minus one, so only seats 1 to 6 get a badge; for example,
	 * position 3 picks number_big_three.
	 */
	private int[] mHeaderPositionList = new int[] {
			R.drawable.number_big_one,R.drawable.number_big_two,R.drawable.number_big_three,R.drawable.number_big_four,R.drawable.number_big_five,R.drawable.number_big_six
	};
	
	/**
	 * Dice faces indexed by rolled number minus one; for example, a roll of 4 picks dice_4.
	 */
	private int[] mDiceList = new int[] {
			R.drawable.dice_1,R.drawable.dice_2,R.drawable.dice_3,R.drawable.dice_4,R.drawable.dice_5,R.drawable.dice_6
	};
	
	/**
	 * Implemented by the owner: shouldUpdateUI runs after a vote is cast, and onShowUserViewLarge
	 * runs when an avatar is tapped.
	 */
	public static interface CallbackListener {
		public void shouldUpdateUI();
		public void onShowUserViewLarge(UserInfo userInfo);
	}

	private CallbackListener mCallbackListener;
	private LayoutInflater layoutInflater;
	private Context context;
	/**
	 * When true, every row hides its vote button.
	 */
	private boolean mRoleObserver;
	
	/**
	 * Posted to from getView. It sets the flag to false only if the uid is still present, so an
	 * entry removed by clearDiceAnimStatus is not recreated here.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case UPDATE_LIST:
				UserInfo userInfo = (UserInfo) msg.obj;
				if (userInfo != null) {
					if (mUserDiceAnimMap.containsKey(userInfo.uid)) {
						mUserDiceAnimMap.put(userInfo.uid, false);
					}
				}
				PlayListAdapter.this.notifyDataSetChanged();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Per uid: true means the dice animation should still show, false means the static face should
	 * show. A missing key means no valid roll has been drawn yet.
	 */
	private HashMap<String, Boolean> mUserDiceAnimMap = new HashMap<>();
	
	/**
	 * info must be non-null, because filterUserInfo iterates its key set.
	 */
	public PlayListAdapter(Context context, LayoutInflater layoutInflater,
			HashMap<String, UserInfo> info,
			CallbackListener callbackListener,boolean roleObserver) {
		mPlayUserInfoList = new ArrayList<UserInfo>();
		mPlayUserInfoMap = new HashMap<String, UserInfo>();
		
		mCallbackListener = callbackListener;

		filterUserInfo(info);
		sortUserInfo();

		this.layoutInflater = layoutInflater;
		this.context = context;
		this.mRoleObserver = roleObserver;
	}

	/**
	 * Rebuilds and redraws. It is synchronized on this adapter, like justNotifyDataChanged and
	 * clearDiceAnimStatus.
	 */
	public synchronized void notifyDataChanged(HashMap<String, UserInfo> info) {
		filterUserInfo(info);
		sortUserInfo();
		this.notifyDataSetChanged();
	}
	
	/**
	 * Rebuilds the list without redrawing; the caller must trigger notifyDataSetChanged itself.
	 */
	public synchronized void justNotifyDataChanged(HashMap<String, UserInfo> info) {
		filterUserInfo(info);
		sortUserInfo();
	}

	/**
	 * Both collections are cleared first, so players missing from the new map drop out of the
	 * rows.
	 */
	private void filterUserInfo(HashMap<String, UserInfo> info) {
		this.mPlayUserInfoList.clear();
		this.mPlayUserInfoMap.clear();
		for (String uid : info.keySet()) {
			UserInfo userInfo = info.get(uid);
			this.mPlayUserInfoList.add(userInfo);
			this.mPlayUserInfoMap.put(uid, userInfo);
		}
	}

	/**
	 * After clearing, the next getView with a valid roll stores true again, so the animation plays
	 * again for that user.
	 */
	public synchronized void clearDiceAnimStatus() {
		mUserDiceAnimMap.clear();
	}
	
	private void sortUserInfo() {
		// 根据座位号进行排序
		Collections.sort(mPlayUserInfoList, new Comparator<UserInfo>() {
			@Override
			public int compare(UserInfo lhs, UserInfo rhs) {
				if (lhs.position > rhs.position) {
					return 1;
				} else if (lhs.position < rhs.position) {
					return -1;
				} else {
					return 0;
				}
			}
		});
	}

	@Override
	public int getCount() {
		return mPlayUserInfoList.size();
	}

	/**
	 * Rows are looked up by position in mPlayUserInfoList inside getView, not through this method.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder viewHolder = null;
		
		// The row is inflated and its views are looked up only once, then cached in the tag. Slots
		// vote1 to vote5 each supply an icon and a seat image.
		if (view == null) {
			
			view = layoutInflater.inflate(R.layout.play_list_item, null);
			viewHolder = new ViewHolder();
			viewHolder.userImageView = (ImageView) view.findViewById(R.id.user);
			viewHolder.deadImageView = (ImageView) view.findViewById(R.id.dead_image);
			viewHolder.positionImageView = (ImageView) view.findViewById(R.id.position);
			viewHolder.username = (TextView) view.findViewById(R.id.username);
			viewHolder.input_word = (TextView) view.findViewById(R.id.input_word);
			viewHolder.vote = (Button) view.findViewById(R.id.vote);
			viewHolder.imageLayout = (LinearLayout) view.findViewById(R.id.vote_image_layout);
			
			viewHolder.positionIconList = new ArrayList<PositionIcon>();
			
			PositionIcon pIcon = new PositionIcon();
			pIcon.region = view.findViewById(R.id.vote1);
			pIcon.icon = (ImageView) view.findViewById(R.id.vote1).findViewById(R.id.icon);
			pIcon.position = (ImageView) view.findViewById(R.id.vote1).findViewById(R.id.position);
			viewHolder.positionIconList.add(pIcon);
			
			PositionIcon pIcon2 = new PositionIcon();
			pIcon2.region = view.findViewById(R.id.vote2);
			pIcon2.icon = (ImageView) view.findViewById(R.id.vote2).findViewById(R.id.icon);
			pIcon2.position = (ImageView) view.findViewById(R.id.vote2).findViewById(R.id.position);
			viewHolder.positionIconList.add(pIcon2);
			
			PositionIcon pIcon3 = new PositionIcon();
			pIcon3.region = view.findViewById(R.id.vote3);
			pIcon3.icon = (ImageView) view.findViewById(R.id.vote3).findViewById(R.id.icon);
			pIcon3.position = (ImageView) view.findViewById(R.id.vote3).findViewById(R.id.position);
			viewHolder.positionIconList.add(pIcon3);
			
			PositionIcon pIcon4 = new PositionIcon();
			pIcon4.region = view.findViewById(R.id.vote4);
			pIcon4.icon = (ImageView) view.findViewById(R.id.vote4).findViewById(R.id.icon);
			pIcon4.position = (ImageView) view.findViewById(R.id.vote4).findViewById(R.id.position);
			viewHolder.positionIconList.add(pIcon4);
			
			PositionIcon pIcon5 = new PositionIcon();
			pIcon5.region = view.findViewById(R.id.vote5);
			pIcon5.icon = (ImageView) view.findViewById(R.id.vote5).findViewById(R.id.icon);
			pIcon5.position = (ImageView) view.findViewById(R.id.vote5).findViewById(R.id.position);
			viewHolder.positionIconList.add(pIcon5);
			
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		// position indexes the seat-sorted list, so row 0 is the lowest seat.
		final UserInfo userInfo = mPlayUserInfoList.get(position);
		
		loadImageForView(viewHolder.userImageView, userInfo.imgUrlSmall);

		viewHolder.username.setText(userInfo.name);
		// The listener is rebound on every call because recycled rows show different users.
		viewHolder.userImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCallbackListener.onShowUserViewLarge(userInfo);
			}
		});
		
		// Stays -1 when the player is not a dice player, the text is empty, or the text does not
		// parse as an integer; the dice block below then does nothing.
		int diceNum = -1;
		// For dice players inputWord holds the rolled number rather than text, so input_word is
		// cleared rather than showing it.
		if (!userInfo.isDice) {
			if (!TextUtils.isEmpty(userInfo.inputWord)) {
				viewHolder.input_word.setText(userInfo.inputWord);
			} else {
				if (userInfo.isInputting) {
					viewHolder.input_word.setText("正在输入...");
				} else {
					viewHolder.input_word.setText("");
				}
			} 
		} else {
			viewHolder.input_word.setText("");
			if (!TextUtils.isEmpty(userInfo.inputWord)) {
				try {
					diceNum = Integer.valueOf(userInfo.inputWord);	
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}
		
		// Seats outside 1 to 6 leave the badge untouched.
		if (userInfo.position >= 1 && userInfo.position < (mHeaderPositionList.length + 1)) {
			viewHolder.positionImageView.setBackgroundResource(mHeaderPositionList[userInfo.position - 1]);
		}
		
		// The button shows only for a living player who may still be voted for, and never for an
		// observer.
		if (userInfo.canVote && !userInfo.isDead && !mRoleObserver) {
			viewHolder.vote.setVisibility(View.VISIBLE);
			viewHolder.vote.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					XMPPCmdHelper.voteTo(context, userInfo.uid);
					
					// Every player's canVote is set false, so the refresh hides all vote buttons.
					// Because these are the caller's objects, the caller sees the change too.
					for (UserInfo info : mPlayUserInfoList) {
						info.canVote = false;
					}

					mCallbackListener.shouldUpdateUI();
				}
			});
		} else {
			viewHolder.vote.setVisibility(View.INVISIBLE);
			viewHolder.vote.setOnClickListener(null);
		}

		// Entries are voter uids. Only the first five fill slots; the range check skips the rest.
		// For example, two voters make slots 0 and 1 visible, and the loop after this one hides
		// slots 2 to 4.
		if (userInfo.roundVoteUsername.size() > 0) {
			viewHolder.imageLayout.setVisibility(View.VISIBLE);
			int index = 0;
			
			for (index = 0; index < userInfo.roundVoteUsername.size(); index++) {
				String uid = userInfo.roundVoteUsername.get(index);
				UserInfo voteUserInfo = mPlayUserInfoMap.get(uid);
				
				if (index >= 0 && index < viewHolder.positionIconList.size()) {
					viewHolder.positionIconList.get(index).region.setVisibility(View.VISIBLE);
					// A voter uid not found in the current map keeps its slot visible without
					// reloading the icon.
					if (voteUserInfo !=  null) {
						loadImageForView(viewHolder.positionIconList.get(index).icon, voteUserInfo.imgUrlSmall);
						if (voteUserInfo.position >= 1 && voteUserInfo.position < (mHeaderPositionList.length + 1)) {
							viewHolder.positionIconList.get(index).position.setImageResource(mHeaderPositionList[voteUserInfo.position - 1]);
						}
					}
				}
				
			}
			
			for (; index < viewHolder.positionIconList.size(); index++) {
				viewHolder.positionIconList.get(index).region.setVisibility(View.INVISIBLE);
			}
		} else {
			viewHolder.imageLayout.setVisibility(View.INVISIBLE);
		}
		
		// A dead player's typed word is replaced by the dead-tips image.
		if (userInfo.isDead) {
			viewHolder.input_word.setVisibility(View.GONE);
			viewHolder.deadImageView.setVisibility(View.VISIBLE);
			viewHolder.deadImageView.setImageResource(R.drawable.user_dead_tips);
		} else {
			viewHolder.input_word.setVisibility(View.VISIBLE);
			viewHolder.deadImageView.setVisibility(View.GONE);
		}

		// This runs after the dead check, so a valid roll overrides deadImageView. For example,
		// inputWord "5" first stores true, shows dice_pk_drawable and posts UPDATE_LIST with a
		// 2000 ms delay. On delivery the flag becomes false, and the redraw shows mDiceList[4].
		if (diceNum != -1 && diceNum > 0 && diceNum < 7) {
			if (!mUserDiceAnimMap.containsKey(userInfo.uid)) {
				mUserDiceAnimMap.put(userInfo.uid,  true);
			}
			
			viewHolder.input_word.setVisibility(View.GONE);
			viewHolder.deadImageView.setVisibility(View.VISIBLE);
			
			if (mUserDiceAnimMap.containsKey(userInfo.uid) && mUserDiceAnimMap.get(userInfo.uid)) {
				viewHolder.deadImageView.setImageResource(R.drawable.dice_pk_drawable);
				Message msg = Message.obtain();
				msg.what = UPDATE_LIST;
				msg.obj = userInfo;
				mHandler.sendMessageDelayed(msg, 2000);				
			} else {
				viewHolder.deadImageView.setImageResource(mDiceList[diceNum - 1]);	
			}
		}
		
		return view;
	}

	/**
	 * A null or empty URL returns without touching the view. Otherwise the image is cached in
	 * memory and on disc, drawn with rounded corners of radius 20, and honours EXIF orientation.
	 */
	private void loadImageForView(final ImageView view,final  String imgUrl) {
		if (!TextUtils.isEmpty(imgUrl)) {
			DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
					.resetViewBeforeLoading(true).cacheInMemory(true)
					.displayer(new RoundedBitmapDisplayer(20))
					.cacheOnDisc(true).considerExifParams(true);
			ImageLoader.getInstance().displayImage(
					imgUrl, view, builder.build(), new ImageLoadingListener() {
						
						@Override
						public void onLoadingStarted(String imageUri, View arg1) {
							
						}

						@Override
						public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {
							
						}
							

						@Override
						public void onLoadingComplete(String imageUri, View view,
								Bitmap loadedImage) {
							// Makes the target visible once its bitmap is shown, in case it was
							// hidden before.
							if (view.getVisibility() != View.VISIBLE) {
								view.setVisibility(View.VISIBLE);	
							}
						}

						@Override
						public void onLoadingCancelled(String imageUri, View view) {

						}		
					}
			);
		}
	}
	
	/**
	 * Cached in each row's tag so that recycled rows skip findViewById.
	 */
	private static class ViewHolder {
		public ImageView userImageView;
		public TextView username;
		public TextView input_word;
		public Button vote;
		public ArrayList<PositionIcon> positionIconList;
		public LinearLayout imageLayout;
		public ImageView deadImageView;
		public ImageView positionImageView;
	}

	/**
	 * One voter slot: region is the container whose visibility is toggled, icon is the voter's
	 * avatar, and position is the voter's seat badge.
	 */
	private static class PositionIcon {
		public View region;
		public ImageView icon;
		public ImageView position;
	}
}
