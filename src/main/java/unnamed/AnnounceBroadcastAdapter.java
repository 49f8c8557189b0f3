/*
 * Binds feed items that carry broadcast data to a list row holding a CommonBroadcastView.
 * onCreateViewHolder inflates the row and the holder looks the view up once. onBindViewHolder
 * configures that view and wires three click targets. Each click first records an event through
 * reportAnnounceClick, then opens the publish screen or the broadcast screen.
 */
package unnamed;

import rx.functions.Action1;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.multitype.ItemBinder;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.widget.broadcast.CommonBroadcastView;
import com.zalvotec.who.feed.widget.broadcast.SCENE;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public class AnnounceBroadcastAdapter extends ItemBinder<FeedModel, AnnounceBroadcastAdapter.BroadcastViewHolder> {

    @NonNull
    @Override
    public BroadcastViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is passed so the row's layout params are resolved.
        View view = layoutInflater.inflate(R.layout.item_timeline_broadcast, viewGroup, false);
        return new BroadcastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BroadcastViewHolder broadcastViewHolder, @NonNull FeedModel item) {
        // The click handlers below capture this context and launch their activities from it.
        Context context = broadcastViewHolder.itemView.getContext();

        // Only items with broadcast data are configured; for any other item this method leaves the
        // row's view untouched.
        if (item.broadcastInfo != null) {
            BroadcastViewHolder.getBroadcastView(broadcastViewHolder)
                    .setOnMeClick(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            reportAnnounceClick("release_self");
                            BroadcastUtil.startPublishActivity(context, null);
                            return null;
                        }
                    });

            BroadcastViewHolder.getBroadcastView(broadcastViewHolder)
                    .setOnMoreClick(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            reportAnnounceClick("more_announce");
                            context.startActivity(TopicIntents.createBroadcastIntent(context));
                            return null;
                        }
                    });

            // The setters run before refresh, so the redraw uses the entrance scene, this item's
            // data and the analytics map, whose page and module names match those in
            // reportAnnounceClick.
            BroadcastViewHolder.getBroadcastView(broadcastViewHolder)
                    // 设置场景为入口
                    .setScene(SCENE.ENTRANCE)

                    .setBroadcastItemInfo(item.broadcastInfo)

                    // 通用埋点参数
                    .setAnalyticsMap(MapsKt.mapOf(
                            TuplesKt.to("page_name", "moment"),
                            TuplesKt.to("module_name", "announce_wall")))
                    // 刷新 UI
                    .refresh();

            // A tap on the card body opens the same screen as the more button but reports
            // announce_wall_card, so tracking can tell the two apart.
            ViewClickBinder.bindClick(BroadcastViewHolder.getBroadcastView(broadcastViewHolder),
                    new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            reportAnnounceClick("announce_wall_card");
                            context.startActivity(TopicIntents.createBroadcastIntent(context));
                        }
                    });
        }
    }

    public static class BroadcastViewHolder extends RecyclerView.ViewHolder {
        public final CommonBroadcastView broadcastView;


        public BroadcastViewHolder(View itemView) {
            super(itemView);
            broadcastView = itemView.findViewById(R.id.common_broadcast_view);
        }

        /**
         * Returns the view found once in the constructor, so onBindViewHolder does no lookup on
         * each bind.
         */
        public static CommonBroadcastView getBroadcastView(BroadcastViewHolder holder) {
            return holder.broadcastView;
        }
    }

    /**
     * page_name and module_name are fixed and only button_name varies; for example, the more
     * button reports button_name more_announce.
     */
    public final void reportAnnounceClick(@NonNull String button_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "moment");
        map.put("module_name", "announce_wall");
        map.put("button_name", button_name);

        TrackEventReporter.reportRawClick(map);
    }
}
