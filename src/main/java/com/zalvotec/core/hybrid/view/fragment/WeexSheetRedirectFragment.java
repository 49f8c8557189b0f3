/*
 * Opens an h5 address received through routing as a sheet page and then closes its own 1x1 dialog.
 * onCreate runs the base setup and injects the arguments. It parses webFullScreen, defaulting to
 * 0, stores it and applies args. It then calls openSheet, which checks the address and builds a
 * query-string URL on AppPageUrls.SHEET_URL. RouteNavigator receives that URL.
 */
package com.zalvotec.core.hybrid.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.hybrid.R;
import com.zalvotec.core.hybrid.view.dialog.BaseHybridDialogFragment;

import java.net.URLEncoder;

import unnamed.AppPageUrls;
import unnamed.HybridConfigManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RouteNavigator;
import unnamed.UserAgentStore;
import unnamed.WebSettingsConfigurator;

@Route(path = "/weex/sheet")
public class WeexSheetRedirectFragment extends BaseHybridDialogFragment {

    @Autowired(name = "h5")
    public String h5Url;

    @Autowired(name = "title")
    public String title;

    @Autowired(name = "noNavi")
    public String noNavi = "1";

    @Autowired(name = "args")
    public String args;

    @Autowired(name = "width")
    public String width4;

    @Autowired(name = "height")
    public String height4;

    @Autowired(name = "hwRatio")
    public String hwRatio;

    @Autowired(name = "transitionStyle")
    public String transitionStyle = "0";
    @Autowired(name = "opaque")
    public String opaque = "1";

    //是否添加h5定制protection的框
    @Autowired(name = "h5Protection")
    public String h5Protection = "0";

    /**
     * Kept as a String; onCreate parses it.
     */
    @Autowired(name = "webFullScreen")
    public String webFullScreen;

    private void openSheet() {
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
        // Accepts any value starting with "http", including "https".
        if (!h5Url.startsWith("http")) {
            if (HybridConfigManager.getInstance().getHybridConfig().isDebuggable()) {
                showToast("H5降级地址有误");
            } else {
                showToast("页面出问题了，请稍后再试~");
            }
            dismissAllowingStateLoss();
            return;
        }
        StringBuilder sb = new StringBuilder(AppPageUrls.SHEET_URL);
        sb.append("?").append("url").append("=").append(URLEncoder.encode(h5Url)).append("&").append("title").append("=").append(encodeParam(this.title))
                .append("&").append("noNavi").append("=").append(this.noNavi)
                .append("&").append("width").append("=").append(encodeParam(width4))
                .append("&").append("height").append("=").append(encodeParam(height4))
                .append("&").append("hwRatio").append("=").append(encodeParam(hwRatio))
                .append("&").append("opaque").append("=").append(opaque)
                .append("&").append("h5Protection").append("=").append(h5Protection)
                .append("&").append("transitionStyle").append("=").append(transitionStyle);


        RouteNavigator.navigate(getActivity(), sb.toString());
        dismissAllowingStateLoss();

    }

    /**
     * A null value becomes an empty string, so an absent width yields "width=" rather than
     * "width=null".
     */
    private static String encodeParam(String value) {
        return value == null ? "" : URLEncoder.encode(value);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weex_empty;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);

        // Falls back to 0: null or empty skips parsing, and a value like "abc" throws
        // NumberFormatException, which is caught. "1" gives 1.
        int webFullScreen = 0;
        try {
            if (!TextUtils.isEmpty(this.webFullScreen)) {
                webFullScreen = Integer.parseInt(this.webFullScreen);
            }
        } catch (Exception e) {
        }
        setWidth(1);
        setHeight(1);

        // Stored before openSheet so the sheet page opened there sees the flag.
        UserAgentStore.getInstance().setWebFullScreen(webFullScreen);

        WebSettingsConfigurator.applyArgs(args);

        // 开启H5
        openSheet();
    }

}
