/*
 * A fragment that shows a paged, single-select grid of DynamicBean skins and reports taps to a
 * SkinSelectCallback. onCreateView only finds the list and the page indicator. appendSkins adds
 * items to skinList and then, in setupRecyclerView, builds a new layout manager and a new
 * SkinListAdapter. That adapter shares skinList by reference and tracks the selected index. Each
 * append resets the selection to the first item, and the callback is read at that moment, so
 * setSelectCallback must run before appendSkins to take effect.
 */
package com.zalvotec.core.gift.core.bean.assemble;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.DynamicBean;
import com.zalvotec.core.gift.core.view.recyclerview.GiftPanelPageChangeView;
import com.zalvotec.core.gift.core.view.recyclerview.PagerGridLayoutManager;
import com.zalvotec.core.gift.core.view.recyclerview.PagerGridSnapHelper;
import com.zalvotec.core.gift.databinding.ItemAssembleGiftSkinItemBinding;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.SkinSelectCallback;

public final class AssembleGiftSkinFragment extends Fragment {

    /**
     * Used both as the item count per indicator page and as an argument to PagerGridLayoutManager.
     */
    public static final int PAGE_SIZE = 4;

    @NotNull
    public static final Companion COMPANION = new Companion(null);

    @NotNull
    public final ArrayList<DynamicBean> skinList = new ArrayList<>();
    /**
     * Assigned in onCreateView. setupRecyclerView uses it and the indicator, so a call made before
     * the view exists would hit null fields.
     */
    public RecyclerView skinRecyclerView;
    public GiftPanelPageChangeView indicator;
    public Companion.SkinListAdapter skinListAdapter;

    /**
     * Copied into each new adapter's final field, so changing it later does not reach an adapter
     * that already exists.
     */
    @Nullable
    public SkinSelectCallback selectCallback;

    public final void setSelectCallback(@Nullable SkinSelectCallback callback) {
        this.selectCallback = callback;
    }

    @Nullable
    public final SkinSelectCallback getSelectCallback() {
        return this.selectCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_custom_gift_skin, container, false);

        View findViewById = view.findViewById(R.id.rv_skin_list);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.skinRecyclerView = (RecyclerView) findViewById;

        View indicatorView = view.findViewById(R.id.change_layout);
        Intrinsics.checkNotNullExpressionValue(indicatorView, "findViewById(...)");
        this.indicator = (GiftPanelPageChangeView) indicatorView;

        return view;
    }

    private void setupRecyclerView() {
        // When the fragment is not attached, appendSkins still adds the items to skinList but
        // builds no list.
        if (getActivity() == null) return;

        // A new layout manager is made on each call, so an indicator listener added earlier stays
        // on the old manager only.
        PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(1, PAGE_SIZE, 1);

        // With fewer than 4 skins everything fits on one page. The indicator is made invisible and
        // keeps its space rather than collapsing.
        if (skinList.size() < PAGE_SIZE) {
            this.indicator.setVisibility(View.INVISIBLE);
        } else {
            int pageSize;
            this.indicator.setVisibility(View.VISIBLE);
            int count = skinList.size();
            // Example: 10 skins give 10 / 4 = 2 full pages; 10 % 4 = 2 is greater than 0, so the
            // indicator gets 3. With 8 skins the remainder is 0, so it gets 2.
            int pageCount = count / PAGE_SIZE;

            // a partly filled last page still counts as a page
            if (skinList.size() % PAGE_SIZE > 0) {
                pageSize = pageCount + 1;
            } else {
                pageSize = pageCount;
            }
            this.indicator.setData(pageSize);
            pagerGridLayoutManager.addOnPageChangeListener(this.indicator);
        }
        this.skinRecyclerView.setLayoutManager(pagerGridLayoutManager);
        this.skinRecyclerView.setHasFixedSize(true);

        // Snaps scrolling to whole pages. The helper is attached only once, on the first call.
        if (this.skinRecyclerView.getOnFlingListener() == null) {
            PagerGridSnapHelper helper = new PagerGridSnapHelper();
            helper.attachToRecyclerView(this.skinRecyclerView);
        }
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // A fresh adapter starts with selectedPosition 0, so the highlight moves back to the first
        // item after every append.
        this.skinListAdapter = new Companion.SkinListAdapter(activity, this.skinList, this.selectCallback);
        RecyclerView recyclerView = this.skinRecyclerView;
        Companion.SkinListAdapter skinListAdapter2 = null;
        // Kotlin-style guard: a null field raises UninitializedPropertyAccessException naming the
        // field.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("skinRecyclerView");
            recyclerView = null;
        }
        Companion.SkinListAdapter skinListAdapter3 = this.skinListAdapter;
        if (skinListAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("skinListAdapter");
        } else {
            skinListAdapter2 = skinListAdapter3;
        }
        recyclerView.setAdapter(skinListAdapter2);
    }

    public final void appendSkins(@NotNull List<DynamicBean> skinInfoList) {
        Intrinsics.checkNotNullParameter(skinInfoList, "skinInfoList");
        // addAll appends and does not remove duplicates; nothing clears skinList.
        skinList.addAll((Collection<? extends DynamicBean>) skinInfoList);
        setupRecyclerView();
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Adapter that highlights one selected row and loads each row's image and text from its
         * DynamicBean.
         */
        public static final class SkinListAdapter extends RecyclerView.Adapter<SkinViewHolder> {
            @NotNull
            public final Context context;
            @NotNull
            public final List<DynamicBean> items;
            @Nullable
            public final SkinSelectCallback callback;

            /**
             * Defaults to 0, so the first item is shown as selected before any tap.
             */
            public int selectedPosition;

            public SkinListAdapter(@NotNull Context context,
                                   @NotNull List<DynamicBean> skinInfoList,
                                   @Nullable SkinSelectCallback callback) {
                super();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(skinInfoList, "skinInfoList");
                this.context = context;
                this.items = skinInfoList;
                this.callback = callback;
            }

            @NotNull
            public final Context getContext() {
                return this.context;
            }

            @Nullable
            public final SkinSelectCallback getCallback() {
                return this.callback;
            }

            public final int getSelectedPosition() {
                return this.selectedPosition;
            }

            @NotNull
            public final List<DynamicBean> getItems() {
                return this.items;
            }

            public final void setSelectedPosition(int selectedPosition) {
                this.selectedPosition = selectedPosition;
            }

            @Override
            @NotNull
            public SkinViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_assemble_gift_skin_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new SkinViewHolder(inflate);
            }

            @Override
            public void onBindViewHolder(@NotNull SkinViewHolder holder, int position) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                // Both branches set the background, so a recycled view never keeps a highlight
                // left over from another position.
                if (this.selectedPosition == position) {
                    View root;
                    ItemAssembleGiftSkinItemBinding binding = holder.getBinding();
                    // The binding can be null, so every view access is guarded, and a row with no
                    // binding simply shows nothing.
                    if (binding == null || (root = binding.root) == null) {
                        root = null;
                    }
                    if (root != null) {
                        root.setBackground(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.gift_panel_select_bg, null));
                    }
                } else {
                    View root;
                    ItemAssembleGiftSkinItemBinding binding = holder.getBinding();
                    if (binding == null || (root = binding.root) == null) {
                        root = null;
                    }
                    if (root != null) {
                        root.setBackground(null);
                    }
                }
                // Throws IndexOutOfBoundsException if position is not inside items; getItemCount
                // keeps RecyclerView within range.
                DynamicBean dynamicBean = this.items.get(position);
                ImageView ivSkin;
                ItemAssembleGiftSkinItemBinding binding = holder.getBinding();
                TextView textView = null;
                if (binding == null) {
                    ivSkin = null;
                } else {
                    ivSkin = binding.ivSkin;
                }
                if (ivSkin != null) {
                    ImageLoader.loadUrl(ivSkin.getContext(), dynamicBean.getImage(), ivSkin);
                }
                ItemAssembleGiftSkinItemBinding binding4 = holder.getBinding();
                if (binding4 != null) {
                    textView = binding4.tvSkinName;
                }
                if (textView != null) {
                    textView.setText(dynamicBean.getText());
                }
                // Captures the position from this bind. Example: with item 0 selected, tapping
                // item 2 redraws rows 0 and 2, stores 2 and calls onSelect(2). Tapping the row
                // that is already selected does nothing and does not call the callback.
                holder.itemView.setOnClickListener(v -> {
                    int current = this.selectedPosition;
                    int selected = position;
                    if (current != selected) {
                        notifyItemChanged(current);
                        notifyItemChanged(selected);
                        selectedPosition = position;
                        if (this.callback != null) {
                            this.callback.onSelect(selected);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Reads the shared skinList, so the count includes every append made before the
                // last data refresh.
                return items.size();
            }
        }

        /**
         * Holds the data binding made from the inflated row view.
         */
        public static final class SkinViewHolder extends RecyclerView.ViewHolder {

            @Nullable
            public final ItemAssembleGiftSkinItemBinding binding;

            public SkinViewHolder(@NotNull View rootView) {
                super(rootView);
                Intrinsics.checkNotNullParameter(rootView, "rootView");
                // DataBindingUtil.bind returns null when the view has no data binding, which is
                // why getBinding is nullable.
                this.binding = DataBindingUtil.bind(rootView);
            }

            @Nullable
            public final ItemAssembleGiftSkinItemBinding getBinding() {
                return this.binding;
            }
        }
    }
}
