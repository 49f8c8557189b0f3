/*
 * A title-less dialog listing DialogAction rows through DialogActionAdapter. A row click hands the
 * matching action to the listener, if one is set, and then dismisses. The listener can be set or
 * replaced any time before a click, since it is read at click time.
 */
package com.zalvotec.who.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalvotec.who.R;
import com.zalvotec.who.adapter.DialogActionAdapter;

import java.util.List;

/**
 * 一列操作的对话框；点一项先回调再关掉
 */
public class SimpleActionDialog extends Dialog {

    private OnActionClickListener onActionClickListener;

    public SimpleActionDialog(Context context, final List<DialogAction> actions) {
        super(context);
        // Must run before setContentView, since window features can't be requested once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_action, null);
        // The layout's title view is hidden; only the list shows.
        view.findViewById(R.id.action_title).setVisibility(View.GONE);
        ListView listView = (ListView) view.findViewById(R.id.action_list_view);
        listView.setAdapter(new DialogActionAdapter(context, actions, R.layout.item_dialog_action));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onActionClickListener != null) {
                    // position indexes actions directly because the adapter is built from the same
                    // list and the list has no header rows.
                    onActionClickListener.onActionClick(actions.get(position));
                }
                dismiss();
            }
        });
        setContentView(view);
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    public interface OnActionClickListener {
        void onActionClick(DialogAction action);
    }

    /**
     * 一项操作：编号、文字和随它带的数据
     */
    public static class DialogAction {
        /**
         * Defaults to 0 until setActionId; text and extras default to null, and nothing here
         * checks them.
         */
        private int actionId;
        private String text;
        private Bundle extras;

        public int getActionId() {
            return actionId;
        }

        public void setActionId(int actionId) {
            this.actionId = actionId;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Bundle getExtras() {
            return extras;
        }

        public void setExtras(Bundle extras) {
            this.extras = extras;
        }
    }
}
