/*
 * Edits a list of answer options, one row per CaicaiOptionEven, labelled A、, B、 and so on by
 * position. addOption leaves only the new option selected. getView shows and focuses the edit
 * field of selected options and hides it for the rest. A per-row TextWatcher writes typed text
 * back to the option at that row's position, and removeOption keeps at least two options.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.beldavia.bean.CaicaiOptionEven;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.who.R;

import java.util.ArrayList;
import java.util.List;

public class LaunchCaicaiOPtionAdapter extends android.widget.BaseAdapter {

    /**
     * Indexed by row position: position 0 shows "A、" and position 2 shows "C、".
     */
    private String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private Context context;
    private List<CaicaiOptionEven> options;
    private int selectedIndex = -1;
    @Override
    public Object getItem(int position) {
        return getOption(position);
    }

    public LaunchCaicaiOPtionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list reference and redraws, so later addOption and removeOption calls change
     * the caller's list.
     */
    public void setOptions(List<CaicaiOptionEven> options) {
        this.options = options;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return options != null ? options.size() : 0;
    }

    /**
     * Creates the list on first use. clearSelection runs before the add so the new option ends up
     * the only selected one, and the refresh then shows its edit field focused.
     */
    public void addOption(CaicaiOptionEven caicaiOptionEven) {
        if (options == null) {
            options = new ArrayList<>();
        }
        clearSelection();
        caicaiOptionEven.setSelect(true);
        options.add(caicaiOptionEven);
        notifyDataSetChanged();
    }

    public void removeOption(int position) {
        if (options == null) {
            return;
        }
        // A position at or beyond the end is ignored. With two or fewer options, a toast is shown
        // and nothing is removed, so three options can drop to two but not below.
        if (options.size() <= position) {
            return;
        }
        if (options.size() <= 2) {
            ToastManager.show(context, "至少要有两个选项");
            return;
        }
        options.remove(position);
        notifyDataSetChanged();
    }

    public CaicaiOptionEven getOption(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public View getView(final int position, View convertView, ViewGroup parent) {
        CaicaiViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.caicai_option_layout, null, false);
            holder = new CaicaiViewHolder();
            ButterKnife.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CaicaiViewHolder) convertView.getTag();
        }

        CaicaiOptionEven even = options.get(position);
        holder.optionIndex.setText(LETTERS[position]+"、");
        if (holder.textWatcher != null) {
            holder.optionEdit.removeTextChangedListener(holder.textWatcher);
        }
        holder.optionEdit.setText(even.getOptinContent());
        // Only selected options show the edit field, and each bind of a selected row refocuses it
        // and moves the cursor to the end.
        if (even.isSelect()) {
            holder.optionEdit.setVisibility(View.VISIBLE);
           focusEditText(holder.optionEdit);
        } else {
            holder.optionEdit.setVisibility(View.GONE);
        }

        // The previous watcher is removed before setText above, so each view holds only the
        // watcher for the position it is currently bound to.
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editContent = s.toString();
                // Writes the typed text into the option at this row's position and redraws; text
                // identical to the stored content skips both, so no redundant refresh happens.
                if (editContent.equals(options.get(position).getOptinContent())) {
                } else {
                    options.get(position).setOptinContent(editContent);
                    notifyDataSetChanged();
                }
            }
        };
        holder.optionEdit.addTextChangedListener(holder.textWatcher);
        return convertView;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void focusEditText(EditText editText) {
        editText.requestFocus();
        editText.setFocusable(true);
        editText.setSelection(editText.getText().toString().length());
        if (!AppRuntimeUtils.isKeyboardShowing(context)) {
            AppRuntimeUtils.showKeyboard(context, editText);
        }
    }

    /**
     * Marks every option unselected without redrawing; callers such as addOption refresh
     * afterwards.
     */
    public void clearSelection() {
        if (options != null) {
            for (CaicaiOptionEven even : options) {
                even.setSelect(false);
            }
        }
    }

    /**
     * textWatcher holds the listener last added to optionEdit, so getView can remove it before
     * rebinding the row.
     */
    public static class CaicaiViewHolder {
        @InjectView(R.id.option_index)
        TextView optionIndex;
        @InjectView(R.id.option_edit)
        EditText optionEdit;
        TextWatcher textWatcher;
    }
}
