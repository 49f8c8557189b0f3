/*
 * Dialog showing an optional title above two radio buttons, which closes when a touch lands
 * outside its content area. Views are looked up in onCreate, which the first show triggers, so
 * setTitleText and the check methods need the dialog to have been shown once. show also plays
 * entry animations on the content and root views.
 */
package com.zalvotec.who.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalvotec.who.R;

/**
 * Des: RadioButtonDialog而对话框
 */
public class RadioButtonDialog extends Dialog {
    private TextView titleView;
    private RadioButton topButton;
    private RadioButton bottomButton;
    private View contentView;
    private View rootView;
    private String titleText;//标题文本内容
    private Context context;

    public RadioButtonDialog(Context context, String titleText) {
        super(context);
        this.context = context;
        this.titleText = titleText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to be requested before setContentView installs the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.radio_button_dialog);

        contentView = findViewById(R.id.contentDialog);
        rootView = findViewById(R.id.dialog_rootView);
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Compares the touch position in the root view with the content view's left,
                // right, top and bottom. Any touch beyond them dismisses the dialog, and returning
                // false leaves the event to other handlers.
                if (motionEvent.getX() < contentView.getLeft()
                        || motionEvent.getX() > contentView.getRight()
                        || motionEvent.getY() > contentView.getBottom()
                        || motionEvent.getY() < contentView.getTop()) {
                    dismiss();
                }
                return false;
            }
        });
        titleView = (TextView) findViewById(R.id.title);
        // The title is applied here because the constructor runs before the title view exists.
        setTitleText(titleText);

        topButton = (RadioButton) findViewById(R.id.btn_radio_top);
        bottomButton = (RadioButton) findViewById(R.id.btn_radio_bottom);
    }

    public void checkTopButton() {
        topButton.setChecked(true);
        bottomButton.setChecked(false);
    }

    public void checkBottomButton() {
        topButton.setChecked(false);
        bottomButton.setChecked(true);
    }

    @Override
    public void show() {
        super.show();
        // The animations start after super.show, which runs onCreate on first show, so contentView
        // and rootView are set by then.
        contentView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_main_show_animation));
        rootView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_root_show_anim));
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        // A null title hides the view; an empty string still shows it.
        if (titleText == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        }
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public RadioButton getTopButton() {
        return topButton;
    }

    public RadioButton getBottomButton() {
        return bottomButton;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
