/*
 * Lists SimpleActionDialog.DialogAction entries through CyrabexBaseAdapter, using the row layout
 * id passed by the caller, and writes each action's text into the str_item view.
 */
package com.zalvotec.who.adapter;

import android.content.Context;

import com.zalvotec.who.R;
import com.zalvotec.who.widget.SimpleActionDialog;

import java.util.List;

public class DialogActionAdapter extends CyrabexBaseAdapter<SimpleActionDialog.DialogAction> {

    public DialogActionAdapter(Context context, List<SimpleActionDialog.DialogAction> lists, int viewItemId) {
        super(context, lists, viewItemId);
    }

    /**
     * The layout given as viewItemId must contain a str_item view for this binding to work.
     */
    @Override
    public void bindItem(ViewHolder holder, SimpleActionDialog.DialogAction item, int position) {
        holder.setText(R.id.str_item, item.getText());
    }


}
