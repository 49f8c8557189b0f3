package com.zalvotec.sdk.core.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list: subclasses give each item's layout and bind it. Header and
 * footer views sit before and after the items; the empty view shows when there are no items and
 * no header.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_EMPTY = -1;
    public static final int TYPE_HEADER = -1000;
    public static final int TYPE_FOOTER = -2000;

    public final Context mContext;
    public final List<T> mData;
    public final List<View> headerViews = new ArrayList<>();
    public final List<View> footerViews = new ArrayList<>();
    public View emptyView;
    public OnItemClickListener<T> mOnItemClickListener;

    public interface OnItemClickListener<T> {
        void onClick(View v, T data, int position);
    }

    public BaseAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
    }

    /**
     * The adapter shows the caller's list itself: pages change that list and notify.
     */
    public BaseAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data != null ? data : new ArrayList<>();
    }

    public abstract void bindDataToItemView(BaseViewHolder holder, T data, int position);

    public abstract int getItemViewLayoutId(int position, T data);

    public Context getContext() {
        return mContext;
    }

    public List<T> getDataSource() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * Replaces the items.
     */
    public void addFirstDataSet(List<T> data) {
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends items after the current ones.
     */
    public void addMoreDataSet(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addHeaderViews(View... views) {
        for (View view : views) {
            headerViews.add(view);
        }
        notifyDataSetChanged();
    }

    public void addFooterViews(View... views) {
        for (View view : views) {
            footerViews.add(view);
        }
        notifyDataSetChanged();
    }

    public void removeFooterViews() {
        footerViews.clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    public int getFooterViewCount() {
        return footerViews.size();
    }

    public boolean isShowEmpty() {
        return emptyView != null && mData.isEmpty() && headerViews.isEmpty();
    }

    /**
     * Header and footer rows get no grid spans from this adapter, so it always behaves as
     * MVVMAdapter does with its default grid handling closed; callers written for that adapter
     * still call this.
     */
    public void setCloseDefaultGridLayoutManager(boolean close) {
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (isShowEmpty()) {
            return 1;
        }
        return headerViews.size() + mData.size() + footerViews.size();
    }

    /**
     * Item rows use their layout id as view type, so different layouts are not recycled into each
     * other; header i is TYPE_HEADER - i and footer i is TYPE_FOOTER - i.
     */
    @Override
    public int getItemViewType(int position) {
        if (isShowEmpty()) {
            return TYPE_EMPTY;
        }
        int headers = headerViews.size();
        if (position < headers) {
            return TYPE_HEADER - position;
        }
        int index = position - headers;
        if (index < mData.size()) {
            return getItemViewLayoutId(index, mData.get(index));
        }
        return TYPE_FOOTER - (index - mData.size());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            view = emptyView;
        } else if (viewType <= TYPE_FOOTER) {
            view = footerViews.get(TYPE_FOOTER - viewType);
        } else if (viewType <= TYPE_HEADER) {
            view = headerViews.get(TYPE_HEADER - viewType);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return new BaseViewHolder(view, mContext != null ? mContext : parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (isShowEmpty()) {
            return;
        }
        final int index = position - headerViews.size();
        if (index < 0 || index >= mData.size()) {
            return;
        }
        final T data = mData.get(index);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(v, data, index);
                }
            }
        });
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                mOnItemLongClickListener.onItemLongClick(v, data, index);
                return true;
            });
        }
        bindDataToItemView(holder, data, index);
    }

    // ---- Members the voice room's special-role pages call ----
    public interface OnItemLongClickListener<T> {
        void onItemLongClick(View view, T data, int position);
    }

    public OnItemLongClickListener<T> mOnItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        this.mOnItemLongClickListener = listener;
    }

    /** Removes the item at a data position and tells the list. */
    public void removeItem(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            if (isShowEmpty()) {
                notifyDataSetChanged();
            } else {
                notifyItemRemoved(position + headerViews.size());
            }
        }
    }

    // ---- Members the friend list's group tab calls ----
    public interface OnHeaderClickListener {
        void onClick(View view);
    }

    public OnHeaderClickListener mOnHeaderClickListener;

    /** Adds a header row inflated from a layout; a tap on it goes to the header listener. */
    public void addHeaderViewResId(int layoutResId, ViewGroup parent) {
        View header = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        header.setOnClickListener(v -> {
            if (mOnHeaderClickListener != null) {
                mOnHeaderClickListener.onClick(v);
            }
        });
        addHeaderViews(header);
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.mOnHeaderClickListener = listener;
    }
}
