/*
 * Binds profile menu entries into item_profile_config rows showing an icon, a title and either a
 * tag image or a red dot, and routes a tap to the entry's jump URL. The ProfileMenuHelper
 * singleton supplies fallback icons and decides whether a tag or dot is new. After each tap it is
 * told through updateItem, so its records shape the next bind. The listener is only called for
 * entries whose clickCallback is "1".
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.ProfileGetMySelfPage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DefaultJumpNavigator;
import rx.functions.Action1;
import unnamed.ImageUrlUtil;
import unnamed.ProfileMenuHelper;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

public class ProfileConfigAdapter extends BaseAdapter<ProfileGetMySelfPage.ListBean.ItemsBean> {

    public List<ProfileGetMySelfPage.ListBean.ItemsBean> items;
    public Context context;
    /**
     * Fetched once in the constructor; when it is null, the fallback icon and both markers are
     * left untouched.
     */
    public ProfileMenuHelper helper;
    public ConfigClickListener listener;

    public ProfileConfigAdapter(Context context, List<ProfileGetMySelfPage.ListBean.ItemsBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
        helper = ProfileMenuHelper.getInstance();
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, ProfileGetMySelfPage.ListBean.ItemsBean item, int position) {

        if (item == null) {
            return;
        }

        SkinManager.getInstance().applySkin(holder.getView(R.id.layout));

        // A server icon wins; otherwise the helper maps the id to a local drawable, with an empty
        // or null id passed as "".
        if (!TextUtils.isEmpty(item.icon)) {
            ImageLoader.loadUrlWithError(context, ImageUrlUtil.resizeUrl(item.icon, 123, 123),
                    com.zalvotec.business.base.R.drawable.round_placeholder, (ImageView) holder.getView(R.id.item_icon));
        } else if (helper != null) {
            ((ImageView) holder.getView(R.id.item_icon)).setImageResource(helper.getIconRes(TextUtils.isEmpty(item.id) ? "" : item.id));
        }

        if (helper != null) {
            // The tag image needs a tag URL plus either a tag change recorded by the helper or
            // tagType 1; tagType 0 with an unchanged tag hides it.
            if ((helper.hasTagChanged(item) || item.tagType == 1) && !TextUtils.isEmpty(item.tagUrl)) {
                holder.setVisible(R.id.item_flag_img, true);
                ImageLoader.loadUrl(context, ImageUrlUtil.resizeUrl(item.tagUrl, 129, 45), (ImageView) holder.getView(R.id.item_flag_img));
            } else {
                holder.setVisible(R.id.item_flag_img, false);
            }

            // Tag and dot never show together, because the dot is only considered while the tag is
            // hidden. For id "18" or vanishingStrategy 1 the dot follows redDotId > 0; every other
            // entry asks the helper whether the dot is new.
            if (holder.getView(R.id.item_flag_img).getVisibility() != View.VISIBLE) {
                if ((TextUtils.isEmpty(item.id) || !item.id.equals("18")) && item.vanishingStrategy != 1) {
                    holder.setVisible(R.id.msg_unread_count, helper.hasNewRedDot(item));
                } else {
                    holder.setVisible(R.id.msg_unread_count, item.redDotId > 0);
                }
            } else {
                holder.setVisible(R.id.msg_unread_count, false);
            }
        }

        holder.setText(R.id.item_title, TextUtils.isEmpty(item.text) ? "" : item.text);

        // Each bind subscribes a fresh click stream on the row's layout, and throttleFirst drops
        // repeat taps within 500 ms. Taps on entries without a jump URL do nothing.
        RxView.clicks(holder.getView(R.id.layout)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (!TextUtils.isEmpty(item.unifyJumpUrl)) {

                            // The listener hears about the tap before navigation starts.
                            if (!TextUtils.isEmpty(item.clickCallback) && item.clickCallback.equals("1")) {
                                if (listener != null) {
                                    listener.onClick(item.id);
                                }
                            }


                            RouteNavigator.navigateBasic(context, item.unifyJumpUrl, DefaultJumpNavigator.getRouteOptions());

                            if (helper != null) {

                                // vanishingStrategy 0 hides the dot at once, before the helper
                                // records the tap; other strategies leave it as it is until the
                                // row is bound again.
                                if(holder.getView(R.id.msg_unread_count) != null && item.vanishingStrategy == 0){
                                    holder.getView(R.id.msg_unread_count).setVisibility(View.INVISIBLE);
                                }


                                helper.updateItem(item);
                            }
                        }
                    }
                });
    }

    @Override
    public int getItemViewLayoutId(int position, ProfileGetMySelfPage.ListBean.ItemsBean item) {
        return R.layout.item_profile_config;
    }

    public void setListener(ConfigClickListener listener) {
        this.listener = listener;
    }

    public interface ConfigClickListener {
        void onClick(String id);
    }
}
