/*
 * Multitype binder for recommended-friend feed items. Each holder inflates the feed layout and
 * wires its own horizontal RecommFriendAdapter once, when it is created. Binding then only swaps
 * in the title and the user list from the model's recUserInfo.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.adapter.RecommFriendAdapter;
import com.zalvotec.who.feed.bean.FeedModel;

/**
 * 推荐好友（RECUSER）：标题与横向好友列表取自recUserInfo
 */
public class RecUserBinder extends ItemViewBinder<FeedModel, RecUserBinder.RecUserViewHolder> {
    @NonNull
    @Override
    public RecUserViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_feed_recomm_friend, viewGroup, false);
        return new RecUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecUserViewHolder holder, @NonNull FeedModel model) {
        // An item without recUserInfo returns early, so a recycled holder keeps the title and
        // users of the item it showed before.
        if (model.recUserInfo == null) {
            return;
        }
        holder.titleText.setText(model.recUserInfo.recTitle);
        holder.adapter.setRecUsers(model.recUserInfo.userList);
    }

    public static class RecUserViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public RecyclerView friendList;
        public RecommFriendAdapter adapter;

        public RecUserViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.m_feed_recomm_title);
            friendList = itemView.findViewById(R.id.feed_recomm_friend);
            // Each holder owns its adapter, so rebinding a recycled row reuses that adapter and
            // only replaces its users through setRecUsers.
            adapter = new RecommFriendAdapter(itemView.getContext());
            // The list is horizontal and not reversed, so friends scroll sideways inside the
            // vertical feed.
            friendList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            friendList.setAdapter(adapter);
        }
    }
}
