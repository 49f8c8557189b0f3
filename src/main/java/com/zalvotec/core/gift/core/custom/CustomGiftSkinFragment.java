/*
 * Shows a list of skin entries in a RecyclerView paged four at a time, with a page indicator and a
 * highlighted selection that is reported to a SkinSelectListener. onCreateView finds the list and
 * indicator views, and each addSkinInfos call appends entries and rebuilds the layout manager and
 * adapter over the shared skinList. Call addSkinInfos only after onCreateView while the fragment
 * is attached, since setup uses those views. Call setListener before addSkinInfos, because the
 * listener is copied into the adapter when it is built.
 */
package com.zalvotec.core.gift.core.custom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import com.zalvotec.core.gift.core.bean.custom.CustomGiftSkinInfo;
import com.zalvotec.core.gift.core.view.recyclerview.GiftPanelPageChangeView;
import com.zalvotec.core.gift.core.view.recyclerview.PagerGridLayoutManager;
import com.zalvotec.core.gift.core.view.recyclerview.PagerGridSnapHelper;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkinSelectListener;

public final class CustomGiftSkinFragment extends Fragment {
    @NonNull
    public static final Companion Companion = new Companion(null);
    /**
     * Items per page, used both as the layout manager's page size and as the divisor for the
     * indicator's page count.
     */
    public static final int PAGE_SIZE = 4;
    public RecyclerView skinRecyclerView;
    public GiftPanelPageChangeView indicator;
    public Companion.SkinListAdapter skinListAdapter;
    @Nullable
    public SkinSelectListener listener;
    @NonNull
    public final ArrayList<CustomGiftSkinInfo> skinList = new ArrayList<>();

    /**
     * Runs again on every addSkinInfos call, replacing the layout manager and adapter, which also
     * resets the selection to the first item.
     */
    private final void setupRecyclerView() {
        // Skips setup while detached, since requireActivity below would throw.
        if (this.getActivity() == null) {
            return;
        }
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(1, PAGE_SIZE, 1);
        if (this.skinList.size() < PAGE_SIZE) {
            // Fewer than PAGE_SIZE entries fit on one page, so the indicator is made INVISIBLE,
            // which keeps its space in the layout.
            this.indicator.setVisibility(4);
        } else {
            this.indicator.setVisibility(0);
            // number of pages, rounding up for a partly filled last page
            int count = this.skinList.size() / PAGE_SIZE;
            // For example, 9 entries give 9 / 4 = 2 with remainder 1, so count becomes 3.
            if (this.skinList.size() % PAGE_SIZE > 0) {
                ++count;
            }

            this.indicator.setData(count);
            // The indicator is linked to page changes only in this branch, so a hidden indicator
            // never receives updates.
            layoutManager.setPageChangeView(this.indicator);
        }

        this.skinRecyclerView.setLayoutManager(layoutManager);
        this.skinRecyclerView.setHasFixedSize(true);
        // The snap helper installs itself as the fling listener, so this check stops repeated
        // setups from attaching a second one, which attachToRecyclerView would reject with an
        // exception.
        if (this.skinRecyclerView.getOnFlingListener() == null) {
            PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();
            pagerGridSnapHelper.attachToRecyclerView(this.skinRecyclerView);
        }
        FragmentActivity activity = this.requireActivity();
        this.skinListAdapter = new Companion.SkinListAdapter(activity, this.skinList, this.listener);
        this.skinRecyclerView.setAdapter(this.skinListAdapter);
    }

    @Nullable
    public final SkinSelectListener getListener() {
        return this.listener;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_gift_skin, container, false);
        this.skinRecyclerView = (RecyclerView) view.findViewById(R.id.rv_skin_list);
        this.indicator = (GiftPanelPageChangeView) view.findViewById(R.id.change_layout);
        return view;
    }

    public final void setListener(@Nullable SkinSelectListener listener) {
        this.listener = listener;
    }

    public final void addSkinInfos(@NonNull List<CustomGiftSkinInfo> skinInfoList) {
        this.skinList.addAll(skinInfoList);
        this.setupRecyclerView();
    }

    public CustomGiftSkinFragment() {
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Binds each skin's name, icon and cost, and tracks one selected position whose item gets
         * a highlight background.
         */
        public static final class SkinListAdapter extends RecyclerView.Adapter<SkinViewHolder> {
            @NonNull
            public final Context context;
            @NonNull
            public final List<CustomGiftSkinInfo> skinInfoList;
            @Nullable
            public final SkinSelectListener listener;
            /**
             * Starts at 0, so the first item shows as selected before any click.
             */
            public int selectedPosition;

            @Override
            public int getItemCount() {
                return this.skinInfoList.size();
            }

            @Nullable
            public final SkinSelectListener getListener() {
                return this.listener;
            }

            @Override
            public void onBindViewHolder(@NonNull SkinViewHolder holder, int position) {
                // Clears the background for unselected items, so a recycled view never keeps an
                // old highlight.
                if (this.selectedPosition == position) {
                    holder.getRoot().setBackground(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.gift_panel_select_bg, null));
                } else {
                    holder.getRoot().setBackground(null);
                }

                CustomGiftSkinInfo skinInfo = this.skinInfoList.get(position);
                holder.getSkinName().setText(skinInfo.getName());
                ImageLoader.loadUrlWithFallback(this.context, skinInfo.getIcon(), holder.getSkinIcon());
                GiftInfoBean.GiftListBean.CostBean cost = skinInfo.getCost();
                // Cost type 1 shows the gold icon, 2 the diamond icon, and any other value the
                // default small icon.
                switch (cost.getType()) {
                    case 1:
                        holder.getCostTypeIcon().setImageResource(R.drawable.icon_gold_little);
                        break;
                    case 2:
                        holder.getCostTypeIcon().setImageResource(R.drawable.gift_diamond_little);
                        break;
                    default:
                        holder.getCostTypeIcon().setImageResource(R.drawable.doudou_small);
                }

                holder.getCostNum().setText(String.valueOf(skinInfo.getCost().getNum()));
                // The click handler captures this bind's position, and the view is rebound when
                // its item changes.
                holder.itemView.setOnClickListener(view -> handleItemClick(this, position, view));
            }

            // Moves the selection to the clicked item and notifies the listener.
            public static final void handleItemClick(SkinListAdapter adapter, int position, View view) {
                int previous = adapter.selectedPosition;
                // A click on the item that is already selected does nothing and does not notify
                // the listener.
                if (previous != position) {
                    // Rebinding happens on a later layout pass, so both items see the new
                    // selectedPosition assigned below and their backgrounds swap.
                    adapter.notifyItemChanged(previous);
                    adapter.notifyItemChanged(position);
                    adapter.selectedPosition = position;
                    SkinSelectListener listener = adapter.listener;
                    if (listener != null) {
                        listener.onSkinSelected(position);
                    }
                }
            }

            @Override
            @NonNull
            public SkinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(this.context).inflate(R.layout.item_custom_gift_skin_item, parent, false);
                return new SkinViewHolder(view);
            }

            @NonNull
            public final Context getContext() {
                return this.context;
            }

            public final int getSelectedPosition() {
                return selectedPosition;
            }

            public final void setSelectedPosition(int selectedPosition) {
                this.selectedPosition = selectedPosition;
            }

            public SkinListAdapter(@NonNull Context context, @NonNull List<CustomGiftSkinInfo> skinInfoList, @Nullable SkinSelectListener listener) {
                super();
                this.context = context;
                this.skinInfoList = skinInfoList;
                this.listener = listener;
            }

            @NonNull
            public final List<CustomGiftSkinInfo> getSkinInfoList() {
                return skinInfoList;
            }
        }

        /**
         * Looks up the child views by id once in the constructor, so binding does not search the
         * item layout again.
         */
        public static final class SkinViewHolder extends RecyclerView.ViewHolder {
            @NonNull
            public View root;
            @NonNull
            public ImageView skinIcon;
            @NonNull
            public TextView skinName;
            @NonNull
            public ImageView costTypeIcon;
            @NonNull
            public TextView costNum;

            @NonNull
            public final View getRoot() {
                return this.root;
            }

            @NonNull
            public final ImageView getSkinIcon() {
                return this.skinIcon;
            }

            public final void setRoot(@NonNull View root) {
                this.root = root;
            }

            public final void setSkinIcon(@NonNull ImageView skinIcon) {
                this.skinIcon = skinIcon;
            }

            @NonNull
            public final TextView getSkinName() {
                return this.skinName;
            }

            public final void setSkinName(@NonNull TextView skinName) {
                this.skinName = skinName;
            }

            @NonNull
            public final ImageView getCostTypeIcon() {
                return this.costTypeIcon;
            }

            public final void setCostTypeIcon(@NonNull ImageView costTypeIcon) {
                this.costTypeIcon = costTypeIcon;
            }

            @NonNull
            public final TextView getCostNum() {
                return this.costNum;
            }

            public final void setCostNum(@NonNull TextView costNum) {
                this.costNum = costNum;
            }

            public SkinViewHolder(@NonNull View rootView) {
                super(rootView);
                this.skinIcon = (ImageView) rootView.findViewById(R.id.iv_skin);
                this.skinName = (TextView) rootView.findViewById(R.id.tv_skin_name);
                this.costTypeIcon = (ImageView) rootView.findViewById(R.id.cost_type_icon);
                this.costNum = (TextView) rootView.findViewById(R.id.cost_num);
                // The highlight is set on this R.id.root child rather than on itemView, though
                // clicks are taken on itemView.
                this.root = rootView.findViewById(R.id.root);
            }
        }

        /**
         * Used by the static Companion field with a null marker, and simply delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
