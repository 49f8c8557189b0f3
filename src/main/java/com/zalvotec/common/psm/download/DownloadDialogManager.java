/*
 * Finds the current download dialog in a FragmentManager by a tag fixed at construction and
 * forwards progress, tip, color and listener calls to it, doing nothing when no such dialog is
 * added. The constructor picks the tag and dialog kind: old style by default, new style by flag,
 * or a full-screen game loading dialog when a loading tag is given. show and showWithTips create a
 * dialog when none is found; every setter reaches only a dialog that is already added, so they
 * must follow a show. reset detaches the manager so that later calls do nothing.
 */
package com.zalvotec.common.psm.download;

import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.core.widget.gameloading.GameLoadingDialogFragment;

public class DownloadDialogManager {

    public FragmentManager fragmentManager;
    public String dialogTag;
    public boolean useNewStyle = false;
    public static final String TAG_DOWNLOAD = "download_dialog_tag";
    public static final String TAG_DOWNLOAD_NEW = "download_new_dialog_tag";
    public static final String TAG_FULLSCREEN = "download_fullscreen_tag";
    /**
     * An empty value means show builds a download dialog; a non-empty one makes show build a
     * GameLoadingDialogFragment, even if set later through setLoadingTag, while dialogTag keeps
     * the constructor's choice.
     */
    public String loadingTag = "";
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    public String extraInfo;

    public DownloadDialogManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.dialogTag = TAG_DOWNLOAD;
    }


    public DownloadDialogManager(FragmentManager fragmentManager, boolean useNewStyle) {
        this.fragmentManager = fragmentManager;
        this.useNewStyle = useNewStyle;
        if (useNewStyle) {
            this.dialogTag = TAG_DOWNLOAD_NEW;
        } else {
            this.dialogTag = TAG_DOWNLOAD;
        }
    }

    public DownloadDialogManager(FragmentManager fragmentManager, String tag) {
        this.fragmentManager = fragmentManager;
        this.loadingTag = tag;
        this.dialogTag = TAG_FULLSCREEN;
    }

    public void dismiss() {
        BaseDownloadDialogFragement progressDialog = getCurrentFragment();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void dismissAllowingStateLoss() {
        BaseDownloadDialogFragement progressDialog = getCurrentFragment();
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    public BaseDownloadDialogFragement show() {
        if (fragmentManager != null) {
            BaseDownloadDialogFragement progressDialog;
            progressDialog = getCurrentFragment();
            // An existing dialog is not replaced: its listener is cleared so the caller is not
            // notified, it is dismissed, and then the same instance is added again below, so any
            // listener must be set again after show.
            if (progressDialog != null) {
                progressDialog.setDismissListener(null);
                progressDialog.dismissAllowingStateLoss();
            } else if (!TextUtils.isEmpty(loadingTag)) {
                progressDialog = GameLoadingDialogFragment.Companion.newInstance(loadingTag);
            } else if (useNewStyle) {
                progressDialog = DownloadDialogFragmentNew.newInstance();
            } else {
                progressDialog = DownloadDialogFragment.newInstance();
            }
            progressDialog.showDialog(fragmentManager, dialogTag);
            return progressDialog;
        }
        return null;
    }

    /**
     * Ignores loadingTag and returns nothing; when a dialog already exists it is re-shown without
     * the new tips, because the arguments are only set on a newly created instance.
     */
    public void showWithTips(String tips, boolean noCancelTouchOutside) {
        if (fragmentManager != null) {
            BaseDownloadDialogFragement progressDialog = getCurrentFragment();
            if (progressDialog != null) {
                progressDialog.setDismissListener(null);
                progressDialog.dismissAllowingStateLoss();
            } else if (useNewStyle) {
                progressDialog = DownloadDialogFragmentNew.newInstanceWithTips(tips, noCancelTouchOutside);
            } else {
                progressDialog = DownloadDialogFragment.newInstanceWithTips(tips, noCancelTouchOutside);
            }
            progressDialog.showDialog(fragmentManager, dialogTag);
        }

    }


    public BaseDownloadDialogFragement getCurrentFragment() {
        if (fragmentManager != null) {
            // Any fragment under this tag must extend BaseDownloadDialogFragement or the cast
            // throws; the isAdded check skips a fragment that is still found but no longer added.
            BaseDownloadDialogFragement dialogFragment = (BaseDownloadDialogFragement) fragmentManager.findFragmentByTag(dialogTag);
            if (dialogFragment != null && dialogFragment.isAdded()) {
                return dialogFragment;
            }
        }
        return null;
    }

    public void reset() {
        // Afterwards every method finds no manager and does nothing, and show returns null;
        // loadingTag and extraInfo are kept.
        this.fragmentManager = null;
        this.dialogTag = null;
        this.useNewStyle = false;
    }

    public void resetProgress() {
        BaseDownloadDialogFragement progressDialog = getCurrentFragment();
        if (progressDialog != null) {
            progressDialog.resetProgress();
        }
    }

    public void setDismissListener(BaseDownloadDialogFragement.DismissListener dismissListener) {
        BaseDownloadDialogFragement progressDialog = getCurrentFragment();
        if (progressDialog != null) {
            progressDialog.setDismissListener(dismissListener);
        }
    }

    public void setProgressText(String tiptext) {
        BaseDownloadDialogFragement progressDialog = getCurrentFragment();
        if (progressDialog != null) {
            progressDialog.setProgressText(tiptext);
        }
    }

    /**
     * How out-of-range values are handled depends on the dialog kind: the new style drops values
     * outside 1 to 100, while the old style passes them to its bar.
     */
    public void setProgress(int result) {
        BaseDownloadDialogFragement progressDialog = getCurrentFragment();
        if (progressDialog != null) {
            progressDialog.setProgress(result);
        }
    }

    public void setTipText(String tiptext) {
        BaseDownloadDialogFragement progressDialog = getCurrentFragment();
        if (progressDialog != null) {
            progressDialog.setTipText(tiptext);
        }
    }

    public void setTipTextColor(@ColorInt int color) {
        BaseDownloadDialogFragement progressDialog = getCurrentFragment();
        if (progressDialog != null) {
            progressDialog.setTipTextColor(color);
        }
    }

    public void setLoadingTag(String loadingTag) {
        this.loadingTag = loadingTag;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void updateUnzipProgress(int result) {
        BaseDownloadDialogFragement progressDialog = getCurrentFragment();
        if (progressDialog != null) {
            progressDialog.updateUnzipProgress(result);
        }
    }
}
