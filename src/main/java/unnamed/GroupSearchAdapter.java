/*
 * List adapter that shows only groups whose names contain the search text, ignoring case. The
 * filter scans the full groups list on the Filter worker thread, and publishResults swaps in the
 * matches as filteredGroups and refreshes the list; every row method reads filteredGroups, which
 * starts empty, so nothing shows until a search with text runs. Each row shows the name and
 * nine-grid avatars, alternates its background, and opens the group chat on click.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.who.friend.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GroupSearchAdapter extends BaseAdapter implements Filterable {
    public Context context;
    public LayoutInflater inflater;
    public List<Group> groups = new ArrayList<>();
    public List<Group> filteredGroups = new ArrayList<>();

    public GroupSearchAdapter(Context context, List<Group> groups) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The caller's list itself is kept, not a copy, so later changes to it are seen by the
        // next filter run.
        this.groups = groups;
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                // Empty text leaves values null, and publishResults then keeps the current rows,
                // so clearing the search does not empty or reset the list.
                if (!TextUtils.isEmpty(charSequence)) {
                    List<Group> filters = new ArrayList<>();
                    for (Group group : groups) {
                        // Both sides are lowercased, so the query "ch" matches a group named
                        // "Chat".
                        if (group.getName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filters.add(group);
                        }
                    }

                    results.values = filters;
                    results.count = filters.size();
                }

                return results;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults.values != null) {
                    filteredGroups = (List<Group>) filterResults.values;
                    notifyDataSetChanged();
                }

            }
        };
    }

    @Override
    public int getCount() {
        return filteredGroups.size();
    }

    @Override
    public Object getItem(int i) {
        return filteredGroups.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they change whenever the filtered list changes.
        return i;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row reuses the ViewHolder stored in its tag, so findViewById runs only when a
        // row is first inflated.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_group, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        final Group item = filteredGroups.get(pos);
        // Even rows are white and odd rows use the color_cyrabex_bg color, giving alternating
        // stripes.
        if (pos % 2 == 0) {
            convertView.setBackgroundResource(com.zalvotec.business.base.R.color.white);
        } else {
            convertView.setBackgroundResource(com.zalvotec.core.widget.R.color.color_cyrabex_bg);
        }
        holder.nameView.setText(item.getName());
        holder.avatarView.setAdapter(new NineGridAdapter<String>() {
            @Override
            public void displayImage(Context context, ImageView imageView, String path) {
                Glide.with(GroupSearchAdapter.this.context).asBitmap().load(path).placeholder(BaseApplication.sAvatarPlaceholder).into(imageView);
            }

            @Override
            public ImageView createImageView(Context context) {
                ImageView imageView = super.createImageView(context);
                return imageView;
            }
        });
        holder.avatarView.setImagesData(item.getAvatars());
        // throttleFirst passes the first click and drops others within 500 ms, so a double tap
        // opens one chat; the listener captures this row's item.
        RxView.clicks(convertView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A null id or user count is sent as 0.
                ChatNavigator.openGroupChat(context, item.getChId(), item.getId() == null ? 0 : item.getId(), item.getName(), item.getCurrentUserCount() == null ? 0 : item.getCurrentUserCount());
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        public TextView nameView;
        public NineGridImageView avatarView;

        public ViewHolder(View v) {
            nameView = (TextView) v.findViewById(R.id.group_name_tv);
            avatarView = (NineGridImageView) v.findViewById(R.id.group_avatar_rv);
        }
    }
}
