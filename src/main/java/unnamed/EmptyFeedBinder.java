/*
 * Shows a fixed empty-timeline row for a feed item; no view references are kept and the model is
 * ignored.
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

/**
 * 空动态占位，固定布局，不绑定数据
 */
public class EmptyFeedBinder extends ItemViewBinder<FeedModel, RecyclerView.ViewHolder> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_timeline_empty, viewGroup, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the row
        // needs no fields of its own.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull FeedModel model) {

    }
}
