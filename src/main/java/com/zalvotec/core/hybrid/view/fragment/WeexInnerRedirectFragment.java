/*
 * Shows a 1x1 dialog that forwards an h5 address received through routing to a webview route and
 * then closes itself. onCreate runs the base setup, injects the arguments and shrinks the dialog.
 * Unless horizontal is set, it then calls startRedirect. That method stores the full-screen flag
 * and applies args, then openWebPage checks the address and navigates. A subclass that sets
 * horizontal must fill the fields and call startRedirect itself.
 */
package com.zalvotec.core.hybrid.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.hybrid.R;
import com.zalvotec.core.hybrid.view.dialog.BaseHybridDialogFragment;

import unnamed.HybridConfigManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserAgentStore;
import unnamed.WebSettingsConfigurator;

@Route(path = "/weex/inner")
public class WeexInnerRedirectFragment extends BaseHybridDialogFragment {

    @Autowired(name = "h5")
    public String h5Url;

    @Autowired(name = "title")
    public String title;

    @Autowired(name = "args")
    public String args;

    @Autowired(name = "webFullScreen")
    public int webFullScreen;

    /**
     * When true, onCreate skips the redirect and openWebPage targets /webview/horizontal instead
     * of /webview/inner.
     */
    public boolean horizontal = false;

    private void openWebPage() {
        // A null or empty address shows a toast, detailed only in a debuggable config, and closes
        // the dialog without navigating.
        if (TextUtils.isEmpty(h5Url)) {
            if (HybridConfigManager.getInstance().getHybridConfig().isDebuggable()) {
                showToast("Downgrade need h5");
            } else {
                showToast("页面出问题了，请稍后再试~");
            }
            dismissAllowingStateLoss();
            return;
        }
        if (!h5Url.startsWith("http")) {
            if (HybridConfigManager.getInstance().getHybridConfig().isDebuggable()) {
                showToast("H5降级地址有误");
            } else {
                showToast("页面出问题了，请稍后再试~");
            }
            dismissAllowingStateLoss();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", h5Url);
        // A null title is sent as an empty string.
        bundle.putString("title", TextUtils.isEmpty(title) ? "" : title);
        bundle.putInt("webFullScreen", webFullScreen);

        String ROUTE_URL = "/webview/inner";
        if (horizontal) {
            ROUTE_URL = "/webview/horizontal";
        }
        // FLAG_ACTIVITY_FORWARD_RESULT hands the started webview's result back to whoever started
        // the hosting activity.
        ARouter.getInstance().build(ROUTE_URL)
                .withFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                .with(bundle)
                .navigation(getActivity());
        // 承载weex的dialog消失
        dismissAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weex_empty;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 依赖注入
        ARouter.getInstance().inject(this);

        setWidth(1);
        setHeight(1);

        // 对横屏webview做特殊处理
        if (!horizontal) {
            // Runs only after injection, so the redirect sees the bundle's values.
            startRedirect();
        }
    }

    public void startRedirect() {
        // The full-screen flag and args are applied before openWebPage, so the webview opened
        // there already sees them.
        UserAgentStore.getInstance().setWebFullScreen(webFullScreen);

        WebSettingsConfigurator.applyArgs(args);

        // 开启H5
        openWebPage();
    }
}
