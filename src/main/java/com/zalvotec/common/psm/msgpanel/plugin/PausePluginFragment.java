/*
 * Pause-card plugin that reports its icon, id 101, type 1 and title to the panel. A tap opens a
 * confirm dialog whose positive button reaches the hosting activity.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.zalvotec.business.base.R;

import unnamed.PanelGameActionListener;

public class PausePluginFragment extends AbstractPluginFragment {

    public PausePluginFragment() {
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.plus_pause, null);
    }

    @Override
    public int getPluginId() {
        return 101;
    }

    @Override
    public void onPluginClick(String targetId, int chatType, Bundle bundle) {
        // The dialog only asks; paintAddTime runs on confirm and only if the activity implements
        // PanelGameActionListener, otherwise confirming does nothing.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.pause_card_title).setMessage(R.string.pause_card_message)
                .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The activity is looked up again at confirm time, so a dialog confirmed
                        // after the fragment detaches gets null here and does nothing.
                        if (getActivity() instanceof PanelGameActionListener) {
                            ((PanelGameActionListener) getActivity()).paintAddTime();
                        }
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, null)
                .create().show();

    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is read in onCreate because the fragment's resources can only be reached once
        // it is attached.
        title = getResources().getString(R.string.str_zantingka);
    }
}
