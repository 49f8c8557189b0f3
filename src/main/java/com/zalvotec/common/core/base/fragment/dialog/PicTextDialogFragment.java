/*
 * Shows a non-cancelable dialog with a text message, an OK button and a close button, set up by
 * CommonBuilder through string arguments. build reads the arguments into fields and a request map.
 * Any button click first reports to the server through callbackFunction; then OK opens jumpUrl
 * through the route navigator, and either button dismisses the dialog. Requests are tracked in a
 * composite subscription that is unsubscribed in onDestroy, and dismissal is reported to an
 * optional listener.
 */
package com.zalvotec.common.core.base.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import java.util.HashMap;

import unnamed.RouteNavigator;
import unnamed.DialogBuilderBase;
import unnamed.DefaultJumpNavigator;
import rx.subscriptions.CompositeSubscription;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppStringUtils;

    /*图片加文字样式弹窗*/
public class PicTextDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private TextView messageTv;
    private TextView okBtnTv;
    private ImageView closeBottomIv;
    private String jumpUrl;
    private String text;
    private String type;
    /**
     * Holds the pending callback requests so that onDestroy can unsubscribe them all at once.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private String callbackFunction;
    private String gameCenterType;
    /**
     * Request parameters built from the type and gameCenterType arguments; stays null when there
     * are no arguments.
     */
    private HashMap<String,String> hashMap;


    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {
        View view = builder.getInflater().inflate(R.layout.dialog_pic_text_layut, null);
        messageTv = (TextView) view.findViewById(R.id.message_tv);
        okBtnTv = (TextView) view.findViewById(R.id.ok_btn_tv);
        closeBottomIv = (ImageView) view.findViewById(R.id.close_bottom_iv);
        okBtnTv.setOnClickListener(this);
        closeBottomIv.setOnClickListener(this);
        // Back presses and outside touches can't close the dialog, so only the two buttons dismiss
        // it.
        setCancelable(false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Each key matches one written by CommonBuilder.prepareArguments, and missing or null
            // values fall back to empty strings.
            text = arguments.getString("text", "");
            jumpUrl = arguments.getString("jumpUrl", "");
            type = arguments.getString("type", "");
            callbackFunction = arguments.getString("callbackFunction", "");
            gameCenterType = arguments.getString("gameCenterType", "");
            hashMap = new HashMap<>();
            hashMap.put("type", type);
            hashMap.put("gameCenterType", gameCenterType);
        }
        if (messageTv != null) {
            messageTv.setText(text);
        }
        builder.setView(view);

        return builder;
}

    // 通知服务端回调接口
    public void callbackFunction() {
        // Sends nothing when no callback name is set. The request runs on the io scheduler, and
        // success, failure and exceptions are all ignored, so the dialog never waits on the
        // result.
        if (!AppStringUtils.isEmpty(callbackFunction)) {
            mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().popCallbackFunction(getPath(callbackFunction), hashMap)
                    .compose(SchedulerProvider2.io())
                    .subscribe(new HttpResultCallback<JsonElement>() {
                        @Override
                        public void onSuccess(JsonElement response, String message) {

                        }

                        @Override
                        public void onFail(int errorCode, String message, JsonElement response) {

                        }

                        @Override
                        public void onException(Throwable t) {

                        }
                    }));
        }
    }

    /**
     * Prefixes the callback name, so "close" becomes "/v3/close".
     */
    public String getPath(String s) {
        return "/v3/" + s;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onClick(View v) {
        // The callback fires for both buttons before the id is checked, so the server hears about
        // a close as well as an OK.
        if (v != null) {
            callbackFunction();
            int id = v.getId();
            if (id == R.id.ok_btn_tv) {
                // Navigates with the default jump config before dismissing, while the fragment is
                // still attached and getContext() returns its context.
                RouteNavigator.navigateBasic(getContext(), jumpUrl, DefaultJumpNavigator.getConfig());
                dismiss();
            } else if (id == R.id.close_bottom_iv) {
                dismiss();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any callback request still in flight; anything added to the composite after this
        // is unsubscribed at once.
        mCompositeSubscription.unsubscribe();
    }

    public static CommonBuilder createBuilder(Context context, FragmentManager manager) {
        return new CommonBuilder(context, manager, PicTextDialogFragment.class);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The superclass handles the dismissal first, and then the listener receives this
        // fragment.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    /**
     * Public and may be null; it is set through setOnDismissListener.
     */
    public OnMyDismissListener onDismissListener;


    public interface OnMyDismissListener {
        void onDismiss(BaseDialogFragment dialogFragment);
    }

    public void setOnDismissListener(OnMyDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Collects the five string values the dialog reads. Values never set are put as null, and the
     * dialog's getString defaults turn them into empty strings.
     */
    public static class CommonBuilder extends DialogBuilderBase<CommonBuilder> {

        private String jumpUrl;
        private String text;
        private String type;
        private String callbackFunction;
        private String gameCenterType;

        public CommonBuilder(Context context, FragmentManager fm, Class<? extends BaseDialogFragment> cls) {
            super(context, fm, cls);
        }

        @Override
        public CommonBuilder self() {
            return this;
        }

        @Override
        public Bundle prepareArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("jumpUrl", jumpUrl);
            bundle.putString("text", text);
            bundle.putString("type", type);
            bundle.putString("callbackFunction", callbackFunction);
            bundle.putString("gameCenterType", gameCenterType);
            return bundle;
        }
        /**
         * Name of the server callback path posted when either button is clicked.
         */
        public CommonBuilder setCallbackFunction(String callbackFunction) {
            this.callbackFunction = callbackFunction;
            return self();
        }

        public CommonBuilder setGameCenterType(String gameCenterType) {
            this.gameCenterType = gameCenterType;
            return self();
        }
        /**
         * Route opened when the OK button is clicked.
         */
        public CommonBuilder setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
            return self();
        }

        public CommonBuilder setText(String text) {
            this.text = text;
            return self();
        }

        /**
         * Sent to the server callback as the type parameter.
         */
        public CommonBuilder setType(String type) {
            this.type = type;
            return self();
        }

    }
}
