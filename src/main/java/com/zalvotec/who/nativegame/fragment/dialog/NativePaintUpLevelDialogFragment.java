/*
 * Shows the level-up notice. handleArgs reads the game type and a serialized stage from the
 * arguments, styles the title, fills title, content and hint, adds unlock icons and plays a
 * type-specific SVGA. The dialog sits at the top and cannot be cancelled by back or outside taps,
 * so the DismissHandler, started from onResume, closes it after stage.time one-second ticks. On
 * destroy it clears the host activity's paintUpLevelStage and calls the presenter's
 * setPaintUpLevelStage.
 */
package com.zalvotec.who.nativegame.fragment.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGameActivity;
import com.zalvotec.who.nativegame.activity.NativeGamePaintActivity;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.nativegame.presenter.TelestrationsPresenter;

import java.lang.ref.WeakReference;

import unnamed.DensityUtils;
import unnamed.FontScaleUtils;
import unnamed.AppStringUtils;
import unnamed.TelesPresenterProvider;

public class NativePaintUpLevelDialogFragment extends BaseDialogFragment {

	public static final int MSG_TICK = 1;
	public DismissHandler dismissHandler;

	public RelativeLayout levelLayout;
	public LinearLayout unlockLayout;
	public TextView levelText, levelTipText, hintText;
	public NativeGameAction.NativeGameStage stage;
	public String gameType;
	public SVGAPlayerImageView upLevelSvga;
	public static final String ARG_UP_NOTICE_STAGE = "up_notice_stage";
	public static final String ARG_NATIVE_GAME_TYPE = "native_game_type";

	/**
	 * Counts ticks on the handler itself, which is created once in onCreateView, so the count
	 * survives pause and resume. The first tick is sent immediately. With stage.time 5, tickCount
	 * passes 0 to 4 and re-posts each time; the message seen at tickCount 5 dismisses, about five
	 * seconds in. A null stage or a negative time dismisses on the first message.
	 */
	public static class DismissHandler extends Handler {
		public WeakReference<NativePaintUpLevelDialogFragment> fragmentRef;
		public int tickCount; //控制次数

		public DismissHandler(NativePaintUpLevelDialogFragment fragment) {
			fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public void handleMessage(Message msg) {
			NativePaintUpLevelDialogFragment fragment = fragmentRef.get();
			if (fragment == null) return;
			if (fragment.stage != null) {
				switch (msg.what) {
					case MSG_TICK:
						if (tickCount <= fragment.stage.time - 1) {
							tickCount++;
							sendEmptyMessageDelayed(MSG_TICK, 1000);
							return;
						}
						break;
					default:
						break;
				}
			}
			if (fragment.isAdded()) fragment.dismissAllowingStateLoss();
		}
	}

	private void bindView(View view){
		levelLayout = (RelativeLayout) view.findViewById(R.id.level_layout);
		unlockLayout = (LinearLayout) view.findViewById(R.id.unlock_layout);
		levelText = (TextView) view.findViewById(R.id.level_text);
		levelTipText = (TextView) view.findViewById(R.id.level_tip_tv);
		hintText = (TextView) view.findViewById(R.id.hint);
		upLevelSvga = (SVGAPlayerImageView) view.findViewById(R.id.up_level_svga);
	}

	/**
	 * Width is a share of the screen: 60% with a large font setting and 80% otherwise, for example
	 * 648 or 864 px on a 1080 px screen.
	 */
	private void setViewSize(){
		double screenWidth= DensityUtils.getScreenWidth(getActivity());
		int levelLayoutWidth=FontScaleUtils.isLargeFont()?(int)(screenWidth*0.6):(int) (screenWidth*0.8);
		((RelativeLayout.LayoutParams)levelLayout.getLayoutParams()).width=levelLayoutWidth;
	}

	@Override
	public int getRootViewId() {
		return R.layout.paint_uplevle_dialog_layout;
	}

	/**
	 * A missing argument bundle leaves every view as laid out, and the handler then dismisses on
	 * the first tick because stage stays null. Style is applied right after gameType is read,
	 * since setPageElementStyle depends on it.
	 */
	public void handleArgs() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			gameType = bundle.getString(ARG_NATIVE_GAME_TYPE);
			setPageElementStyle();
			stage = (NativeGameAction.NativeGameStage) bundle.getSerializable(ARG_UP_NOTICE_STAGE);
			if (stage != null) {
				if (!TextUtils.isEmpty(stage.title)) {
					levelText.setText(stage.title);
				}
				// Non-empty content selects downloaded unlock icons; empty content hides the tip
				// text and shows a single default image instead.
				if (!TextUtils.isEmpty(stage.content)) {
					levelTipText.setText(stage.content);
					setViewSize();
					addUnlockIcons(true);
				} else {
					levelTipText.setVisibility(View.GONE);
					setViewSize();
					addUnlockIcons(false);
				}
				if (TextUtils.isEmpty(stage.hintMessage)) {
					hintText.setVisibility(View.GONE);
				} else {
					hintText.setVisibility(View.VISIBLE);
					hintText.setText(stage.hintMessage);
				}
				String svgName = "";
				// An empty gameType or "101" plays the paint animation and "100" the guess one;
				// any other type plays none.
				if (AppStringUtils.isEmpty(gameType) || gameType.equals("101")) {
					svgName = "paint_up_level.svga";
				} else if (gameType.equals("100")) {
					svgName = "guess_up_level.svga";
				}
				if (AppStringUtils.isNotEmpty(svgName)) {
					upLevelSvga
						.loadAsset(svgName)
						.play();
				}
				// The 5-second default is set here, during initView and so before onResume sends
				// the first tick. Left at 0, the handler's check 0 <= -1 would fail and close the
				// dialog at once.
				if (stage.time == 0) {
					stage.time = 5;
				}
			}
		}
	}

	@Override
	public void initView(View rootView) {
		bindView(rootView);
		handleArgs();
	}

	/**
	 * hasTitle is true when stage.content is non-empty, not when a title exists. Without it, one
	 * 175dp square default image matching the game type is added. With it, each non-empty URL in
	 * stage.icons becomes an image: 100dp square and stretched for "101", otherwise 110dp wide by
	 * 85dp high and centre-cropped. An empty or null gameType counts as paint for the default
	 * image but takes the non-"101" size here.
	 */
	public final void addUnlockIcons(boolean hasTitle){
		if (!hasTitle) {
			int unlockIconHeight = DensityUtils.dip2px(getActivity(), 175f);
			int unlockIconWidth = DensityUtils.dip2px(getActivity(), 175f);
			ImageView iv = new ImageView(getActivity());
			iv.setLayoutParams(new LinearLayout.LayoutParams(unlockIconWidth, unlockIconHeight));
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			if (AppStringUtils.isEmpty(gameType) || gameType.equals("101")) {
				iv.setImageResource(R.drawable.paint_up_level_default);
			} else {
				iv.setImageResource(R.drawable.guess_up_level_default);
			}
			unlockLayout.addView(iv);
		} else {
			if(stage.icons != null){
				int unlockIconHeight;
				int unlockIconWidth;
				if (TextUtils.equals(gameType, "101")) {
					unlockIconHeight = DensityUtils.dip2px(getActivity(), 100f);
					unlockIconWidth = DensityUtils.dip2px(getActivity(), 100f);
				} else {
					unlockIconHeight = DensityUtils.dip2px(getActivity(), 85f);
					unlockIconWidth = DensityUtils.dip2px(getActivity(), 110f);
				}

				for(int i = 0; i < stage.icons.size(); i++){
					if(!TextUtils.isEmpty(stage.icons.get(i))){
						ImageView iv = new ImageView(getActivity());
						if (TextUtils.equals(gameType, "101")) {
							iv.setScaleType(ImageView.ScaleType.FIT_XY);
						} else {
							iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
						}
						iv.setLayoutParams(new LinearLayout.LayoutParams(unlockIconWidth, unlockIconHeight));
						ImageLoader.loadUrl(getActivity(), stage.icons.get(i), iv);
						unlockLayout.addView(iv);
					}
				}
			}
		}

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		setTransparentDialog(true);
		// Back and outside touches cannot cancel it, so only the handler's timeout closes it.
		// Creating the handler here means it exists before onResume uses it.
		getDialog().getWindow().setGravity(Gravity.TOP);
		getDialog().setCancelable(false);
		getDialog().setCanceledOnTouchOutside(false);
		dismissHandler = new DismissHandler(this);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removing queued ticks stops a later message from calling into a destroyed fragment. The
		// stage is then cleared on whichever of the two activity types hosts the dialog.
		if (dismissHandler != null) dismissHandler.removeCallbacksAndMessages(null);
		FragmentActivity activity = getActivity();
		if (activity instanceof NativeGameActivity) {
			((NativeGameActivity) activity).paintUpLevelStage = null;
		} else if (activity instanceof NativeGamePaintActivity) {
			((NativeGamePaintActivity) activity).paintUpLevelStage = null;
		}
		// Runs after the activity field is cleared; a null presenter is skipped.
		TelestrationsPresenter telestrationsPresenter = TelesPresenterProvider.getInstance().getPresenter(activity);
		if (telestrationsPresenter != null) {
			telestrationsPresenter.setPaintUpLevelStage();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// hasMessages keeps a resume from starting a second tick chain alongside one already
		// queued.
		if (!dismissHandler.hasMessages(MSG_TICK)) dismissHandler.sendEmptyMessage(MSG_TICK);
	}

	/**
	 * Colours the title for "100" and for an empty or "101" type; other types keep the layout
	 * colour.
	 */
	public final void setPageElementStyle(){
		if(TextUtils.equals(gameType, "100")){
			levelText.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_00B49E));
		}else if(AppStringUtils.isEmpty(gameType) || gameType.equals("101")){
			levelText.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_EB3E7B));
		}
	}
}
