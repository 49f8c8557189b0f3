/*
 * Shows a modal loading dialog as a DialogFragment, configured only through the argument Bundle
 * that the static factories build. onCreateDialog reads the timeout, tips, fullscreen and cancel
 * flags into a LoadingDialog, and onActivityCreated reads the back flag and installs a key
 * listener. onStart arms a Timer that, after timeoutMillis, posts a dismiss through handler;
 * onStop cancels that Timer, and onDismiss clears pending posts and notifies the DismissListener
 * once. Each factory sets an arguments Bundle, so the lifecycle methods call getArguments()
 * without a null check.
 */
package com.zalvotec.sdk.loading.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.sdk.loading.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Loading Layer
 */
public class WBLoadingDialogFragment extends DialogFragment {

    public Timer timer;
    public DismissListener dismissListener;
    public long timeoutMillis;
    public boolean backEnabled;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the fragment; the Timer callback posts here instead of dismissing from the
     * Timer's own thread.
     */
    public Handler handler = new Handler();

    public static final String ARG_TIMEOUT = "timeout";
    public static final String ARG_TIPS = "tips";
    public static final String ARG_FULLSCREEN = "fullscreen";
    public static final String ARG_BACK = "back";
    public static final String ARG_CANCELABLE = "iscancel";

    /**
     * With empty arguments the timeout reads as 0, so no auto-dismiss is scheduled, and with no
     * tips setTips is never called.
     */
    public static WBLoadingDialogFragment create() {
        WBLoadingDialogFragment fragment = new WBLoadingDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The timeout is in milliseconds, because onStart passes it unchanged to Timer.schedule; for
     * example, 3000 dismisses the dialog about three seconds after each onStart.
     */
    public static WBLoadingDialogFragment createWithTimeout(int timeout) {
        WBLoadingDialogFragment fragment = new WBLoadingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TIMEOUT, timeout);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No timeout key is stored, so this dialog stays until it is dismissed elsewhere; backEnabled
     * is read by the key listener.
     */
    public static WBLoadingDialogFragment createWithTips(String tips, boolean backEnabled) {
        WBLoadingDialogFragment fragment = new WBLoadingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TIPS, tips);
        bundle.putBoolean(ARG_BACK, backEnabled);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static WBLoadingDialogFragment createWithTimeoutAndTips(int timeout, String tips) {
        WBLoadingDialogFragment fragment = new WBLoadingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TIMEOUT, timeout);
        bundle.putString(ARG_TIPS, tips);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static WBLoadingDialogFragment createWithTimeoutTipsCancelable(int timeout, String tips, boolean isCancelable) {
        WBLoadingDialogFragment fragment = new WBLoadingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TIMEOUT, timeout);
        bundle.putString(ARG_TIPS, tips);
        bundle.putBoolean(ARG_CANCELABLE, isCancelable);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The boolean is stored under ARG_FULLSCREEN, so onCreateDialog passes it to LoadingDialog as
     * canCancelAnywhere, which switches on the navigation-bar hiding.
     */
    public static WBLoadingDialogFragment createTimedFullscreen(int timeout, boolean cancelableWhenFinished) {
        WBLoadingDialogFragment fragment = new WBLoadingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TIMEOUT, timeout);
        bundle.putBoolean(ARG_FULLSCREEN, cancelableWhenFinished);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Short names some callers use for create(), createWithTimeout() and createWithTimeoutAndTips().
     */
    public static WBLoadingDialogFragment newInstance() {
        return create();
    }

    public static WBLoadingDialogFragment newInstance(int timeout) {
        return createWithTimeout(timeout);
    }

    public static WBLoadingDialogFragment newInstance(int timeout, String tips) {
        return createWithTimeoutAndTips(timeout, tips);
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This defaults to false when ARG_BACK is absent, which is the case for each factory
        // except createWithTips.
        backEnabled = getArguments().getBoolean(ARG_BACK, false);

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so the dialog does no default back
                // handling; returning false lets the event continue to the dialog's own handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return isBackEnabled(WBLoadingDialogFragment.this);
                }

                return false;
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getInt returns 0 when the key is missing, and 0 turns off the timer in onStart; missing
        // boolean keys below read as false.
        timeoutMillis = getArguments().getInt(ARG_TIMEOUT);
        String tips = getArguments().getString(ARG_TIPS);
        boolean isCancelable = getArguments().getBoolean(ARG_CANCELABLE);
        boolean fullscreen = getArguments().getBoolean(ARG_FULLSCREEN);
        LoadingDialog dialog = new LoadingDialog(getActivity(), fullscreen, isCancelable);

        if (!TextUtils.isEmpty(tips)) {
            dialog.setTips(tips);
        }


        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This drops any dismiss Runnable the Timer has posted but that has not yet run, so it
        // cannot fire after the dialog is gone.
        handler.removeCallbacksAndMessages(null);
        // The listener is nulled after its call, so it is notified at most once per
        // setDismissListener.
        if (dismissListener != null) {
            dismissListener.onDismissed();
            dismissListener = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so the full timeout begins again after an onStop and onStart
        // pair: with 3000 ms and a stop after 2000 ms, the dialog closes 3000 ms after the next
        // start.
        if (timeoutMillis != 0) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    getHandler(WBLoadingDialogFragment.this).post(new Runnable() {
                        @Override
                        public void run() {
                            // The dismiss is skipped once the host activity is gone or finishing;
                            // dismissAllowingStateLoss keeps a dismiss after state saving from
                            // throwing.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                dismissAllowingStateLoss();
                            }
                        }
                    });
                }
            };
            timer.schedule(task, timeoutMillis);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling stops a pending timeout while the fragment is stopped; nulling the field lets
        // onStart build a fresh Timer, since a cancelled Timer cannot schedule again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // super.show can throw IllegalStateException, for example after the manager has saved its
        // state; the exception is caught and printed, and the dialog is then not shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public static class LoadingDialog extends Dialog {
        public LoadingDialog(Context context, boolean canCancelAnywhere, boolean isCancelable) {
            super(context, R.style.basic_base_tips_dialog);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            if (canCancelAnywhere) {
                ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
                int childCount = decorView.getChildCount();
                // This walks the decor view's direct children and hides the one whose resource
                // entry name is navigationBarBackground; children without an id are skipped before
                // the name lookup.
                for (int i = 0; i < childCount; i++) {
                    View childView = decorView.getChildAt(i);
                    int id = childView.getId();
                    if ((id != View.NO_ID && "navigationBarBackground".equals(context.getResources().getResourceEntryName(id)))) {
                        //隐藏虚拟按键
                        childView.setVisibility(View.INVISIBLE);
                    }
                }
                // Existing flags are kept and immersive-sticky plus hide-navigation are added, so
                // the navigation bar stays hidden and returns only briefly after a swipe.
                int uiOptions = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                decorView.setSystemUiVisibility(uiOptions);
            }
            // The inflated layout supplies the R.id.tips TextView that setTips looks up, so
            // setTips works only after this line has run.
            setContentView(LayoutInflater.from(context).inflate(R.layout.basic_base_tips_layout, null));
            setCanceledOnTouchOutside(isCancelable);
            this.setCancelable(false);
        }

        /**
         * Non-empty text is set and made visible; null or empty text hides the view with GONE, so
         * it takes no space.
         */
        public void setTips(String tips) {
            TextView tv = findViewById(R.id.tips);
            if (!TextUtils.isEmpty(tips)) {
                tv.setText(tips);
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * These static accessors are what the anonymous listener and TimerTask above use to reach the
     * fragment's fields.
     */
    public static boolean isBackEnabled(WBLoadingDialogFragment fragment) {
        return fragment.backEnabled;
    }

    public static Handler getHandler(WBLoadingDialogFragment fragment) {
        return fragment.handler;
    }

    public interface DismissListener {
        void onDismissed();
    }
}
