/*
 * Shows one badge from a HonorsBean in a dialog whose sections, image and button depend on the
 * badge status, and lets the owner act on it through the button. BadgeBuilder collects the honor,
 * gravity, window offset and owner flag and writes them into the fragment arguments in
 * prepareArguments. build reads the honor and owner flag back under the same keys, inflates the
 * layout, toggles sections by status and calls updateButton to pick the button image and drawable.
 * onClick hands the clicked view and the unchanged arguments bundle to each registered dialog
 * listener.
 */
package com.zalvotec.who.user.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.common.psm.user.bean.HonorsBean;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;
import com.zalvotec.who.user.R;

import unnamed.DialogBuilderBase;
import unnamed.DialogViewClickListener;
import unnamed.SkinManager;
import unnamed.TimeUtils;
import com.bumptech.glide.Glide;

public class BadgeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

	/**
	 * Fluent builder: each setter stores one value and returns this so calls chain, and the values
	 * reach the dialog only through prepareArguments.
	 */
	public static class BadgeBuilder extends DialogBuilderBase<BadgeBuilder> {
		public static final String ARG_HONOR = "honor";
		public HonorsBean honor;
		public int gravity;
		public int windowAttributesY;
		/**
		 * Defaults to false, so unless setOwner(true) is called the dialog hides the take-on
		 * button and the adorn image.
		 */
		public boolean owner = false;

		public BadgeBuilder(Context context, FragmentManager fm, Class<? extends BaseDialogFragment> clazz) {
			super(context, fm, clazz);
		}

		@Override
		public BadgeBuilder self() {
			return this;
		}

		public BadgeBuilder setHonor(HonorsBean honor) {
			this.honor = honor;
			return this;
		}

		public BadgeBuilder setGravity(int gravity) {
			this.gravity = gravity;
			return this;
		}

		public BadgeBuilder setOwner(boolean owner) {
			this.owner = owner;
			return this;
		}

		public BadgeBuilder setWindowAttributesY(int windowAttributesY) {
			this.windowAttributesY = windowAttributesY;
			return this;
		}

		@Override
		public Bundle prepareArguments() {
			Bundle bundle = new Bundle();
			bundle.putInt("arg_dialog_gravity", gravity);
			bundle.putInt("window_attributes_y", windowAttributesY);
			bundle.putSerializable(ARG_HONOR, honor);
			bundle.putBoolean("isOwner",owner);
			return bundle;
		}
	}

	/**
	 * Skin is applied before build looks up any child view, and a null view is skipped.
	 */
	private void initSkin(View dialogView) {
		if (dialogView != null) {
			SkinManager.getInstance().applySkin(dialogView);
		}
	}

	/**
	 * Status values compared against HonorsBean.getStatus() in build and updateButton; any other
	 * value, including STATUS_NONE, gets no section changes and a null button drawable.
	 */
	public static final int STATUS_NONE = 0;
	public static final int STATUS_NOT_OBTAINED = 1;
	public static final int STATUS_LOCKED = 2;
	public static final int STATUS_OBTAINED = 3;
	public static final int BUTTON_NOT_OBTAINED = 1;
	public static final int BUTTON_OBTAINED = 2;
	public static final int BUTTON_REDEEMABLE = 3;

	public static BadgeBuilder builder(Context context, FragmentManager fm) {
		return new BadgeBuilder(context, fm, BadgeDialogFragment.class);
	}

	@Override
	public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {
		// The honor must be present in the arguments, since its getters are called below without a
		// null check.
		HonorsBean honor = (HonorsBean) getArguments().getSerializable(BadgeBuilder.ARG_HONOR);
		boolean isOwner = getArguments().getBoolean("isOwner");
		View dialogView = builder.getInflater().inflate(R.layout.dialog_badge, null);

		initSkin(dialogView);
		ImageView ivBadgeIcon = (ImageView) dialogView.findViewById(R.id.badge_icon);
		ImageView ivAdorn = (ImageView) dialogView.findViewById(R.id.badge_adorn_img);
		TextView tvCount = (TextView) dialogView.findViewById(R.id.count);
		ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.progress_bar);
		TextView tvBadgeDesc = (TextView) dialogView.findViewById(R.id.badge_desc);
		TextView tvAchievePoints = (TextView) dialogView.findViewById(R.id.achievement_desc);
		TextView tvGotTime = (TextView) dialogView.findViewById(R.id.badge_got_time);
		RelativeLayout header = (RelativeLayout) dialogView.findViewById(R.id.header_layout);
		ImageButton takeOnBtn = (ImageButton) dialogView.findViewById(R.id.get_badge_btn);
		View gotLayout = dialogView.findViewById(R.id.layout_badge_got);
        View notGetLayout = dialogView.findViewById(R.id.layout_badge_not_get);
		// Progress is taken as a fraction and scaled by 100 with rounding, e.g. 0.375 gives 37.5
		// and is stored as 38.
		progressBar.setProgress(Math.round(honor.getProgress() * 100.0F));
		tvBadgeDesc.setText(honor.getCondition());
		// Not obtained: hides the obtained section and count, shows the gray image, tints the
		// header from the skin and prefixes the points text; no click listener is attached to the
		// button in this branch.
		if(honor.getStatus() == STATUS_NOT_OBTAINED){
			gotLayout.setVisibility(View.GONE);
			tvCount.setVisibility(View.GONE);
			notGetLayout.setVisibility(View.VISIBLE);
			ivAdorn.setVisibility(View.GONE);
			header.setBackgroundColor(SkinManager.getInstance().getSkinResources().getColor("bg_b33_color"));
			tvAchievePoints.setText("完成可"+String.format(getString(R.string.m_user_badge_get_achievepoints), honor.getAchievePoints()));
			Glide.with(getActivity()).load(honor.getGrayImg())
					.placeholder(R.drawable.badge_default)
					.into(ivBadgeIcon);
		}else if(honor.getStatus() == STATUS_LOCKED | honor.getStatus() == STATUS_OBTAINED){
            // Locked and obtained share the lit image, the click listener and the plain points
            // text; only obtained shows the got-time section and the count.
            if(honor.getStatus() == STATUS_OBTAINED){
				gotLayout.setVisibility(View.VISIBLE);
				notGetLayout.setVisibility(View.GONE);
				// Got time is multiplied by 1000L into milliseconds; the long literal keeps the
				// product from overflowing int.
				tvGotTime.setText(TimeUtils.formatDateWithPattern(
						honor.getGotTime() * 1000L, "yyyy.MM.dd HH:mm"));
				tvCount.setVisibility(View.VISIBLE);
				// A count of 2 shows "x2"; for a count of 1 or less the view stays visible with
				// whatever text the layout holds.
				if(honor.getCount()>1){
					tvCount.setText("x" + honor.getCount());
				}
			}else{
				gotLayout.setVisibility(View.GONE);
				notGetLayout.setVisibility(View.VISIBLE);
				tvCount.setVisibility(View.GONE);
			}
			// takeOnStatus 1 shows the adorn image here and, in updateButton, selects the off
			// drawable.
			ivAdorn.setVisibility(honor.getTakeOnStatus() == 1 ? View.VISIBLE : View.GONE);
			takeOnBtn.setOnClickListener(this);
			Glide.with(getActivity()).load(honor.getLightImg())
					.placeholder(R.drawable.badge_default)
					.into(ivBadgeIcon);
			tvAchievePoints.setText(String.format(getString(R.string.m_user_badge_get_achievepoints), honor.getAchievePoints()));
		}
		// Runs for every status, before the owner check, so that check's visibility changes win.
		updateButton(takeOnBtn, honor.getStatus(), honor.getTakeOnStatus());

		// Non-owners never see the button or the adorn image, whatever the status set above.
		if(!isOwner){
			takeOnBtn.setVisibility(View.GONE);
			ivAdorn.setVisibility(View.GONE);
		}

		builder.setView(dialogView);
		return builder;
	}

	/**
	 * Sets an image level from 0 to 3 and a drawable per status; each drawable is first looked up
	 * by name in the skin resources, and the bundled light variant is used when the skin returns
	 * null.
	 */
	public final void updateButton(ImageButton button, int status, int takeOnStatus) {
		Drawable drawable = null;
		switch (status) {
			case STATUS_NOT_OBTAINED:
				button.setImageLevel(0);
				drawable = SkinManager.getInstance().getSkinResources().getDrawable("shape_badge_btn_not_got");
				if(drawable == null){
					drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_badge_btn_not_got_light, null);
				}
				break;
			case STATUS_LOCKED:
				button.setImageLevel(1);
				drawable = SkinManager.getInstance().getSkinResources().getDrawable("shape_badge_btn_got");
				if(drawable == null){
					drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_badge_btn_got_light, null);
				}
				break;
			case STATUS_OBTAINED:
				if (takeOnStatus == 1) {
					button.setImageLevel(2);
					drawable = SkinManager.getInstance().getSkinResources().getDrawable("badge_off");
					if(drawable == null){
						drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.badge_off_light, null);
					}
				} else {
					button.setImageLevel(3);
					drawable = SkinManager.getInstance().getSkinResources().getDrawable("badge_on");
					if(drawable == null){
						drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.badge_on_light, null);
					}
				}
				break;
			default:
				break;
		}
		// For an unmatched status drawable is still null here, which clears the button image.
		button.setImageDrawable(drawable);
	}

	@Override
	public void onClick(View v) {
		// Each listener receives the clicked view and the same arguments bundle, and dismiss is
		// called after each one; with no listeners registered the dialog stays open.
		for (DialogViewClickListener listener : getDialogViewClickListeners()) {
			listener.OnDialogViewClick(v, getArguments());
			BadgeDialogFragment.this.dismiss();
		}
	}
}
