/*
 * Dialog fragment that calls a server endpoint named in its arguments and then navigates to the
 * jumpUrl in the reply. onCreate reads url, params and ext from the arguments, and it may first
 * navigate to a returnJump found in ext. onCreateDialog picks either a loading dialog or a blank
 * one. onActivityCreated sets up back-key handling and starts the request. Every reply callback
 * dismisses the fragment. onDestroy unsubscribes the shared subscriptions, so a reply that arrives
 * later is dropped.
 */
package com.zalvotec.common.psm.randomRoom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.core.gamestart.R;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Deprecated;
import unnamed.HttpResultCallback;
import unnamed.JumpManager;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import kotlin.text.StringsKt;
import rx.subscriptions.CompositeSubscription;

/**
 * [ Description ]语音房 -> 随机匹配
 */
@Route(path = "/fastRoom/randomRoom")
public final class RandomRoomRequestFragment extends DialogFragment {

    /**
     * Argument values, all initialised to "" so that later length checks never see null.
     */
    public String params;
    public String url;
    public String ext;
    public String returnJump;
    public boolean canBack;
    /**
     * Defaults to false; it is only changed by a showLoading argument.
     */
    public boolean showLoading;

    public RandomRoomRequestFragment() {
        subscriptions = new CompositeSubscription();
        url = "";
        params = "";
        ext = "";
        returnJump = "";
    }

    public final void show(FragmentManager manager) {
        show(manager, "RandomRoomRequestFragment");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Commits the add directly. If the transaction throws IllegalStateException, for example
        // after the host has saved its state, the error is printed and the dialog simply does not
        // appear.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            canBack = bundle.getBoolean("canBack", false);
            // The fallback is the current field value, so a missing key keeps false.
            showLoading = bundle.getBoolean("showLoading", showLoading);
            String s = bundle.getString("url", "");
            url = s;
            s = bundle.getString("params", "");
            params = s;
            s = bundle.getString("ext", "");
            ext = s;
            // Clears any stored jumper before this request, so the storeJumper check in the reply
            // starts from an empty state.
            JumpManager.instance.clearJumper();

            try {
                // An empty or non-JSON ext makes the JSONObject constructor throw, which is
                // caught; returnJump then stays "" and no early navigation happens.
                JSONObject obj = new JSONObject(ext);
                String optStr = obj.optString("returnJump");
                RandomRoomRequestFragment randomRoomRequestFragment = this;
                s = "";
                if (optStr != null) {
                    s = optStr;
                }
                randomRoomRequestFragment.returnJump = s;
                // Navigates to the return page at once, before the match request is even sent.
                if (returnJump.length() > 0) {
                    RouteNavigator.navigate(getContext(), returnJump);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Dismisses the fragment when url or params is missing. The request step still checks
            // only url.
            if (url.length() == 0 || params.length() == 0) {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // showLoading selects the visible tips layout; otherwise the blank TransparentDialog is
        // used.
        if (showLoading)
            return new TipsDialog(getActivity());
        return new TransparentDialog(getActivity());
    }

    @Override
    @Deprecated(message = "Deprecated in Java")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // Back is consumed only when canBack is false, so true lets the key through.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // A back press is consumed whenever canBack is false, because TransparentDialog and
            // TipsDialog are both non-cancelable.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return !canBack;
            }
            return false;
        });
        // The request starts here, after the dialog exists, so the key listener is already in
        // place.
        requestJumpUrl();
    }

    @Override
    public void onDestroy() {
        // Stops delivery of a pending reply, so no callback can dismiss or navigate after the
        // fragment is destroyed.
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // A dim amount of 0 leaves the screen behind the dialog undarkened.
                params.dimAmount = 0F;
                window.setAttributes(params);
            }
        }
    }

    /**
     * Static accessor that the anonymous callback uses to read returnJump.
     */
    public static final String getReturnJump(RandomRoomRequestFragment fragment) {
        return fragment.returnJump;
    }

    /**
     * Normalises url and sends params and ext as form fields. Any exception here dismisses the
     * fragment.
     */
    private final void requestJumpUrl() {
        try {
            Map<String, String> map = new HashMap<String, String>();
            // An empty url sends no request, and the fragment stays open until it is dismissed
            // elsewhere.
            if (url.length() > 0) {
                // 接口路径去掉开头的 "/"，并补上 "v3/" 前缀
                if (StringsKt.startsWith(url, "/", false)) {
                    // Example: "/room/match" becomes "room/match", and then "v3/room/match".
                    // "v3/room/match" is left as it is, because the check is only for the prefix
                    // "v3".
                    String it = url.substring(1);
                    url = it;
                }
                if (!StringsKt.startsWith(url, "v3", false)) {
                    url = "v3/" + url;
                }
                map.put("params", params);
                map.put("ext", ext);
                requestApi(url, map);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissAllowingStateLoss();
        }
    }

    public final void requestApi(String url, Map<String, String> params) throws UnsupportedEncodingException {
        // The callbacks run on the main thread; the subscription joins the shared set, so
        // onDestroy can cancel it.
        subscriptions.add(HttpBaseApiServiceProvider.apiService().invokeHttpApi(url, params).observeOn(SchedulerProvider2.mainThread()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement t, String message) {
                String temp = null;
                JsonElement element;
                // A null or non-object body, or a missing jumpUrl, leaves temp null, so the
                // fragment is dismissed without navigating.
                JsonObject jsonObj = t != null ? t.getAsJsonObject() : null;
                if (jsonObj != null && (element = jsonObj.get("jumpUrl")) != null) {
                    temp = element.getAsString();
                }
                if (temp != null && temp.length() != 0) {
                    // 返回页为语音房列表时，仅在 JumpManager 接受该地址后才跳转
                    if (StringsKt.contains(getReturnJump(RandomRoomRequestFragment.this), "/voiceRoom/voiceRoomList", false)) {
                        // When the return page is the voice room list, navigation happens only if
                        // storeJumper returns true for this URL.
                        if (JumpManager.instance.storeJumper(temp)) {
                            RouteNavigator.navigate(RandomRoomRequestFragment.this.getActivity(), temp);
                        }
                    } else {
                        RouteNavigator.navigate(RandomRoomRequestFragment.this.getActivity(), temp);
                    }
                }
                // The fragment is dismissed whether or not navigation happened.
                RandomRoomRequestFragment.this.dismissAllowingStateLoss();
            }

            @Override
            public void onFail(int code, String error, JsonElement data) {
                // Failure and exception both just close the fragment, with no navigation and no
                // message.
                RandomRoomRequestFragment.this.dismissAllowingStateLoss();
            }

            @Override
            public void onException(Throwable t) {
                RandomRoomRequestFragment.this.dismissAllowingStateLoss();
            }
        }));
    }

    /**
     * Loading dialog with a transparent window background and the tips layout.
     */
    public static final class TipsDialog extends Dialog {
        public TipsDialog(Context context) {
            super(context, R.style.tips_dialog);
            Window dialogWindow = getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(com.zalvotec.sdk.permission.R.color.transparent);
            }
            setContentView(LayoutInflater.from(context)
                    .inflate(com.zalvotec.business.base.R.layout.tips_layout, null));
            // It cannot be cancelled by touch or by back, so only a dismiss closes it.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
    }

    /**
     * Dialog with no content view, so nothing is visible while the request runs, yet the dialog
     * cannot be cancelled either.
     */
    public static final class TransparentDialog extends Dialog {
        public TransparentDialog(Context context) {
            super(context, R.style.tips_dialog);
            Window dialogWindow = getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(com.zalvotec.sdk.permission.R.color.transparent);
            }
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
    }

    /**
     * Created in the constructor, holds the request subscription, and is unsubscribed in
     * onDestroy.
     */
    public final CompositeSubscription subscriptions;
}
