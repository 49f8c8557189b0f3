/*
 * Supplies a searchable list of groups to a ListView-style widget. getView reuses rows through a
 * tagged ViewHolder and binds the name, a striped background, nine-grid avatars and a throttled
 * click that opens the group chat. getFilter narrows the full list by a case-insensitive substring
 * of the group name. Only filteredItems is shown, and it starts empty, so nothing appears until a
 * filter with non-empty text publishes results.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.beldavia.bean.GroupModel;
import com.jakewharton.rxbinding.view.RxView;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.who.App;
import com.zalvotec.who.R;
import com.zalvotec.core.widget.NineGridImageView;
import unnamed.NineGridAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class GroupFilterAdapter extends android.widget.BaseAdapter implements Filterable {

    private List<GroupModel> allItems = new ArrayList<>();
    private List<GroupModel> filteredItems = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;

    public GroupFilterAdapter(Context context, List<GroupModel> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        // The caller's list is kept by reference and is what every filter pass searches; it
        // replaces the empty list created at the field.
        this.allItems = items;
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they change whenever the filtered list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when the widget has none to reuse. Its ViewHolder is stored as
        // the tag, so later reuse skips findViewById.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_group, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final GroupModel model = filteredItems.get(position);

        // Even positions are white and odd ones use color_cyrabex_bg. The background is set on
        // every bind, so a reused row takes the colour of its new position.
        convertView.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.color_cyrabex_bg);

        holder.nameView.setText(model.name);

        NineGridImageView avatarView = holder.avatarView;
        avatarView.setAdapter(new NineGridAdapter<String>() {
            @Override
            public void displayImage(Context context, ImageView imageView, String url) {
                Glide.with(GroupFilterAdapter.this.context).load(url)
                        .placeholder(App.sAvatarPlaceholder)
                        .into(imageView);
            }

            @Override
            public ImageView createImageView(Context context) {
                return super.createImageView(context);
            }
        });
        avatarView.setImagesData(model.avatars);

        // Only the first click in each 500 ms window passes, so a quick double tap opens the chat
        // once.
        RxView.clicks(convertView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        openGroup(aVoid);
                    }

                    public void openGroup(Void aVoid) {
                        AppRuntimeUtils.openGroupChat(GroupFilterAdapter.this.context, model.chId, model.id, model.name);
                    }
                });
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                // With empty text no values are set, so publishResults sees null and keeps the
                // previous list rather than restoring all items.
                if (!TextUtils.isEmpty(constraint)) {
                    List<GroupModel> result = new ArrayList<>();
                    for (GroupModel model : allItems) {
                        // Both sides are lowercased, so "Fam" matches a group named "My family".
                        if (model.name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            result.add(model);
                        }
                    }
                    filterResults.values = result;
                    filterResults.count = result.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs performFiltering on a worker thread and delivers results here on the
                // main thread, where the shown list is swapped and the widget redrawn.
                if (results.values != null) {
                    filteredItems = (List<GroupModel>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    static class ViewHolder {
        public TextView nameView;
        public NineGridImageView avatarView;

        public ViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.group_name_tv);
            avatarView = (NineGridImageView) view.findViewById(R.id.group_avatar_rv);
        }
    }

}
