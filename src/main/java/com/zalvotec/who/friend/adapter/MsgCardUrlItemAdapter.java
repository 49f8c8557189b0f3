/*
 * Lists the links of one message card, showing the first as a main row and the rest as sub rows.
 * Binding sets a bold title, a description and a rounded image. When the item has its own image
 * URL, the image height is sized from the screen width, and the row is re-skinned. Tapping a row
 * opens its jump target and reports a click carrying the row position, sender id, room id and a
 * field resolved from the session id.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.MsgCardUrl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BoldCharacterStyle;
import unnamed.ChatGameStats;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.RouteNavigator;
import unnamed.SensorFieldResolver;
import unnamed.SkinManager;
import unnamed.TextFormatter;
import com.jakewharton.rxbinding.view.RxView;

public class MsgCardUrlItemAdapter  extends RecyclerView.Adapter<MsgCardUrlItemAdapter.ViewHolder>
{
    public   MsgType msgType;
    public  List<MsgCardUrl> items;
    public  MsgFrom msgFrom;
    public  Context context;
    public  String roomId;
    public  String sessionId;
    public  String fromId;
    public static final int VIEW_TYPE_MAIN = 1;
    public static final int VIEW_TYPE_SUB = 2;

    public MsgCardUrlItemAdapter(Context context, String fromId, String roomId, List<MsgCardUrl> items, String sessionId) {
        this.context = context;
        this.fromId = fromId;
        this.items = items;
        this.roomId = roomId;
        this.sessionId = sessionId;
    }

    @Override
    public int getItemCount () {
        // A null list counts as empty, so no rows are created.
        return this.items == null?0:this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 1 and all others type 2, the values of VIEW_TYPE_MAIN and
        // VIEW_TYPE_SUB, and onCreateViewHolder picks the main or sub layout by them.
        return position == 0?1:2;
    }

    @Override
    public void onBindViewHolder(MsgCardUrlItemAdapter.ViewHolder holder, final int position) {
        final MsgCardUrl item = this.items.get(position);
        if(this.items != null) {
            holder.titleView.setText((new TextFormatter()).appendSpan(item.getTitle(), new BoldCharacterStyle()));
            if(!TextUtils.isEmpty(item.getImageUrl())) {
                ImageLoader.loadUrlRoundedPlaceholder(this.context, item.getImageUrl(), holder.imageView, 8);
                ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
                // Screen width less 54dp, scaled by 0.46933332: at 1080 px wide with dip2px giving
                // 162 px, (1080 - 162) * 0.46933332 is about 430.8, truncated to 430.
                layoutParams.height = (int)((float)(DensityUtils.getScreenWidth(this.context) - DensityUtils.dip2px(this.context, 54.0F)) * 0.46933332F);
                // With no image URL, the icon is loaded at the height taken from the layout.
                holder.imageView.setLayoutParams(layoutParams);
            } else {
                ImageLoader.loadUrlRoundedPlaceholder(this.context, item.getIcon(), holder.imageView, 8);
                ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
                // A reused holder may still carry a screen-based height from an item with an
                // image, so the height is reset to the one captured at inflation.
                layoutParams.height = holder.defaultImageHeight;
                holder.imageView.setLayoutParams(layoutParams);
            }

            holder.descView.setText(item.getDesc());
            // throttleFirst lets the first click through and drops the rest for 500 ms, so a quick
            // double tap navigates once.
            RxView.clicks(holder.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void v) {
                    RouteNavigator.navigate(MsgCardUrlItemAdapter.this.context, item.getUnifyJump());
                    String sensorField = SensorFieldResolver.getSensorField(MsgCardUrlItemAdapter.this.sessionId);
                    // position is the value captured at bind time, sent as text along with the
                    // fixed "more_url" and "37" values.
                    ChatGameStats.trackMessageJudgeDetailClick(MsgCardUrlItemAdapter.this.context, item.getUnifyJump(), String.valueOf(position), MsgCardUrlItemAdapter.this.fromId, "more_url", MsgCardUrlItemAdapter.this.roomId, sensorField, "37");
                }
            });
            // Skin goes on last, after all of the row's content is set.
            SkinManager.getInstance().applySkin(holder.rootView);
        }
    }

    @Override
    public MsgCardUrlItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 1?new MsgCardUrlItemAdapter.ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_msgcard_manyurl_main, parent, false)):new MsgCardUrlItemAdapter.ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_msgcard_manyurl_sub, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        public ImageView imageView;
        public View rootView;
        /**
         * Read from the freshly inflated layout before any bind changes it, so it keeps the
         * layout's own image height.
         */
        private final int defaultImageHeight;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.titleView = (TextView)itemView.findViewById(R.id.tv_title);
            this.descView = (TextView)itemView.findViewById(R.id.tv_desc);
            this.imageView = (ImageView)itemView.findViewById(R.id.iv_image);
            this.defaultImageHeight = this.imageView.getLayoutParams().height;
        }
    }
}
