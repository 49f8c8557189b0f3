// Stand-in for com.simplealertdialog.SimpleAlertDialog (simplealertdialog, not served here).
// A dialog with a message and up to two buttons; a click dismisses it and goes to the listener
// with the dialog's request code. The listener's method names (a = positive, b = negative) are
// the ones the code uses.
package com.simplealertdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SimpleAlertDialog extends Dialog {

    public interface OnClickListener {
        /** Positive button. */
        void a(SimpleAlertDialog dialog, int requestCode, View clickView);

        /** Negative button. */
        void b(SimpleAlertDialog dialog, int requestCode, View clickView);
    }

    private final TextView mMessageView;
    private final Button mPositiveButton;
    private final Button mNegativeButton;
    private int mRequestCode;
    private OnClickListener mListener;

    public SimpleAlertDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        mMessageView = new TextView(context);
        root.addView(mMessageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        mNegativeButton = new Button(context);
        mPositiveButton = new Button(context);
        buttons.addView(mNegativeButton);
        buttons.addView(mPositiveButton);
        root.addView(buttons);
        setContentView(root);
        mNegativeButton.setVisibility(View.GONE);
        mPositiveButton.setVisibility(View.GONE);
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.a(SimpleAlertDialog.this, mRequestCode, v);
                }
            }
        });
        mNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.b(SimpleAlertDialog.this, mRequestCode, v);
                }
            }
        });
    }

    void setMessage(CharSequence message) {
        mMessageView.setText(message);
    }

    void setPositiveButton(CharSequence text) {
        mPositiveButton.setText(text);
        mPositiveButton.setVisibility(View.VISIBLE);
    }

    void setNegativeButton(CharSequence text) {
        mNegativeButton.setText(text);
        mNegativeButton.setVisibility(View.VISIBLE);
    }

    void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }

    void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }
}
