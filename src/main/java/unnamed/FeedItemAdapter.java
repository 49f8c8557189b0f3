/*
 * Binds FeedModel items to a bare placeholder view that takes no space, and binding sets nothing,
 * so such items stay invisible in the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.multitype.ItemBinder;
import com.zalvotec.who.feed.bean.FeedModel;

public class FeedItemAdapter extends ItemBinder<FeedModel, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = new View(parent.getContext());
        // Zero width and height keep the placeholder from taking any room in the RecyclerView.
        view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull FeedModel item) {

    }
}
