/*
 * A searchable user list. getView shows the filtered users on alternating backgrounds, and
 * getFilter matches usernames against the typed text, ignoring case. The list starts empty, so
 * rows appear only after a filter with non-empty text publishes its results. Tapping a row posts a
 * SelectUserEvent with that user on the default EventBus and then finishes the hosting Activity.
 */
package com.zalvotec.who.adapter;

import android.app.Activity;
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
import com.jakewharton.rxbinding.view.RxView;
import unnamed.CropCircleTransformation;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.R;
import com.zalvotec.who.event.SelectUserEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class UserInfoFilterAdapter extends android.widget.BaseAdapter implements Filterable {

    private LayoutInflater inflater;
    /**
     * The constructor replaces this list with the members passed in, and the filter reads it on
     * Filter's worker thread.
     */
    private List<UserInfo> allUsers = new ArrayList<>();
    private List<UserInfo> filteredUsers = new ArrayList<>();
    private Context context;

    public UserInfoFilterAdapter(Context context, List<UserInfo> members) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.allUsers = members;
    }

    @Override
    public int getCount() {
        return filteredUsers.size();
    }

    @Override
    public Object getItem(int index) {
        return filteredUsers.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {

        ViewHolder holder = null;
        // Standard convertView reuse: a new row inflates the layout and stores its holder as the
        // tag, while a reused row gets its holder back from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_common_user, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final UserInfo user = filteredUsers.get(index);
        // Even indexes are white and odd ones use the app background color, so rows 0 and 2 are
        // white and row 1 is tinted.
        view.setBackgroundResource(index % 2 == 0 ?
                R.color.white : R.color.color_cyrabex_bg);
        holder.nicknameTv.setText(user.getUsername());
        Glide.with(context).load(user.getImgUrlSmall()).transform(
                new CropCircleTransformation(context)).into(holder.avatarIv);

        // Repeated taps within 500ms count once. The context must be an Activity, since it is cast
        // to one and finished after the event is posted.
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                EventBus.getDefault().post(new SelectUserEvent(17, user));
                ((Activity) context).finish();
            }
        });

        return view;
    }

    @Override
    public Filter getFilter() {
        Filter vf = new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Empty text produces results with null values, which are ignored here, so the
                // previous matches stay on screen.
                if (results.values != null) {
                    filteredUsers = (List<UserInfo>) results.values;
                    notifyDataSetChanged();
                }
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                if (!TextUtils.isEmpty(constraint)) {
                    List<UserInfo> filtered = new ArrayList<UserInfo>();
                    for (UserInfo member : allUsers) {
                        // Both sides are lower-cased, so "ann" matches "Banner".
                        if (member.getUsername().toLowerCase().contains(
                                constraint.toString().toLowerCase())) {
                            filtered.add(member);
                        }
                    }

                    results.values = filtered;
                    results.count = filtered.size();
                }
                return results;
            }
        };

        return vf;
    }

    /**
     * Caches the nickname and avatar views of one row, so they are looked up once per inflated
     * view.
     */
    static class ViewHolder {

        public TextView nicknameTv;
        public ImageView avatarIv;

        public ViewHolder(View view) {
            nicknameTv = (TextView) view.findViewById(R.id.nickname_tv);
            avatarIv = (ImageView) view.findViewById(R.id.avatar_iv);
        }
    }
}
