package com.zalvotec.common.psm.adv;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.dialog.Advertisement;

import unnamed.GsonHolder;
import unnamed.PushEvent;
import unnamed.RouteNavigator;

/**
 * The ad pop-up a push of type "room adv" opens (VisualNotificationHandler -> /advertise/enter, extra
 * "advertise" = the Advertisement as JSON): the cells' images row by row, a close button, and a tap on an
 * image does its action and closes.
 */
@Route(path = "/advertise/enter")
public class AdvertisementDialog extends Activity {

    public Advertisement advertisement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advertisement = GsonHolder.getGson().fromJson(getIntent().getStringExtra("advertise"), Advertisement.class);
        if (advertisement == null || advertisement.cells == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0x99000000);
        if (advertisement.canCancelByClickOutSide()) {
            root.setOnClickListener(v -> finish());
        }
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setClickable(true);
        int size = advertisement.fullScreen() ? FrameLayout.LayoutParams.MATCH_PARENT : FrameLayout.LayoutParams.WRAP_CONTENT;
        root.addView(content, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        for (Advertisement.AdItem cell : advertisement.cells) {
            if (cell == null || cell.items == null) {
                continue;
            }
            LinearLayout row = new LinearLayout(this);
            for (Advertisement.AdSubItem item : cell.items) {
                ImageView image = new ImageView(this);
                if (item.isLocalImg()) {
                    image.setImageResource(item.getLocalImageResId());
                } else {
                    Glide.with(this).load(item.imageUrl).fitCenter().into(image);
                }
                image.setOnClickListener(v -> onItemClick(item));
                row.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        cell.height > 0 ? cell.height : LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            content.addView(row);
        }
        if (advertisement.showCloseBtn()) {
            ImageView close = new ImageView(this);
            if (advertisement.isRemoteCloseBtn()) {
                Glide.with(this).load(advertisement.closeButtonImageUrl).into(close);
            } else {
                close.setImageResource(advertisement.getLocalCloseBtnResId());
            }
            close.setOnClickListener(v -> finish());
            content.addView(close, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 0));
            ((LinearLayout.LayoutParams) close.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
        }
        setContentView(root);
        if (advertisement.autoCloseTime > 0) {
            root.postDelayed(this::finish, advertisement.autoCloseTime * 1000L);
        }
    }

    /**
     * A jumpUrl goes through the router; otherwise the action: 1/2 open para.url inside/outside the app,
     * 3 posts the native jump (PushEvent, handled by VisualNotificationHandler). Any action but none closes.
     */
    public void onItemClick(Advertisement.AdSubItem item) {
        Advertisement.AdParameter para = item.para;
        if (!TextUtils.isEmpty(item.jumpUrl)) {
            RouteNavigator.navigate(this, item.jumpUrl);
        } else if (item.action == Advertisement.PopUpActionH5InsideApp && para != null) {
            RouteNavigator.navigate(this, para.url);
        } else if (item.action == Advertisement.PopUpActionH5OutsideApp && para != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(para.url)));
        } else if (item.action == Advertisement.PopUpActionNativeJump && para != null) {
            RxBus.get().post(new PushEvent(para.a, para.pE));
        }
        if (item.action != Advertisement.PopUpActionNone || !TextUtils.isEmpty(item.jumpUrl)) {
            finish();
        }
    }
}
