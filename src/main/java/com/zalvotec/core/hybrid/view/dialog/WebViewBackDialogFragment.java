/*
 * Confirmation dialog that FullScreenWebViewSPActivity shows on back when leaveAlert is set.
 * newBuilder returns a BackDialogBuilder aimed at this class, and build inflates the layout and
 * wires its two buttons. The confirm button passes the click to every registered
 * DialogViewClickListener and leaves closing to them, while cancel just dismisses.
 */
package com.zalvotec.core.hybrid.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.core.hybrid.R;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import java.util.List;

import unnamed.DialogBuilderBase;
import unnamed.DialogViewClickListener;

public class WebViewBackDialogFragment extends AbsBaseDialogFragment {

    public static BackDialogBuilder newBuilder(Context context, FragmentManager manager) {
        return new BackDialogBuilder(context, manager, WebViewBackDialogFragment.class);
    }

    @Override
    public DialogViewBuilder build(DialogViewBuilder builder) {
        View view = builder.getInflater().inflate(R.layout.dialog_webview_back_layout, null);
        TextView sureTv = view.findViewById(R.id.sure_excahnge);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DialogViewClickListener> lis = getDialogViewClickListeners();
                for( DialogViewClickListener li : lis){
                    // The second argument is always null, so listeners get only the clicked view.
                    li.OnDialogViewClick(v, null);
                }
            }
        });
        TextView mCancelTv = view.findViewById(R.id.cancel_excahnge);
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without notifying any listener.
                dismiss();
            }
        });
        builder.setView(view);
        return builder;
    }

    public static class BackDialogBuilder extends DialogBuilderBase<BackDialogBuilder> {
        public BackDialogBuilder(Context context, FragmentManager fragmentManager, Class<? extends AbsBaseDialogFragment> dialogFragmentClass) {
            super(context, fragmentManager, dialogFragmentClass);
        }

        @Override
        public BackDialogBuilder self() {
            return this;
        }

        @Override
        public Bundle prepareArguments() {
            Bundle bundle = new Bundle();
            return bundle;
        }
    }
}
