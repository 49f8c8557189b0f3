/*
 * Binds the footer row of a feed list by inflating item_feed_foot. Binding does nothing, so every
 * footer shows the layout's static content whatever FeedModel it gets.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;

public class StaticFeedFootAdapter extends ItemViewBinder<FeedModel, RecyclerView.ViewHolder> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_feed_foot, viewGroup, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the inflated view.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull FeedModel feedFootModel) {

    }
}
