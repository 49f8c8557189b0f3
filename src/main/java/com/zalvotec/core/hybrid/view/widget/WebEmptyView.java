/*
 * A frame layout that inflates a placeholder layout holding a message text view, takes its
 * starting message from the styled message attribute, and toggles its own visibility through show
 * and hide.
 */
package com.zalvotec.core.hybrid.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalvotec.core.hybrid.R;

public class WebEmptyView extends FrameLayout {

    public TextView emptyText;

    public WebEmptyView(Context context) {
        this(context, null);
    }

    public WebEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public void hide(){
        setVisibility(GONE);
    }

    public final void initView(AttributeSet attrs){
        // Attaching to this view makes the inflated children its own, so the text view lookup on
        // the next line finds it.
        LayoutInflater.from(getContext()).inflate(R.layout.web_empty_view ,this ,true);
        emptyText = findViewById(R.id.empty_text);
        TypedArray a = getContext().obtainStyledAttributes(attrs, com.zalvotec.sdk.base.R.styleable.WebEmptyView);
        String text = a.getString(com.zalvotec.sdk.base.R.styleable.WebEmptyView_message);
        // An absent or empty attribute keeps whatever text the inflated layout already defines.
        if (!TextUtils.isEmpty(text)){
            emptyText.setText(text);
        }
        // The styled array must be recycled once read, after the message is taken from it.
        a.recycle();
    }

    public void show(){
        setVisibility(VISIBLE);
    }

    public void setMessage(String text){
        emptyText.setText(text);
    }
}
