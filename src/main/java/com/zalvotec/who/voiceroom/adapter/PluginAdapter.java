/*
 * A plain RecyclerView adapter over VoicePlusItemModel, with holders of type
 * PluginsFragment.PluginAdapter.VH. The videoMode flag, fixed at construction, picks the item
 * layout and the page name used for click statistics. Each item's status picks which icon and name
 * are shown. A tap first logs the click, then routes the item's option and action.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.msgpanel.PluginsFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.bean.VoicePlusItemModel;

import java.util.List;

import unnamed.AppConfig;
import androidx.annotation.NonNull;
import unnamed.RoomUriRouter;
import unnamed.SkinManager;
import unnamed.StatTracker;

public class PluginAdapter extends RecyclerView.Adapter<PluginsFragment.PluginAdapter.VH> {
    public Context context;
    public List<VoicePlusItemModel> items;
    public boolean videoMode;

    public PluginAdapter(Context context, List<VoicePlusItemModel> items) {
        // The two-argument form defaults to the non-video layout.
        this(context, items, false);
    }

    public PluginAdapter(Context context, List<VoicePlusItemModel> items, boolean isVideoMode) {
        this.items = items;
        this.context = context;
        this.videoMode = isVideoMode;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(final PluginsFragment.PluginAdapter.VH holder, int position) {
        // The skin is applied first; the status-2 text colour below is set after it.
        SkinManager.getInstance().applySkin(holder.itemView);
        final VoicePlusItemModel item = items.get(position);
        // Status 0 shows the normal icon and name, and 2 shows the forbidden icon with a skin text
        // colour. Status 3 or any other value shows the gray icon with the closed name. Only
        // status 2 sets a text colour here.
        switch (item.getStatus()) {
            case 0:
                ImageLoader.loadUrl(context, item.getIconX(), holder.icon);
                holder.name.setText(item.getFuncName());
                break;
            case 2:
                ImageLoader.loadUrl(context, item.getIconForbid(), holder.icon);
                holder.name.setText(item.getFuncName());
                // isNeedDarkNameColor chooses between two skin colour keys.
                int textColor = SkinManager.getInstance().getSkinResources().getColor(item.isNeedDarkNameColor() ? "text_t47_color" : "text_t28_color");
                holder.name.setTextColor(textColor);
                break;
            case 3:
            default:
                ImageLoader.loadUrl(context, item.getIconGray(), holder.icon);
                holder.name.setText(item.getFuncCloseName());
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page name is video_live_room in video mode, otherwise diantai_live_room when
                // AppConfig is in diantai mode, else live_room. The source is always bottom_plus.
                StatTracker.trackGameClick(context, item.getFuncName(), videoMode ? "video_live_room" : AppConfig.INSTANCE.isDiantaiMode() ? "diantai_live_room" : "live_room", "bottom_plus");
                // The item's current status is passed to the router as the last argument.
                RoomUriRouter.routeUri(context, item.getOption(), item.getAction(), item.getFuncName(), false, item.getStatus());
            }
        });
    }

    @NonNull
    @Override
    public PluginsFragment.PluginAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same videoMode flag chooses the inflated layout. attachToRoot is false because
        // RecyclerView attaches the view itself.
        return new PluginsFragment.PluginAdapter.VH(LayoutInflater.from(parent.getContext()).inflate(videoMode ? R.layout.plugin_item_layout_video : R.layout.plugin_item_layout, parent, false));
    }
}
