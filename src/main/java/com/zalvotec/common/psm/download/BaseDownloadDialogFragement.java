/*
 * Abstract base for the download progress dialogs: subclasses supply the progress, tip and unzip
 * display methods, while this class applies the dialog style at creation, loads a shared typeface
 * and holds an optional dismiss listener. showDialog is the entry point the manager uses; it sets
 * DialogFragment's private dismissed and shown flags by reflection, then adds the fragment in a
 * transaction and reports a tracking event.
 */
package com.zalvotec.common.psm.download;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalvotec.core.base.WBContext;

import java.lang.reflect.Field;

import unnamed.TrackEventReporter;

public abstract class BaseDownloadDialogFragement extends DialogFragment {

    public DismissListener dismissListener;

    /**
     * Loaded once per instance when the fragment object is constructed, so the application context
     * from WBContext must already be available at that point.
     */
    public Typeface typeface = Typeface.createFromAsset(WBContext.getContext().getAssets(), "fonts/BebasNeue.ttf");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.zalvotec.business.base.R.style.dialog_style);
    }

    public void showDialog(FragmentManager fm, String tag) {
        try {
            DialogFragment dialog = this;
            // Sets the framework's private flags so the fragment counts as not dismissed and shown
            // by itself, as DialogFragment's own show path does; if the fields cannot be found,
            // the trace is printed and the dialog is still added below.
            Field fDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            fDismissed.setAccessible(true);
            fDismissed.set(dialog, false);
            Field fShown = DialogFragment.class.getDeclaredField("mShownByMe");
            fShown.setAccessible(true);
            fShown.set(dialog, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(this, tag);
        // Committing with state loss allowed lets the dialog be added even after the host has
        // saved its state, instead of throwing.
        ft.commitAllowingStateLoss();
        TrackEventReporter.reportEvent("gameLoadingPanel", null);
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public abstract void setProgress(int result);

    public abstract void setTipText(String tiptext);

    public abstract void setProgressText(String tiptext);

    public abstract void updateUnzipProgress(int result);

    public abstract void resetProgress();

    public interface DismissListener {
        void onDismiss();
    }

    public abstract void setTipTextColor(int color);
}
