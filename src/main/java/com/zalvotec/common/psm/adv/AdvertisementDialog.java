package com.zalvotec.common.psm.adv;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.zalvotec.business.base.databinding.DialogAdvertisementBinding;
import com.zalvotec.business.base.R;
import com.zalvotec.core.dialog.Advertisement;
import com.zalvotec.protocol.push.VisualNotificationHandler;
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter;

import unnamed.GsonHolder;
import unnamed.PushEvent;
import unnamed.RouteNavigator;

/**
 * The ad pop-up a push of type "room adv" opens (VisualNotificationHandler -> /advertise/enter, extra
 * "advertise" = the Advertisement as JSON): the cells' images row by row, a close button, and a tap on an
 * image does its action and closes, unless its action is none.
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
        DialogAdvertisementBinding binding = DialogAdvertisementBinding.inflate(getLayoutInflater());
        FrameLayout root = binding.containerLayout;
        root.setBackgroundColor(0x99000000);
        if (advertisement.canCancelByClickOutSide()) {
            root.setOnClickListener(v -> finish());
        }
        if (advertisement.fullScreen()) {
            binding.contentList.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        }
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        // one row (item_advertisement) per cell: its sub-items' images side by side
        BaseListAdapter<Advertisement.AdItem> rows = new BaseListAdapter<Advertisement.AdItem>() {
            @Override
            public int getLayoutRes() {
                return R.layout.item_advertisement;
            }

            @Override
            public void bindItem(BaseViewHolder holder, int position, Advertisement.AdItem cell) {
                LinearLayout row = (LinearLayout) holder.itemView;
                row.removeAllViews();
                if (cell == null || cell.items == null) {
                    return;
                }
                for (Advertisement.AdSubItem item : cell.items) {
                    ImageView image = new ImageView(AdvertisementDialog.this);
                    if (item.isLocalImg()) {
                        image.setImageResource(item.getLocalImageResId());
                    } else {
                        Glide.with(AdvertisementDialog.this).load(item.imageUrl).fitCenter().into(image);
                    }
                    image.setOnClickListener(v -> onItemClick(item));
                    row.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            cell.height > 0 ? cell.height : LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                }
            }
        };
        rows.setItems(advertisement.cells);
        binding.contentList.setAdapter(rows);
        if (advertisement.showCloseBtn()) {
            if (advertisement.isRemoteCloseBtn()) {
                Glide.with(this).load(advertisement.closeButtonImageUrl).into(binding.closeButton);
            } else {
                binding.closeButton.setImageResource(advertisement.getLocalCloseBtnResId());
            }
            binding.closeButton.setOnClickListener(v -> finish());
        }
        setContentView(root);
        if (advertisement.autoCloseTime > 0) {
            root.postDelayed(this::finish, advertisement.autoCloseTime * 1000L);
        }
    }

    /**
     * A jumpUrl goes through the router; otherwise the action: 1/2 open para.url inside/outside the app,
     * 3 hands the native jump (PushEvent) to a VisualNotificationHandler of its own (the page below is paused, so
     * its RxBus subscriber is off). Any action but none closes.
     */
    public void onItemClick(Advertisement.AdSubItem item) {
        Advertisement.AdParameter para = item.para;
        if (!TextUtils.isEmpty(item.jumpUrl)) {
            RouteNavigator.navigate(this, item.jumpUrl);
        } else if (item.action == Advertisement.PopUpActionH5InsideApp && para != null) {
            RouteNavigator.navigate(this, para.url);
        } else if (item.action == Advertisement.PopUpActionH5OutsideApp && para != null && !TextUtils.isEmpty(para.url)) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(para.url)));
            } catch (ActivityNotFoundException ignored) {
                // no installed app handles the link
            }
        } else if (item.action == Advertisement.PopUpActionNativeJump && para != null) {
            new VisualNotificationHandler(this).subscribeAdvertisementValue(new PushEvent(para.a, para.pE));
        }
        if (item.action != Advertisement.PopUpActionNone || !TextUtils.isEmpty(item.jumpUrl)) {
            finish();
        }
    }
}
