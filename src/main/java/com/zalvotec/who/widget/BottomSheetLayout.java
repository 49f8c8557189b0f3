/*
 * Shows a bottom sheet dialog that lists the labels a caller passes in as tappable rows, followed
 * by a thin divider and a Cancel row. setMenuItems builds the whole vertical list and installs it
 * as the dialog's content. setOnItemClickListener may be called before or after it, because each
 * row reads the listener field only when it is tapped. A tap on an item reports that item's index
 * in the given array and then dismisses the dialog; Cancel only dismisses. Both setters return the
 * dialog, so calls can be chained.
 */
package com.zalvotec.who.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DensityUtils;
import com.zalvotec.who.R;

public class BottomSheetLayout extends BottomSheetDialog {

    /**
     * Sizes are in dp and are turned into pixels through DensityUtils.dp2px each time a view is
     * built.
     */
    private static final float paddingDp = 12f;
    private static final float dividerHeightDp = 0.5f;

    private OnItemClickListener onItemClickListener;

    public BottomSheetLayout(@NonNull Context context) {
        super(context);
    }

    protected BottomSheetLayout(@NonNull Context context, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public BottomSheetLayout(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    /**
     * Each call builds a new LinearLayout and replaces the previous content, so calling it twice
     * keeps only the second list. An empty array still gives the divider and the Cancel row; a
     * null array throws at menuItems.length.
     */
    public BottomSheetLayout setMenuItems(String[] menuItems) {
        LinearLayout theContentView;

        theContentView = new LinearLayout(getContext());
        theContentView.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < menuItems.length; i++) {
            View itemView = createItemView(menuItems[i]);
            theContentView.addView(itemView);

            // A final copy of the loop index for the listener to capture; for items
            // {"Save","Share"}, tapping Share reports 1.
            final int position = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                    // The dialog closes after the listener is notified, whether or not a listener
                    // is set.
                    dismiss();
                }
            });
        }

        // The divider separates the caller's items from the Cancel row and has no click handler.
        int dividerHeight = DensityUtils.dp2px(getContext(), dividerHeightDp);
         View divider = new View(getContext());
        divider.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dividerHeight));
        divider.setBackgroundResource(R.color.line_grey);
        theContentView.addView(divider);

        // 添加取消View
        View cancelItemView = createItemView(getContext().getResources().getString(R.string.cancel));
        // Cancel never calls the item listener, so callers get no index for it.
        cancelItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        theContentView.addView(cancelItemView);

        setContentView(theContentView);

        return this;
    }

    public BottomSheetLayout setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Builds one full-width row with centered 16sp text, equal padding on all four sides and the
     * shared selector background.
     */
    public View createItemView(String title) {
        int padding = DensityUtils.dp2px(getContext(), paddingDp);

        TextView theItemView = new TextView(getContext());
        theItemView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        theItemView.setPadding(padding, padding, padding, padding);
        theItemView.setTextColor(getContext().getResources().getColor(R.color.text_dark));
        theItemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        theItemView.setGravity(Gravity.CENTER);
        theItemView.setBackgroundResource(R.drawable.selector_common);
        theItemView.setText(title);
        return theItemView;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
