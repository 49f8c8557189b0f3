/*
 * Hosts a download progress bar in a title-less dialog. onCreateView inflates the layout and makes
 * the bar disable itself when progress starts and enable itself again on success. Callers drive
 * the bar through getProgressBar, and onDestroy cancels its animation.
 */
package com.zalvotec.who.fragment.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zalvotec.sdk.ui.widget.download.DownloadProgressBar;
import com.zalvotec.who.R;

public class DownloadDialogFragment extends DialogFragment {

    private DownloadProgressBar progressBar;

    public static DownloadDialogFragment newInstance() {
        DownloadDialogFragment fragment = new DownloadDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The feature must be requested before the dialog's content is set, which happens after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_download_dialog, container);
        progressBar = (DownloadProgressBar) view.findViewById(R.id.dpv);
        progressBar.setOnProgressUpdateListener(new DownloadProgressBar.ProgressListener() {
            @Override
            public void onProgressStarted() {
                // The bar is disabled while downloading and enabled again on finish.
                progressBar.setEnabled(false);
            }

            // Nothing happens when unzipping starts, so the bar stays disabled until onSuccess.
            @Override
            public void onUnzipStarted() {

            }

            @Override
            public void onSuccess() {
                progressBar.setEnabled(true);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress bar is stopped when the fragment is destroyed.
        if (progressBar != null) {
            progressBar.cancelAnimator();
        }
    }

    /**
     * Returns null until onCreateView has run, and the bar stays set after the view is destroyed.
     */
    public DownloadProgressBar getProgressBar() {
        return progressBar;
    }
}
