/*
 * A bottom-sheet dialog whose content is built in code from a list of labelled items. setItems()
 * stacks each item as a centred text row followed by a 1dp divider, then adds an 8dp spacer and a
 * cancel row. It sets that stack as the content view and clears the wrapping parent's background.
 * A row click passes that item's value, or 9999 for cancel, to the listener when one is set, and
 * always dismisses the dialog. Colours and the background drawable come from SkinUtils by key.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import unnamed.DensityUtils;
import unnamed.SkinUtils;

public class BottomSheetLayout extends BottomSheetDialog {

    /**
     * Read at click time, so it can be set before or after setItems(); while it is null, clicks
     * only dismiss.
     */
    public OnItemClickListener listener;

    public static final float ITEM_PADDING_DP = 15;
    public static final float HALF_DP = 0.5f;
    public static final float DIVIDER_DP = 1;
    public static final float SPACER_DP = 8;

    public BottomSheetLayout(@NonNull Context context) {
        super(context);
    }

    public BottomSheetLayout(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public BottomSheetLayout(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    /**
     * Builds a full-width row with 15dp padding on all sides and 16sp centred text in the skin's
     * text_t4_color.
     */
    public View createItemView(String label) {
        int padding = DensityUtils.dip2px(getContext(), ITEM_PADDING_DP);
        TextView item = new TextView(getContext());
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        item.setPadding(padding, padding, padding, padding);
        item.setTextColor(SkinUtils.getSkinColor("text_t4_color"));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setGravity(Gravity.CENTER);
        item.setText(label);
        return item;
    }

    public BottomSheetLayout setListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomSheetLayout setItems(ArrayList<Item> items) {
        LinearLayout rootView = new LinearLayout(getContext());
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackground(SkinUtils.getSkinDrawable("basic_base_bottom_sheet_bg"));

        // An empty list still yields the spacer and cancel row. Every item, the last included,
        // gets a divider after it.
        for (int i = 0; i < items.size(); i++) {
            View item = createItemView(items.get(i).label);
            rootView.addView(item);

            int height = DensityUtils.dip2px(getContext(), DIVIDER_DP);
            View divider = new View(getContext());
            divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            divider.setBackgroundColor(SkinUtils.getSkinColor("bg_b11_color"));
            rootView.addView(divider);

            // Copies the loop index into a local the anonymous listener can capture; the value is
            // looked up in items when the row is clicked, not when it is built.
            int index = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(items.get(index).value);
                    }
                    dismiss();
                }
            });
        }

        int spacerHeight = DensityUtils.dip2px(getContext(), SPACER_DP);
        View spacer = new View(getContext());
        spacer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacerHeight));
        spacer.setBackgroundColor(SkinUtils.getSkinColor("bg_b12_color"));
        rootView.addView(spacer);

        View cancelItem = createItemView(getContext().getResources().getString(R.string.sdk_widget_cancel));
        cancelItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 9999 reports the cancel row to the listener
                if (listener != null) {
                    // An Item whose value is 9999 would reach the listener the same way as cancel.
                    listener.onItemClick(9999);
                }
                dismiss();
            }
        });

        rootView.addView(cancelItem);
        setContentView(rootView);

        // The dialog places rootView inside its own container; clearing that parent's colour
        // leaves only rootView's skin background visible. The instanceof check also skips a null
        // parent.
        if (rootView.getParent() instanceof View) {
            ((View) rootView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        }
        return this;
    }

    /**
     * One row: label is displayed and value is what the listener receives.
     */
    public static class Item {
        public static final int ACTION_CODE_1 = 1;
        public final static int ACTION_CODE_3 = 3;
        public final static int ACTION_CODE_5 = 5;
        public static final int ACTION_CODE_11 = 11;
        public final static int ACTION_CODE_13 = 13;
        public final static int ACTION_CODE_16 = 16;
        public final static int ACTION_CODE_17 = 17;
        public final static int ACTION_CODE_18 = 18;

        public String label;
        public int value;

        public Item(String label, int value) {
            this.label = label;
            this.value = value;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int value);
    }
}
