/*
 * Dialog that shows an introduction page in a WebView at four fifths of the screen width. The
 * address comes from SettingManager's title brief URL, or INTRO_URL when that is null or empty.
 */
package com.zalvotec.who.fragment.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.InjectView;

import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.R;

public class ShowChenghaoGetDialog extends FullSceneBaseDialogFragment {


    @InjectView(R.id.webview)
    WebView webView;

    public static final String INTRO_URL = "https://www.app.example/web/web2/banner/name_intro.html";

    @Override
    public int getLayoutId() {
        // The sizing flags are set inside getLayoutId, so they are in place whenever the base
        // class asks for the layout; four fifths of a 1080 px screen is 864.
        fullWidth = false;
        keepRatio = true;
        setFixedWidth((int) (AppRuntimeUtils.getScreenWidth(getActivity()) * 4 / 5f));
        return R.layout.show_chenghao_dialog_layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        webView.getSettings().setJavaScriptEnabled(true);
        // With no cache, each opening fetches the page anew; load errors only toast and leave the
        // dialog open.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
        String introUrl = SettingManager.getInstance().getTitleBriefUrl();
        if(!TextUtils.isEmpty(introUrl)){
            webView.loadUrl(introUrl);
        }else{
            webView.loadUrl(INTRO_URL);
        }
    }


}
