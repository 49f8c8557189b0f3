/*
 * View holder that caches child views by id and offers chainable setters. Each setter calls
 * getView, which looks the view up in the SparseArray cache or falls back to findViewById and
 * stores the result. The setter then casts the view to the widget type it needs, applies one
 * property and returns this, so calls can be chained. The constructor also tags the root view with
 * the holder, so the holder can be recovered from the view.
 */
package com.zalvotec.who.nativegame.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    public View rootView;

    /**
     * 按 id 缓存已查找的子 View
     */
    public SparseArray<View> views;
    public Context context;

    public BaseRecyclerHolder(View rootView) {
        // Takes the context from the root view itself.
        this(rootView, rootView.getContext());
    }

    public BaseRecyclerHolder(View rootView, Context context) {
        super(rootView);
        this.context = context;
        this.rootView = rootView;
        views = new SparseArray<View>();
        // The holder can be read back with rootView.getTag(). A later plain setTag on the root,
        // including setViewTag with the root's own id, replaces it.
        this.rootView.setTag(this);
    }

    public static BaseRecyclerHolder createWithContext(Context context, View itemView) {
        return new BaseRecyclerHolder(itemView, context);
    }

    public static BaseRecyclerHolder createFromLayout(Context context, ViewGroup parent, int layoutId) {
        // Inflates against the parent without attaching, so the parent's layout params apply to
        // the item view.
        return createWithContext(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public static BaseRecyclerHolder create(View item) {
        return createWithContext(item.getContext(), item);
    }

    public View getRootView() {
        return rootView;
    }

    public BaseRecyclerHolder addLinks(int viewId) {
        TextView textView = getView(viewId);
        // Turns every pattern that Linkify.ALL covers in the TextView's text into a clickable
        // link.
        Linkify.addLinks(textView, Linkify.ALL);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int ViewId) {
        // A missing id is also stored, as null. A null entry reads back as a miss, so findViewById
        // runs again on the next call.
        View view = views.get(ViewId);
        if (view == null) {
            view = rootView.findViewById(ViewId);
            views.put(ViewId, view);
        }
        // The cast is unchecked, so asking for the wrong widget type fails with ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

    @SuppressLint("NewApi")
    public BaseRecyclerHolder setViewAlpha(int viewId, float value) {
        View v = getView(viewId);
        v.setAlpha(value);
        return this;
    }

    public BaseRecyclerHolder setViewBackgroundColor(int viewId, int color) {
        View v = getView(viewId);
        v.setBackgroundColor(color);
        return this;
    }

    public BaseRecyclerHolder setViewBackgroundResource(int viewId, int resid) {
        View v = getView(viewId);
        v.setBackgroundResource(resid);
        return this;
    }

    public BaseRecyclerHolder setViewChecked(int viewId, boolean checked) {
        // The view behind viewId must implement Checkable.
        Checkable checkable = getView(viewId);
        checkable.setChecked(checked);
        return this;
    }

    public BaseRecyclerHolder setViewImageBitmap(int viewId, Bitmap bm) {
        ImageView v = getView(viewId);
        v.setImageBitmap(bm);
        return this;
    }

    public BaseRecyclerHolder setViewImageDrawable(int viewId, Drawable drawable) {
        ImageView iv = getView(viewId);
        iv.setImageDrawable(drawable);
        return this;
    }

    public BaseRecyclerHolder setViewImageResource(int viewId, int resId) {
        ImageView v = getView(viewId);
        v.setImageResource(resId);
        return this;
    }

    public BaseRecyclerHolder setProgressMax(int viewId, int max) {
        ProgressBar pb = getView(viewId);
        pb.setMax(max);
        return this;
    }

    public BaseRecyclerHolder setViewOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseRecyclerHolder setViewOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }

    public BaseRecyclerHolder setViewOnTouchListener(int viewId, View.OnTouchListener listener) {
        getView(viewId).setOnTouchListener(listener);
        return this;
    }

    public BaseRecyclerHolder setProgress2(int viewId, int progress) {
        ProgressBar pb = getView(viewId);
        pb.setProgress(progress);
        return this;
    }

    public BaseRecyclerHolder setProgressAndMax(int viewId, int progress, int max) {
        ProgressBar pb = getView(viewId);
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max. Example: with an old max of 100, asking for 150 of 200 the other way round would
        // first clamp the progress to 100.
        pb.setMax(max);
        pb.setProgress(progress);
        return this;
    }

    public BaseRecyclerHolder setViewKeyedTag(int viewId, int keyResId, Object o) {
        // Android requires keyResId to be an application resource id; any other key throws
        // IllegalArgumentException.
        getView(viewId).setTag(keyResId, o);
        return this;
    }

    public BaseRecyclerHolder setViewTag(int viewId, Object o) {
        getView(viewId).setTag(o);
        return this;
    }

    public BaseRecyclerHolder setText2(int viewId, String value) {
        TextView view = (TextView) getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseRecyclerHolder setTextColor2(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * 设置字体
     *
     * @param face 传入Typeface
     */
    public BaseRecyclerHolder setTypefaceFlags(Typeface face, int... viewIds) {
        // Applies the font to each listed id; passing no ids changes nothing.
        for (int id : viewIds) {
            TextView tv = getView(id);
            tv.setTypeface(face);
            // 开启亚像素文字渲染
            tv.setPaintFlags(tv.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    public BaseRecyclerHolder setViewVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // false gives GONE rather than INVISIBLE, so the hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
