/*
 * Maps adapter positions onto an optional header row, the data list and an optional footer row,
 * and builds each row from an item view model that makes its own view holder. The list methods
 * change the data and post the matching notifications. The header and footer appear only when both
 * their factory and their data are set. View models registered with addViewModel receive start,
 * resume, pause and stop events from the lifecycle owner, and in a grid the header and footer span
 * the full row.
 */
package com.zalvotec.core.base.mvvm.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemViewFactory;
import unnamed.ItemViewModelFactory;

/**
 * Adapter whose rows are item view models made by an {@link ItemViewFactory}, with an optional
 * header row and footer row. Adapter-aware view models are told about the owner's lifecycle.
 */
public class MVVMAdapter<T> extends RecyclerView.Adapter<MvvmViewHolder<T>> implements LifecycleEventObserver {

    /**
     * The header and footer types sit at the bottom of the int range, so the item factory must not
     * return either of these two values.
     */
    public static final int TYPE_HEADER = Integer.MIN_VALUE;
    public static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    public interface ItemClickListener<T> {
        void onClick(View view, T data, int position);
    }

    public interface ItemLongClickListener<T> {
        void onItemLongClick(View view, T data, int position);
    }

    public final Context context;
    /**
     * getDataSource returns this list itself, so a caller who changes it directly must make its
     * own notify call.
     */
    public final List<T> dataSource = new ArrayList<>();
    public ItemViewFactory<T> itemFactory;
    public ItemViewModelFactory headerFactory;
    public ItemViewModelFactory footerFactory;
    public Object headerData;
    public Object footerData;
    public ItemClickListener<T> itemClickListener;
    public ItemLongClickListener<T> itemLongClickListener;
    /**
     * true 时不给GridLayoutManager设置头尾占满一行
     */
    public boolean closeDefaultGridLayoutManager = false;
    /**
     * 当前显示中、需要生命周期的item
     */
    public final List<BaseItemViewModel> viewModels = new ArrayList<>();

    public MVVMAdapter(Context context) {
        this.context = context;
    }

    public List<T> getDataSource() {
        return dataSource;
    }

    /**
     * 替换全部数据
     */
    public void addFirstDataSet(List<T> list) {
        dataSource.clear();
        if (list != null) {
            dataSource.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 替换第一条数据，只刷新这一行
     */
    public void setFirstItem(T item) {
        if (dataSource.isEmpty()) {
            return;
        }
        dataSource.set(0, item);
        // The first data row sits after the header, so with a header present, position 1 is
        // refreshed.
        notifyItemChanged(getHeaderViewCount());
    }

    /**
     * 在末尾追加数据
     */
    public void addMoreDataSet(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Taken before addAll: with a header and 5 items, 3 appended items are reported at
        // positions 6 to 8.
        int start = getHeaderViewCount() + dataSource.size();
        dataSource.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * 在最前面插入数据
     */
    public void addMoreDataSetToHeader(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        dataSource.addAll(0, list);
        notifyItemRangeInserted(getHeaderViewCount(), list.size());
    }

    public void setItemFactory(ItemViewFactory<T> itemFactory) {
        this.itemFactory = itemFactory;
    }

    public void setHeaderFactory(ItemViewModelFactory headerFactory) {
        this.headerFactory = headerFactory;
    }

    public void setFooterFactory(ItemViewModelFactory footerFactory) {
        this.footerFactory = footerFactory;
    }

    /**
     * A full refresh, since the header row may appear or vanish. setHeaderFactory does not notify,
     * so set the factory before the data.
     */
    public void setHeaderData(Object headerData) {
        this.headerData = headerData;
        notifyDataSetChanged();
    }

    public void setFooterData(Object footerData) {
        this.footerData = footerData;
        notifyDataSetChanged();
    }

    public int getHeaderViewCount() {
        // A header row counts only when both its factory and its data are non-null; the same rule
        // holds for the footer.
        return headerFactory != null && headerData != null ? 1 : 0;
    }

    public int getFooterViewCount() {
        return footerFactory != null && footerData != null ? 1 : 0;
    }

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ItemClickListener<T> getItemClickListener() {
        return itemClickListener;
    }

    public void setItemLongClickListener(ItemLongClickListener<T> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setCloseDefaultGridLayoutManager(boolean close) {
        this.closeDefaultGridLayoutManager = close;
    }

    /**
     * 把页面的生命周期转给显示中的item
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Iterates over a copy, so a view model can add or remove itself during a callback without
        // a ConcurrentModificationException.
        for (BaseItemViewModel viewModel : new ArrayList<>(viewModels)) {
            switch (event) {
                case ON_START:
                    viewModel.onStart();
                    break;
                case ON_RESUME:
                    viewModel.onResume();
                    break;
                case ON_PAUSE:
                    viewModel.onPause();
                    break;
                case ON_STOP:
                    viewModel.onStop();
                    break;
                default:
                    break;
            }
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // On destroy the list is emptied, so the view models are no longer referenced or
            // called.
            viewModels.clear();
        }
    }

    public void addViewModel(BaseItemViewModel viewModel) {
        // Duplicates are found with equals and skipped, so a view model registered twice gets each
        // event once.
        if (!viewModels.contains(viewModel)) {
            viewModels.add(viewModel);
        }
    }

    public void removeViewModel(BaseItemViewModel viewModel) {
        viewModels.remove(viewModel);
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + dataSource.size() + getFooterViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderViewCount()) {
            return TYPE_HEADER;
        }
        int index = position - getHeaderViewCount();
        // With a header and 3 items, position 4 gives index 3, which is past the data and so is
        // the footer.
        if (index >= dataSource.size()) {
            return TYPE_FOOTER;
        }
        return itemFactory == null ? 0 : itemFactory.getItemViewType(index, dataSource.get(index));
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public MvvmViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseItemViewModel<T> viewModel;
        if (viewType == TYPE_HEADER) {
            viewModel = headerFactory.createViewModel(context, parent, viewType);
        } else if (viewType == TYPE_FOOTER) {
            viewModel = footerFactory.createViewModel(context, parent, viewType);
        } else {
            // itemFactory must be set before any data row is created, since every type other than
            // header and footer is built here.
            viewModel = (BaseItemViewModel<T>) itemFactory.createViewModel(context, parent, viewType);
        }
        // The view model builds its view before it is asked for a holder, and the holder keeps a
        // link back to this adapter.
        viewModel.onCreateView(context, parent, viewType);
        MvvmViewHolder<T> holder = viewModel.createViewHolder();
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MvvmViewHolder<T> holder, int position) {
        bind(holder, position, null);
    }

    @Override
    public void onBindViewHolder(@NonNull MvvmViewHolder<T> holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, so both overloads end in bind.
        bind(holder, position, payloads.isEmpty() ? null : payloads);
    }

    @SuppressWarnings("unchecked")
    private void bind(final MvvmViewHolder<T> holder, int position, List<Object> payloads) {
        // Set again on every bind, so the holder points at the adapter that is binding it now.
        holder.adapter = this;
        int viewType = getItemViewType(position);
        T data;
        int index;
        // Header and footer get their adapter position as index, while data rows get their place
        // in dataSource.
        if (viewType == TYPE_HEADER) {
            data = (T) headerData;
            index = position;
        } else if (viewType == TYPE_FOOTER) {
            data = (T) footerData;
            index = position;
        } else {
            index = position - getHeaderViewCount();
            data = dataSource.get(index);
        }
        if (payloads == null) {
            holder.itemViewModel.onBind(holder, data, index);
        } else {
            holder.itemViewModel.onBindWithPayloads(holder, data, index, payloads);
        }
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            return;
        }
        // Rows that handle their own clicks keep them; the others report to the adapter's listeners.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            // Set only once per holder: after this call the view has a listener, so later binds
            // reuse it.
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, so rows that moved since binding still
                // report the right item; NO_POSITION (-1) gives a negative index and is ignored.
                int dataIndex = holder.getBindingAdapterPosition() - getHeaderViewCount();
                if (itemClickListener != null && dataIndex >= 0 && dataIndex < dataSource.size()) {
                    // The callback gets the adapter position, which counts the header, alongside
                    // the data item.
                    itemClickListener.onClick(v, dataSource.get(dataIndex), holder.getBindingAdapterPosition());
                }
            });
        }
        // setOnLongClickListener makes the view long-clickable, so this check also stops later
        // binds from setting the listener again. A view made long-clickable by its layout gets no
        // adapter listener.
        if (itemLongClickListener != null && !holder.itemView.isLongClickable()) {
            holder.itemView.setOnLongClickListener(v -> {
                int dataIndex = holder.getBindingAdapterPosition() - getHeaderViewCount();
                if (itemLongClickListener != null && dataIndex >= 0 && dataIndex < dataSource.size()) {
                    itemLongClickListener.onItemLongClick(v, dataSource.get(dataIndex), holder.getBindingAdapterPosition());
                    return true;
                }
                // Returning false leaves the long press unconsumed when the row is stale or the
                // listener was cleared.
                return false;
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Checked only here, at attach, so both the flag and the layout manager must be set before
        // the adapter is attached.
        if (closeDefaultGridLayoutManager) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == TYPE_HEADER || type == TYPE_FOOTER) {
                        // The header and footer take the whole row, so with a span count of 3 they
                        // get 3; data rows still use the lookup the grid had before.
                        return gridLayoutManager.getSpanCount();
                    }
                    return lookup == null ? 1 : lookup.getSpanSize(position);
                }
            });
        }
    }
}
