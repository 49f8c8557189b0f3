/*
 * Provides a load-more footer that stays invisible until the layout starts its footer animation,
 * and hides again when loading finishes. onStartAnimator shows the content, makes the progress bar
 * visible again and applies the text kept by setText. onFinish hides the content but leaves the
 * progress bar and text as they are. hideProgressBar removes the spinner only until the next
 * onStartAnimator brings it back.
 */
package com.zalvotec.sdk.ptr;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.TextTarget;

public class WBRefreshFooter extends LinearLayout implements RefreshFooter, TextTarget {

    private TextView textView;
    private View contentView;
    /**
     * Last text passed to setText, kept so onStartAnimator can put it back over the default
     * loading string. A null or empty value leaves the current text in place.
     */
    private String text;
    private ProgressBar progressBar;

    public WBRefreshFooter(Context context) {
        this(context, null);
    }

    public WBRefreshFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WBRefreshFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.basic_base_footer_layout, this, true);
        contentView = view;
        // Starts hidden, so nothing shows before the first load-more animation.
        contentView.setVisibility(View.INVISIBLE);
        textView = view.findViewById(R.id.tv);
        progressBar = view.findViewById(R.id.progress_bar);
        // Default text. onStartAnimator replaces it only when setText has stored a non-empty
        // value.
        textView.setText(context.getString(R.string.ptr_loading));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedBehind keeps the footer in place behind the content, which moves to reveal it.
        return SpinnerStyle.FixedBehind;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int footerHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel layout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
        if (progressBar!=null){
            progressBar.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty is true for both null and an empty string, so when no text was set the
        // view keeps what it already shows.
        if (!TextUtils.isEmpty(text)){
            textView.setText(text);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean isSuccess) {
        if (contentView != null) {
            contentView.setVisibility(View.INVISIBLE);
        }
        // Zero extra milliseconds before the layout closes the footer.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns true whatever flag is passed, and keeps no state for it.
        return true;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        // Besides being stored, the text is applied to the view at once, so the change shows even
        // if no load-more animation follows.
        if (textView != null) {
            textView.setText(text);
        }
    }


    /** Lays the footer out again after its text changed. */
    @Override
    public void refresh() {
        requestLayout();
    }

    public void hideProgressBar() {
        if (progressBar!=null){
            // GONE removes the spinner from layout as well as from view, until onStartAnimator
            // sets it VISIBLE again.
            progressBar.setVisibility(View.GONE);
        }
    }

    /** This component never opens by itself. */
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
