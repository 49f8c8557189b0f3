/*
 * A Dialog holding one ListView fed by the given adapter. A row click passes
 * adapter.getItem(position) to the selection listener and then dismisses. Every dismissal, whether
 * by click, back key or outside touch, reaches the dismiss listener, so after a selection both
 * callbacks fire, selection first.
 */
package com.zalvotec.who.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * 单选列表对话框：列表项由 adapter 给出，点一项回调选中的那一项再关掉；关掉时另回调一次
 */
public class SingleDialog extends Dialog {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item);
    }

    public interface OnDialogDismissListener {
        void onDialogDismiss();
    }

    /**
     * Raw type: the listener's T must match what the adapter's getItem returns, or the cast fails
     * inside the listener.
     */
    private OnItemSelectedListener itemSelectedListener;

    private OnDialogDismissListener dialogDismissListener;

    public SingleDialog(Context context, final BaseAdapter adapter) {
        super(context);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(adapter.getItem(position));
                }
                dismiss();
            }
        });
        setContentView(listView);
        // Dialog keeps a single dismiss listener, so a later setOnDismissListener call by a caller
        // would replace this one and silence OnDialogDismissListener.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss();
                }
            }
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    public void setOnDialogDismissListener(OnDialogDismissListener listener) {
        dialogDismissListener = listener;
    }
}
