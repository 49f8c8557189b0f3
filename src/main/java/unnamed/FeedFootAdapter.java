/*
 * Binds a FeedModel to a footer row in a multi-type RecyclerView list. onCreateViewHolder inflates
 * the footer layout and caches its text view in FootViewHolder, and onBindViewHolder applies the
 * current skin to that view before showing the model's message.
 */
package unnamed;

import android.content.Context;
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
 * 底部adapter
 */

public class FeedFootAdapter extends ItemViewBinder<FeedModel, FeedFootAdapter.FootViewHolder> {

    public Context context;
    public String source;


    /**
     * Both setters return this, so configuration calls can be chained.
     */
    public FeedFootAdapter setContext(Context context) {
        this.context = context;
        return this;
    }

    public FeedFootAdapter setSource(String source) {
        this.source = source;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull FootViewHolder holder, @NonNull FeedModel item) {
        // The skin is applied on every bind, so a recycled holder picks up the current skin.
        SkinManager.getInstance().applySkinView(holder.textView);
        holder.textView.setText(item.message);
    }


    @NonNull
    @Override
    public FootViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
        // the layout params resolve.
        View view = inflater.inflate(R.layout.item_user_feed_foot, parent, false);
        return new FootViewHolder(view);
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public FootViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }
}
