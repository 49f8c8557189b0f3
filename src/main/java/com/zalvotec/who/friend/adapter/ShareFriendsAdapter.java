/*
 * Shows a searchable list of friends in a RecyclerView, each row with a circular avatar loaded by
 * Glide and a nickname, and reports row clicks to an ItemClickListener supplied by the caller. The
 * adapter keeps two list references: allFriends, the full list given to the constructor, and
 * friendList, the rows currently shown. FriendFilter searches allFriends, swaps friendList for its
 * result and notifies the RecyclerView, so getItemCount and onBindViewHolder then read the new
 * list. setListener must be called before any row is clicked, since the click handler calls the
 * listener directly.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.hybrid.bean.OpenPlatformModel;
import com.zalvotec.who.friend.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.CropCircleTransformation;
import com.jakewharton.rxbinding.view.RxView;

public class ShareFriendsAdapter extends RecyclerView.Adapter<ShareFriendsAdapter.ShareViewHoler> implements Filterable {
    public Context context;
    public LayoutInflater inflater;

    /**
     * Rows currently displayed; it starts as the constructor's list and is replaced by each
     * published filter result.
     */
    public List<OpenPlatformModel.FriendList> friendList;

    /**
     * Source for every search; it is only assigned in the constructor, so each filter pass starts
     * from the full list, not from the previous result.
     */
    private List<OpenPlatformModel.FriendList> allFriends;

    public ItemClickListener listener;

    public ShareFriendsAdapter(Context context, List<OpenPlatformModel.FriendList> friendList) {
        this.context = context;
        // Both fields start as the same list object, so until a filter result is published the
        // displayed list and the searched list are one and the same.
        this.friendList = friendList;
        this.allFriends = friendList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ShareViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShareViewHoler(inflater.inflate(R.layout.item_friend,parent,false));
    }

    @Override
    public void onBindViewHolder(ShareViewHoler holder, final int position) {
        // position indexes friendList, the filtered list, not allFriends.
        final OpenPlatformModel.FriendList friend = friendList.get(position);
        loadAvatar(friend.headimgurl,holder.avatar);
        holder.name.setText(friend.nickname);
        // Ignore repeated clicks within 500 ms
        RxView.clicks(holder.layout)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // friend and position are the values captured when this row was bound, and
                        // each bind subscribes to clicks on the row's layout view again.
                        listener.onItemClick(friend,position);
                    }
                });
    }

    @Override
    public Filter getFilter() {
        // A new FriendFilter is made on each call; it keeps no state of its own and reads and
        // writes the adapter's fields.
        return new FriendFilter();
    }

    public class FriendFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // An empty or null constraint restores the full list.
            if(!TextUtils.isEmpty(constraint)) {
                final List<OpenPlatformModel.FriendList> filters = new ArrayList<>();
                for (OpenPlatformModel.FriendList friendlist : allFriends) {
                    // Matching is a case-insensitive substring test: the constraint "Ann" matches
                    // the nickname "Joanna", since "joanna" contains "ann".
                    String name = friendlist.nickname.toLowerCase();
                    if (name.contains(constraint.toString().toLowerCase())) {
                        filters.add(friendlist);
                    }
                }
                filterResults.values = filters;
                filterResults.count = filters.size();
            } else {
                filterResults.values = allFriends;
                filterResults.count = allFriends.size();
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // A result whose values are null is ignored, and the displayed list stays as it was.
            if(null != results.values) {
                // This replaces the list that is shown; the next filter still searches the full
                // list.
                friendList = (List<OpenPlatformModel.FriendList>) results.values;
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered rows, so after a search the RecyclerView sees only the matches.
        return friendList.size();
    }

    private void loadAvatar(String data, ImageView avatar) {
        // Glide shows the shared placeholder until the image at data has loaded, then crops that
        // image to a circle.
        Glide.with(context)
          .load(data)
          .transform(new CropCircleTransformation())
          .placeholder(BaseApplication.sAvatarPlaceholder)
          .into(avatar);
    }

    public static class ShareViewHoler extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView name;
        public TextView remark;
        public View layout;

        public ShareViewHoler(View itemView) {
            super(itemView);
            this.avatar = (ImageView) itemView.findViewById(R.id.header);
            this.name = (TextView) itemView.findViewById(R.id.name);
            this.remark = (TextView) itemView.findViewById(R.id.remark_tv);
            // The friend_layout view is cast to RelativeLayout, so the item layout must declare it
            // as one, or the cast throws; the field keeps it as a plain View for the click
            // binding.
            this.layout = (RelativeLayout) itemView.findViewById(R.id.friend_layout);
        }
    }



    public interface ItemClickListener {
        void onItemClick(OpenPlatformModel.FriendList data, int position);
    }


    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

}
