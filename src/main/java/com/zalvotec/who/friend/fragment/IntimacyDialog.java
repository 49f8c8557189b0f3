/*
 * Shows a centred, transparent confirm dialog with an optional title, a content text, a left
 * button and an optional right button. Builder or newInstance copies the values straight into
 * public fields, and initView reads them into the layout and routes taps to an
 * IntimacyActionListener. The right button calls onRightClickValue when an icon resource is set
 * and onRightClick otherwise. The left button calls onCancel or onLeftClick depending on
 * leftIsCancel. Neither button dismisses the dialog itself, so that is left to the listener.
 */
package com.zalvotec.who.friend.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.friend.R;

public class IntimacyDialog extends BaseDialogFragment {
    public String title;
    public String content;
    public String leftText;
    public String rightText;
    /**
     * Parsed with Color.parseColor, for example "#FF3366". Null or empty keeps the layout colour,
     * and a string parseColor rejects throws IllegalArgumentException.
     */
    public String leftTextColor;
    public IntimacyActionListener listener;
    /**
     * 0 means no icon. Any non-zero value also switches the right button to onRightClickValue.
     */
    public int rightIconRes;
    /**
     * Delivered to the listener only when rightIconRes is non-zero.
     */
    public int rightValue;
    public boolean leftIsCancel;

    /**
     * Values are assigned to fields, not put into arguments, so they exist only on this instance.
     */
    public static IntimacyDialog newInstance(String title, String content, String leftText, String rightText, IntimacyActionListener listener, int rightValue, int rightIconRes, boolean isLeftCancel, String leftTextColor) {
        IntimacyDialog fragment = new IntimacyDialog();
        fragment.title = title;
        fragment.content = content;
        fragment.leftText = leftText;
        fragment.rightText = rightText;
        fragment.listener = listener;
        fragment.rightValue = rightValue;
        fragment.rightIconRes = rightIconRes;
        fragment.leftIsCancel = isLeftCancel;
        fragment.leftTextColor = leftTextColor;
        return fragment;
    }

    @Override
    public int getRootViewId() {
        return R.layout.layout_intimacy_dialog;
    }

    @Override
    public void initView(View view) {
        TextView titleTv = view.findViewById(R.id.title);
        TextView contentTv = view.findViewById(R.id.content);
        TextView left = view.findViewById(R.id.left);
        TextView right = view.findViewById(R.id.right);
        LinearLayout right_layout = view.findViewById(R.id.right_layout);
        View line1 = view.findViewById(R.id.line1);

        // A null or empty title hides the title view, so the content moves up.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(title);
        }
        contentTv.setText(content);
        left.setText(leftText);
        if (!TextUtils.isEmpty(leftTextColor)) {
            left.setTextColor(Color.parseColor(leftTextColor));
        }
        // With no right text, the right layout, the button and the line1 divider are all hidden,
        // leaving a single left button. The right listener below is still attached but cannot be
        // reached.
        if (TextUtils.isEmpty(rightText)) {
            right_layout.setVisibility(View.GONE);
            right.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        } else {
            right.setText(rightText);
        }
        // The icon is drawn at the start side of the right text at its intrinsic size, and it is
        // applied even when the right button is hidden.
        if (rightIconRes != 0) {
            Drawable drawable = getResources().getDrawable(rightIconRes);
            right.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Example: setRightIconRes with a drawable and setRightValue(5) gives
                    // onRightClickValue(5). With no icon, onRightClick fires and the value is
                    // ignored.
                    if (rightIconRes == 0) {
                        listener.onRightClick();
                    } else {
                        listener.onRightClickValue(rightValue);
                    }
                }
            }
        });

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Builder defaults leftIsCancel to true, so Builder-made dialogs report
                    // onCancel unless setLeftIsCancel(false) was called. The field here defaults
                    // to false when newInstance is bypassed.
                    if (leftIsCancel) {
                        listener.onCancel();
                    } else {
                        listener.onLeftClick();
                    }
                }

            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparency setting and gravity are applied before super builds the view.
        // getDialog() must already be non-null at this point, or the chain throws.
        setTransparentDialog(true);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public interface IntimacyActionListener {
        void onRightClick();
        void onLeftClick();
        void onCancel();
        void onRightClickValue(int value);
    }

    public static class Builder {
        public String title;
        public String content;
        public String leftText;
        public String leftTextColor;
        public String rightText;
        public IntimacyActionListener listener;
        public int rightValue;
        public int rightIconRes;
        /**
         * Defaults to true, unlike the dialog's own field.
         */
        public boolean leftIsCancel = true;

        public String getContent() {
            return content;
        }

        public String getLeftText() {
            return leftText;
        }

        public String getLeftTextColor() {
            return leftTextColor;
        }

        public String getRightText() {
            return rightText;
        }

        public String getTitle() {
            return title;
        }

        public boolean isLeftIsCancel() {
            return leftIsCancel;
        }

        public Builder setLeftIsCancel(boolean leftIsCancel) {
            this.leftIsCancel = leftIsCancel;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setRightValue(int value) {
            this.rightValue = value;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setLeftTextColor(String leftTextColor) {
            this.leftTextColor = leftTextColor;
            return this;
        }

        /**
         * Returns void, so it cannot be chained and must be a separate statement before show.
         */
        public void setListener(IntimacyActionListener listener) {
            this.listener = listener;
        }

        public Builder setRightIconRes(int iconRes) {
            this.rightIconRes = iconRes;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Snapshots the builder's current values into a new dialog. Calling show twice makes two
         * dialogs that share the tag "intimacyDialog".
         */
        public IntimacyDialog show(FragmentManager fragmentManager) {
            IntimacyDialog find = IntimacyDialog.newInstance(title, content, leftText, rightText, listener, rightValue, rightIconRes, leftIsCancel, leftTextColor);
            find.show(fragmentManager, "intimacyDialog");
            return find;
        }
    }
}
