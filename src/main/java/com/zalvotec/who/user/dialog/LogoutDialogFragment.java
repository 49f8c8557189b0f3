/*
 * Shows a confirmation dialog before logging out. The static helper builds the fragment, installs
 * a confirm callback and shows it; build() later inflates the layout and routes the confirm button
 * to that callback. Title and tip text come from stored user settings when non-empty, otherwise
 * the layout's own text stays. On confirm the host activity shows its loading indicator, logout
 * runs and the dialog closes, while cancel only closes the dialog.
 */
package com.zalvotec.who.user.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;
import com.zalvotec.who.user.R;

import unnamed.ExitHandler;
import unnamed.SkinManager;

public class LogoutDialogFragment extends BaseDialogFragment {

    /**
     * Read when the confirm button is tapped; when null, for example when the dialog is built
     * without showLogoutDialog, a tap on confirm does nothing.
     */
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;
    public static final String TAG = "LogoutDialog";


    /**
     * The listener is set before show() so it is already in place when build() wires the confirm
     * button.
     */
    public static LogoutDialogFragment showLogoutDialog(final BaseActivity activity) {
        final LogoutDialogFragment dialog = new LogoutDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("cancelable_oto", true);
        dialog.setArguments(bundle);
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showLoadingDialog();
                ExitHandler.logoutNow();
                // dismissAllowingStateLoss does not throw if the activity's state was already
                // saved, which can happen while logout is in progress.
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.setCancelable(true);
        dialog.show(activity.getSupportFragmentManager(), "logout");
        return dialog;
    }

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {
        // Inflated with a null parent because builder.setView attaches the view afterwards.
        View v = builder.getInflater().inflate(R.layout.dialog_logout, null);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        TextView tvTip = v.findViewById(R.id.tv_tip);
        TextView tvOk = v.findViewById(R.id.tv_ok);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        String title = UserInfoSPManager.getInstance().getLogoutDialogTitle();
        // A null or empty stored title keeps the title text from the layout; the tip below follows
        // the same rule.
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        String tip = UserInfoSPManager.getInstance().getLogoutDialogDesc();
        if(!TextUtils.isEmpty(tip)){
            tvTip.setText(tip);
        }
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
        // Cancel only dismisses and does not call cancelListener.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        builder.setView(v);

        // The skin is applied to the same inflated tree that was handed to the builder, after its
        // text is set.
        SkinManager.getInstance().applySkin(v);
        return builder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
