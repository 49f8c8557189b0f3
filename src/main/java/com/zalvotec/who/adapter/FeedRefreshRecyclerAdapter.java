/*
 * Binds Feed items to list rows: it picks a layout and a view type from each feed's numeric type
 * code, then fills the header, body, comment and action views for that type. The base adapter asks
 * getItemViewLayoutId for the layout and then calls bindDataToItemView, which runs bindFeed. Both
 * paths map the same feed codes, so a code added to one switch needs the matching case in the
 * other. Flower taps on every row share one batching state (timer, roseSending, pendingRoses,
 * clickCount), so a quick run of taps becomes one request through sendRoses, and its success
 * updates the feed and redraws the list. mContext is cast to Activity in several handlers, so the
 * adapter must be built with an Activity.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonElement;
import com.zalvotec.who.friend.bean.RecommendUser;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.ImageLoaderUtils;
import com.zalvotec.common.util.RxUtil;
import unnamed.TimeUtils;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.common.util.XMPPCmdHelper;
import com.zalvotec.common.widget.spannable.CommentMovementMethod;
import com.zalvotec.common.widget.spannable.CommentNameClickable;
import com.zalvotec.common.widget.spannable.NameClickListener;
import com.zalvotec.common.widget.spannable.NameClickable;
import unnamed.CropCircleTransformation;
import com.zalvotec.model.Feed;
import com.zalvotec.model.FeedModel;
import com.zalvotec.model.UserInfo;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.manager.AppRuntimeManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.protocol.xmpp.message.message.ChatPacketExtension;
import com.zalvotec.who.App;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.feed.activity.BroadCastActivity;
import com.zalvotec.who.activity.GalleryActivity;
import com.zalvotec.who.activity.PlayPaintAcitivity;
import com.zalvotec.who.listener.OnUserUpdateListener;
import com.zalvotec.who.widget.HorizontalListView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also serves as the user-update listener for the recommend-user adapters it creates, and each
 * such update redraws the whole list.
 */
public class FeedRefreshRecyclerAdapter extends BaseAdapter implements OnUserUpdateListener
{
	/**
	 * Used only to show the insufficient-balance dialog when a flower request fails with code
	 * 20002, so it must be set before flowers can be sent.
	 */
	private FragmentManager fragmentManager;
	// 动画监听
	private OnStartAnimListener startAnimListener;
	// 回复实现
	private OnReplyListener replyListener;
	//计时器
	Timer timer = new Timer();
	
	//送花是否在发送中
	private boolean roseSending = false;
	//连按后要发送的礼物数
	private int pendingRoses = 0;
	//连按时候数量增长动画的计数
	private int clickCount = 0;

	/**
	 * All comment rows share one movement method instance and all @-mention texts share the other;
	 * both are built with the same colour resource for both arguments.
	 */
	final CommentMovementMethod commentMovementMethod = new CommentMovementMethod(R.color.name_selector_color, R.color.name_selector_color);
	final CommentMovementMethod atUserMovementMethod = new CommentMovementMethod(R.color.name_selector_color, R.color.name_selector_color);

	/**
	 * These are view types, not the feed codes they come from; for example feed code 5 maps to
	 * TYPE_WEB (6) and code 9999 maps to TYPE_BROADCAST (5).
	 */
	public static final int TYPE_UNKNOWN = -1;
	public static final int TYPE_STATUS = 0;
	public static final int TYPE_IMAGE = 1;
	public static final int TYPE_SYSTEM = 2;
	public static final int TYPE_GUESS = 3;
	public static final int TYPE_RECOMMEND = 4;
	public static final int TYPE_BROADCAST = 5;
	public static final int TYPE_WEB = 6;

	public static final int MAX_TEXT_LENGTH = 140;
	//视图模式,0:默认模式,1:个人发布广播记录
	private final int viewMode;

	/**
	 * viewMode is fixed for the adapter's life. Value 1 changes broadcast rows: the time is shown,
	 * "more" is hidden, up to 5 message lines and the operation bar are shown, and a header tap
	 * opens the poster's profile instead of the broadcast screen.
	 */
	public FeedRefreshRecyclerAdapter(Context context, int viewMode)
	{
		super(context);
		this.viewMode = viewMode;
	}

	public void setFragmentManager(FragmentManager fragmentManager)
	{
		this.fragmentManager = fragmentManager;
	}

	/**
	 * startAnimation is called on every flower tap with no null check, so this must be set before
	 * any row with a flower button can be tapped.
	 */
	public void setStartAnimListener(OnStartAnimListener startAnimListener)
	{
		this.startAnimListener = startAnimListener;
	}

	/**
	 * The reply button and comment taps call onReply directly, so a listener must be set before
	 * those rows are used.
	 */
	public void setReplyListener(OnReplyListener listener)
	{
		this.replyListener = listener;
	}

	/**
	 * Codes 1 and 6 both give TYPE_IMAGE; code 6 is told apart later by checking getFeedType
	 * directly for the play button. Any code not listed gives TYPE_UNKNOWN, whose rows only hide
	 * their header.
	 */
	public int getViewType(int position)
	{
		Feed feed = (Feed) getItem(position);
		int feedType = feed.getFeedType();
		int type;
		switch (feedType)
		{
			case 0:
				type = TYPE_STATUS;
				break;
			case 1:
			case 6:
				type = TYPE_IMAGE;
				break;
			case 2:
				type = TYPE_SYSTEM;
				break;
			case 3:
				type = TYPE_GUESS;
				break;
			case 4:
				type = TYPE_RECOMMEND;
				break;
			case 5:
				type = TYPE_WEB;
				break;
			case 9999:
				type = TYPE_BROADCAST;
				break;
			default:
				type = TYPE_UNKNOWN;
				break;
		}
		return type;
	}

	/**
	 * The layout comes from the feed's own code through resolveLayout, so it matches the type that
	 * bindFeed later derives for the same position.
	 */
	@Override
	public int getItemViewLayoutId(int position, Object data)
	{
		Feed feed = (Feed) data;
		return resolveLayout(position, feed);
	}

	@Override
	public void bindDataToItemView(BaseViewHolder holder, Object data, int position)
	{
		Feed feed = (Feed) data;
		bindFeed(holder, feed, position);
	}

	/**
	 * Groups codes exactly as getViewType does (1 and 6 share the image layout); unknown codes get
	 * the empty item_feed_null layout.
	 */
	protected int resolveLayout(int position, Feed feed)
	{
		int type = feed.getFeedType();
		int layout;
		switch (type)
		{
			case 0:
				layout = R.layout.item_feed_status;
				break;
			case 1:
			case 6:
				layout = R.layout.item_feed_image;
				break;
			case 2:
				layout = R.layout.item_feed_system;
				break;
			case 3:
				layout = R.layout.item_feed_guess;
				break;
			case 4:
				layout = R.layout.item_feed_recommend;
				break;
			case 5:
				layout = R.layout.item_feed_web;
				break;
			case 9999:
				layout = R.layout.item_feed_broadcast;
				break;
			default:
				layout = R.layout.item_feed_null;
				break;
		}
		return layout;
	}

	/**
	 * Binding runs in a fixed order: type-specific setup, reply button, description tip, row
	 * click, topic tag, three-dot menu with flowers and comments, user header, play button, and
	 * finally the type-specific body.
	 */
	protected void bindFeed(BaseViewHolder holder, Feed feed, int position)
	{
		final int viewType = getViewType(position);
		switch (viewType)
		{
			case FeedRefreshRecyclerAdapter.TYPE_SYSTEM:
				LinearLayout feedOperateLayout = (LinearLayout) holder.getView(R.id.feed_operate_layout);
				ImageView zhuanFaImageView = (ImageView) holder.getView(R.id.zhuanfa);
				// System feeds show flowers, reply and comments only when commentPrivilege is 1 or
				// more; the forward icon is made INVISIBLE rather than GONE, so it keeps its space
				// in the bar.
				if (feed.getCommentPrivilege() >= 1)
				{
					feedOperateLayout.setVisibility(View.VISIBLE);
					zhuanFaImageView.setVisibility(View.INVISIBLE);
					bindRose(holder, feed, position);
					bindReplyButton(holder, position);
					bindComments(holder, feed, position);
				} else
				{
					feedOperateLayout.setVisibility(View.GONE);
				}
				break;
			case FeedRefreshRecyclerAdapter.TYPE_UNKNOWN:
				RelativeLayout rlHeader = (RelativeLayout) holder.getView(R.id.rl_header);
				rlHeader.setVisibility(View.GONE);
				break;
			case FeedRefreshRecyclerAdapter.TYPE_RECOMMEND:
				HorizontalListView hListView = (HorizontalListView) holder.getView(R.id.recommend_user_list_view);
				// A new recommend adapter is built on every bind, in mode 2 and with this adapter
				// as its update listener, so a change to a recommended user redraws the whole feed
				// list.
				com.zalvotec.who.recycler.RecommendUserAdapter recommendUserAdapter = new com.zalvotec.who.recycler.RecommendUserAdapter(mContext , feed.getRecommendUsers(), R.layout.item_user);
				recommendUserAdapter.setMode(2);
				recommendUserAdapter.setOnUserUpdateListener(this);
				hListView.setAdapter(recommendUserAdapter);
				hListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						RecommendUser recommendUser = (RecommendUser) parent.getItemAtPosition(position);
						if (recommendUser!=null){
							AppRuntimeUtils.openUserDetailById((Activity) mContext, recommendUser.getUid());
						}
					}
				});
				recommendUserAdapter.notifyDataSetChanged();
				break;

			case FeedRefreshRecyclerAdapter.TYPE_BROADCAST:
				TextView moreBcTv = (TextView) holder.getView(R.id.more_bc_tv);
				TextView pFeetTime = (TextView) holder.getView(R.id.feet_time);
				// In viewMode 1 the time comes from getCreateTime; in other modes the time is
				// hidden and the "more" view keeps whatever visibility it already had.
				if (viewMode == 1) {
					moreBcTv.setVisibility(View.GONE);
					pFeetTime.setVisibility(View.VISIBLE);
					pFeetTime.setText(TimeUtils.formatTimeAgo(Feed.parseDateTime(feed.getCreateTime())));
				}else {
					pFeetTime.setVisibility(View.GONE);
				}
				break;
		}

		// System rows bind their reply button above and only when privileged; recommend and
		// unknown rows get no reply listener.
		if (viewType == FeedRefreshRecyclerAdapter.TYPE_STATUS
				|| viewType == FeedRefreshRecyclerAdapter.TYPE_IMAGE
				|| viewType == FeedRefreshRecyclerAdapter.TYPE_GUESS
				|| viewType == FeedRefreshRecyclerAdapter.TYPE_BROADCAST
				|| viewType == FeedRefreshRecyclerAdapter.TYPE_WEB) {
			bindReplyButton(holder, position);
		}

		TextView descTips = (TextView) holder.getView(R.id.desc_tips);

		// Only system rows (feed description) and recommend rows (fixed recommendation string)
		// show the tip line; every other type hides it.
		if (viewType == FeedRefreshRecyclerAdapter.TYPE_SYSTEM ||
				viewType == FeedRefreshRecyclerAdapter.TYPE_RECOMMEND) {
			descTips.setVisibility(View.VISIBLE);

			if (viewType == FeedRefreshRecyclerAdapter.TYPE_SYSTEM) {
				descTips.setText(feed.getDesc());
			}else if (viewType == FeedRefreshRecyclerAdapter.TYPE_RECOMMEND) {
				descTips.setText(mContext.getResources().getString(R.string.str_friend_rcmd));
			}
		}else {
			descTips.setVisibility(View.GONE);
		}

		// Only status and image rows open the feed detail. The listener is still set for other
		// types, where it does nothing, and that replaces any listener left from an earlier
		// binding of a recycled row.
		holder.itemView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (viewType == FeedRefreshRecyclerAdapter.TYPE_STATUS
						|| viewType == FeedRefreshRecyclerAdapter.TYPE_IMAGE) {
					mContext.startActivity(IntentManager.feedDetailByIdIntent(mContext, feed.getId()));
				}
			}
		});

		LinearLayout topicLayout = (LinearLayout) holder.getView(R.id.topic_tag_layout);

		// Topic tags are handled for status and image rows only; the tag shows when topicInfo
		// exists and has a non-empty name, and tapping opens the topic with source "tag".
		if (viewType == FeedRefreshRecyclerAdapter.TYPE_STATUS || viewType == FeedRefreshRecyclerAdapter.TYPE_IMAGE) {
			TextView topicNameTv = (TextView) holder.getView(R.id.topic_name_tv);

			if (feed.topicInfo != null && !TextUtils.isEmpty(feed.topicInfo.topicName)) {
				topicLayout.setVisibility(View.VISIBLE);
				topicNameTv.setText(feed.topicInfo.topicName);

				topicLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mContext.startActivity(IntentManager.topicDetailIntent(mContext, feed.topicInfo.topicId, "tag"));
					}
				});
			}else {
				topicLayout.setVisibility(View.GONE);
			}
		}

		//三点
		if (viewType == FeedRefreshRecyclerAdapter.TYPE_STATUS
				|| viewType == FeedRefreshRecyclerAdapter.TYPE_IMAGE
				|| viewType == FeedRefreshRecyclerAdapter.TYPE_GUESS
				|| viewType == FeedRefreshRecyclerAdapter.TYPE_WEB)
		{
			ImageButton ibMore = (ImageButton) holder.getView(R.id.ib_more);
			ibMore.setVisibility(View.VISIBLE);
			ibMore.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The dialog is shown before its window is read, and the width and content
					// view are then set on that window, so it spans the full screen width.
					final AlertDialog dlg = new AlertDialog.Builder(mContext).create();
					dlg.show();
					Window window = dlg.getWindow();
					window.getAttributes().width = AppRuntimeManager.getInstance().getScreenWidth();
					window.setContentView(R.layout.dialog_slave_three_dot);

					final TextView tv1 = (TextView) window.findViewById(R.id.tv1);
					final TextView cancel = (TextView) window.findViewById(R.id.cancel);

					// Whether the feed is the current user's is checked by comparing its uid with
					// the stored user id. The feed is read again from the data source at this
					// position when the button is tapped.
					if (((Feed) getDataSource().get(position)).getUid().equals(SettingManager.getInstance().getUserId()))
					{
						// 是自己的feed
						tv1.setText("删除");
					} else
					{
						tv1.setText("举报");
					}
					tv1.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (((Feed) getDataSource().get(position)).getUid().equals(SettingManager.getInstance().getUserId()))
							{
								// 是自己的feed
								FeedModel.getInstance().deleteFeed(((Feed) getDataSource().get(position)).getId());
							} else
							{
								// The reported content depends on the feed code: 0 sends the text,
								// 1 the large image URL, 5 the link URL. For other codes, for
								// example 3 or 6, nothing is reported, but the dialog still
								// closes.
								switch (((Feed) getDataSource().get(position)).getFeedType())
								{
									case 0:
										reportFeed(((Feed) getDataSource().get(position)).getUid(), ((Feed) getDataSource().get(position)).getSignature());
										break;
									case 1:
										reportFeed(((Feed) getDataSource().get(position)).getUid(), ((Feed) getDataSource().get(position)).getImageInfo().iconImgLarge);
										break;
									case 5:
										reportFeed(((Feed) getDataSource().get(position)).getUid(), ((Feed) getDataSource().get(position)).url);
										break;
								}
							}

							dlg.dismiss();
						}
					});
					cancel.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							dlg.dismiss();

						}
					});

				}
			});

			// Flowers and comments for these four types are bound here. Broadcast rows bind only
			// comments in their own branch, and system rows bind both above.
			bindRose(holder, feed, position);
			bindComments(holder, feed, position);
			/**
			 * 转发
			 **/
			holder.setOnClickListener(R.id.zhuanfa, new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
				}
			});
		}


		// Every type except broadcast and unknown uses this shared header: circular avatar, name,
		// time and description, with an avatar tap opening the poster's profile.
		if (viewType == FeedRefreshRecyclerAdapter.TYPE_STATUS || viewType == FeedRefreshRecyclerAdapter.TYPE_IMAGE
				|| viewType == FeedRefreshRecyclerAdapter.TYPE_SYSTEM || viewType == FeedRefreshRecyclerAdapter.TYPE_GUESS
				|| viewType == FeedRefreshRecyclerAdapter.TYPE_RECOMMEND || viewType == FeedRefreshRecyclerAdapter.TYPE_WEB)
		{
			ImageView ivUserIcon = (ImageView) holder.getView(R.id.user_icon);
			TextView tvUserName = (TextView) holder.getView(R.id.user_name);
			TextView tvTime = (TextView) holder.getView(R.id.time);
			TextView tvDesc = (TextView) holder.getView(R.id.desc);
			Glide.with(mContext).load(feed.getUserIcon())
					.transform(new CropCircleTransformation(mContext))
					.placeholder(App.sAvatarPlaceholder)
					.into(ivUserIcon);
			tvUserName.setText(feed.getUserName());

			if (viewType == FeedRefreshRecyclerAdapter.TYPE_GUESS)
			{
				ImageView tipIcon = (ImageView) holder.getView(R.id.iv_icon);
				ImageView iv_header = (ImageView) holder.getView(R.id.caicai_user_icon);
				TextView tv_caicai_user_name = (TextView) holder.getView(R.id.caicai_user_name);
				ImageLoaderUtils.loadImage(Glide.with(mContext), feed.getLottery().topic_url, tipIcon);
				ImageLoaderUtils.loadCircleImageFromUrl(mContext, feed.getLottery().iconImg, iv_header);
				tv_caicai_user_name.setText(feed.getLottery().username);

				// A finished value of "0" shows the not-open flag; any other value shows the
				// finished flag. Guess rows rely on getLottery being present.
				if (feed.getLottery().finished.equals("0"))
				{
					holder.setImageResource(R.id.caicai_flag, R.drawable.caicai_flag_no_open);
				} else
				{
					holder.setImageResource(R.id.caicai_flag, R.drawable.caicai_finished_flag);
				}

			}
			// The header time uses getInsertTime, while broadcast rows in viewMode 1 use
			// getCreateTime.
			tvTime.setText(TimeUtils.formatTimeAgo(Feed.parseDateTime(feed.getInsertTime())));
			tvDesc.setText(feed.getDesc());
			ivUserIcon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					openUserProfile(feed.getUid(), feed.getUserName(), feed.getUserIcon());
				}
			});
		}

		// 图片feed的播放按钮
		ImageView mPlayBtn = (ImageView) holder.getView(R.id.play_btn);
		TextView mTipText = (TextView) holder.getView(R.id.tip_text);
		// Only code 6 (a paint feed that shares the image layout) shows the play button and an
		// author line, which is empty when paintInfo is missing.
		if (feed.getFeedType() == 6)
		{
			mPlayBtn.setVisibility(View.VISIBLE);
			mTipText.setVisibility(View.VISIBLE);
			mTipText.setText("作者：" + (feed.paintInfo != null ? feed.paintInfo.username : ""));
			mPlayBtn.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Playback needs a non-empty paintId; otherwise the tap only shows a toast.
					if(feed.paintInfo != null && !TextUtils.isEmpty(feed.paintInfo.paintId)){
						Intent intent = new Intent(getContext(), PlayPaintAcitivity.class);
						intent.putExtra("paint_id", feed.paintInfo.paintId);
						getContext().startActivity(intent);
					}else {
						ToastManager.show(getContext(), "播放不了了！！");
					}
				}
			});
		}
		else if (mPlayBtn != null)
		{
			mPlayBtn.setVisibility(View.GONE);
			mTipText.setVisibility(View.GONE);
		}

		if (viewType == FeedRefreshRecyclerAdapter.TYPE_STATUS)
		{
			// 文本text
			TextView tvText = (TextView) holder.getView(R.id.text);
			// The plain signature is set first. highlightAtUsers replaces it with spans only when
			// an @-list exists, so with no list the plain text stays.
			tvText.setText(feed.getSignature());
			highlightAtUsers(tvText, feed.getSignature(), feed.getMessageAtUserList());
		} else if (viewType == FeedRefreshRecyclerAdapter.TYPE_IMAGE)
		{
			ImageView ivImage = (ImageView) holder.getView(R.id.image);
			TextView replyText = (TextView) holder.getView(R.id.tv_image_message);
			final Feed.FeedImageInfo imageInfo = feed.getImageInfo();
			// With no image info the image is cleared, so a recycled row does not keep showing a
			// previous feed's picture.
			if (imageInfo != null)
			{
				Glide.with(mContext).load(imageInfo.iconImgLarge)
						.placeholder(App.sImagePlaceholder).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
						.into(ivImage);
				ivImage.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						GalleryActivity.GalleryItem item = new GalleryActivity.GalleryItem();
						item.imageUrl = imageInfo.iconImgLarge;
						item.thumbUrl = imageInfo.iconImg;
						AppRuntimeUtils.openGallery((Activity) mContext, item);
					}
				});
			} else
			{
				ivImage.setImageDrawable(null);
			}

			// With no @-list the message is shown as plain text or hidden when empty. With a list
			// the view is always shown and filled by highlightAtUsers.
			if (feed.getMessageAtUserList() == null)
			{
				// 不是@消息
				if (!TextUtils.isEmpty(feed.getMessage()))
				{
					replyText.setVisibility(View.VISIBLE);
					replyText.setText(feed.getMessage());
				} else
				{
					replyText.setVisibility(View.GONE);
				}
			} else
			{
				// 是@消息文字
				replyText.setVisibility(View.VISIBLE);
				highlightAtUsers(replyText, feed.getMessage(), feed.getMessageAtUserList());
			}

		} else if (viewType == FeedRefreshRecyclerAdapter.TYPE_SYSTEM)
		{
			View relateContainer = holder.getView(R.id.relate_container);
			ImageView ivRelateUserIcon = (ImageView) holder.getView(R.id.relate_user_icon);
			TextView relateDesc = (TextView) holder.getView(R.id.relate_desc);
			TextView relateUserName = (TextView) holder.getView(R.id.relate_user_name);
			TextView messageTextView = (TextView) holder.getView(R.id.tv_message);
			TextView signTextView = (TextView) holder.getView(R.id.tv_bottom_name);
			ImageView bgImage = (ImageView) holder.getView(R.id.bg_image);
			// The related-user block is hidden when the feed carries no user info. The background
			// image below is loaded either way.
			if (feed.getUserInfo() == null)
			{
				relateContainer.setVisibility(View.GONE);
			} else
			{
				relateContainer.setVisibility(View.VISIBLE);
				relateContainer.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						openUserProfile(feed.getUserInfo().uid, feed.getUserInfo().userName, feed.getUserInfo().userIcon);
					}
				});
				Glide.with(mContext).load(feed.getUserInfo().userIcon)
						.transform(new CropCircleTransformation(mContext))
						.into(ivRelateUserIcon);
				relateDesc.setText(feed.getUserInfo().desc);
				Drawable leftDrawable;
				// Only gender "f" gets the woman icon; any other value, null included, gets the
				// man icon.
				if ("f".equals(feed.getUserInfo().gender))
				{
					leftDrawable = mContext.getResources().getDrawable(R.drawable.woman);
				} else
				{
					leftDrawable = mContext.getResources().getDrawable(R.drawable.man);
				}
				if (leftDrawable != null)
				{
					// setCompoundDrawables draws nothing for a drawable without bounds, so the
					// bounds are set to the drawable's intrinsic size first.
					leftDrawable.setBounds(0, 0, leftDrawable.getIntrinsicWidth(), leftDrawable.getIntrinsicHeight());
				}
				relateUserName.setCompoundDrawables(leftDrawable, null, null, null);
				relateUserName.setText(feed.getUserInfo().userName);

				// Only a null message hides the quote and signature lines; an empty string still
				// shows them, with the signature as "——" plus the name.
				if (feed.getUserInfo().message != null)
				{
					messageTextView.setVisibility(View.VISIBLE);
					signTextView.setVisibility(View.VISIBLE);
					messageTextView.setText(feed.getUserInfo().message);
					signTextView.setText("——" + feed.getUserInfo().userName);
				} else
				{
					messageTextView.setVisibility(View.GONE);
					signTextView.setVisibility(View.GONE);
				}

			}
			Glide.with(mContext).load(feed.getBackgroundImage()).centerCrop()
					.into(bgImage);

		} else if (viewType == FeedRefreshRecyclerAdapter.TYPE_GUESS)
		{
			TextView messageTextView = (TextView) holder.getView(R.id.tv_caicai_message);
			TextView mTvLotteryContent = (TextView) holder.getView(R.id.tv_lottery_content);
			TextView mTvLotteryTime = (TextView) holder.getView(R.id.tv_lottery_time);
			ImageView lotteryFlagView = (ImageView) holder.getView(R.id.iv_lottery_open);
			RelativeLayout lotteryLuncherView = (RelativeLayout) holder.getView(R.id.rl_lottery_root);

			// Lottery部分
			if (feed.getMessageAtUserList() == null)
			{
				// Plain message when there is no @-list; otherwise the message is rebuilt with
				// clickable names.
				messageTextView.setText(feed.getMessage());
			} else
			{
				// 是@消息文字
				highlightAtUsers(messageTextView, feed.getMessage(), feed.getMessageAtUserList());
			}
			Feed.Lottery lottery = feed.getLottery();
			mTvLotteryContent.setText(lottery.content);
			mTvLotteryTime.setText(lottery.desc);
			// The opened flag is hidden while finished is "0" and shown for any other value.
			if (lottery.finished.equals("0"))
			{
				lotteryFlagView.setVisibility(View.GONE);
			} else
			{
				lotteryFlagView.setVisibility(View.VISIBLE);
			}

			lotteryLuncherView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The lottery id and topic URL are read from the feed at this position when
					// tapped, not from the feed that was bound.
					getContext().startActivity(IntentManager.lotteryDetailIntent(getContext(), ((Feed) getDataSource().get(position)).getLottery().lottery_id, ((Feed) getDataSource().get(position)).getLottery().topic_url));
				}
			});
		} else if (viewType == FeedRefreshRecyclerAdapter.TYPE_BROADCAST)
		{
			RelativeLayout rlHeader = (RelativeLayout) holder.getView(R.id.rl_header);
			TextView relateUserName = (TextView) holder.getView(R.id.relate_user_name);
			TextView relateDesc = (TextView) holder.getView(R.id.relate_desc);
			ImageView zhuanFa = (ImageView) holder.getView(R.id.zhuanfa);
			TextView rose = (TextView) holder.getView(R.id.rose);
			TextView messageTextView = (TextView) holder.getView(R.id.tv_message);
			TextView signTextView = (TextView) holder.getView(R.id.tv_bottom_name);
			LinearLayout feedOperateLayout = (LinearLayout) holder.getView(R.id.feed_operate_layout);
			ImageView ivRelateUserIcon = (ImageView) holder.getView(R.id.relate_user_icon);
			View relateContainer = holder.getView(R.id.relate_container);
			ImageView bgImage = (ImageView) holder.getView(R.id.bg_image);
			LinearLayout linComment = (LinearLayout) holder.getView(R.id.ll_comment);
			ImageView replyImageView = (ImageView) holder.getView(R.id.reply);
			// Broadcast rows hide the shared header, the forward icon and the flower count, and
			// show their own name line using the feed's gender and user name.
			rlHeader.setVisibility(View.GONE);
			Drawable myDrawable;
			if ("f".equals(feed.getUserGender()))
			{
				myDrawable = mContext.getResources().getDrawable(R.drawable.woman);
			} else
			{
				myDrawable = mContext.getResources().getDrawable(R.drawable.man);
			}
			if (myDrawable != null)
			{
				myDrawable.setBounds(0, 0, myDrawable.getIntrinsicWidth(), myDrawable.getIntrinsicHeight());
			}
			relateUserName.setCompoundDrawables(myDrawable, null, null, null);
			relateUserName.setText(feed.getUserName());
			relateDesc.setText(feed.getDesc());
			zhuanFa.setVisibility(View.GONE);
			rose.setVisibility(View.GONE);
			// Empty content clears and hides the message and signature, and leaves the operation
			// bar's visibility as it already was.
			if (TextUtils.isEmpty(feed.getContent()))
			{
				messageTextView.setText("");
				signTextView.setText("");
				messageTextView.setVisibility(View.GONE);
				signTextView.setVisibility(View.GONE);
			} else
			{
				// viewMode 1 allows 5 message lines and shows the operation bar; other modes allow
				// 2 lines and hide it. The content is indented by four spaces.
				if (viewMode == 1) {
					//个人发布广播记录
					messageTextView.setMaxLines(5);
					feedOperateLayout.setVisibility(View.VISIBLE);
				}else {
					feedOperateLayout.setVisibility(View.GONE);
					messageTextView.setMaxLines(2);
				}
				messageTextView.setVisibility(View.VISIBLE);
				messageTextView.setText("    " + feed.getContent());
				signTextView.setVisibility(View.VISIBLE);
				signTextView.setText("——" + feed.getUserName());
			}
			Glide.with(mContext).load(feed.getUserIconBc())
					.transform(new CropCircleTransformation(mContext))
					.into(ivRelateUserIcon);
			relateContainer.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					if (viewMode != 1) {
						mContext.startActivity(new Intent(mContext, BroadCastActivity.class));
					}else {
						openUserProfile(feed.getUid(), feed.getUserName(), feed.getUserIcon());
					}
				}
			});
			// Posting defers the work until the container has been laid out and has a height. The
			// background is then loaded at screen width by that height. If the height is still 0,
			// no background is loaded.
			relateContainer.post(new Runnable() {
				@Override
				public void run() {
					if (relateContainer.getHeight() > 0) {
						Glide.with(mContext).load(feed.getBgUrl()).centerCrop()
								.override(AppRuntimeUtils.getScreenWidth(mContext), relateContainer.getHeight()).into(bgImage);
					}

				}
			});

			// With privilege 1 or more, comments are bound and reply is enabled with the normal
			// icon. Otherwise reply is disabled, so the listener set earlier does not fire, and
			// the comment list is hidden.
			if (feed.getCommentPrivilege() >= 1)
			{
				bindComments(holder, feed, position);
				replyImageView.setEnabled(true);
				replyImageView.setImageResource(R.drawable.huifu);
			} else
			{
				replyImageView.setImageResource(R.drawable.huifu_forbid);
				replyImageView.setEnabled(false);
				linComment.setVisibility(View.GONE);
			}

		}


		//web页
		else if (viewType == FeedRefreshRecyclerAdapter.TYPE_WEB) {
			// Web rows show a title, description, icon and optional indented content; tapping the
			// link area opens the feed URL in the browser screen with an empty title.
			TextView titleTv = (TextView) holder.getView(R.id.title_tv);
			TextView subTitleTv = (TextView) holder.getView(R.id.subtitle_tv);
			TextView messageTextView = (TextView) holder.getView(R.id.tv_image_message);
			LinearLayout linkLayout = (LinearLayout) holder.getView(R.id.reference_layout);
			ImageView icon = (ImageView) holder.getView(R.id.image_iv);
			titleTv.setText(feed.title);
			subTitleTv.setText(feed.getDesc());
			Glide.with(mContext).load(feed.icon).placeholder(App.sImagePlaceholder).into(icon);

			if (TextUtils.isEmpty(feed.getContent())) {
				messageTextView.setVisibility(View.GONE);
			}else {
				messageTextView.setVisibility(View.VISIBLE);
				messageTextView.setText("    " + feed.getContent());
			}

			linkLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mContext.startActivity(IntentManager.browserIntent(mContext, "", feed.url));
				}
			});

		}

	}

	/**
	 * Builds a UserInfo holding only uid, name and small avatar URL, which is enough to open the
	 * profile screen; mContext must be an Activity.
	 */
	private void openUserProfile(String uid, String userName, String userIcon)
	{
		UserInfo userInfo = new UserInfo();
		userInfo.uid = uid;
		userInfo.username = userName;
		userInfo.imgUrlSmall = userIcon;
		AppRuntimeUtils.openUserDetail((Activity) mContext, userInfo);
	}

	/**
	 * The count text is the raw getRoseCount string. A sendRose above 0 means the user has sent
	 * flowers before, which gives the selected icon and dark text; otherwise the grey unselected
	 * style is used.
	 */
	private void bindRose(BaseViewHolder holder, final Feed feed, final int position)
	{
		final TextView rose = (TextView) holder.getView(R.id.rose);
		rose.setText(feed.getRoseCount());
		if (feed.getSendRose() > 0)
		{// 送过
			rose.setCompoundDrawablesWithIntrinsicBounds(
					mContext.getResources().getDrawable(R.drawable.hua_selected), null, null, null);
			rose.setTextColor(mContext.getResources().getColor(R.color.color_313131));
		} else
		{// 没送过
			rose.setCompoundDrawablesWithIntrinsicBounds(
					mContext.getResources().getDrawable(R.drawable.hua_unselected), null, null, null);
			rose.setTextColor(mContext.getResources().getColor(R.color.color_a7a7a7));

		}
		rose.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				// 计时期间点了其他feed：正在计时的一批立即送给它自己的feed，这次点击开始新的一批
				if (roseSending && timer.position != position)
				{
					sendRoses(((Feed) getDataSource().get(timer.position)).getId(), String.valueOf(pendingRoses), timer.position);
					pendingRoses = 0;
					roseSending = false;
					// The replaced Timer's thread keeps counting down, but when it finishes its UI
					// callback sees that timer no longer points to it and returns without sending.
					timer = new Timer();
				}
				//点击后重新开始计时
				timer.countdown = 10;
				// Only the first tap of a batch starts a thread. Later taps only reset the
				// countdown, so a batch is sent about 10 × 100 ms after the last tap. Example:
				// taps at 0 s, 0.5 s and 0.8 s send one request with 3 at about 1.8 s.
				if (!roseSending)
				{
					roseSending = true;
					timer.position = position;
					new Thread(timer).start();
				}
				// clickCount runs from 1 to 10 and wraps: at 10 it is reset to 0 before the
				// increment, giving 1 again. Every request outcome also resets it to 0.
				if (clickCount > 9)
				{
					clickCount = 0;
				}
				startAnimListener.startAnimation(rose);
				clickCount++;
				pendingRoses++;
			}

		});
	}

	@Override
	public void onUserUpdated()
	{
		// Any change reported by the recommend-user adapter redraws every row.
		notifyDataSetChanged();
	}

	/**
	 * 计数器
	 */
	class Timer implements Runnable
	{

		/**
		 * countdown is volatile because the main thread resets it while the background thread
		 * decrements it. position is set on the main thread before the thread starts, so the
		 * thread sees it.
		 */
		public volatile int countdown = 10;
		public int position;


		@Override
		public void run()
		{
			//倒计时,每次100毫秒
			while (countdown > 0)
			{
				try
				{
					// An interrupt is only printed; the loop keeps counting, so the sleep is never
					// cut short for good.
					Thread.sleep(100);
				} catch (InterruptedException e)
				{
					e.printStackTrace();
				}
				countdown--;
			}
			// The batch is taken and the flag cleared on the main thread before the request is
			// sent. A click arriving after that starts a new timer and a new batch. A timer replaced
			// by a tap on another feed has had its batch sent already.
			((Activity) mContext).runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (timer != Timer.this)
					{
						return;
					}
					roseSending = false;
					int count = pendingRoses;
					pendingRoses = 0;
					//发送送花请求
					sendRoses(((Feed) getDataSource().get(position)).getId(), String.valueOf(count), position);
				}
			});

		}

	}

	//发送送花数
	private void sendRoses(String feedId, final String roseCount, final int position)
	{
		// roseCount is passed as a string snapshot of pendingRoses at send time. The message text
		// below and the local count update both use that snapshot.
		ApplicationComponent.Instance.get().apiService().sendFeedRoseV2(SettingManager.getInstance().getUserId(), feedId, roseCount)
				.compose(RxUtil.ioMainTransformer())
				.subscribe(new V2ApiResultCallBack<JsonElement>() {
					// The callback splits the result into a business success, a business failure
					// with a code, and an exception.
					@Override
					protected void onSuccess(JsonElement respData, String respInfo) {
						onRoseSuccess(respData, respInfo);
					}

					@Override
					protected void onFail(int errCode, String errDesc, JsonElement respData) {
						onRoseFailure(errCode, errDesc, respData);
					}

					// Only clickCount is reset. pendingRoses was already taken for this batch, so
					// these flowers are not retried.
					@Override
					protected void onException(Throwable e) {
						//发生了异常,也要归零
						clickCount = 0;
					}

					// On success a chat command "4" carrying the feed id and the text "送上N朵🌹" is
					// sent to the feed's owner. The local count and sendRose then grow by N.
					// Example: sending "3" to a feed at "12" with sendRose 0 gives "15" and 3, so
					// the flower shows as selected on redraw.
					protected void onRoseSuccess(JsonElement data, String info) {
						ChatPacketExtension.PCData pcData = new ChatPacketExtension.PCData();
						pcData.v = 1;
						pcData.comment = "送上" + roseCount + "朵🌹";
						pcData.feedId = ((Feed) getDataSource().get(position)).getId();
						XMPPCmdHelper.sendChat(mContext, ((Feed) getDataSource().get(position)).getUid(), "4", null, null, null, pcData);
						// getRoseCount is parsed as an integer, so a non-numeric count throws
						// here. The new count adds the number that was sent.
						int sent = Integer.parseInt(roseCount);
						int oldNumber = Integer.parseInt(((Feed) getDataSource().get(position)).getRoseCount());
						((Feed) getDataSource().get(position)).setRoseCount(String.valueOf(oldNumber + sent));
						int oldStatus = ((Feed) getDataSource().get(position)).getSendRose();
						((Feed) getDataSource().get(position)).setSendRose(oldStatus + sent);

						((Activity) mContext).runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// The redraw runs on the UI thread through runOnUiThread, so the
								// rows show the new count and style.
								notifyDataSetChanged();
							}
						});
						//归零
						clickCount = 0;
					}

					// Code 20002 opens the insufficient-balance dialog through fragmentManager.
					// Other failures toast errDesc when it is non-empty and stay silent otherwise.
					protected void onRoseFailure(int errCode, String errDesc, JsonElement respData) {
						if (errCode == 20002) {
							//余额不足
							AppRuntimeUtils.showMoneyNotEnoughDialog(fragmentManager);
						} else if (!TextUtils.isEmpty(errDesc)) {
							Toast.makeText(mContext, errDesc, Toast.LENGTH_SHORT).show();
						}
						//发生了异常,也要归零
						clickCount = 0;
					}

				});

	}

	/**
	 * 显示并处理回复按钮
	 *
	 * @param holder
	 * @param position
	 */
	private void bindReplyButton(BaseViewHolder holder, final int position)
	{
		// The feed is read from the data source at this position when tapped and is passed as a
		// feed reply with comment index -1.
		ImageView replyImageView = (ImageView) holder.getView(R.id.reply);
		replyImageView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				replyListener.onReply((Feed) getDataSource().get(position), OnReplyListener.ACTION_REPLY_FEED, -1);
			}
		});
	}

	/**
	 * 显示并处理评论
	 *
	 * @param holder
	 * @param feed
	 * @param position
	 */
	private void bindComments(BaseViewHolder holder, final Feed feed, final int position)
	{
		// Comment views are rebuilt on each bind, and removeAllViews first keeps a recycled row
		// from stacking old comments. A null list hides the block; an empty list leaves it visible
		// with no children.
		LinearLayout commentLayout = (LinearLayout) holder.getView(R.id.ll_comment);
		commentLayout.removeAllViews();
		if (feed.getComments() != null)
		{
			commentLayout.setVisibility(View.VISIBLE);
			for (int i = 0; i < feed.getComments().size(); i++)
			{
				// uids[0] is the commenter and uids[1] is the replied user or null; each name span
				// gets index 0 or 1 into this shared array.
				String[] uids = {feed.getComments().get(i).uid, null};
				TextView commentTextView = new TextView(mContext);
				// The tag stores the comment's index so the click handler can find the comment in
				// the feed's list.
				commentTextView.setTag(i);
				SpannableStringBuilder ssb = new SpannableStringBuilder();
				if (!TextUtils.isEmpty(feed.getComments().get(i).userName))
				{
					ssb.append(makeCommentNameSpan(feed.getComments().get(i).userName, uids, 0));
				}
				if (!TextUtils.isEmpty(feed.getComments().get(i).replied_uid))
				{
					uids[1] = feed.getComments().get(i).replied_uid;
					ssb.append(" 回复 ");
					if (!TextUtils.isEmpty(feed.getComments().get(i).repliedUserName))
					{
						ssb.append(makeCommentNameSpan(feed.getComments().get(i).repliedUserName, uids, 1));
					}
				}
				// Example results: "Ann 回复 Bob : hi" for a reply, "Ann : hi" for a plain comment.
				// A missing name leaves only the separator before the content.
				ssb.append(" : ");
				ssb.append(feed.getComments().get(i).content);

				commentTextView.setText(ssb);
				commentTextView.setTextColor(mContext.getResources().getColor(R.color.color_a3a1b5));
				commentTextView.setMovementMethod(commentMovementMethod);
				commentTextView.setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						// Tapping one's own comment replies to the feed; tapping anyone else's
						// replies to that comment, using the tagged index.
						if (((Feed) getDataSource().get(position)).getComments().get((Integer) v.getTag()).uid.equals(SettingManager.getInstance().getUserId()))
						{
							// 自己
							replyListener.onReply((Feed) getDataSource().get(position), OnReplyListener.ACTION_REPLY_FEED, -1);
						} else
						{
							replyListener.onReply((Feed) getDataSource().get(position), OnReplyListener.ACTION_REPLY_COMMENT, (Integer) v.getTag());
						}

					}
				});
				commentLayout.addView(commentTextView);
			}
		} else
		{
			commentLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 点击消息中的名字
	 *
	 * @param text
	 * @param uids
	 * @param position
	 * @return
	 */
	private SpannableString makeNameSpan(String text, String[] uids, int position)
	{
		// The clickable span covers the whole name. This variant uses NameClickable for
		// @-mentions, while makeCommentNameSpan below uses CommentNameClickable for comment names.
		SpannableString sp = new SpannableString(text);
		sp.setSpan(new NameClickable(new NameClickListener(mContext, sp, uids), position), 0, sp.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return sp;
	}

	/**
	 * 点击评论中的名字
	 *
	 * @param text
	 * @param uids
	 * @param position
	 * @return
	 */
	private SpannableString makeCommentNameSpan(String text, String[] uids, int position)
	{
		SpannableString sp = new SpannableString(text);
		sp.setSpan(new CommentNameClickable(new NameClickListener(mContext, sp, uids), position), 0, sp.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return sp;
	}

	/**
	 * 举报
	 */
	private void reportFeed(String uid, String content)
	{
		// Both result handlers are empty. The confirmation toast is shown right after subscribing,
		// before any reply arrives, so it appears whatever the outcome.
		ApplicationComponent.Instance.get().apiService().reportAbuse(SettingManager.getInstance().getUserId(), uid, content)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new ResultCallback<HttpResult>()
				{
					@Override
					protected void onSuccess(HttpResult data)
					{
						onReportResult(data);
					}

					@Override
					protected void onFailure(ApiException e)
					{

					}

					protected void onReportResult(HttpResult data)
					{

					}
				});
		Toast.makeText(mContext, mContext.getResources().getString(R.string.report_message), Toast.LENGTH_SHORT).show();
	}

	/**
	 * 广播找人和广播猜猜的用户名高亮
	 *
	 * @param textView
	 * @param message
	 * @param at_people
	 */
	private void highlightAtUsers(TextView textView, String message, List<Feed.MessageAtUser> at_people)
	{
		// A null list leaves the text view untouched. Example: "hi Ann and Bob" with [Ann, Bob]
		// appends "hi ", the Ann span, " and ", the Bob span, then the empty tail, with
		// lastPosition moving 0 → 6 → 14.
		if (at_people != null)
		{
			int lastPosition = 0;
			int position = 0;
			SpannableStringBuilder ssb = new SpannableStringBuilder();
			String[] uids = new String[at_people.size()];
			for (int i = 0; i < at_people.size(); i++)
			{
				// Each name is searched from lastPosition, so the names in at_people must appear
				// in message in list order. A name that is not found from there is skipped.
				position = message.indexOf(at_people.get(i).userName, lastPosition);
				if (position < 0)
				{
					continue;
				}
				ssb.append(message.substring(lastPosition, position));
				// All spans share this array. Entries for names that were not found stay null, and
				// each span gets its own index i.
				uids[i] = at_people.get(i).uid;
				if (!TextUtils.isEmpty(at_people.get(i).userName))
				{
					ssb.append(makeNameSpan(at_people.get(i).userName, uids, i));
				}
				lastPosition = position + at_people.get(i).userName.length();
			}
			// The rest of the message after the last matched name is added, or the whole message
			// when no name matched.
			ssb.append(message.substring(lastPosition, message.length()));
			textView.setText(ssb);
			textView.setMovementMethod(atUserMovementMethod);
		}
	}

	/**
	 * 动画监听
	 */
	public interface OnStartAnimListener
	{
		/**
		 * Called with the flower TextView on each tap, before the batch counters are updated.
		 */
		void startAnimation(View targetView);
	}

	/*
	 * 回复点击接口
	 */
	public interface OnReplyListener
	{
		/**
		 * ACTION_REPLY_FEED is passed with comment index -1. ACTION_REPLY_COMMENT is passed with
		 * the index of the tapped comment in the feed's comment list.
		 */
		int ACTION_REPLY_FEED = 0;
		int ACTION_REPLY_COMMENT = 1;

		/**
		 * 回复或者回复评论的按钮被点击 , ACTION_REPLY_FEED 如果是回复feed ,ACTION_REPLY_COMMENT, commentIndex
		 * 如果回复评论
		 *
		 * @param feed
		 * @param action
		 * @param commentIndex
		 */
		void onReply(Feed feed, int action, int commentIndex);
	}
}
