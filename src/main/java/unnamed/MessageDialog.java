/*
 * Two-button message dialog configured through chained setters before it is shown. onCreate
 * inflates the layout, binds the views, and shows each text view or button only when its text is
 * non-empty, hiding the rest with GONE. A click on either button dismisses the dialog, then calls
 * that side's listener with index 0 for left or 1 for right. The setters only store values, so
 * changes made after onCreate has run do not reach the views.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.ui.R;

public class MessageDialog extends Dialog implements View.OnClickListener {

    public TextView titleView;
    public TextView contentView;
    public TextView tipView;
    public TextView leftButton;
    public TextView rightButton;

    /**
     * Set through setListeners. Either may be null, in which case clicking that button only
     * dismisses the dialog.
     */
    public ButtonClickListener leftListener;
    public ButtonClickListener rightListener;

    /**
     * Texts kept until onCreate copies them into the views; null or empty text hides the matching
     * view.
     */
    public CharSequence title;
    public CharSequence content;
    public CharSequence tip;
    public CharSequence leftText;
    public CharSequence rightText;

    public MessageDialog(@NonNull Context context) {
        super(context, R.style.ui_dialog_style_material);
    }

    public boolean isEmptyText(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public boolean isEmptyString(String text) {
        return TextUtils.isEmpty(text);
    }

    public MessageDialog setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public MessageDialog setLeftText(CharSequence leftText) {
        this.leftText = leftText;
        return this;
    }

    /**
     * Takes listeners by position: the first for the left button, the second for the right. Extra
     * ones are ignored, and a missing one leaves the current value in place.
     */
    public MessageDialog setListeners(ButtonClickListener... listeners) {
        if (listeners != null) {
            if (listeners.length > 0) {
                leftListener = listeners[0];
            }
            if (listeners.length > 1) {
                rightListener = listeners[1];
            }
        }
        return this;
    }

    public MessageDialog setRightText(CharSequence rightText) {
        this.rightText = rightText;
        return this;
    }

    public MessageDialog setTip(CharSequence tip) {
        this.tip = tip;
        return this;
    }

    public MessageDialog setTitleText(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the dialog closes on every button click, whatever the listener
        // does.
        dismiss();
        if (v == leftButton) {
            if (leftListener != null) {
                leftListener.onButtonClick(this, 0);
            }
        } else if (v == rightButton) {
            if (rightListener != null) {
                rightListener.onButtonClick(this, 1);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.ui_dialog_system, null);
        setContentView(layout);

        titleView = findViewById(R.id.tv_title);

        contentView = findViewById(R.id.tv_content);
        // LinkMovementMethod makes link spans in the content and tip texts clickable.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        tipView = findViewById(R.id.tv_tip);
        tipView.setMovementMethod(LinkMovementMethod.getInstance());

        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);

        if (!isEmptyText(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!isEmptyText(content)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        } else {
            contentView.setVisibility(View.GONE);
        }
        if (!isEmptyText(tip)) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(tip);
        } else {
            tipView.setVisibility(View.GONE);
        }
        if (!isEmptyText(leftText)) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(leftText);
        } else {
            leftButton.setVisibility(View.GONE);
        }
        if (!isEmptyText(rightText)) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(rightText);
        } else {
            rightButton.setVisibility(View.GONE);
        }
        // Listeners are set on hidden buttons too; GONE views receive no clicks.
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        SkinManager.getInstance().applySkin(layout);
    }

    /**
     * Receives the dialog and the button index, 0 for left and 1 for right.
     */
    public interface ButtonClickListener {
        void onButtonClick(Dialog dialog, int index);
    }
}
