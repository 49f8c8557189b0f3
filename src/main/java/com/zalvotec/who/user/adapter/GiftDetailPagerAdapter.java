/*
 * Pages a fixed list of fragments with matching titles, and holds the nested adapter that lists
 * monthly contributors. The pager reads fragments and titles by the same index, so the two lists
 * must match in order and length. MonthContributesAdapter builds each row in steps: a medal image
 * or a number goes in the rank slot, the avatar is loaded, and a display name is requested from
 * RemarkDWManager through a callback. It then toggles the value text and the divider, and links
 * the avatar to the sender's profile page.
 */
package com.zalvotec.who.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.user.bean.MonthContributes;

import java.util.HashMap;
import java.util.List;

import unnamed.AppChannelInfo;
import unnamed.RealNameUrls;
import unnamed.AppStringUtils;
import unnamed.RouteNavigator;
import unnamed.UrlBuilder;

public class GiftDetailPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public List<String> titles;

    public GiftDetailPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone, so titles must hold an entry for every
        // fragment index.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


    public static class MonthContributesAdapter extends BaseAdapter<MonthContributes.GetContributesBean> {


        /**
         * Medal drawables for ranks 1 to 3, indexed by rank - 1.
         */
        public int[] rankIcons = new int[]{R.drawable.leaderboards_one, R.drawable.leaderboards_two, R.drawable.leaderboards_three};

        public Context context;


        public MonthContributesAdapter(Context context, List<MonthContributes.GetContributesBean> list) {
            super(context, list);
            // The context is kept here because bind builds the rank ImageView and TextView with
            // it.
            this.context = context;
        }

        public MonthContributesAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getItemViewLayoutId(int viewType, MonthContributes.GetContributesBean item) {
            return R.layout.layout_play_contributes;
        }

        @Override
        public void bindDataToItemView(final BaseViewHolder holder, final MonthContributes.GetContributesBean item, final int position) {
            if (item == null) {
                return;
            }
            RelativeLayout relativeLayout = holder.getView(R.id.rank);
            // The rank slot is rebuilt on each bind, so a recycled row drops the image or text
            // left by its previous item.
            relativeLayout.removeAllViews();
            // Ranks below 4 get a medal; for example, rank 2 maps to rankIcons[1]. Rank 4 and
            // above show the number as plain text.
            if (item.getRank() < 4) {
                ImageView rankImage = new ImageView(context);
                rankImage.setImageResource(rankIcons[item.getRank() - 1]);
                relativeLayout.addView(rankImage);
            } else {
                TextView rankText = new TextView(context);
                rankText.setText("" + item.getRank());
                relativeLayout.addView(rankText);
            }
            holder.loadAvatar(R.id.icon, item.getSenderIcon());
            // The name is filled in asynchronously through the callback. A remark that is present
            // and non-empty replaces the sender's name; a late callback for an item no longer
            // bound to this holder is ignored.
            holder.itemView.setTag(R.id.sender_name, item);
            RemarkDWManager.getInstance().get(item.getSendUid(), item.getSenderName(), new DWCallBack<RemarkDWDataResult>() {
                @Override
                public void callBack(RemarkDWDataResult dataResult) {
                    if (holder.itemView.getTag(R.id.sender_name) != item) {
                        return;
                    }
                    if (dataResult != null && dataResult.isHasRemark && !TextUtils.isEmpty(dataResult.remark)) {
                        holder.setText(R.id.sender_name, AppStringUtils.safeText(dataResult.remark));
                    } else {
                        holder.setText(R.id.sender_name, item.getSenderName());
                    }
                }
            });
            // The value text is shown only when the ticket count is nonzero; with zero it is
            // hidden entirely.
            if (item.getWanTicketCount() == 0) {
                holder.getView(R.id.return_value).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.return_value).setVisibility(View.VISIBLE);
                holder.setText(R.id.return_value, item.getContributeText());
            }

            // Only the last row hides its divider; for example, with 5 items, position 4 shows no
            // line.
            if (mData.size() - 1 == position) {
                holder.getView(R.id.line).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.line).setVisibility(View.VISIBLE);
            }
            holder.getView(R.id.icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The profile URL carries the sender's uid as its only parameter. The cast
                    // below requires getContext() to return an Activity.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("uid", item.getSendUid());
                    String url = UrlBuilder.build(RealNameUrls.USER_PROFILE_URL, params);
                    RouteNavigator.openRoute((Activity) getContext(), url, AppChannelInfo.getChannel());
                }
            });
        }
    }
}
