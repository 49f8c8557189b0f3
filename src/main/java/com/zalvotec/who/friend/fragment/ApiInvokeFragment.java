/*
 * Shows a loading dialog while it calls a server API described by a router URI, then closes itself
 * and broadcasts the outcome. After the activity is created, requestFromArguments pulls a JSON
 * parameter from the URI into a path and params, adds a v3/ prefix unless the path already starts
 * with a version segment, and requestApi runs the call inside the shared subscription set. A null
 * bean, an empty path, a parse exception, an API failure or exception, and success each end in
 * dismissAllowingStateLoss. onDestroy then posts an ApiInvokeEvent on RxBus with the result code,
 * body and type.
 */
package com.zalvotec.who.friend.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.gamestart.R;
import com.zalvotec.who.friend.bean.UnifyMsgApiParamsBean;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiInvokeEvent;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import rx.subscriptions.CompositeSubscription;
import unnamed.SystemBarUtil;
import unnamed.AppToastUtil;
import unnamed.UrlBuilder;

public class ApiInvokeFragment extends DialogFragment {

    /**
     * Values for the type argument; this class never branches on type and only forwards it in the
     * posted event.
     */
    public static final int TYPE_DEFAULT = 0, TYPE_SECONDARY = 1;
    public static final String ARG_ROUTER_URI = "router_uri";
    public static final String ARG_TYPE = "type";
    public static final String ARG_TOAST = "toast";
    public static final String CLASS_NAME = ApiInvokeFragment.class.getCanonicalName();

    private int type;
    /**
     * Read from a fullscreen argument that newInstance does not set, so it is false unless a
     * caller adds the key.
     */
    private boolean fullscreen;
    private String toast;
    private boolean showToastWhileFail;
    /**
     * Returned by the back-key listener: true consumes back presses before the dialog sees them;
     * defaults to false.
     */
    private boolean back;
    /**
     * Set to "0" only in onSuccess; on every other outcome it stays null and is posted that way.
     */
    private String resultCode;
    private JsonElement resultElement;

    /**
     * Holds the in-flight request so onDestroy can unsubscribe it and no callback runs on a
     * destroyed fragment.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * The router URI is read later by requestFromArguments, and type, toast and the fail flag are
     * read by onCreateDialog. The tips, fullscreen and back keys are not written here, so they
     * fall back to empty, false and false.
     */
    public static ApiInvokeFragment newInstance(String routerUri, int type, String toast, boolean showToastWhileFail) {
        ApiInvokeFragment fragment = new ApiInvokeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ROUTER_URI, routerUri);
        args.putInt(ARG_TYPE, type);
        args.putBoolean("showToastWhileFail", showToastWhileFail);
        args.putString(ARG_TOAST, toast);
        fragment.setArguments(args);
        return fragment;
    }

    private void requestFromArguments() {
        Bundle arg = getArguments();
        if (arg == null) {
            dismissAllowingStateLoss();
            return;
        }

        if (arg.containsKey(ARG_ROUTER_URI)) {
            String json = UrlBuilder.getJsonParam(Uri.parse(arg.getString(ARG_ROUTER_URI)));
            try {
                // Gson returns null for null or empty JSON, which the next check handles;
                // malformed JSON throws into the catch below.
                UnifyMsgApiParamsBean paramsBean = GsonHolder.getGson().fromJson(json, UnifyMsgApiParamsBean.class);
                if (paramsBean == null) {
                    dismissAllowingStateLoss();
                    return;
                }
                String path = paramsBean.getPath();
                if (TextUtils.isEmpty(path)) {
                    dismissAllowingStateLoss();
                    return;
                }
                // One leading slash is stripped so the version check sees the first segment, e.g.
                // "/user/info" becomes "user/info".
                if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                // A path shorter than two characters throws here; the catch logs the error and
                // dismisses.
                String substr = path.substring(0, 2);
                // Only the first two characters are tested: "v2/list" gives "v2" and is kept,
                // "user/info" gives "us" and becomes "v3/user/info", and "vote" gives "vo", which
                // fails the match and is prefixed as well.
                if (!substr.matches("v\\d*")) {
                    path = "v3/" + path;
                }

                requestApi(path, paramsBean.getParams());
            } catch (Exception e) {
                e.printStackTrace();
                dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Null params become an empty map. Each of the three callbacks dismisses the dialog, which
     * leads to onDestroy posting the result.
     */
    private void requestApi(String path, Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>(1);
        }
        subscriptions.add(HttpBaseApiServiceProvider.apiService().invokeHttpApi(path, params)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errCode, String message, JsonElement t) {
                        // The server message is shown only when it is non-empty and the caller
                        // asked for toasts on failure.
                        if (!TextUtils.isEmpty(message) && showToastWhileFail) {
                            AppToastUtil.show(message);
                        }
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onSuccess(JsonElement o, String message) {
                        resultCode = "0";
                        resultElement = o;
                        // On success the caller's own toast text is shown, not the server message.
                        if (!TextUtils.isEmpty(toast)) {
                            AppToastUtil.show(toast);
                        }
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onException(Throwable e) {
                        dismissAllowingStateLoss();
                    }
                }));
    }

    /**
     * onCreateDialog runs before onActivityCreated starts the request, so toast and
     * showToastWhileFail are already set when the callbacks read them. Tips are optional and
     * appear only when non-empty.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String tips = args.getString("tips");
        fullscreen = args.getBoolean("fullscreen");
        type = args.getInt("type");
        toast = args.getString("toast");
        showToastWhileFail = args.getBoolean("showToastWhileFail");
        Dialog dialog = new LoadingDialog(getActivity(), fullscreen);
        if (!TextUtils.isEmpty(tips)) {
            ((LoadingDialog) dialog).setTips(tips);
        }
        return dialog;
    }

    /**
     * The dialog exists by now, so the key listener can be installed before the request starts.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();

        back = args.getBoolean("back", false);

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the back key is affected; all other keys pass through to the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return back;
                } else {
                    return false;
                }
            }
        });

        requestFromArguments();
    }

    @Override
    public void onDestroy() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        // The event is posted on every destroy, so listeners get a null result code and body when
        // the call did not succeed.
        RxBus.get().post(new ApiInvokeEvent(resultCode, resultElement, type));
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dim amount is set to zero on each start so the screen behind the loading view is not
     * darkened.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.f;
        window.setAttributes(lp);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    /**
     * A commit that throws IllegalStateException, as after state save, is only printed, and the
     * dialog then does not appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Transparent-background dialog holding the loading layout, set non-cancelable and not
     * closable by touching outside. In fullscreen mode the navigation bar background is hidden.
     */
    public static class LoadingDialog extends Dialog implements View.OnClickListener {

        public LoadingDialog(Context context, boolean fullscreen) {
            super(context, R.style.tips_dialog);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            if (fullscreen) {
                SystemBarUtil.setNavBarBackgroundVisible(getWindow(), false);
            }
            setContentView(LayoutInflater.from(context).inflate(com.zalvotec.who.friend.R.layout.dialog_fragment_api_invoke, null));
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }

        /**
         * Non-empty text is shown. Otherwise the view is GONE and takes no space. The content view
         * must already be set, which the constructor does.
         */
        public void setTips(String tips) {
            TextView tipsView = findViewById(com.zalvotec.who.friend.R.id.tips);
            if (!TextUtils.isEmpty(tips)) {
                tipsView.setText(tips);
                tipsView.setVisibility(View.VISIBLE);
            } else {
                tipsView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
