/*
 * Shows a translucent alert with a title, a message, accept and cancel buttons and an optional tip
 * checkbox, all found in a fixed layout during onCreate. Constructors and public fields only store
 * texts, colours, listeners and flags; onCreate reads them once to fill the views, so they must be
 * set before the first show, while the view setters such as setMessage work only after onCreate
 * has run. Both buttons dismiss the dialog before calling the stored listener, and touches outside
 * the content panel dismiss unless persistent is set. Each dismissal that reaches super.dismiss is
 * reported to PushDialogManager.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvotec.business.base.R;

public class CustomAlertDialog extends Dialog {
    /**
     * Checked in show and dismiss to decide whether the host activity can still take the window,
     * and used to load the show animations.
     */
    public Context context = null;

    public Button acceptButton;

    public Button cancelButton;

    public String acceptText;
    public String cancelText;

    /**
     * -1 means keep the layout's own colour, because onCreate applies only values other than -1.
     */
    public int acceptTextColor = -1;
    /**
     * cancel文字的颜色
     */
    public int cancelTextColor = -1;

    /**
     * Called from wrappers that onCreate puts on the buttons, after the dialog has dismissed
     * itself; either may stay null.
     */
    public View.OnClickListener acceptClickListener;
    public View.OnClickListener cancelClickListener;

    /**
     * 标题
     */
    public String title;
    /**
     * 确认/提示内容
     */
    public String message;

    /**
     * Read only in onCreate, so setSingleLine has no effect once the dialog has been shown.
     */
    public boolean singleLine = false;
    /**
     * 标题TextView控件
     */
    public TextView titleView;
    /**
     * 提示TextView空间
     */
    public TextView messageView;

    /**
     * a flag to keep this dialog open while the dark area is clicked, default false
     */
    public boolean persistent = false;

    /**
     * prompt box
     */
    public CheckBox tipCheckBox;

    /**
     * Inner panel whose bounds decide whether a touch counts as a tap on the dark area around it.
     */
    public View contentView;

    /**
     * Full-screen layer that receives the outside touches and plays the root show animation.
     */
    public View rootView;

    /**
     * Each constructor uses the translucent platform theme so the area around the panel stays
     * see-through; a null title later hides the title view, and a null button text keeps the
     * layout's label.
     */
    public CustomAlertDialog(Context context, String title, String message) {
        super(context, android.R.style.Theme_Translucent);
        this.context = context;
        this.message = message;
        this.title = title;
    }

    public CustomAlertDialog(Context context, String title, String message, String acceptText) {
        super(context, android.R.style.Theme_Translucent);
        this.context = context;
        this.message = message;
        this.title = title;
        this.acceptText = acceptText;
    }

    public CustomAlertDialog(Context context, String title, String message, String acceptText, String cancelText) {
        super(context, android.R.style.Theme_Translucent);
        this.context = context;
        this.message = message;
        this.title = title;
        this.acceptText = acceptText;
        this.cancelText = cancelText;
    }

    /**
     * Colours are colour ints as setTextColor takes them, not resource ids.
     */
    public CustomAlertDialog(Context context,String title, String message, String accept, String cancel, int acceptTextColor, int cancelTextColor){
        super(context, android.R.style.Theme_Translucent);
        this.context = context;
        this.message = message;
        this.title = title;
        this.acceptText = accept;
        this.cancelText = cancel;
        this.acceptTextColor = acceptTextColor;
        this.cancelTextColor = cancelTextColor;
    }

    /**
     * 构造函数
     *
     * @param context
     * @param title        标题文字
     * @param message      提示文字
     * @param persistent   when user touch dark area
     */
    public CustomAlertDialog(Context context, String title, String message, boolean persistent) {
        super(context, android.R.style.Theme_Translucent);
        this.context = context;
        this.message = message;
        this.title = title;
        this.persistent = persistent;
    }

    /**
     * 构造函数
     *
     * @param context
     * @param title         标题文字
     * @param message       提示文字
     * @param acceptText    accept text
     * @param persistent    when user touch dark area
     */
    public CustomAlertDialog(Context context, String title, String message, String acceptText, boolean persistent) {
        super(context, android.R.style.Theme_Translucent);
        this.context = context;
        this.message = message;
        this.title = title;
        this.acceptText = acceptText;
        this.persistent = persistent;
    }

    public Button getCancelButton() { return cancelButton; }

    /**
     * get the prompt string
     * @return
     */
    public String getMessage() {
        return message;
    }

    public TextView getMessageView() {
        return messageView;
    }

    /**
     * get title of the alert
     * @return
     */
    public String getTitle() {
        return title;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * whether the prompt box is checked
     * @return
     */
    public boolean isTipChecked() {
        // The checkbox exists only after onCreate, so before that this reads as unchecked.
        if (tipCheckBox != null) {
            return tipCheckBox.isChecked();
        }
        return false;
    }

    /**
     * enable the confirm button
     */
    public void enableAccept() {
        // acceptButton is found only in onCreate, so this must run after the first show; it sets a
        // fixed colour, not acceptTextColor.
        acceptButton.setEnabled(true);

        // --- update txet color
        acceptButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_505050));
    }

    /**
     * disable the confirm button
     */
    public void disableAccept() {
        // Greys the label as well as disabling clicks; enableAccept restores the fixed enabled
        // colour.
        acceptButton.setEnabled(false);

        // --- update text color
        acceptButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_a3a1b5));
    }

    /**
     * set the cancel button
     * @param cancelButton
     */
    public void setCancelButton(Button cancelButton) {
        this.cancelButton = cancelButton;
    }


    /**
     * 设置提示文字
     *
     * @param message
     */
    public void setMessage(String message) {
        this.message = message;
        // messageView is null before onCreate unless setMessageView supplied one, so an earlier
        // call throws a NullPointerException.
        messageView.setText(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this comes before the layout
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_alert_dialog);
        contentView = findViewById(R.id.contentDialog);
        SkinManager.getInstance().applySkin(contentView);
        tipCheckBox = (CheckBox) findViewById(R.id.tip_check_box);
        rootView = findViewById(R.id.dialog_rootView);
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch point is in rootView's coordinates and is compared with contentView's
                // bounds in its parent; e.g. with the panel spanning x 40 to 680, a touch at x 20
                // dismisses unless persistent is true.
                if ((event.getX() < contentView.getLeft() || event.getX() > contentView.getRight() || event.getY() > contentView.getBottom() || event.getY() < contentView.getTop()) && !persistent) {
                    dismiss();
                }
                // Returning false leaves the event unconsumed, so rootView's normal touch handling
                // still runs.
                return false;
            }
        });

        // 标题内容
        titleView = (TextView) this.findViewById(com.zalvotec.core.widget.R.id.title);

        // 只需要一行title
        if (singleLine) {
            // Limits the title to one line and ends an overlong one with an ellipsis.
            titleView.setLines(1);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
        }
        // 设置标题内容
        setTitle(title);
        // Looked up only after setTitle has used titleView, and before setMessage, which writes
        // into it.
        messageView = (TextView) this.findViewById(R.id.message);
        setMessage(message);

        // 确定按钮
        acceptButton = (Button) findViewById(R.id.button_accept);

        // 设置按钮监听
        acceptButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means a listener that opens another dialog runs after this one
                // is gone.
                dismiss();
                if (acceptClickListener != null) {
                    acceptClickListener.onClick(v);
                }
            }
        });

        // A null or empty acceptText keeps the label from the layout; the cancel text below
        // follows the same rule.
        if (!TextUtils.isEmpty(acceptText)) {
            acceptButton.setText(acceptText);
        }

        cancelButton = (Button) findViewById(R.id.button_cancel);

        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        // 取消按钮

        // 取消按钮监听
        cancelButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(v);
                }
            }
        });




        // Applied last, so explicit colours replace whatever the layout set on the buttons.
        if (-1 != acceptTextColor) {
            acceptButton.setTextColor(acceptTextColor);
        }

        if (-1 != cancelTextColor) {
            cancelButton.setTextColor(cancelTextColor);
        }
    }


    public void setMessageView(TextView messageView) {
        this.messageView = messageView;
    }

    /**
     * 设置确定按钮监听
     *
     * @param acceptClickListener
     */
    public void setAcceptClickListener(View.OnClickListener acceptClickListener) {
        this.acceptClickListener = acceptClickListener;
        // Before onCreate only the field is stored and later wrapped with dismiss; after onCreate
        // the button's wrapper is replaced, so a click then runs this listener alone and the
        // dialog stays open.
        if(null != acceptButton)
            acceptButton.setOnClickListener(acceptClickListener);
    }

    /**
     * 设置取消按钮监听
     *
     * @param cancelClickListener
     */
    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        // Same replacement rule as setAcceptClickListener: after onCreate the cancel button no
        // longer dismisses on its own.
        if(null != cancelButton)
            cancelButton.setOnClickListener(cancelClickListener);
    }

    /**
     * 设置标题内容
     *
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
        // A null or empty title sets the view to GONE, so it takes no space in the layout.
        if (title != null && !TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // Nothing is shown when the context is null, or when it is an activity that is finishing.
        if (context != null && (context instanceof Activity)) {
            if (!((Activity) context).isFinishing()) {
                showWithAnimation();
            }
        } else if (context != null) {
            showWithAnimation();
        }
    }


    /**
     * set single line title
     */
    public void setSingleLine() {
        singleLine = true;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void dismiss() {
        // For an activity context the window is dismissed, and PushDialogManager told, only while
        // ActivityUtils reports the activity alive; otherwise the call does nothing. Any other
        // context, including null, always dismisses.
        if (context != null && (context instanceof Activity)) {
            if (ActivityUtils.isAlive(context)) {
                super.dismiss();
                PushDialogManager.getInstance().onDialogDismissed();
            }
        } else {
            super.dismiss();
            PushDialogManager.getInstance().onDialogDismissed();
        }
    }

    public final void showWithAnimation() {
        // super.show runs onCreate on the first show, so contentView and rootView exist before the
        // animations start; calling this directly skips the finishing check in show.
        super.show();
        contentView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_main_show_animation));
        rootView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_root_show_anim));
    }

    /**
     * Ignored before onCreate, while cancelButton is still null.
     */
    public void setCancelVisibility(int visibility){
        if(null != cancelButton)
            cancelButton.setVisibility(visibility);
    }

    public void setTipCheckVisibility(int visibility) {
        if (null != tipCheckBox) {
            tipCheckBox.setVisibility(visibility);
        }
    }
}
