/*
 * Renders advertisement rows as strips of images and turns a tap on an image into navigation. Each
 * row is an AdItem whose sub-items become ImageViews added to the row's content layout, sized
 * either as equal full-screen slices or by the item's own height. The shared Advertisement given
 * to setAdvertisement supplies the full-screen flag and cell count, so it has to be set before any
 * row is bound. A tap starts the page named by the sub-item's action and parameters, and for most
 * actions posts an AdvertisementActionEvent on RxBus.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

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

    /**
     * Shared by every row; read on each bind for the layout mode and the cell count.
     */
    private Advertisement advertisement;

    public AdvertisementAdapter(Context context) {
        super(context);
    }

    public void setAdvertisement(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    @Override
    public int getItemViewLayoutId(int itemType, Object item) {
        // Both hooks cast the item to Advertisement.AdItem, so an item of any other type throws
        // ClassCastException.
        return getItemLayoutId(itemType, (Advertisement.AdItem) item);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object subItem, int itemType) {
        bindAdItem(holder, (Advertisement.AdItem) subItem, itemType);
    }

    protected void bindAdItem(BaseViewHolder baseViewHolder, Advertisement.AdItem adItem, int itemType) {
        final LinearLayout layout = (LinearLayout) baseViewHolder.getView(R.id.content_layout);

        // Rows are reused, so old image views are removed before this item's images are added.
        layout.removeAllViews();

        int cellNum = advertisement.cells.size();
        for (int i = 0; i < adItem.items.size(); i++) {
            final Advertisement.AdSubItem subItem = adItem.items.get(i);
            final ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams layoutParams;
            if (advertisement.fullScreen()) {
                // Full-screen mode splits the screen height evenly among the advertisement's
                // cells; for example, 1920 pixels over 3 cells gives each image 640 pixels at full
                // width.
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, AppRuntimeManager.getInstance().getScreenHeight() / cellNum, 1);
            } else {
                // Otherwise the width wraps, and the height is the item's height when positive,
                // else it wraps too.
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        adItem.height > 0 ? adItem.height : LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            }
            imageView.setLayoutParams(layoutParams);

            // Local sub-items use a bundled resource; remote ones load through Glide,
            // center-cropped to the same slice size in full-screen mode and fit-centered
            // otherwise.
            if (subItem.isLocalImg()) {
                imageView.setImageResource(subItem.getLocalImageResId());
            } else {
                if (advertisement.fullScreen()) {
                    Glide.with(mContext).load(subItem.imageUrl).centerCrop()
                            .override(AppRuntimeManager.getInstance().getScreenWidth(), AppRuntimeManager.getInstance().getScreenHeight() / cellNum)
                            .into(imageView);
                } else {
                    Glide.with(mContext).load(subItem.imageUrl).fitCenter().into(imageView);
                }
            }
            final Advertisement.AdParameter parameter = subItem.para;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Advertisement.AdParaValue paraValue;
                    // Action 1 opens the URL in the in-app web screen, 2 hands it to an external
                    // viewer via ACTION_VIEW, 3 picks an in-app screen from parameter.pE, 4 opens
                    // feedback and 5 only posts the event; other values launch nothing.
                    switch (subItem.action) {
                        case 1:
                            mContext.startActivity(IntentManager.getWebIntent(mContext, parameter.title, parameter.url));
                            break;

                        case 2:
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(parameter.url)));
                            break;
                        case 3:
                            paraValue = parameter.a;
                            // pE values 0 through 12 each map to one screen; uid, fid, tid and the
                            // nested title and url come from parameter.a. An unlisted pE launches
                            // nothing.
                            switch (parameter.pE) {
                                case 0:
                                    mContext.startActivity(new Intent(mContext, MainActivity.class));
                                    break;
                                case 1:
                                    mContext.startActivity(IntentManager.getLiveRoomIntent(mContext, paraValue.uid));
                                    break;
                                case 2:
                                    mContext.startActivity(IntentManager.getAccountIntent(mContext, paraValue.uid));
                                    break;
                                case 3:
                                    mContext.startActivity(IntentManager.getFriendListIntent(mContext));
                                    break;
                                case 4:
                                    mContext.startActivity(IntentManager.getUserInfoIntent(mContext, paraValue.uid, null));
                                    break;
                                case 5:
                                    mContext.startActivity(IntentManager.getOfficialFriendIntent(mContext, paraValue.fid));
                                    break;
                                case 6:
                                    mContext.startActivity(IntentManager.getRoomIntent(mContext, paraValue.tid, ""));
                                    break;
                                case 7:
                                    // oT 1 opens the page in the app and 2 opens an external
                                    // viewer; any other value does nothing.
                                    switch (paraValue.oT) {
                                        case 1:
                                            mContext.startActivity(IntentManager.getWebIntent(mContext, paraValue.title, paraValue.url));
                                            break;
                                        case 2:
                                            //浏览器
                                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(paraValue.url)));
                                            break;
                                    }
                                    break;
                                case 8:
                                    mContext.startActivity(IntentManager.getRoomListIntent(mContext, 0));
                                    break;
                                case 9:
                                    mContext.startActivity(IntentManager.getCoinIntent(mContext));
                                    break;
                                case 10:
                                    mContext.startActivity(IntentManager.getRechargeIntent(mContext, SettingManager.getInstance().getUserId()));
                                    break;
                                case 11:
                                    mContext.startActivity(IntentManager.getSearchRoomIntent(mContext));
                                    break;
                                case 12:
                                    mContext.startActivity(IntentManager.getSearchServiceIntent(mContext));
                                    break;
                            }
                            break;

                        case 4:
                            IntentManager.openFeedback(mContext);
                            break;

                        case 5:
                            RxBus.get().post(new AdvertisementActionEvent(4096));
                            break;
                    }

                    // Every action except 0 and 5 posts the event once here; action 5 already
                    // posted it above, and 0 posts nothing. An unknown action such as 6 still
                    // posts it.
                    switch (subItem.action) {
                        case 0:
                        case 5:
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

    /**
     * All item types share one layout; a subclass can override this to vary it.
     */
    protected int getItemLayoutId(int itemType, Advertisement.AdItem subItem) {
        return R.layout.item_advertisement;
    }
}
