/*
 * Binds a feed list header row: onCreateViewHolder inflates the header layout, the holder looks up
 * its text view once, and onBindViewHolder writes the model's countText into it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;

/**
 * 列表头部的新内容提示，显示countText
 */
public class NewContentHeaderBinder extends ItemViewBinder<FeedModel, NewContentHeaderBinder.HeaderViewHolder> {
    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Passing false leaves attaching to the RecyclerView; the parent only supplies layout
        // params.
        View view = layoutInflater.inflate(R.layout.layout_recommend_header, viewGroup, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, @NonNull FeedModel model) {
        // Each bind overwrites the text, so a recycled row never keeps an older count.
        holder.newContent.setText(model.countText);
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView newContent;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            newContent = itemView.findViewById(R.id.new_content);
        }
    }
}
