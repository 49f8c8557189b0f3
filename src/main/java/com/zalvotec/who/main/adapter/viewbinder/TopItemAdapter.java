/*
 * A RecyclerView adapter for the row of shortcut entries at the top of the game home page. Each
 * item shows either its user icon with a decoration or a plain icon, an optional header dress and
 * one red indicator. A tap marks the item read, swaps to the plain icon, opens the item's opt link
 * and sends a tracking event; the compact flag chooses which tracking call is used. The red
 * indicator state is read from user preferences under the item's enter key and overrides the
 * item's own fields, and markRead clears that stored value.
 */
package com.zalvotec.who.main.adapter.viewbinder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.wbskin.R;
import com.zalvotec.common.core.base.manager.GameHomeTopTabRedManager;
import com.zalvotec.common.psm.common.bean.TopTabRedBean;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;
import com.zalvotec.who.user.widget.BadgeView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.DefaultJumpNavigator;
import rx.functions.Action1;
import unnamed.ImageUrlUtil;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

public class TopItemAdapter extends RecyclerView.Adapter<TopItemAdapter.TopItemViewHolder> {

    public List<NewVersionHomeGameBean.GameListBean.ListBean.TopList> topList;
    public Context context;
    /**
     * Chooses the tracking call made on click: trackKingkongMoreClick when true,
     * trackKingkongClick otherwise.
     */
    public boolean compact;

    public TopItemAdapter(Context context, List<NewVersionHomeGameBean.GameListBean.ListBean.TopList> topList, boolean compact) {
        this.context = context;
        this.topList = topList;
        this.compact = compact;
    }

    /**
     * Returns the badge text for a count: null for 0 or less, the number itself up to 99, and
     * "99+" from 100 on. For example, 0 gives null, 7 gives "7" and 150 gives "99+".
     */
    public static String formatBadgeCount(int bubbleCount) {
        if (bubbleCount <= 0) {
            return null;
        } else {
            return bubbleCount < 100 ? Integer.toString(bubbleCount) : "99+";
        }
    }

    @Override
    public TopItemViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.zalvotec.who.main.R.layout.item_homegame_top_enter_item, parent, false);
        return new TopItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TopItemViewHolder holder, final int position) {
        final NewVersionHomeGameBean.GameListBean.ListBean.TopList topListItem = topList.get(position);
        holder.welfareTextView.setText(topList.get(position).getTitle());
        // The opt link is kept as the plain tag, and the skin colour key goes into the skin tag
        // slot right after so the skin manager can colour the title.
        holder.welfareTextView.setTag(topList.get(position).getOpt());
        holder.welfareTextView.setTag(R.id.skin_tag_id,
                this.context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().applySkin(holder.welfareTextView);

        // A non-empty user icon URL makes the user icon and its decoration visible and the plain
        // icon INVISIBLE, so the icon still takes up its space. Without one, the plain icon is
        // loaded without cache at 144 by 144.
        if (!TextUtils.isEmpty(topListItem.getIconUrl())) {
            ImageLoader.loadUrlWithBorder(this.context, ImageUrlUtil.getResizedUrl(topListItem.getIconUrl(), 144, 144), holder.userIconView, 1.0F, Color.parseColor("#FFF6F8FA"));
            holder.iconView.setVisibility(View.INVISIBLE);
            holder.userIconView.setVisibility(View.VISIBLE);
            holder.userDecView.setVisibility(View.VISIBLE);
        } else {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.userIconView.setVisibility(View.GONE);
            holder.userDecView.setVisibility(View.GONE);
            ImageLoader.loadUrlNoCache(this.context, ImageUrlUtil.getResizedUrl(topList.get(position).getIcon(),144,144), holder.iconView);
        }

        // throttleFirst keeps the first tap and drops any further taps within the next 500 ms, so
        // a quick double tap opens the link only once.
        RxView.clicks(holder.welfareLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                markRead(position);
                hideIndicatorViews(holder);

                // The item's user icon URL is cleared on click, so this bind and every later one
                // show the plain icon.
                if (!TextUtils.isEmpty(topList.get(position).getIconUrl())) {
                    topList.get(position).setIconUrl(null);
                    holder.iconView.setVisibility(View.VISIBLE);
                    holder.userIconView.setVisibility(View.GONE);
                    holder.userDecView.setVisibility(View.GONE);
                    ImageLoader.loadUrlNoCache(context, ImageUrlUtil.getResizedUrl(topList.get(position).getIcon(),144,144), holder.iconView);
                }

                RouteNavigator.navigateBasic(context, topList.get(position).getOpt(), DefaultJumpNavigator.getDefaultOptions());
                // 神策上报
                if (!compact) {
                    SensorsAnalyticsMainUtil.trackKingkongClick(topList.get(position).getDataButtonName());
                } else {
                    SensorsAnalyticsMainUtil.trackKingkongMoreClick(topList.get(position).getDataButtonName());
                }
            }
        });
        // The header dress appears only when the item asks for it with hasIcon equal to 1 and a
        // dress URL is stored for the user; in dark mode its padding and background are removed.
        if (topList.get(position).getHasIcon() == 1 && !TextUtils.isEmpty(UserInfoSPManager.getInstance().getHeaderDressUrl())) {
            holder.headerDressView.setVisibility(View.VISIBLE);
            if (SkinManager.getInstance().isDarkMode()) {
                holder.headerDressView.setPadding(0, 0, 0, 0);
                holder.headerDressView.setBackground(null);
            }
            ImageLoader.loadUrlWithFallback(this.context, UserInfoSPManager.getInstance().getHeaderDressUrl(), holder.headerDressView);
        } else {
            holder.headerDressView.setVisibility(View.GONE);
        }
        applyRedState(position, holder);
    }

    /**
     * Hides the badge, corner marker and red dot, checking each one for null first.
     */
    public final void hideIndicatorViews(TopItemViewHolder holder) {
        if (holder != null && holder.badgeView != null) {
            holder.badgeView.setVisibility(View.GONE);
        }

        if (holder != null && holder.cornerMarkerView != null) {
            holder.cornerMarkerView.setVisibility(View.GONE);
        }

        if (holder != null && holder.redDotView != null) {
            holder.redDotView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the item has no enter key. Otherwise it writes an empty string under that
     * key, so applyRedState no longer takes state from preferences, and broadcasts a TopTabRedBean
     * with all indicators zeroed for that key.
     */
    public final void markRead(int position) {
        if (topList == null || topList.get(position) == null) {
            return;
        }

        TopTabRedBean tabRedBean = new TopTabRedBean();
        String enterKey = topList.get(position).getEnterKey();
        if (!TextUtils.isEmpty(enterKey)) {
            tabRedBean.enterKey = enterKey;
            UserInfoSPManager.getInstance().putString(enterKey, "");
            tabRedBean.reddot = 0;
            tabRedBean.redBubble = 0;
            tabRedBean.cornerMarker = "";
            GameHomeTopTabRedManager.getInstance().notifyGameHomeTopTab(tabRedBean);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        if (topList == null) {
            return 0;
        } else {
            return topList.size();
        }
    }

    public List<NewVersionHomeGameBean.GameListBean.ListBean.TopList> getTopList() {
        return topList;
    }

    public static class TopItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public ImageView userIconView;
        public ImageView userDecView;
        public ImageView headerDressView;
        public ImageView redDotView;
        public BadgeView badgeView;
        public ImageView cornerMarkerView;
        public TextView welfareTextView;
        public FrameLayout welfareLayout;

        public TopItemViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            iconView = (ImageView) view.findViewById(com.zalvotec.who.main.R.id.icon);
            userIconView = (ImageView) view.findViewById(com.zalvotec.who.main.R.id.user_icon);
            userDecView = (ImageView) view.findViewById(com.zalvotec.who.main.R.id.user_dec);
            headerDressView = (ImageView) view.findViewById(com.zalvotec.who.main.R.id.icon_header);
            redDotView = (ImageView) view.findViewById(com.zalvotec.who.main.R.id.red);
            badgeView = (BadgeView) view.findViewById(com.zalvotec.who.main.R.id.badge_view);
            cornerMarkerView = (ImageView) view.findViewById(com.zalvotec.who.main.R.id.corner_marker_pic);
            welfareTextView = (TextView) view.findViewById(com.zalvotec.who.main.R.id.welfare_text);
            welfareLayout = (FrameLayout) view.findViewById(com.zalvotec.who.main.R.id.welfare_layout);
        }
    }

    /**
     * Stored JSON under the item's enter key, when present, replaces the item's reddot, redBubble
     * and cornerMarker. Keys missing from it become 0 or an empty string, and text that cannot be
     * parsed leaves the fields unchanged. Only one indicator is shown, in this order: corner
     * marker, then bubble count, then red dot.
     */
    public final void applyRedState(int pos, TopItemViewHolder holder) {
        NewVersionHomeGameBean.GameListBean.ListBean.TopList top = topList.get(pos);

        try {
            String enterKey = top.getEnterKey();
            String redJson = UserInfoSPManager.getInstance().getStringByKey(enterKey);
            if (!TextUtils.isEmpty(redJson)) {
                JSONObject jsonObject = new JSONObject(redJson);
                int reddot = jsonObject.optInt("reddot", 0);
                int redBubble = jsonObject.optInt("redBubble", 0);
                String cornerMarker = jsonObject.optString("cornerMarker", "");
                top.setReddot(reddot);
                top.setRedBubble(redBubble);
                top.setCornerMarker(cornerMarker);
            }
        } catch (Exception e) {
        }

        if (!TextUtils.isEmpty(top.getCornerMarker())) {
            ImageLoader.loadUrl(context, top.getCornerMarker(), holder.cornerMarkerView);
            holder.cornerMarkerView.setVisibility(View.VISIBLE);
            holder.redDotView.setVisibility(View.GONE);
            if (holder.badgeView != null) {
                holder.badgeView.setVisibility(View.GONE);
            }
        } else if (top.getRedBubble() > 0) {
            // Counts of 10 or more use the round background and smaller counts the number
            // background. For example, 12 gets the round background with the text "12", and 3 gets
            // the number background with "3".
            if (top.getRedBubble() >= 10) {
                holder.badgeView.setTag(R.id.skin_tag_id, holder.badgeView.getContext().getString(com.zalvotec.business.base.R.string.skin_red_dot_round_bg));
            } else {
                holder.badgeView.setTag(R.id.skin_tag_id, holder.badgeView.getContext().getString(com.zalvotec.business.base.R.string.skin_red_dot_number_bg));
            }

            SkinManager.getInstance().applySkin(holder.badgeView);
            // This branch only runs for counts above 0, so formatBadgeCount never returns null
            // here.
            holder.badgeView.setHideOnNull(true);
            holder.badgeView.setTextSize(9);
            holder.badgeView.setText(formatBadgeCount(top.getRedBubble()));
            holder.badgeView.setVisibility(View.VISIBLE);
            holder.redDotView.setVisibility(View.GONE);
            holder.cornerMarkerView.setVisibility(View.GONE);
        } else if (top.getReddot() > 0) {
            holder.redDotView.setVisibility(View.VISIBLE);
            holder.cornerMarkerView.setVisibility(View.GONE);
            if (holder.badgeView != null) {
                holder.badgeView.setVisibility(View.GONE);
            }
        } else {
            if (holder.badgeView != null) {
                holder.badgeView.setVisibility(View.GONE);
            }
            holder.cornerMarkerView.setVisibility(View.GONE);
            holder.redDotView.setVisibility(View.GONE);
        }

        // The red dot is re-skinned after every bind, whichever branch ran.
        SkinManager.getInstance().applySkin(holder.redDotView);
    }
}
