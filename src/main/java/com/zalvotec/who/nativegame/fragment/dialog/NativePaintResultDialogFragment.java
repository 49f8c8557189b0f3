/*
 * Shows the end-of-round result dialog. handleArgs reads the watch and paint flags, the game type
 * and the serialized users, room and stage from the arguments, then sizes the views.
 * bindResultData turns each stage award into a ranked UserInfo for the list adapter and fills the
 * local player's own result bar. After the RecyclerView's first layout, that bar is moved over the
 * player's own row and the first-place tag is shown or hidden. A CountdownHandler ticks once a
 * second from onResume; after five ticks it dismisses the dialog and asks NativeGameActivity for
 * its friend and up-level dialogs, the same follow-up the close button triggers.
 */
package com.zalvotec.who.nativegame.fragment.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGameActivity;
import com.zalvotec.who.nativegame.adapter.PaintResultRecyclerAdapter;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppInfoSpManager;
import unnamed.DensityUtils;
import unnamed.GameEventListener;
import unnamed.SkinManager;
import unnamed.AppStringUtils;
import unnamed.UserSession;
import unnamed.ViewSizeUtils;

public class NativePaintResultDialogFragment extends BaseDialogFragment {

	public ImageView paintResultTitle;
	public ImageView firstFlagImage;
	public ImageView selfRankImage;
	public ImageView selfUserIcon;
	public RelativeLayout resultLayout;
	public RecyclerView resultRecycler;
	public LinearLayout selfResultLayout;
	//金币、本局积分的标题
	public TextView selfCoinText, selfScoreText;
	//自己的金币数额、积分数额
	public TextView selfCoinNumText, selfScoreNumText;
	public TextView selfUserName;
	public SVGAPlayerImageView svgaImage;
	public ImageView closeButton;
	public TextView bonusText;
	public SVGAPlayerImageView vipSvgaImage;

	/**
	 * isWatch hides the self result bar in handleArgs; isPaint keeps that bar at the list width in
	 * setViewSize instead of 20dp wider.
	 */
	public boolean isWatch, isPaint;
	public String gameType;
	public ArrayList<UserInfo> rankedUsers;
	/**
	 * Ticks counted by CountdownHandler. It is reset only when it reaches 5, not in onResume, so
	 * ticks counted before a pause still count after it.
	 */
	public int elapsedSeconds = 0;
	/**
	 * Guards the global layout listener so positioning runs on the first layout pass only; the
	 * listener stays registered and returns early afterwards.
	 */
	public boolean layoutDone = false;
	public GameEventListener balanceListener;

	public static final String KEY_USERS = "users";
	public static final String KEY_ROOM_INFO = "room_info";
	public static final String KEY_GAME_STAGE = "game_stage";
	public static final String KEY_IS_WATCH = "is_watch";
	public static final String KEY_IS_PAINT = "is_paint";
	public static final String KEY_GAME_TYPE = "game_type";
	public static final String KEY_BONUS = "bonus";
	public static final int CODE_ZERO = 0, CODE_ONE = 1;

	public PaintResultRecyclerAdapter adapter;
	/**
	 * Set in onDestroy and cleared in onCreateView; a tick that arrives while it is true does
	 * nothing.
	 */
	public boolean isDestroyed = false;
	public CountdownHandler countdownHandler;

	public int dialogWidth;

	/**
	 * Holds the fragment through a WeakReference so queued delayed messages do not keep a
	 * destroyed fragment reachable. Each CODE_ZERO message is one second. Ticks arrive roughly 1,
	 * 2, 3, 4 and 5 seconds after onResume, and on the fifth elapsedSeconds reaches 5 and the
	 * dialog closes.
	 */
	public static class CountdownHandler extends Handler {

		public WeakReference<NativePaintResultDialogFragment> fragmentRef;

		public CountdownHandler(NativePaintResultDialogFragment fragment) {
			fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public void handleMessage(Message msg) {
			NativePaintResultDialogFragment fragment = fragmentRef.get();
			if (fragment == null || fragment.isDestroyed) return;
			switch (msg.what){
				case CODE_ZERO:
					if (++fragment.elapsedSeconds >= 5) {
						fragment.elapsedSeconds = 0;
						if (fragment.isAdded()) {
							// Both follow-up calls cast the host to NativeGameActivity, so this
							// dialog must be shown from that activity; they run only while the
							// fragment is still added.
							fragment.dismissAllowingStateLoss();
							((NativeGameActivity)fragment.getActivity()).showGoodFriendDialog();
							((NativeGameActivity)fragment.getActivity()).showPaintUpLevelDialogFragment();
						}
					} else {
						sendEmptyMessageDelayed(CODE_ZERO, 1000);
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Rank badges indexed by UserInfo.rank, so a displayed rank must be 0 to 5. Index 0 is the
	 * first place that the rank == 0 winner checks rely on.
	 */
	public int[] otherRankIcons = {R.drawable.other_one, R.drawable.other_two, R.drawable.other_three,
			R.drawable.other_four, R.drawable.other_five, R.drawable.other_six};
	public int[] guessSelfRankIcons = {R.drawable.guess_self_one, R.drawable.guess_self_two,
			R.drawable.guess_self_three, R.drawable.guess_self_four, R.drawable.guess_self_five,
			R.drawable.guess_self_six};

	private void bindView(View view){
		paintResultTitle = (ImageView) view.findViewById(R.id.paint_result_title);
		firstFlagImage = (ImageView) view.findViewById(R.id.first_flag_image);
		selfRankImage = (ImageView) view.findViewById(R.id.self_result_rank);
		selfUserIcon = (ImageView) view.findViewById(R.id.result_self_user_icon);
		resultLayout = (RelativeLayout) view.findViewById(R.id.paint_result_layout);
		resultRecycler = (RecyclerView) view.findViewById(R.id.result_recycler);
		selfResultLayout = (LinearLayout) view.findViewById(R.id.result_self_layout);
		selfCoinText = (TextView) view.findViewById(R.id.paint_self_coin);
		selfScoreText = (TextView) view.findViewById(R.id.paint_self_result_score);
		selfCoinNumText = (TextView) view.findViewById(R.id.paint_self_coin_num);
		selfScoreNumText = (TextView) view.findViewById(R.id.paint_self_score_num);
		selfUserName = (TextView) view.findViewById(R.id.result_self_user_name);
		svgaImage = (SVGAPlayerImageView) view.findViewById(R.id.svga);
		closeButton = (ImageView) view.findViewById(R.id.close);
		bonusText = (TextView) view.findViewById(R.id.tv_bonus);
		vipSvgaImage = (SVGAPlayerImageView) view.findViewById(R.id.vip_svga);
	}

	/**
	 * Runs after bindResultData in handleArgs and replaces the backgrounds, title image, title
	 * margin and text colours with the guess-game look.
	 */
	public void applyGuessResultStyle(){
		selfResultLayout.setBackgroundResource(R.drawable.guess_result_self_bg);
		resultLayout.setBackgroundResource(R.drawable.guess_result_bg);
		paintResultTitle.setImageResource(R.drawable.guess_game_over);
		((RelativeLayout.LayoutParams)paintResultTitle.getLayoutParams()).bottomMargin = DensityUtils.dip2px(getActivity(), 15f);
		selfCoinText.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
		selfScoreText.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
		selfScoreNumText.setTextColor(getResources().getColor(R.color.color_F8E71C));
		selfCoinNumText.setTextColor(getResources().getColor(R.color.color_F8E71C));
	}

	/**
	 * Must be called before initView: initView hands the current value to the adapter, and a later
	 * call only changes this field, which onDestroy still uses.
	 */
	public void setBalanceListener(GameEventListener balanceListener) {
		this.balanceListener = balanceListener;
	}

	/**
	 * Builds rankedUsers in award order and mutates the UserInfo objects from uids in place. Each
	 * award's seat sid is mapped to a uid through roomInfo.positions, so roomInfo must be non-null
	 * whenever uids, stage and stage.awards are. Awards whose uid has no entry in uids are
	 * skipped. The adapter receives the list even when it stays empty, for example with a null
	 * stage.
	 */
	public void bindResultData(HashMap<String, UserInfo> uids, NativeGameRoomInfo roomInfo, NativeGameAction.NativeGameStage stage) {
		rankedUsers = new ArrayList<>();
		if(uids != null && stage != null && stage.awards != null){
			for(int i = 0; i < stage.awards.size(); i++){
				NativeGameAction.Award award = stage.awards.get(i);
				UserInfo user = uids.get(roomInfo.positions.get(award.sid).uid);
				if(user != null) {
					// Non-negative amounts get an explicit plus: money 30 gives "+30", 0 gives
					// "+0", and -10 stays "-10".
					String music = "+" + award.money;
					if(award.money<0)
					{
						music = String.valueOf(award.money);
					}
					user.money = music;
					user.rank = award.getRank();
					String s = "+" + award.score;
					// A negative award score is not shown; the text falls back to the user's
					// existing gameScore instead.
					if(award.score<0){
						s = String.valueOf(user.gameScore);
					}
					user.score = s;
					user.isLocalFriend = FriendService.getInstance().isFriend(user.uid);
					rankedUsers.add(user);
					// Only the local player's award fills the self result bar; other users appear
					// only through the adapter.
					if (TextUtils.equals(user.uid, UserSession.getUid())) {
						ImageLoader.loadUrlCropped(getActivity(), user.avatarUrl, selfUserIcon);
						//add header dress
						HeaderDressManager.loadFromListNoView(HeaderDressView.builder(getContext()).setTarget(selfUserIcon), user.headDressList);
						selfCoinText.setText(getResources().getString(R.string.paint_coin_l));
						selfCoinNumText.setText(user.money);
						selfScoreNumText.setText(user.score);
						selfUserName.setText(AppStringUtils.truncate(user.name, 6));
						VipMemberManager
								.getInstance()
								.setNameColorWithDefault(user.memberLevel, SkinManager.getInstance().isDarkMode(), selfUserName, "#ffffff", "#000000");
						// sex 1 gets the male icon; any other value gets the female one.
						setNameDrawableRight(selfUserName,user.sex == 1 ?
								R.drawable.man_small : R.drawable.woman_small);
						// rank indexes the badge arrays directly, so a rank outside 0 to 5 throws
						// here. An unrecognised gameType leaves the label and badge as laid out.
						if(isGuessGame()){
							firstFlagImage.setImageResource(R.drawable.guess_first_tag);
							selfScoreText.setText(getResources().getString(R.string.guess_result_score_l));
							selfRankImage.setImageResource(guessSelfRankIcons[user.rank]);
						}else if(isPaintGame()){
							selfScoreText.setText(getResources().getString(R.string.paint_result_score_l));
							selfRankImage.setImageResource(otherRankIcons[user.rank]);
						}else if(isStoryGame()){
							selfScoreText.setText(getResources().getString(R.string.story_result_score_l));
							selfRankImage.setImageResource(guessSelfRankIcons[user.rank]);
						}
						// The VIP animation plays only when the app setting returns 1, the view
						// exists in this layout and memberLevel is above 0; otherwise vipSvgaImage
						// keeps its layout visibility.
						if (1 == AppInfoSpManager.getInstance().getVipIconShow()) {
							if (vipSvgaImage != null) {
								if (user.memberLevel > 0) {
									String url = VipMemberManager
											.getInstance()
											.getSvga(user.memberLevel);
									vipSvgaImage.setVisibility(View.VISIBLE);
									vipSvgaImage
											.setSource(url)
											.startAnimation();
								}
							}
						}
					}
				}
			}
			// The bonus line is set only inside the non-null branch; with no stage or awards it
			// keeps its layout visibility.
			if (stage.extraScore != 0) {
				bonusText.setVisibility(View.VISIBLE);
				bonusText.setText("加成额外获取经验：" + stage.extraScore);
			} else {
				bonusText.setVisibility(View.GONE);
			}
		}
		adapter.addFirstDataSet(rankedUsers);
	}

	/**
	 * Finds the local player's index in the adapter data (0 if absent) and takes the RecyclerView
	 * child at that index, which matches only when the visible rows start at the first item. It
	 * centres the self bar on that row, assuming the recycler sits directly in resultLayout and
	 * the bar shares resultLayout's parent. For example, row y 120, recycler y 80, layout y 200,
	 * bar height 100 and row height 60 give 120 + 80 + 200 - (100 - 60) / 2 = 380. If that row is
	 * not laid out, the bar stays put.
	 */
	public void positionSelfResult(){
		if(adapter.getItemCount() > 0){
			int selfSid = 0;
			for(int i = 0; i < adapter.getItemCount(); i++){
				if(TextUtils.equals(adapter.getDataSource().get(i).uid, UserSession.getUid())){
					selfSid = i;
					break;
				}
			}
			RelativeLayout selfView = (RelativeLayout) resultRecycler.getChildAt(selfSid);
			if(selfView != null){
				float selfY = selfView.getY() + resultRecycler.getY() + resultLayout.getY()
						- (selfResultLayout.getHeight() - selfView.getHeight()) / 2f;
				selfResultLayout.setY(selfY);
			}
		}
	}

	public void setNameDrawableRight(TextView name, int drawableId) {
		//只放右边图标
		Drawable drawableRight = getContext().getResources().getDrawable(drawableId);
		name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
	}

	@Override
	public int getRootViewId() {
		return R.layout.native_paint_result_dialog_layout;
	}

	/**
	 * Order matters here. isPaint must be read before setViewSize, and gameType before
	 * bindResultData and the adapter. The adapter must exist before bindResultData calls
	 * addFirstDataSet. getArguments is dereferenced without a check, so arguments are required.
	 */
	public void handleArgs() {
		Bundle bundle = getArguments();
		isWatch = bundle.getBoolean(KEY_IS_WATCH);
		isPaint = bundle.getBoolean(KEY_IS_PAINT);
		gameType = bundle.getString(KEY_GAME_TYPE);
		setViewSize();
		adapter = new PaintResultRecyclerAdapter(getActivity(), gameType);
		bindResultData((HashMap<String, UserInfo>) bundle.getSerializable(KEY_USERS),
				(NativeGameRoomInfo) bundle.getSerializable(KEY_ROOM_INFO),
				(NativeGameAction.NativeGameStage) bundle.getSerializable(KEY_GAME_STAGE));
		selfResultLayout.setVisibility(isWatch ? View.GONE : View.VISIBLE);

		if(isGuessGame()){
			applyGuessResultStyle();
		}
	}

	@Override
	public void initView(View rootView) {
		// Views must be bound before handleArgs writes to them, and the handler must exist before
		// onResume posts the first tick.
		bindView(rootView);
		countdownHandler = new CountdownHandler(this);

		handleArgs();
		adapter.setFriendListener(balanceListener);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		resultRecycler.setLayoutManager(manager);
		resultRecycler.setAdapter(adapter);
		// Positioning needs real row coordinates, which exist only after the RecyclerView has laid
		// out its children.
		resultRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if(layoutDone) return;
				layoutDone = true;
				positionSelfResult(); //RecyclerView 布局完成后再按列表中自己的位置放置自己的结果栏
				updateFirstFlag(); //自己是第一名时显示标记
			}
		});

		closeButton.setVisibility(View.VISIBLE);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same follow-up as the countdown end, but removes the fragment through a
				// transaction instead of dismissAllowingStateLoss; pending ticks are cleared later
				// in onDestroy.
				if (getFragmentManager() != null && !getFragmentManager().isDestroyed()) {
					FragmentTransaction transaction = getFragmentManager().beginTransaction();
					if(NativePaintResultDialogFragment.this!=null && NativePaintResultDialogFragment.this.isAdded()) {
						transaction.remove(NativePaintResultDialogFragment.this);
						transaction.commitAllowingStateLoss();
					}
					((NativeGameActivity)getActivity()).showGoodFriendDialog();
					((NativeGameActivity)getActivity()).showPaintUpLevelDialogFragment();
				}
			}
		});
	}

	/**
	 * Counts users with rank 0, so a tie for first place returns true; a null or empty list gives
	 * false.
	 */
	public boolean hasMultipleWinners() {
		int winnersCount = 0;

		if (rankedUsers != null) {
			for (int i = 0; i < rankedUsers.size(); i++) {
				UserInfo user = rankedUsers.get(i);
				if (user.rank == 0) {
					winnersCount++;
				}
			}
		}

		return winnersCount > 1;
	}

	/**
	 * The codes compared here and in isPaintGame and isStoryGame are distinct, and a null gameType
	 * matches none of them.
	 */
	public boolean isGuessGame(){
		return TextUtils.equals(gameType, "100");
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		setTransparentDialog(true);
		getDialog().getWindow().setGravity(Gravity.CENTER);
		isDestroyed = false;
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Every game type except story notifies the listener that the balance is hidden.
		if(balanceListener != null && !isStoryGame())
			balanceListener.onBalanceHide();
		if(countdownHandler != null) {
			// Marking destroyed and clearing the queue together stop a tick from dismissing or
			// opening follow-up dialogs after destruction.
			isDestroyed = true;
			countdownHandler.removeCallbacksAndMessages(null);
		}
		if(svgaImage != null)  svgaImage.stopAnimation(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Drops any tick still pending so only one chain runs, then continues the countdown.
		countdownHandler.removeMessages(CODE_ZERO);
		countdownHandler.sendEmptyMessageDelayed(CODE_ZERO, 1000);
		// Unlike the countdown and close paths, this call checks the host type before casting.
		if (getActivity() instanceof NativeGameActivity) {
			((NativeGameActivity) getActivity()).resetGuessSendPanel();
		}
	}

	public boolean isPaintGame(){
		return TextUtils.equals(gameType, "101");
	}

	/**
	 * Scans the whole list; true when the local uid is present with rank 0, including a tie.
	 */
	public boolean isSelfWinner(){
		boolean result = false;
		if(rankedUsers != null){
			for(int i = 0; i < rankedUsers.size(); i++){
				UserInfo user = rankedUsers.get(i);
				if(TextUtils.equals(user.uid, UserSession.getUid()) && user.rank == 0){
					result = true;
				}
			}
		}
		return result;
	}

	public boolean isStoryGame(){
		return TextUtils.equals(gameType, "102");
	}

	/**
	 * Shows the first-place tag only when the local player ranks first and the game is not the
	 * paint type; with an empty adapter the tag keeps its current visibility.
	 */
	public void updateFirstFlag(){
		if(adapter.getItemCount() > 0){
			if(isSelfWinner()){
				if(isPaintGame()){
					firstFlagImage.setVisibility(View.GONE);
				}else {
					firstFlagImage.setVisibility(View.VISIBLE);
				}
			}else{
				firstFlagImage.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Sizes come from a fixed 375dp design width, not the screen. At density 2, dialogWidth is
	 * 750px and the list and bonus text get 562px (562.5 truncated). The title gets 450 by 131px
	 * (450 / 3.41), and the self bar is 65dp tall at 562px, or 20dp wider when isPaint is false.
	 * -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
	 */
	public void setViewSize(){
		dialogWidth=DensityUtils.dip2px(getContext(),375f);
		int resultWidth =(int) (dialogWidth*3/4f);

		ViewSizeUtils.setSize(paintResultTitle,getActivity(),(int)(dialogWidth*0.6f),(int)(dialogWidth*0.6f/3.41f));
		ViewSizeUtils.setSize(resultLayout,getActivity(),resultWidth,-2);
		ViewSizeUtils.setSize(bonusText,getActivity(),resultWidth,-2);
		if(isPaint){
			ViewSizeUtils.setSize(selfResultLayout,getActivity(),resultWidth,DensityUtils.dip2px(getActivity(),65f));
		}else{
			ViewSizeUtils.setSize(selfResultLayout,getActivity(),resultWidth+DensityUtils.dip2px(getActivity(),20f),DensityUtils.dip2px(getActivity(),65f));
		}
	}
}
