/*
 * A row view holder for AbsListView-style adapters. It inflates a layout once and tags the root
 * with itself, so get() can recover it from a recycled convertView. It caches child views by id on
 * first lookup, and its setters return the holder so calls can be chained.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {

    public final SparseArray<View> views;
    private View rootView;
    private int position;

    /**
     * Inflates without attaching to parent, so the list can add the root itself while parent still
     * supplies the layout params.
     */
    public ViewHolder(Context context, int position, ViewGroup parent, int layoutResId) {
        this.position = position;
        this.views = new SparseArray<View>();
        rootView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        rootView.setTag(this);
    }

    /**
     * The position is recorded only when a holder is created. A holder recovered from convertView
     * keeps the position it was created with, and layoutResId is not consulted for it.
     */
    public static ViewHolder get(Context context, int position, View convertView, ViewGroup parent, int layoutResId) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder(context, position, parent, layoutResId);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        return viewHolder;
    }

    public <T extends View> T getView(int viewId) {
        // The first lookup of an id searches the view tree and caches the result, and later
        // lookups come from the SparseArray.
        View view = views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getRootView() {
        return rootView;
    }

    public int getPosition() {
        return position;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public ViewHolder setCharSequenceText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView imageView = getView(viewId);
        imageView.setImageBitmap(bitmap);
        return this;
    }
}
