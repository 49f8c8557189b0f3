package com.zalvotec.who.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.model.Advertisement;
import com.zalvotec.protocol.manager.AppRuntimeManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.MainActivity;
import com.zalvotec.who.event.AdvertisementActionEvent;

public class AdvertisementAdapter extends BaseAdapter {

    private static final String TAG = "AdvertisementAdapter";

    private Advertisement advertisement;

    public AdvertisementAdapter(Context context) {
        super(context);
    }

    public void setAdvertisement(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    @Override
    protected int getLayoutId(int itemType, Object item) {
        return getItemLayoutId(itemType, (Advertisement.AdItem) item);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Object subItem, int itemType) {
        bindAdItem(holder, (Advertisement.AdItem) subItem, itemType);
    }

    protected void bindAdItem(BaseViewHolder baseViewHolder, Advertisement.AdItem adItem, int itemType) {
        final LinearLayout layout = (LinearLayout) baseViewHolder.getView(R.id.content_layout);

        layout.removeAllViews();

        int cellNum = advertisement.cells.size();
        for (int i = 0; i < adItem.items.size(); i++) {
            final Advertisement.AdSubItem subItem = adItem.items.get(i);
            final ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams;
            if (advertisement.fullScreen()) {
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, AppRuntimeManager.getInstance().getScreenHeight() / cellNum, 1);
            } else {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        adItem.height > 0 ? adItem.height : LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            }
            imageView.setLayoutParams(layoutParams);

            if (subItem.isLocalImg()) {
                imageView.setImageResource(subItem.getLocalImageResId());
            } else {
                if (advertisement.fullScreen()) {
                    Glide.with(context).load(subItem.imageUrl).centerCrop()
                            .override(AppRuntimeManager.getInstance().getScreenWidth(), AppRuntimeManager.getInstance().getScreenHeight() / cellNum)
                            .into(imageView);
                } else {
                    Glide.with(context).load(subItem.imageUrl).fitCenter().into(imageView);
                }
            }
            final Advertisement.AdParameter parameter = subItem.para;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Advertisement.AdParaValue paraValue;
                    switch (subItem.action) {
                        case 1:
                            context.startActivity(IntentManager.getWebIntent(context, parameter.title, parameter.url));
                            break;

                        case 2:
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(parameter.url)));
                            break;
                        case 3:
                            paraValue = parameter.a;
                            switch (parameter.pE) {
                                case 0:
                                    context.startActivity(new Intent(context, MainActivity.class));
                                    break;
                                case 1:
                                    context.startActivity(IntentManager.getLiveRoomIntent(context, paraValue.uid));
                                    break;
                                case 2:
                                    context.startActivity(IntentManager.getAccountIntent(context, paraValue.uid));
                                    break;
                                case 3:
                                    context.startActivity(IntentManager.getFriendListIntent(context));
                                    break;
                                case 4:
                                    context.startActivity(IntentManager.getUserInfoIntent(context, paraValue.uid, null));
                                    break;
                                case 5:
                                    context.startActivity(IntentManager.getOfficialFriendIntent(context, paraValue.fid));
                                    break;
                                case 6:
                                    context.startActivity(IntentManager.getRoomIntent(context, paraValue.tid, ""));
                                    break;
                                case 7:
                                    switch (paraValue.oT) {
                                        case 1:
                                            context.startActivity(IntentManager.getWebIntent(context, paraValue.title, paraValue.url));
                                            break;
                                        case 2:
                                            //浏览器
                                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(paraValue.url)));
                                            break;
                                    }
                                    break;
                                case 8:
                                    context.startActivity(IntentManager.getRoomListIntent(context, 0));
                                    break;
                                case 9:
                                    context.startActivity(IntentManager.getCoinIntent(context));
                                    break;
                                case 10:
                                    context.startActivity(IntentManager.getRechargeIntent(context, SettingManager.getInstance().getUserId()));
                                    break;
                                case 11:
                                    context.startActivity(IntentManager.getSearchRoomIntent(context));
                                    break;
                                case 12:
                                    context.startActivity(IntentManager.getSearchServiceIntent(context));
                                    break;
                            }
                            break;

                        case 4:
                            IntentManager.openFeedback(context);
                            break;

                        case 5:
                            RxBus.get().post(new AdvertisementActionEvent(4096));
                            break;
                    }

                    switch (subItem.action) {
                        case 0:
                            break;

                        default:
                            RxBus.get().post(new AdvertisementActionEvent(4096));
                            break;
                    }
                }
            });
            layout.addView(imageView);
        }
    }

    protected int getItemLayoutId(int itemType, Advertisement.AdItem subItem) {
        return R.layout.item_advertisement;
    }
}
