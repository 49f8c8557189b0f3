/*
 * Renders a guide card in a feed list from a FeedModel's guideConfig. onCreateViewHolder inflates
 * the layout and records the parent's context. onBindViewHolder then uses that context to load a
 * day or night icon, set the text, apply skinning and attach a click handler. The click handler
 * sends a statistics event and routes to the configured jump target. pageName and msgId are set
 * through chained setters and are read only when an item is clicked.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.HashMap;

public class GuideFeedAdapter extends ItemViewBinder<FeedModel, GuideFeedAdapter.GuideViewHolder> {
    /**
     * Overwritten by every onCreateViewHolder call with the parent's context, and read later by
     * binding and click handling.
     */
    public Context context;
    /**
     * pageName and msgId are read inside the click handler rather than at bind time. A later
     * setPageName or setMsgId call therefore changes the values sent for items already on screen.
     */
    public String pageName;
    public int msgId;

    @Override
    @NonNull
    public GuideFeedAdapter.GuideViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_guide_layout, parent, false);
        this.context = parent.getContext();
        return new GuideFeedAdapter.GuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GuideFeedAdapter.GuideViewHolder vh, @NonNull FeedModel model) {
        // When guideConfig is null nothing is touched. A recycled holder then keeps the icon, text
        // and click listener of the item it last showed.
        if (model.guideConfig != null) {
            // The skin manager's current mode picks between guideNightIcon and guideDayIcon for
            // the same icon view.
            if (SkinManager.getInstance().isNightMode()) {
                ImageLoader.loadUrl(this.context, model.guideConfig.guideNightIcon, vh.iconView);
            } else {
                ImageLoader.loadUrl(this.context, model.guideConfig.guideDayIcon, vh.iconView);
            }
            vh.messageView.setText(model.guideConfig.guideDesc);
            // The listener captures this model, so the jump target is the one current at bind
            // time. The event map carries the fixed button name plus the adapter's current page
            // name and message id.
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> map = new HashMap();
                    map.put("button_name", "no_feed_guide");
                    map.put("page_name", GuideFeedAdapter.this.pageName);
                    map.put("msg_id", GuideFeedAdapter.this.msgId);
                    WBDataStatisticsManager.trackEvent("onUserClick", map);
                    RouteNavigator.navigate(GuideFeedAdapter.this.context, model.guideConfig.guideUnifyJump);
                }
            });
            SkinManager.getInstance().applySkin(vh.arrowView);
            SkinManager.getInstance().applySkin(vh.messageView);
        }

    }

    /**
     * Returns the adapter so setPageName and setMsgId can be chained after construction.
     */
    public GuideFeedAdapter setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public GuideFeedAdapter setMsgId(int msgId) {
        this.msgId = msgId;
        return this;
    }

    public static class GuideViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView messageView;
        public ImageView arrowView;

        public GuideViewHolder(@NonNull View itemView) {
            super(itemView);
            this.iconView = (ImageView)itemView.findViewById(R.id.guide_bg);
            this.messageView = (TextView)itemView.findViewById(R.id.guide_msg);
            this.arrowView = (ImageView)itemView.findViewById(R.id.guide_arrow);
            // Tags the arrow with a string resource under the skin tag id key, giving that view a
            // skin entry set once per holder.
            this.arrowView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, itemView.getContext().getString(R.string.skin_feed_right_arrow_icon));
        }
    }
}
