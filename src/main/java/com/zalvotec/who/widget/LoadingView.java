/*
 * A dialog that shows a loading layout with a message text view and no title. Every constructor
 * calls initView, which builds the content, blocks dismissal by touches outside the dialog and
 * gives the window a transparent background. setDialogBackground can later replace that background
 * with plain white or with a shaped drawable.
 */
package com.zalvotec.who.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalvotec.who.R;

/**
 * 自定义加载圈控件
 */
public class LoadingView extends Dialog {
    private TextView messageTv;

    public LoadingView(Context context) {
        super(context);
        initView();
    }

    protected LoadingView(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public LoadingView(Context context, int theme) {
        super(context, theme);
        initView();
    }

    private void initView() {
        // The title feature has to be requested before setContentView, or the window would already
        // be set up with a title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View whole=LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading,null);
        messageTv=(TextView) whole.findViewById(R.id.message_tv);
        setContentView(whole);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    /**
     * Passing true gives a white window background, and passing false gives the rounded loading
     * shape. Neither option goes back to the transparent background that initView sets.
     */
    public void setDialogBackground(boolean setWhiteBackground) {
        if (setWhiteBackground) {
            getWindow().setBackgroundDrawableResource(R.color.white);
        }else {
            getWindow().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.shape_background_loading));
        }
    }

}
