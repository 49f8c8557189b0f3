/*
 * Shows one month of a sign-in calendar built from the MonthsBean passed in the arguments: a
 * seven-column grid of days, the sign-in and resign counts, and a row of reward-day items styled
 * by each item's got-it state. Tapping a day in the grid leads, depending on its status, to a
 * toast, a resign popup or a direct sign-in request. A successful request updates the shared month
 * object and the tapped day in place, then redraws the labels, the rewards and the grid. A
 * claimable reward opens a scratch card popup, and a full reveal of the card sends the award
 * request. Each popup dims the activity window when shown, and the fragment's dismiss handler
 * restores it.
 */
package com.zalvotec.who.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.beldavia.bean.SignData;
import com.beldavia.bean.SignResult;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.common.widget.ScratchView.ScratchImageView;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.github.jinatonic.confetti.ConfettiManager;
import com.github.jinatonic.confetti.ConfettiSource;
import com.github.jinatonic.confetti.confetto.Confetto;
import com.github.jinatonic.confetti.ConfettoGenerator;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.SignInActivity;
import com.zalvotec.who.adapter.MonthAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Acts as its own listener for grid day clicks and for the dismissal of every popup, so a single
 * onDismiss restores the window for all of them.
 */
public class SignInFragment extends BaseFragment implements View.OnClickListener, PopupWindow.OnDismissListener, MonthAdapter.OnConstellationClickListener {

	RecyclerView monthView;
	ImageView constellationIv;
	TextView signInDayCountTv;
	TextView constellationNameTv;
	TextView showSignDataTv;

	@Inject
	MonthAdapter monthAdapter;

	/**
	 * The month this page shows, read from the arguments in onCreate; the sign-in handlers change
	 * it in place so that later renders show the server's latest counts.
	 */
	SignData.MonthsBean month;
	TextView resignCountDescTv;
	/**
	 * Each reward item view is tagged with this prefix followed by its day number, so it can be
	 * found again by day.
	 */
	public static final String AWARD_VIEW_TAG_PREFIX = "award_view:";

	/**
	 * Stores the month under the "month" key, which onCreate reads back; arguments set here are
	 * kept when the fragment is recreated.
	 */
	public static SignInFragment newInstance(SignData.MonthsBean month) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("month", month);
		SignInFragment fragment = new SignInFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before onCreateView, which reads the theme color from month.
		month = (SignData.MonthsBean) getArguments().getSerializable("month");
	}

	@Override
	protected void initData() {
		// monthAdapter stays null until this injection runs, and setUpComponent uses it directly.
		fragmentComponent.inject(this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_signin, container, false);
		// Color.parseColor throws IllegalArgumentException when the theme color string is not a
		// valid color.
		root.setBackgroundColor(Color.parseColor(month.getThemeColor()));
		monthView = (RecyclerView) root.findViewById(R.id.month_view);
		signInDayCountTv = (TextView) root.findViewById(R.id.sign_in_day_count);
		showSignDataTv = (TextView) root.findViewById(R.id.show_sign_data);
		resignCountDescTv = (TextView) root.findViewById(R.id.resign_count_desc_tv);
		constellationIv = (ImageView) root.findViewById(R.id.constellation);
		constellationNameTv = (TextView) root.findViewById(R.id.constellation_name);

		return root;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// render and renderRewards run again after each successful sign-in, so both must stay safe
		// to repeat on the same views.
		render();
		setUpComponent();
		renderRewards(view);
	}

	private void render() {
		// The month's English constellation name must be a key of SignInActivity.constellations,
		// because the looked-up entry is used without a null check.
		constellationIv.setImageResource(SignInActivity.constellations.get(month.getConsEnglishName()).iconRes);
		// Puts the formatted count and the time zone on two lines; a count of 5 gives the
		// sign_day_count text for 5, a newline, then the zone string.
		String labelText = String.format(getString(R.string.sign_day_count), month.getSignInCount()) + "\n" + month.getTimeZone();
		signInDayCountTv.setText(labelText);
		resignCountDescTv.setText(String.format(getString(R.string.resign_count_desc), month.getResignInLeftCount()));
		constellationNameTv.setText(month.getConsName());
		showSignDataTv.setOnClickListener(this);
	}

	private void setUpComponent() {
		// Seven columns, one per weekday.
		monthView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
		// getFirstDayWeek is treated as 1-based, so a month whose first day is week day 3 passes
		// an offset of 2 to the adapter.
		monthAdapter.setDayOffset(month.getFirstDayWeek() - 1);
		monthAdapter.setConstellation(SignInActivity.constellations.get(month.getConsEnglishName()));
		monthAdapter.setDays(month.getDays());
		monthAdapter.setOnConstellationClickListener(this);
		monthView.setAdapter(monthAdapter);
	}

	/**
	 * Rebuilds the whole reward row on every call: existing children are removed, then each reward
	 * day gets a view styled by its got-it state and is added with equal weight.
	 */
	private void renderRewards(View root) {
		List<SignData.MonthsBean.RewardDaysBean> rewardDays = month.getRewardDays();
		ViewGroup rewardLayout = (ViewGroup) root.findViewById(R.id.reward_layout);
		// Because the old items are detached here, getRewardView cannot find them by tag during
		// this pass and inflates fresh ones, which keeps repeated calls from duplicating items.
		rewardLayout.removeAllViews();

		ViewGroup rewardItemView;
		ImageView rewardIv;
		TextView rewardDayTv;
		// One shared params object: match-parent size with weight 1 gives each item an equal share
		// of the row.
		LinearLayout.LayoutParams rewardLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
		for (final SignData.MonthsBean.RewardDaysBean rewardDay : rewardDays) {
			rewardItemView = getRewardView(rewardDay.getNumber());
			rewardIv = (ImageView) rewardItemView.findViewById(R.id.reward_iv);
			rewardDayTv = (TextView) rewardItemView.findViewById(R.id.reward_tv);
			// State 1 highlights the item, makes it pulse and opens the scratch popup on tap;
			// state 2 hides the day count and shows the claimed icon; any other unlisted value
			// keeps the inflated defaults.
			switch (rewardDay.getGotIt()) {
				case 0:
					//未签到
					rewardDayTv.setText(rewardDay.getNumber() + "天");
					rewardIv.setImageResource(R.drawable.signin_reward_empty_bg);
					break;
				case 1:
					//可领取
					rewardDayTv.setText(rewardDay.getNumber() + "天");
					rewardDayTv.setTextColor(Color.parseColor("#FFCD00"));
					rewardIv.setImageResource(R.drawable.sign_award_can_got);
					rewardItemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The popup starts without award text; the text arrives in the award
							// response after scratching.
							showScratchPopup(rewardDay.getNumber(), month.getConsEnglishName(), null);
						}
					});
					animatePulse(rewardItemView);
					break;
				case 2:
					//已领取
					rewardDayTv.setVisibility(View.GONE);
					rewardIv.setImageResource(R.drawable.sign_got_it_icon);
					break;
				default:
					break;

			}
			rewardLayout.addView(rewardItemView, rewardLayoutParams);
		}
	}

	/**
	 * 获取或创建奖励天数对应的视图
	 */
	private ViewGroup getRewardView(int rewardDay) {
		// Without an attached view there is no hierarchy to search, so null is returned.
		if (getView() == null) {
			return null;
		}
		// Finds the item already in the row for this day, for example the tag "award_view:7" for
		// day 7, so the scratch callback can update the visible item.
		ViewGroup rewardView = (ViewGroup) getView().findViewWithTag(AWARD_VIEW_TAG_PREFIX + rewardDay);
		if (rewardView == null) {
			// Inflated without a parent, so the caller must add it to the reward row.
			rewardView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.layout_reward_day, null);
		}
		rewardView.setTag(AWARD_VIEW_TAG_PREFIX + rewardDay);
		return rewardView;
	}


	@Override
	public void onConstellationClick(SignData.MonthsBean.DaysBean day) {
		int dayStatus = day.getStatus();
		Log.d("usertrack", "onclick + date:" + day.getDate() + "\nstatus:" + day.getStatus());
		// Status 3 signs in directly; statuses other than 0, 1 and 3 are ignored.
		switch (dayStatus) {
			case 0:
				//大于当前日期
				Toast.makeText(getActivity(), "时光机坏咯,不能带你飞~", Toast.LENGTH_SHORT).show();
				break;
			case 1:
				//未签到
				if (month.getResignInLeftCount() > 0) {
					showResignPopup(day);
				} else {
					Toast.makeText(getActivity(), R.string.resign_no_left_count, Toast.LENGTH_SHORT).show();
				}
				break;
			case 3:
				requestSignIn(day);
				break;
			default:
				break;

		}
	}

	/**
	 * Sends the sign-in for the day with its current status and date; the request runs on the io
	 * scheduler and the result comes back on the main thread, where views may be touched. The
	 * subscription is tracked in subscriptions.
	 */
	private void requestSignIn(final SignData.MonthsBean.DaysBean day) {
		subscriptions.add(apiService.signInMissionV2(SettingManager.getInstance().getUserId(),
				month.getConsEnglishName(),
				day.getStatus(),
				day.getDate())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new V2ApiResultCallBack() {
					@Override
					protected void onFail(int errorCode, String errorMsg, Object data) {
						// The failure payload is cast to SignResult, though handleFailure does not
						// read it.
						handleFailure(errorCode, errorMsg, (SignResult) data);
					}

					@Override
					protected void onSuccess(Object data, String toastMsg) {
						handleSuccess((SignResult) data, toastMsg);
					}

					protected void handleSuccess(SignResult data, String toastMsg) {
						//更新我的签到信息
						month.setResignInLeftCount(data.getResignInLeftCount());
						month.setRewardDays(data.getRewardDays());
						month.setSignInCount(data.getSignInCount());
						month.setResignInMoney(data.getResignInMoney());
						// Advances the day from the status that was sent: 3 becomes 4, any other
						// status, such as 1 from a resign, becomes 2; the adapter picks this up on
						// notifyDataSetChanged.
						if (day.getStatus() == 3) {
							day.setStatus(4);
						} else {
							day.setStatus(2);
						}
						// Labels, rewards and grid are redrawn from the updated month before the
						// success popup opens.
						render();
						renderRewards(getView());
						monthAdapter.notifyDataSetChanged();
						showSignSuccessPopup(data.getSignInCount(), data.getAwardDesc());
					}

					protected void handleFailure(int errorCode, String errorMsg, SignResult data) {
						// Code 20001 is routed to AppRuntimeUtils.showMoneyNotEnoughDialog; other
						// failures show the server message only when it is non-empty.
						if (errorCode == 20001) {
							AppRuntimeUtils.showMoneyNotEnoughDialog(getFragmentManager());
						} else if (!TextUtils.isEmpty(errorMsg)) {
							ToastManager.show(getActivity(), errorMsg);
						}
					}

					@Override
					protected void onException(Throwable throwable) {

					}
				}));
	}

	/**
	 * Sends the award claim for a reward day and constellation on the io scheduler and delivers
	 * the response to the caller's callback on the main thread; the callback alone handles the
	 * result.
	 */
	private void submitAward(int signedDay, String constellationName, ApiResultCallBack callBack) {
		subscriptions.add(apiService.awardMission(SettingManager.getInstance().getUserId(), signedDay, constellationName)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(callBack));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}


	@Override
	public void onDismiss() {
		restoreBrightness();
	}

	private void showSignSuccessPopup(int signedCount, String awardDesc) {
		View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.sign_in_popwindow, null, false);
		final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// Shown at the window's top-left; passing true as focusable in the constructor lets the
		// popup take input.
		popupWindow.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
		popupWindow.setOutsideTouchable(false);
		Button confirmBtn = (Button) contentView.findViewById(R.id.confirm_btn);
		TextView awardDescTv = (TextView) contentView.findViewById(R.id.award_desc);
		TextView signinDescTv = (TextView) contentView.findViewById(R.id.signin_desc);
		String signinDesc = String.format(getString(R.string.sign_day_count), signedCount);
		// Finds the first place the count's digits appear in the formatted text; for a count of 12
		// the span covers the two characters where "12" first occurs.
		int index = signinDesc.indexOf(String.valueOf(signedCount));
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(signinDesc);
		ForegroundColorSpan foreSpan = new ForegroundColorSpan(0xffff0000);
		// EXCLUSIVE_INCLUSIVE means text inserted right after the number would take the same
		// color.
		spannableStringBuilder.setSpan(foreSpan, index, index + String.valueOf(signedCount).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

		signinDescTv.setText(spannableStringBuilder);
		awardDescTv.setText(awardDesc);

		confirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		popupWindow.setOnDismissListener(this);
		// Dims the activity window while the popup is up; onDismiss undoes it.
		takePhoto();
	}

	/**
	 * Shows a full-screen scratch card for a claimable reward day; scratching past half reveals it
	 * and shows the confirm button, and a full reveal submits the award.
	 */
	private void showScratchPopup(final int signedDay, final String constellationName, String awardDesc) {
		View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.sign_in_scratch, null, false);
		final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
		popupWindow.setOutsideTouchable(false);
		final ScratchImageView scratchView = (ScratchImageView) contentView.findViewById(R.id.scratch_view);
		final TextView awardDescTv = (TextView) contentView.findViewById(R.id.award_desc);
		final TextView aboveDescTv = (TextView) contentView.findViewById(R.id.above_desc);
		final Button confirmBtn = (Button) contentView.findViewById(R.id.confirm_btn);
		final ImageView awardImg = (ImageView) contentView.findViewById(R.id.award_img);

		scratchView.setRevealListener(new ScratchImageView.IRevealListener() {
			// One flag per popup, since each popup creates a new listener.
			boolean revealed = false;

			@Override
			public void onRevealed(ScratchImageView imageView) {

			}

			@Override
			public void onRevealPercentChanged(ScratchImageView imageView, float percent) {
				// The hint text is hidden as soon as any scratch progress is reported.
				aboveDescTv.setVisibility(View.GONE);
				Timber.d("percent:" + percent + ",isopen:" + revealed);
				// Past half, the cover is hidden and fully revealed at once, so a report of 0.6
				// already shows the confirm button; every later report repeats these calls.
				if (percent > 0.5f) {
					imageView.setVisibility(View.GONE);
					imageView.reveal();
					confirmBtn.setVisibility(View.VISIBLE);
					// The claim depends on a report of exactly 1; a report of 0.6 alone shows
					// confirm without sending anything.
					if (percent == 1 && !revealed) {
						revealed = true;

						// A percent of exactly 1 can be reported more than once; only the first
						// report sends the request.
						submitAward(signedDay, constellationName, new ApiResultCallBack() {
							@Override
							public void onNext(Object o) {
								handleResponse((String) o);
							}

							@Override
							protected void onError(ApiException e) {
							}

							@Override
							protected void onResultError(ResultException e) {

							}

							@Override
							public void onCompleted() {

							}

							// Parses the raw response text: code 0 marks this day's row item as
							// claimed and shows awardDesc, any other code toasts msg, and
							// malformed JSON is only printed.
							public void handleResponse(String responseStr) {
								try {
									JSONObject resultObj = new JSONObject(responseStr);
									int code = resultObj.getInt("code");
									String msg = resultObj.getString("msg");
									// optJSONObject gives null when data is absent; it is read
									// only in the code 0 branch.
									JSONObject resultData = resultObj.optJSONObject("data");
									if (code == 0) {
										String awardDesc = resultData.getString("awardDesc");
										// Updates the row item found by its day tag, so the row
										// changes without a full renderRewards.
										ViewGroup itemView = getRewardView(signedDay);
										ImageView gotAwardIv = (ImageView) itemView.findViewById(R.id.reward_iv);
										TextView dayTv = (TextView) itemView.findViewById(R.id.reward_tv);
										awardImg.setVisibility(View.GONE);
										dayTv.setVisibility(View.GONE);
										gotAwardIv.setImageResource(R.drawable.sign_got_it_icon);

										if (!TextUtils.isEmpty(awardDesc)) {
											awardDescTv.setText(awardDesc);
										}
									} else {
										Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}

						});

					}
				}
			}
		});
		// Confirm dismisses and also restores brightness directly; onDismiss restores it too, so
		// the window ends at full alpha either way.
		confirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				restoreBrightness();
			}
		});
		// The only caller passes null, so the text normally comes from the award response.
		if (!TextUtils.isEmpty(awardDesc)) {
			awardDescTv.setText(awardDesc);
		}
		popupWindow.setOnDismissListener(this);
		takePhoto();
	}

	private void showResignPopup(final SignData.MonthsBean.DaysBean day) {
		View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.sign_in_resign, null, true);
		final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
		popupWindow.setOutsideTouchable(false);
		TextView resignDescTv = (TextView) contentView.findViewById(R.id.resign_desc);
		TextView leftCountTv = (TextView) contentView.findViewById(R.id.resign_left_count);
		Button resignBtn = (Button) contentView.findViewById(R.id.resign_btn);
		ImageView closeBtn = (ImageView) contentView.findViewById(R.id.close_btn);


		// Price and remaining chances come from month as of its last server update.
		resignDescTv.setText(String.format(getString(R.string.resign_money), month.getResignInMoney()));
		leftCountTv.setText(String.format(getString(R.string.resign_left_count), month.getResignInLeftCount()));


		resignBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissing first restores the window before the request; the request sends the
				// day's current status, which is 1 when reached from onConstellationClick.
				popupWindow.dismiss();
				requestSignIn(day);
			}
		});
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});

		popupWindow.setOnDismissListener(this);
		takePhoto();
	}

	// 弹窗显示时调暗背景窗口
	private void takePhoto() {
		WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
		// An alpha of 0.2 makes the activity window mostly transparent behind the popup;
		// restoreBrightness sets it back to 1.
		layoutParams.alpha = 0.2f;
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// The edited attributes must be set back on the window for the change to take effect.
		getActivity().getWindow().setAttributes(layoutParams);
	}

	/**
	 * Undoes takePhoto by returning the window alpha to 1.0.
	 */
	private void restoreBrightness() {
		WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
		layoutParams.alpha = 1.0f;
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// As in takePhoto, the change applies only once the attributes are set back on the window.
		getActivity().getWindow().setAttributes(layoutParams);

	}


	/**
	 * Drops confetti from a line just above the top of the view into the content container, each
	 * piece drawn with a random bitmap from loadConfettiBitmaps.
	 */
	private void showConfetti() {
		final List<Bitmap> bitmaps = loadConfettiBitmaps();
		ConfettoGenerator confettoGenerator = new ConfettoGenerator() {
			@Override
			public Confetto generateConfetto(Random random) {
				return new BitmapConfetto(bitmaps.get(random.nextInt(bitmaps.size())));
			}
		};

		// The source runs from x 0 to the view's width at y equal to minus one flower size, so
		// pieces start above the visible area and fall in.
		ConfettiSource confettiSource = new ConfettiSource(0, -getResources().getDimensionPixelSize(R.dimen.normal_flower_size), getView().getWidth(), -getResources().getDimensionPixelSize(R.dimen.normal_flower_size));
		ConfettiManager confettiManager = new ConfettiManager(getActivity(), confettoGenerator, confettiSource, (ViewGroup) getView().findViewById(R.id.content));
		// 100 initial pieces with an emission duration of 0 give one burst instead of a continuous
		// stream.
		confettiManager.setNumInitialCount(100)
				.setEmissionDuration(0L)
				.animate();

	}

	/**
	 * Decodes each listed drawable into its own Bitmap on the calling thread, in list order.
	 */
	private List<Bitmap> loadConfettiBitmaps() {
		int[] confettiIds = new int[]{
				R.drawable.color_paper1,
				R.drawable.color_paper2,
				R.drawable.color_paper3,
				R.drawable.color_paper4,
				R.drawable.color_paper4,
				R.drawable.color_paper5,
				R.drawable.color_paper6,
				R.drawable.color_paper7};
		List<Bitmap> result = new ArrayList<Bitmap>();
		for (int i : confettiIds) {
			result.add(BitmapFactory.decodeResource(getResources(), i));
		}
		return result;
	}


	/**
	 * Scales the view up to 1.1 and back on both axes together, so the item appears to pulse while
	 * it can be claimed.
	 */
	private void animatePulse(View view) {
		AnimatorSet animatorSet = new AnimatorSet();
		ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f);
		// A repeat count of 100 means 101 runs in all; with the set's 2000 ms per run that is
		// about 202 seconds of pulsing.
		animatorScaleX.setRepeatCount(100);
		ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f);
		animatorScaleY.setRepeatCount(100);
		animatorSet.playTogether(animatorScaleX, animatorScaleY);
		animatorSet.setDuration(2000).start();
	}
}
