/*
 * Binds the profile page's menu entries into item_profile rows, chooses for each row between a tag
 * image and a red dot, and routes taps. Three rules decide the markers, tried in order: the
 * settings entry matched by its literal title, entries with a redisplayInterval above zero, and
 * then every other entry through the ProfileMenuHelper singleton. A tap restamps the stored
 * redisplay time and the helper record, notifies the listener for clickCallback "1", reports one
 * extra event for id "19" and then navigates. The next bind reflects what the tap changed.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.ProfileGetMySelfPage;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DefaultJumpNavigator;
import unnamed.AppInfoSpManager;
import rx.functions.Action1;
import unnamed.TrackEventReporter;
import unnamed.ImageUrlUtil;
import unnamed.ProfileMenuHelper;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import rx.subscriptions.CompositeSubscription;
import com.jakewharton.rxbinding.view.RxView;

public class ProfileItemAdapter extends BaseAdapter<ProfileGetMySelfPage.ListBean.ItemsBean> {

    /**
     * When it is null, an entry without a server icon keeps whatever image its view already had,
     * and the third marker rule is skipped, leaving both markers hidden.
     */
    public ProfileMenuHelper helper;
    public ItemClickListener listener;
    public CompositeSubscription cache = new CompositeSubscription();

    public ProfileItemAdapter(Context context, List<ProfileGetMySelfPage.ListBean.ItemsBean> items) {
        super(context, items);
        helper = ProfileMenuHelper.getInstance();
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, ProfileGetMySelfPage.ListBean.ItemsBean item, int position) {
        if (item == null) {
            return;
        }

        if (!TextUtils.isEmpty(item.icon)) {
            ImageLoader.loadUrlWithError(holder.getContext(),
                    ImageUrlUtil.resizeUrl(item.icon, 84, 84),
                    com.zalvotec.business.base.R.drawable.round_placeholder, (ImageView) holder.getView(R.id.item_icon));
        } else if (helper != null) {
            holder.setImageResource(R.id.item_icon, helper.getIconRes(item.id));
        }

        holder.setText(R.id.item_title, item.text);

        // The entry whose text equals this literal shows the dot only when both skin flags are
        // set; both markers are hidden first so a recycled row does not keep an earlier state.
        holder.getView(R.id.item_flag_img).setVisibility(View.INVISIBLE);
        holder.getView(R.id.msg_unread_count).setVisibility(View.INVISIBLE);
        if (TextUtils.equals("设置", item.text)) {
            if (AppInfoSpManager.getInstance().isSkinSet() && AppInfoSpManager.getInstance().isSettingSkinNewVersionRedShown()) {
                holder.getView(R.id.msg_unread_count).setVisibility(View.VISIBLE);
            }
        } else if (item.redisplayInterval > 0) {
            // redisplayInterval is in seconds: with an interval of 60 and a stored time of
            // 1,000,000 ms, the marker returns once the clock passes 1,060,000 ms. Until then both
            // markers stay hidden from the reset above.
            long lastLogTime = UserInfoSPManager.getInstance().getLastRedisplayTime(item.id);
            if (System.currentTimeMillis() - lastLogTime > item.redisplayInterval * 1000L) {
                // A tag URL means the tag image shows instead of the dot.
                if (!TextUtils.isEmpty(item.tagUrl)) {
                    holder.getView(R.id.item_flag_img).setVisibility(View.VISIBLE);
                    ImageLoader.loadUrl(holder.getContext(),
                            ImageUrlUtil.resizeUrl(item.tagUrl, 129, 45),
                            (ImageView) holder.getView(R.id.item_flag_img));
                    holder.getView(R.id.msg_unread_count).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.item_flag_img).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.msg_unread_count).setVisibility(View.VISIBLE);
                }
            }
        } else if (helper != null) {
            // The tag shows only with a tag URL plus either a tag change recorded by the helper or
            // tagType 1.
            if ((helper.hasTagChanged(item) || item.tagType == 1) && !TextUtils.isEmpty(item.tagUrl)) {
                holder.getView(R.id.item_flag_img).setVisibility(View.VISIBLE);
                ImageLoader.loadUrl(holder.getContext(), ImageUrlUtil.resizeUrl(item.tagUrl, 129, 45), (ImageView) holder.getView(R.id.item_flag_img));
                holder.getView(R.id.msg_unread_count).setVisibility(View.INVISIBLE);
            } else {
                holder.getView(R.id.item_flag_img).setVisibility(View.INVISIBLE);
                // Ids "18" and "19", and vanishingStrategy 1, take the dot from redDotId > 0; all
                // others ask the helper whether the dot is new.
                if ((!TextUtils.isEmpty(item.id) && (item.id.equals("18") || item.id.equals("19"))) || item.vanishingStrategy == 1) {
                    holder.getView(R.id.msg_unread_count).setVisibility(item.redDotId > 0 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    holder.getView(R.id.msg_unread_count).setVisibility(helper.hasNewRedDot(item) ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }

        // Only rows with a jump URL get a click stream, and throttleFirst drops repeat taps within
        // 500 ms of the first.
        if (!TextUtils.isEmpty(item.unifyJumpUrl)) {
            RxView.clicks(holder.getView(R.id.layout)).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // Both markers hide at once. The time is only restamped after the
                            // interval has passed, so taps inside the interval do not push the
                            // next redisplay later.
                            if (item.redisplayInterval > 0) {
                                holder.getView(R.id.item_flag_img).setVisibility(View.INVISIBLE);
                                holder.getView(R.id.msg_unread_count).setVisibility(View.INVISIBLE);
                                long lastLogTime = UserInfoSPManager.getInstance().getLastRedisplayTime(item.id);
                                if (System.currentTimeMillis() - lastLogTime > item.redisplayInterval * 1000L) {
                                    UserInfoSPManager.getInstance().setLastRedisplayTime(item.id, System.currentTimeMillis());
                                }
                            }

                            if (helper != null) {
                                // The helper records the tap first. For vanishingStrategy 0 the
                                // dot then goes at once, and the next bind asks the helper again.
                                helper.updateItem(item);

                                if (holder.getView(R.id.msg_unread_count) != null && item.vanishingStrategy == 0) {
                                    holder.getView(R.id.msg_unread_count).setVisibility(View.INVISIBLE);
                                }
                            }

                            if (!TextUtils.isEmpty(item.clickCallback) && item.clickCallback.equals("1")) {
                                if (listener != null) {
                                    listener.onItemClick(item.id);
                                }
                            }
                            // One extra raw click event, with fixed page and button names, is
                            // reported only for id "19".
                            if ("19".equals(item.id)) {
                                HashMap<String, Object> params = new HashMap<String, Object>();
                                params.put("event_type", "click");
                                params.put("page_name", "me");
                                params.put("button_name", "me_moyo");
                                TrackEventReporter.reportRawClick(params);
                            }

                            // Navigation runs last, after every record update and callback.
                            RouteNavigator.navigateBasic(holder.getContext(), item.unifyJumpUrl, DefaultJumpNavigator.getRouteOptions());
                        }
                    });
        } else {
            // Clears any click listener left from an earlier bind of this recycled row, so a row
            // without a jump URL ignores taps.
            holder.getView(R.id.layout).setOnClickListener(null);
        }

        // The skin is applied after all the visibility changes, as the last step of the bind.
        SkinManager.getInstance().applySkin(holder.getView(R.id.layout));
    }

    @Override
    public int getItemViewLayoutId(int position, ProfileGetMySelfPage.ListBean.ItemsBean item) {
        return R.layout.item_profile;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(String id);
    }
}
