/*
 * Shows a device-block dialog that the user cannot dismiss directly, built from JSON decoded into
 * ForbiddenDeviceData. initView locks the dialog against cancel, outside touch and the back key,
 * then fills the title, the tip and up to two buttons from the decoded data. bindButton gives each
 * button its click behaviour: clear the current user id and open the button's opt route, dismiss,
 * or store opt and log out. initView reads dialogArgs and falls back to the arguments bundle's
 * "dialogArgs" entry when that yields no object. onDismiss reports the closed dialog to
 * AppEventObserveManager.
 */
package com.zalvotec.who.system.forbidden;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.http.bean.ForbiddenDeviceData;
import com.zalvotec.core.dialog.AbsDialogFragment;
import com.zalvotec.who.system.R;

import unnamed.AppInfoSpManager;
import unnamed.ExitHandler;
import unnamed.RouteNavigator;
import unnamed.UserSession;

@Route(path = "/syscommondialog/forbiddendevice")
public class ForbiddenDeviceDialogFragment extends AbsDialogFragment {

    /**
     * Holds the JSON for ForbiddenDeviceData and is filled by the injector from the arguments key
     * of the same name.
     */
    @Autowired
    public String dialogArgs;

    @Override
    public int getViewLayoutId() {
        return R.layout.dialog_contact_customer;
    }

    @Override
    public void initView(View rootView) {
        // Together these steps stop back, outside touch and cancel from closing the prompt,
        // leaving the bound buttons as the way out.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            // Swallow the back key so the dialog cannot be closed with it
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes back; every other key returns false and gets default
                // handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvTip = rootView.findViewById(R.id.tv_tip);
        TextView tvOk = rootView.findViewById(R.id.tv_ok);
        TextView tvCancel = rootView.findViewById(R.id.tv_cancel);

        // Gson returns null for a null or empty string, which sends control to the bundle fallback
        // below.
        ForbiddenDeviceData forbiddenDeviceData = gson.fromJson(dialogArgs, ForbiddenDeviceData.class);
        if (forbiddenDeviceData == null) {
            // Reads the same key the injector uses, covering a dialogArgs field that decoded to
            // nothing.
            BaseBundle data = getArguments();
            if (data != null) {
                String args = data.getString("dialogArgs");
                forbiddenDeviceData = gson.fromJson(args, ForbiddenDeviceData.class);
            }
        }


        if (forbiddenDeviceData != null) {
            // An empty title or content leaves the layout's own text in place.
            if (!TextUtils.isEmpty(forbiddenDeviceData.getTitle())) {
                tvTitle.setText(forbiddenDeviceData.getTitle());
            }

            if (!TextUtils.isEmpty(forbiddenDeviceData.getContent())) {
                tvTip.setText(forbiddenDeviceData.getContent());
            }

            if (forbiddenDeviceData.getButtonList() != null) {
                forbiddenDeviceData.getButtonList().size();

                // Only lists of exactly one or two entries are bound. With one entry, cancel is
                // hidden and the entry drives the ok button. With two, index 0 drives cancel and
                // index 1 drives ok. Any other size leaves both buttons without listeners.
                if (forbiddenDeviceData.getButtonList().size() == 1) {
                    tvCancel.setVisibility(View.GONE);
                    bindButton(tvOk, forbiddenDeviceData.getButtonList().get(0));
                }

                if (forbiddenDeviceData.getButtonList().size() == 2) {
                    ForbiddenDeviceData.ButtonConfig cancelItem = forbiddenDeviceData.getButtonList().get(0);
                    ForbiddenDeviceData.ButtonConfig okItem = forbiddenDeviceData.getButtonList().get(1);
                    bindButton(tvCancel, cancelItem);
                    bindButton(tvOk, okItem);
                }
            }
        }
    }

    /**
     * Sets the button label from config and attaches a click handler whose effect depends on the
     * action code and opt.
     */
    public final void bindButton(TextView textView, final ForbiddenDeviceData.ButtonConfig config) {
        textView.setText(config.getButton());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For any action other than 2, a non-empty opt clears the user id and navigates to
                // opt first. For example, action 0 with opt navigates and then dismisses, while
                // action 1 with opt navigates and leaves the dialog open.
                if (!TextUtils.isEmpty(config.getOpt()) && config.getAction() != 2) {
                    UserSession.setCurrentUserId("");
                    RouteNavigator.navigate(getActivity(), config.getOpt());
                }

                // Action codes other than 0 and 2 do nothing beyond the navigation above.
                switch (config.getAction()) {
                    case 0:
                        dismissAllowingStateLoss();
                        break;

                    case 2:
                        // When logged in, opt is saved and logout runs without dismissing. When
                        // not logged in, the dialog simply closes.
                        if (UserSession.isLoggedIn()) {
                            AppInfoSpManager.getInstance().setForbiddenDeviceOpt(config.getOpt());
                            ExitHandler.logoutNow();
                        } else {
                            dismissAllowingStateLoss();
                        }

                        break;
                }
            }
        });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Observers are notified after the base dismiss handling has run.
        AppEventObserveManager.getInstance().notifyDialogDismiss(this);
    }
}
