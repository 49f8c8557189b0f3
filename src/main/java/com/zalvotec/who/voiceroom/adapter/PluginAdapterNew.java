/*
 * Binds the more-functions panel of a voice room, where each VoicePlusItemModel becomes one grid
 * cell whose icon, label, red dot and click action depend on the item's status, placeholder flag
 * and activity flag. setItems copies a list into the adapter's own list and refreshes.
 * getItemViewType marks activity items as type 1, so that onCreateViewHolder inflates the activity
 * layout for them. The click handler clears red dots and reports the click to the host context
 * once none are left. It toggles the shared chat status for one action, may block the
 * high-quality-voice action, and otherwise passes the item's option and action to RoomUriRouter.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.msgpanel.PluginsFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.VoicePlusItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.AppConfig;
import unnamed.ChatStatusHolder;
import unnamed.DanmakuGuideHost;
import unnamed.ImageUrlUtil;
import androidx.annotation.NonNull;
import unnamed.RedDotRules;
import unnamed.RoomUriRouter;
import unnamed.StatTracker;
import unnamed.AppToastUtil;
import unnamed.VideoLiveManager;
import unnamed.DensityUtils;

public class PluginAdapterNew extends RecyclerView.Adapter<PluginsFragment.PluginAdapter.VH> {
    public final List<VoicePlusItemModel> items = new ArrayList<>();
    public boolean decoration;
    public final Context context;
    public final boolean videoRoom;
    /**
     * Caches each holder's text colours from the layout the first time it is bound, keyed weakly
     * so recycled holders can still be collected; the grey applied for status 2 can then be undone
     * when the holder shows another item.
     */
    private final WeakHashMap<PluginsFragment.PluginAdapter.VH, ColorStateList> nameColors = new WeakHashMap<>();

    public PluginAdapterNew(Context context, boolean videoRoom) {
        this.context = context;
        this.videoRoom = videoRoom;
    }

    @Override
    public int getItemCount() {
        if(items == null){
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 selects plugin_item_layout_activity in onCreateViewHolder; every other item falls
        // through to the superclass type and gets plugin_item_layout_new.
        if(items.get(position).isActivity()){
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(PluginsFragment.PluginAdapter.VH holder, int position) {
        final VoicePlusItemModel item = items.get(position);
        // Index 0 carries the section title. Indices 1 to 3 give 0 when divided by 4, so the title
        // is INVISIBLE and still takes up its height. From index 4 on the title is GONE, e.g.
        // index 5 gives 1.
        if (item.getIndex() == 0) {
            holder.title.setText(item.getTypeName());
            holder.title.setVisibility(View.VISIBLE);
        } else {
            if (item.getIndex() / 4 == 0) {
                holder.title.setVisibility(View.INVISIBLE);
            } else {
                holder.title.setVisibility(View.GONE);
            }
        }
        // The colour must be restored before the status switch, because only status 2 sets its own
        // colour.
        if (!nameColors.containsKey(holder)) {
            nameColors.put(holder, holder.name.getTextColors());
        }
        holder.name.setTextColor(nameColors.get(holder));
        // A placeholder cell is blanked completely and its listener is removed, so a recycled
        // holder keeps no icon, dot or click action from a real item.
        if (item.isPlaceHolder()) {
            holder.name.setText("");
            holder.icon.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
            holder.dot.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);

        } else {
            //红点
            if (item.getShowReddot() == 1 && RedDotRules.INSTANCE.shouldShowRedDot(item.getFunctionId())) {
                holder.dot.setVisibility(View.VISIBLE);
            } else {
                holder.dot.setVisibility(View.GONE);
            }
            // The 12 dp corner radius is used only by the rounded loads for activity items.
            int radius = DensityUtils.dpToPx(12);
            // 0: normal, 2: forbidden, anything else: closed
            switch (item.getStatus()) {
                case 0:
                    // Activity items request a 120 px sized icon with rounded corners, while plain
                    // items request 90 px; each status picks a different icon URL from the item.
                    if(item.isActivity()){
                        ImageLoader.loadUrlRoundedPlaceholder(context, ImageUrlUtil.getSizedUrl(item.getIconX(), 120), holder.icon, radius);

                    }else {
                        ImageLoader.loadImage(context, ImageUrlUtil.getSizedUrl(item.getIconX(), 90), holder.icon);
                    }
                    holder.name.setText(item.getFuncName());
                    break;
                case 2:
                    if(item.isActivity()){
                        ImageLoader.loadUrlRoundedPlaceholder(context, ImageUrlUtil.getSizedUrl(item.getIconForbid(), 120), holder.icon, radius);

                    }else {
                        ImageLoader.loadImage(context, ImageUrlUtil.getSizedUrl(item.getIconForbid(), 90), holder.icon);
                    }
                    holder.name.setText(item.getFuncName());
                    // The grey colour is set only for status 2; the layout colour is restored
                    // before the switch for every other item.
                    holder.name.setTextColor(Color.parseColor("#505050"));
                    break;
                default:
                    if(item.isActivity()){
                        ImageLoader.loadUrlRoundedPlaceholder(context, ImageUrlUtil.getSizedUrl(item.getIconGray(), 120), holder.icon,radius);

                    }else {
                        ImageLoader.loadImage(context, ImageUrlUtil.getSizedUrl(item.getIconGray(), 90), holder.icon);
                    }
                    holder.name.setText(item.getFuncCloseName());
                    break;
            }
            // The listener is set on every non-placeholder bind and captures this item, so it
            // always acts on the item currently shown.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stat name replaces the function name "主题" with "背景" and uses every other
                    // name unchanged.
                    String name = TextUtils.equals("主题", item.getFuncName())?"背景":item.getFuncName();
                    // The room mode is chosen by precedence: a video room wins, then a radio room,
                    // then a party room, and plain "live_room" is the fallback.
                    String mode = videoRoom ? "video_live_room" : AppConfig.INSTANCE.isRadioRoom() ? "diantai_live_room" :( AppConfig.INSTANCE.isPartyRoom()?"party_live_room": "live_room");
                    String type;
                    if(decoration){
                        type = "decoration";
                    }else {
                        type = "more";
                    }
                    StatTracker.trackGameClick(context,name,mode,type);
                    // The same two checks that showed the dot decide whether the click clears it.
                    // The item's flag is reset and the rule is told the function was clicked, and
                    // the grid redraws without the dot.
                    if(item.getShowReddot() == 1 && RedDotRules.INSTANCE.shouldShowRedDot(item.getFunctionId())){
                        item.setShowReddot(0);
                        RedDotRules.INSTANCE.markRedDotClicked(item.getFunctionId());
                        notifyDataSetChanged();
                        //不显示红点了，再查找下一个
                        boolean hasRed = false;
                        // The scan uses the same two conditions as the bind, so hasRed stays false
                        // only when no cell would still show a dot.
                        for (VoicePlusItemModel item : items) {
                            if (item.getShowReddot() == 1) {
                                if (RedDotRules.INSTANCE.shouldShowRedDot(item.getFunctionId())) {
                                    hasRed = true;
                                    break;
                                }
                            }
                        }
                        // The host is notified only when the adapter's context implements
                        // DanmakuGuideHost and no dot remains.
                        if (!hasRed && context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).onRedDotsCleared();
                        }

                    }

                    // Toggles the shared chat status: 0 becomes 1, and any other value becomes 0.
                    // Routing below still runs afterwards.
                    if (!TextUtils.isEmpty(item.getAction()) && "setChatStatus".equals(item.getAction())){
                        int r = ChatStatusHolder.getInstance().chatStatus;
                        if(r == 0){
                            ChatStatusHolder.getInstance().chatStatus = 1;
                        }else {
                            ChatStatusHolder.getInstance().chatStatus = 0;
                        }
                    }
                    // The high-quality-voice action is refused while video is live: a toast is
                    // shown and the return skips routing.
                    if (!TextUtils.isEmpty(item.getAction()) && "highQualityVoice".equals(item.getAction()) && VideoLiveManager.INSTANCE.isVideoStarted()){
                        //判断高清开关
                        AppToastUtil.show(context.getResources().getString(R.string.video_permission_tips));
                        return;
                    }

                    // All remaining actions, the chat status toggle included, are routed with the
                    // item's option, action, name and status.
                    RoomUriRouter.routeUri(context, item.getOption(), item.getAction(), item.getFuncName(), false, item.getStatus());
                }
            });
        }
    }

    @NonNull
    @Override
    public PluginsFragment.PluginAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Matches the type 1 returned by getItemViewType for activity items.
        if (viewType == 1) {
            return new PluginsFragment.PluginAdapter.VH(LayoutInflater.from(parent.getContext()).inflate(com.zalvotec.business.base.R.layout.plugin_item_layout_activity, parent, false));
        }
        return new PluginsFragment.PluginAdapter.VH(LayoutInflater.from(parent.getContext()).inflate(com.zalvotec.business.base.R.layout.plugin_item_layout_new, parent, false));
    }

    public void setDecoration(boolean decoration) {
        this.decoration = decoration;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<VoicePlusItemModel> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
}
