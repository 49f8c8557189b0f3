/*
 * Displays one red packet: the creator's avatar, a packet background image and a seconds
 * countdown. It inflates its own layout and registers with CountDownManager, whose onTick calls
 * lower and redisplay countdownSeconds. Registration is dropped on detach and renewed on attach.
 * setData must run after construction to load the images and seed the countdown.
 */
package com.zalvotec.common.psm.redpacket.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.api.R;

import unnamed.BitmapTarget;
import unnamed.CountDownManager;
import unnamed.ImageTransition;
import unnamed.TimeFormatUtil;

public class RedPackageItemView extends FrameLayout implements CountDownManager.OnCountDownListener {

    public ImageView userIconView;

    public TextView timeView;

    public FrameLayout packageLayout;

    public RedPackageBean.RedPackage redPackage;

    public int countdownSeconds = 0;

    public RedPackageItemView(@NonNull Context context) {
        this(context, null);
    }

    public RedPackageItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPackageItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void bindViews(View view) {
        userIconView = view.findViewById(R.id.red_user_icon_iv);
        timeView = view.findViewById(R.id.red_package_time_tv);
        packageLayout = view.findViewById(R.id.red_package_layout);
    }

    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.red_package_item_view_layout, this, true);
        bindViews(this);
        // The view is registered as soon as it is built, not only once it is attached to a window.
        CountDownManager.getInstance().register(this);
    }

    @Override
    public void onTick() {
        // Pre-decrement lowers the count and then shows it; the text stops updating once
        // the count reaches zero.
        if (countdownSeconds > 0) {
            timeView.setText(TimeFormatUtil.formatSeconds(--countdownSeconds));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding makes the attach step behave the same whether or not the listener
        // is still registered from the constructor or an earlier attach.
        CountDownManager.getInstance().unregister(this);
        CountDownManager.getInstance().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // While detached no ticks arrive and countdownSeconds keeps its last value, so a
        // reattached view resumes counting from there.
        CountDownManager.getInstance().unregister(this);
    }

    public void setData(RedPackageBean.RedPackage redPackage) {
        this.redPackage = redPackage;
        int seconds = redPackage.timeCountDownSeconds;
        // For example, a timeCountDownSeconds of 30 is shown at once, and the next tick shows 29.
        countdownSeconds = seconds;
        timeView.setText(TimeFormatUtil.formatSeconds(seconds));
        ImageLoader.loadImage(getContext(), redPackage.createUidIcon, userIconView);
        ImageLoader.fetchDrawable(getContext(), redPackage.redPacketImageUrl, new BitmapTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                // The fetched drawable is set as the layout's background rather than as an image
                // source.
                packageLayout.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // When the load is cleared the background is removed, so the previous drawable
                // does not stay on screen.
                packageLayout.setBackground(null);
            }
        });
    }
}
