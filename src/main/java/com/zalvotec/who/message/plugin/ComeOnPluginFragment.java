/*
 * Plugin that asks for confirmation before sending a come-on card. A click shows an AlertDialog
 * whose confirm button calls XMPPCmdHelper.sendComeOnCard with the current activity. The cancel
 * button has no listener, so it only closes the dialog. The type is TYPE_DIALOG.
 */
package com.zalvotec.who.message.plugin;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.zalvotec.common.util.XMPPCmdHelper;
import com.zalvotec.who.R;
import com.zalvotec.who.message.interfaces.PluginInteract;

public class ComeOnPluginFragment extends Fragment implements PluginInteract {
    private int requestCode;

    @Override
    public String getTitle() {
        return getResources().getString(R.string.str_kuaijinka);
    }

    @Override
    public Drawable getIcon() {
        // Resources.getDrawable(int, Theme) exists from API 21 on, where null applies no theme.
        // Older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= 21) {
            return getResources().getDrawable(R.drawable.plus_forward, null);
        } else {
            return getResources().getDrawable(R.drawable.plus_forward);
        }
    }

    @Override
    @SuppressWarnings("all")
    public void onPluginClick(String targetUid, int msgType, Bundle outerParams) {
        // targetUid, msgType and outerParams are not read here. The send call receives only the
        // activity, which is looked up when confirm is pressed.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.come_on_card_title)
                .setMessage(R.string.come_on_card_message)
                .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        XMPPCmdHelper.sendComeOnCard(getActivity());
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, null)
                .create().show();
    }

    @Override
    public void setRequestCode(int code) {
        this.requestCode = code;
    }

    @Override
    public int getType() {
        return TYPE_DIALOG;
    }
}
