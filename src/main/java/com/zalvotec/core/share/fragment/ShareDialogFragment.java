/*
 * Shows a centered, full-width dialog holding a grid of share platforms, built from fragment
 * arguments: span count, optional title and a serialized list of models. Clicking an item starts a
 * ShareLauncher for that model with the stored listener and dismisses the dialog. Cancelling the
 * dialog reports onShareCancel with a null model. The listener is a plain field, cleared in
 * onDestroy, so it must be set again on any new instance.
 */
package com.zalvotec.core.share.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.share.R;
import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.share.adapter.ShareDialogAdapter;

import java.util.ArrayList;

import unnamed.DensityUtils;
import unnamed.ShareLauncherListener;
import unnamed.SkinUtils;

public class ShareDialogFragment extends DialogFragment implements ShareDialogAdapter.OnItemClickListener {

    public static final String TAG = "ShareDialogFragment";
    /**
     * Argument keys read in onViewCreated. Span count defaults to 3, and a missing title hides the
     * title view.
     */
    public static final String EXTRA_SPAN_COUNT = "span_count";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_TITLE = "title";
    /**
     * Not saved with the fragment's state. A fragment recreated by the system has a null listener
     * until setResultListener is called again.
     */
    public ShareLauncherListener resultListener;

    @Override
    public int getTheme() {
        return R.style.share_dialog_style;
    }

    public void setResultListener(ShareLauncherListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // onCancel runs for back presses and outside touches. The dismissAllowingStateLoss after
        // an item click does not cancel, so no cancel is reported when an item is chosen.
        if (resultListener != null)
            resultListener.onShareCancel(null, "已取消分享");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Touching outside counts as a cancel, so it reaches onCancel and reports a cancel to the
        // listener.
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.windowAnimations = android.R.style.Animation_Dialog;
            // Full width, content height and centered. Applied only when the dialog has a window.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            win.setAttributes(lp);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates dialog_share directly. Its views are found by id in onViewCreated rather than
        // through DialogShareBinding.
        return inflater.inflate(R.layout.dialog_share, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resultListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without arguments no adapter is set, and the dialog shows an empty layout.
        Bundle args = getArguments();
        if (args != null) {
            int spanCount = args.getInt(EXTRA_SPAN_COUNT, 3);
            String title = args.getString(EXTRA_TITLE);
            // Unchecked cast. A missing list gives a null list, which the adapter shows as zero
            // items.
            ArrayList<WBShareModel> data = (ArrayList<WBShareModel>) args.getSerializable(EXTRA_DATA);
            RecyclerView recyclerView = view.findViewById(R.id.share_grid_view);
            TextView titleView = view.findViewById(R.id.title);
            // A null or empty title hides the title view entirely instead of leaving an empty row.
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }

            // With fewer than 4 items each gets its own column, e.g. 2 items gives 2 columns. An
            // empty list keeps the given span count.
            if (data != null && data.size() > 0 && data.size() < 4) {
                spanCount = data.size();
            }
            Context context = view.getContext();
            // This fragment receives item clicks through the adapter, which throttles them to one
            // per second.
            ShareDialogAdapter adapter = new ShareDialogAdapter(context, data);
            adapter.setListener(this);
            GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            // 只有两项时调整上下内边距和左右外边距
            if (data != null && data.size() == 2) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
                // dp2px converts 22 dp and 53 dp to pixels for the current screen density.
                int verticalPadding = DensityUtils.dp2px(context, 22f);
                linearLayout.setPadding(0, verticalPadding, 0, verticalPadding);
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                int horizontalMargin = DensityUtils.dp2px(context, 53f);
                param.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                recyclerView.setLayoutParams(param);
            }

            // The skin is applied to the whole dialog view after the grid and title are set up.
            SkinUtils.applySkin(view);
        }
    }

    @Override
    public void onShareItemClick(WBShareModel model) {
        // If the fragment is detached, no share is started but the dialog is still dismissed. The
        // listener then gets neither a result nor a cancel.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            new ShareLauncher(model)
                    .setListener(resultListener)
                    .shareFromActivity(activity);
        }
        dismissAllowingStateLoss();
    }
}
