/*
 * Lists app entries as icon-and-name rows and reports a tapped row's AppBean id to an optional
 * listener. The constructor keeps the list it is given, or an empty one when given null, so
 * getCount never sees null. Rows reuse a ViewHolder stored in the view tag.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldavia.bean.AppBean;
import com.zalvotec.who.R;

import java.util.ArrayList;

public class AppsAdapter extends android.widget.BaseAdapter {

    private static final String TAG = AppsAdapter.class.getSimpleName();

    class ViewHolder {
        public ImageView icon;
        public TextView name;
    }

    private ArrayList<AppBean> apps = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private OnAppClickListener onAppClickListener;

    public AppsAdapter(Context context, ArrayList<AppBean> apps) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (apps != null)
            this.apps = apps;
    }

    public void setOnAppClickListener(OnAppClickListener onAppClickListener) {
        this.onAppClickListener = onAppClickListener;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int i) {
        return apps.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are the row positions.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row has its views looked up once; a recycled row takes the holder from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_app, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final AppBean appBean = apps.get(position);
        // Null entries are not bound and get no click listener.
        if (appBean != null) {
            holder.icon.setBackgroundResource(appBean.getIcon());
            holder.name.setText(appBean.getFuncName());
            // Set on every bind so a recycled row reports the id of the entry it now shows; with
            // no listener set, taps are ignored.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAppClickListener != null) {
                        onAppClickListener.onAppClick(appBean.getId());
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * Receives the AppBean id of the tapped row.
     */
    public interface OnAppClickListener {
        public void onAppClick(int id);
    }
}
