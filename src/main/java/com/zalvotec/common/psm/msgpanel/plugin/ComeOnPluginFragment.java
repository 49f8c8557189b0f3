/*
 * Adds a plus-panel entry that asks for confirmation in a dialog and, when the user confirms,
 * calls comeOn on the host activity. It sorts at 100, reports type 1 and takes its title from a
 * string resource in onCreate.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.business.base.R;

import unnamed.PanelGameActionListener;

public class ComeOnPluginFragment extends AbstractPluginFragment {

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.plus_forward, null);
    }

    @Override
    public int getSortOrder() {
        return 100;
    }

    @Override
    public void onPluginClick(String pluginTag, int sendMode, Bundle bundle) {
        // The dialog is built against the activity as it is at click time. The negative button has
        // no listener, so cancelling only closes the dialog.
        new AlertDialog.Builder(getActivity()).setTitle(R.string.come_on_card_title)
                .setMessage(R.string.come_on_card_message)
                .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FragmentActivity activity = getActivity();
                        // comeOn is delivered only when the host activity implements
                        // PanelGameActionListener; otherwise confirming does nothing.
                        if (activity != null && activity instanceof PanelGameActionListener) {
                            ((PanelGameActionListener) activity).comeOn();
                        }
                    }
                }).setNegativeButton(R.string.dialog_cancel, null).create().show();
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getResources().getString(R.string.str_kuaijinka);
    }
}
