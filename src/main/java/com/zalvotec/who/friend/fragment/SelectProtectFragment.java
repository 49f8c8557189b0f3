/*
 * A confirm dialog that shows a name and a header image taken from its arguments, with a positive
 * and a negative button. onCreateView sizes the window first, then binds the views and wires the
 * clicks. The positive click calls the optional listener set through setListener and then
 * dismisses, while the negative click only dismisses.
 */
package com.zalvotec.who.friend.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DensityUtils;
import com.jakewharton.rxbinding.view.RxView;

public class SelectProtectFragment extends DialogFragment {
    public static final String STR_NAME = "str_name";
    public static final String HEAD_IMG = "headImg";
    public String name;
    public String headImgUrl;
    public OnPositiveListener listener;
    public TextView negativeView,positiveView,nameView;
    public Window window;
    public ImageView headerView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.zalvotec.who.friend.R.layout.dialog_select_protect, container, false);
        initDialogSize();
        initView(view);
        return view;
    }

    public final void initDialogSize() {
        // Everything here needs the fragment's dialog to exist. The no-title request is made
        // before the view is returned and attached as content.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            window = getDialog().getWindow();
            window.setBackgroundDrawableResource(com.zalvotec.business.base.R.color.transparent);
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.windowAnimations = com.zalvotec.business.base.R.style.ScaleAnimation;
            if (getActivity() != null) {
                // Width is 80 percent of the screen width, e.g. 864 px on a 1080 px screen, with
                // full width as the fallback when no activity is attached.
                lp.width = (int) (DensityUtils.getScreenWidth(getActivity()) * 0.8f);
            } else {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public void initView(View view) {
        // Without arguments both fields stay null, so the image loader gets a null url and the
        // name shows as "null" through the string concatenation.
        if(getArguments() != null){
            name = getArguments().getString(STR_NAME);
            headImgUrl = getArguments().getString(HEAD_IMG);
        }
        headerView = (ImageView) view.findViewById(com.zalvotec.who.friend.R.id.header);
        nameView = (TextView) view.findViewById(com.zalvotec.who.friend.R.id.tv_name);
        negativeView = (TextView) view.findViewById(com.zalvotec.who.friend.R.id.tv_negative);
        positiveView = (TextView) view.findViewById(com.zalvotec.who.friend.R.id.tv_positive);
        ImageLoader.loadUrlWithFallback(getActivity(), headImgUrl,headerView);
        nameView.setText(name+"");
        initListener();
    }

    private void initListener() {
        // Only the first positive click in each 500 ms window goes through, so the listener runs
        // at most once per window; the negative button has no throttle.
        RxView
                .clicks(positiveView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The listener is optional and is told only if it was set before the
                        // click; it runs before the dialog is dismissed.
                        if (listener!=null){
                            listener.onPositive();
                        }
                        dismissAllowingStateLoss();
                    }
                });
        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Replaces any earlier listener, and passing null stops notifications.
     */
    public void setListener(OnPositiveListener listener) {
        this.listener = listener;
    }

    public interface OnPositiveListener{
        void onPositive();
    }
}
