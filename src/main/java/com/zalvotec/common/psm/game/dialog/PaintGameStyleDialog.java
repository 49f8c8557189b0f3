/*
 * Two-button dialog for choosing a paint style: Builder puts the content and the button labels
 * into the Bundle, and build shows them and wires each button to its listener followed by dismiss.
 * Clicks pass through a 500 ms throttleFirst, so a quick double tap fires the listener once.
 */
package com.zalvotec.common.psm.game.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.business.base.R;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DialogBuilderBase;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

/**
 *
 * 画画选择风格
 */
public class PaintGameStyleDialog extends BaseDialogFragment {

	/**
	 * Set through the fluent setters after creation; either one may stay null, and its button then
	 * only dismisses the dialog.
	 */
	public View.OnClickListener leftClickListener, rightClickListener;

	@Override
	public AbsBaseDialogFragment.DialogViewBuilder build(final AbsBaseDialogFragment.DialogViewBuilder dialogViewBuilder) {
		final View decorView = dialogViewBuilder.getInflater()
				.inflate(R.layout.dialog_paint_style, null, false);
		SkinManager.getInstance().applySkin(decorView);

		TextView titleTx = (TextView) decorView.findViewById(R.id.content_tv);
		final TextView leftBtn = (TextView) decorView.findViewById(R.id.left_tv);
		final TextView rightBtn = (TextView) decorView.findViewById(R.id.right_tv);

		// A missing key yields null, which setText shows as empty text.
		titleTx.setText(getArguments().getString(Builder.KEY_CONTENT));
		leftBtn.setText(getArguments().getString(Builder.KEY_LEFT_BTN));
		rightBtn.setText(getArguments().getString(Builder.KEY_RIGHT_BTN));

		// throttleFirst passes the first click and drops any others within 500 ms: taps at 0 and
		// 300 ms fire once, and a tap at 600 ms would pass again.
		RxView.clicks(leftBtn)
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe(new Action1<Void>() {
					@Override
					public void call(Void aVoid) {
						// The listener runs before dismiss, so it receives the button view while
						// the dialog is still showing.
						if (leftClickListener != null) {
							leftClickListener.onClick(leftBtn);
						}
						dismiss();
					}
				});

		// Uses the same throttle and the same listener-then-dismiss order as the left button.
		RxView.clicks(rightBtn)
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe(new Action1<Void>() {
					@Override
					public void call(Void aVoid) {
						if (rightClickListener != null) {
							rightClickListener.onClick(rightBtn);
						}
						dismiss();

					}
				});
		dialogViewBuilder.setView(decorView);

		return dialogViewBuilder;
	}

	public static PaintGameStyleDialog.Builder createBuilder(Context context, FragmentManager fragmentManager) {
		return new PaintGameStyleDialog.Builder(context, fragmentManager, PaintGameStyleDialog.class);
	}

	public PaintGameStyleDialog setLeftClickListener(View.OnClickListener listener) {
		this.leftClickListener = listener;
		return this;
	}

	public PaintGameStyleDialog setRightClickListener(View.OnClickListener listener) {
		this.rightClickListener = listener;
		return this;
	}

	/**
	 * Fluent builder whose setters return this; prepareArguments copies the title, the content and
	 * both labels into the Bundle under the KEY_ constants.
	 */
	public static class Builder extends DialogBuilderBase<PaintGameStyleDialog.Builder> {

		public static final String KEY_TITLE = "dialog_title";
		public static final String KEY_CONTENT = "dialog_content";
		public static final String KEY_LEFT_BTN = "dialog_left_btn";
		public static final String KEY_RIGHT_BTN = "dialog_right_btn";
		public String title, content, leftBtn, rightBtn;

		@Override
		public PaintGameStyleDialog.Builder self() {
			return this;
		}

		public Builder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> clazz) {
			super(context, fragmentManager, clazz);
		}

		public Builder setContent(String content) {
			this.content = content;
			return this;
		}

		public Builder setLeftBtn(String leftBtn) {
			this.leftBtn = leftBtn;
			return this;
		}

		public Builder setRightBtn(String rightBtn) {
			this.rightBtn = rightBtn;
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		@Override
		public Bundle prepareArguments() {
			Bundle bundle = new Bundle();
			bundle.putString(KEY_TITLE, title);
			bundle.putString(KEY_CONTENT, content);
			bundle.putString(KEY_LEFT_BTN, leftBtn);
			bundle.putString(KEY_RIGHT_BTN, rightBtn);
			return bundle;
		}


	}
}
