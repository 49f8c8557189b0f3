/*
 * Presents a list of options in a card, either as a grid or as a vertical list with dividers, and
 * reports the chosen option. Callers configure it through chained setters before showing.
 * initViews then binds the views, sizes the card by option type, turns plain labels into items if
 * none were given, and hands them to OptionAdapter, which colors and sizes each label. A click
 * dismisses the dialog before forwarding to the caller's listener, and the dismiss listener runs
 * before the base dismissal.
 */
package com.zalvotec.who.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import unnamed.DensityUtils;
import com.zalvotec.model.OptionItem;
import com.zalvotec.who.R;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BaseOptionDialogFragment extends com.zalvotec.who.base.BaseDialogFragment {

    @InjectView(R.id.title_tv)
    TextView titleTv;
    @InjectView(R.id.desc_tv)
    TextView descTv;
    @InjectView(R.id.options_rv)
    RecyclerView optionsRv;
    @InjectView(R.id.content_card)
    CardView contentCard;

    /**
     * Applied to both sides of the card in LINEAR mode, after conversion from dp to pixels.
     */
    private static final int HORIZONTAL_MARGIN_DP = 24;


    /**
     * Number of columns, read only in GRID mode.
     */
    private int spanCount = 4;

    /**
     * -1 matches no position, so by default no option is highlighted.
     */
    private int selectedIndex = -1;

    /**
     * Held in dp and converted to pixels when the card radius is set.
     */
    private float cornerRadius = 2f;
    private List<OptionItem> items;
    private String[] labels;
    private OptionType optionType = OptionType.LINEAR;
    private CharSequence desc;
    private CharSequence title;
    private int labelColor;
    private int labelSize;
    private BaseAdapter.OnItemClickListener itemClickListener;
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * items starts as an empty list, so initViews can check its size when only labels were
     * supplied.
     */
    public BaseOptionDialogFragment() {
        items = new ArrayList<>();
    }

    /**
     * Creates the fragment with an empty arguments bundle. All options live in fields set
     * afterwards.
     */
    public static BaseOptionDialogFragment injectMembers() {
        Bundle bundle = new Bundle();
        BaseOptionDialogFragment mBaseOptionDialogFragment = new BaseOptionDialogFragment();
        mBaseOptionDialogFragment.setArguments(bundle);
        return mBaseOptionDialogFragment;
    }

    @Override
    protected void initViews(View view) {
        ButterKnife.inject(this, view);
        // The cast assumes the card sits in a FrameLayout. The width and margins set below only
        // take effect once the params are set back on the card.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentCard.getLayoutParams();
        switch (optionType) {
            // GRID lets the card shrink to its content, while LINEAR stretches it across the
            // window minus the side margins.
            case GRID:
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                optionsRv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
                break;
            case LINEAR:
                int margin = DensityUtils.dp2px(getContext(), HORIZONTAL_MARGIN_DP);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.leftMargin = margin;
                lp.rightMargin = margin;
                optionsRv.setLayoutManager(new LinearLayoutManager(getContext()));
                optionsRv.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
                break;
        }
        contentCard.setLayoutParams(lp);

        // Labels are turned into items only when the list is empty, so items set through setItems
        // win over labels. For labels {"A", "B"}, two items are made in that order.
        if (labels != null && items.size() == 0) {
            for (int index = 0; index < labels.length; index++) {
                items.add(new OptionItem(labels[index]));
            }
        }
        OptionAdapter adapter = new OptionAdapter(getContext(), items);
        adapter.setOptionType(optionType);
        adapter.setLabelColor(labelColor);
        adapter.setLabelSize(labelSize);
        adapter.setSelectedIndex(selectedIndex);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object o, int position) {
                // Dismissal is requested before the caller's listener is notified.
                BaseOptionDialogFragment.this.dismiss();
                if (itemClickListener != null) {
                    itemClickListener.onClick(view, o, position);
                }
            }
        });
        optionsRv.setAdapter(adapter);
        contentCard.setRadius(DensityUtils.dp2px(getContext(), cornerRadius));
        // An empty or null title or description hides its view rather than leaving blank space.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }

        if (TextUtils.isEmpty(desc)) {
            descTv.setVisibility(View.GONE);
        } else {
            descTv.setVisibility(View.VISIBLE);
            descTv.setText(desc);
        }
    }

    /**
     * Setters store values in fields that initViews reads, so they must be called before the view
     * is created to take effect.
     */
    public BaseOptionDialogFragment setItems(List<OptionItem> items) {
        this.items = items;
        return this;
    }

    public BaseOptionDialogFragment setLabels(String[] labels) {
        this.labels = labels;
        return this;
    }

    public BaseOptionDialogFragment setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    public BaseOptionDialogFragment setOptionType(OptionType optionType) {
        this.optionType = optionType;
        return this;
    }

    public BaseOptionDialogFragment setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public BaseOptionDialogFragment setDesc(CharSequence desc) {
        this.desc = desc;
        return this;
    }

    public BaseOptionDialogFragment setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        return this;
    }

    public BaseOptionDialogFragment setLabelSize(int labelSize) {
        this.labelSize = labelSize;
        return this;
    }

    public BaseOptionDialogFragment setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public BaseOptionDialogFragment setOnItemClickListener(BaseAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public BaseOptionDialogFragment setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * dp
     * @param cornerRadius
     * @return
     */
    public BaseOptionDialogFragment setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public void showDialog(FragmentManager fragmentManager) {
        super.show(fragmentManager, "BaseOptionDialogFragment");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            // The caller hears of the dismissal before the base class handles it.
            dismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_base;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A fully transparent background lets only the rounded card show. The window may not
            // exist yet, hence the checks.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view goes away.
        ButterKnife.reset(this);
    }

    public enum OptionType {
        GRID, LINEAR;
    }

    /**
     * Binds OptionItem entries to the item_option layout and applies icon, label, size and color
     * for each position.
     */
    public static class OptionAdapter extends BaseAdapter<OptionItem> {
        private OptionType optionType = OptionType.LINEAR;
        private int labelColor;
        private int labelSize;
        private int selectedIndex = -1;
        private ColorStateList defaultLabelColors;

        public OptionAdapter(Context context, List<OptionItem> list) {
            super(context, list);
        }

        public void setOptionType(OptionType optionType) {
            this.optionType = optionType;
        }

        public void setLabelColor(int labelColor) {
            this.labelColor = labelColor;
        }

        public void setLabelSize(int labelSize) {
            this.labelSize = labelSize;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        @Override
        public void bindDataToItemView(BaseViewHolder holder, OptionItem item, int position) {
            // The icon is hidden when the item has no icon resource, that is, when iconResId is 0.
            holder.setVisible(R.id.icon_iv, item.iconResId != 0)
                    .setImageResource(R.id.icon_iv, item.iconResId)
                    .setText(R.id.label_tv, (CharSequence) item.label);
            if ( optionType == OptionType.GRID ) {
                // An unset size of 0 becomes 12 in GRID and 16 in LINEAR. The default is written
                // back to the field, so it sticks for later rows.
                if ( labelSize == 0 ) {
                    labelSize = 12;
                }
                if ( item.iconResId != 0 ) {
                    // In GRID the icon is also set as the view's background.
                    holder.setBackgroundResource(R.id.icon_iv, item.iconResId);
                }
            } else if ( optionType == OptionType.LINEAR ) {
                if ( labelSize == 0 ) {
                    labelSize = 16;
                }
            }
            TextView labelTv = (TextView) holder.itemView.findViewById(R.id.label_tv);
            // The label colors of the first bound row are kept, so a recycled row that was
            // recolored can be restored when it is neither selected nor custom-colored.
            if ( defaultLabelColors == null ) {
                defaultLabelColors = labelTv.getTextColors();
            }
            // The selected position is orange regardless of labelColor; with selectedIndex 2, the
            // third row is orange. labelColor goes to the same call as the orange resource, and 0
            // means no custom color.
            if ( position == selectedIndex ) {
                holder.setTextColorRes(R.id.label_tv, R.color.orange);
            } else if ( labelColor != 0 ) {
                holder.setTextColorRes(R.id.label_tv, labelColor);
            } else {
                labelTv.setTextColor(defaultLabelColors);
            }
            holder.setTextSize(R.id.label_tv, labelSize);
        }

        @Override
        public int getItemViewLayoutId(int position, OptionItem item) {
            return R.layout.item_option;
        }
    }

}
