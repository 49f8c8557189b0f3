/*
 * Shows a web page inside the app and lets the page call back into it through a JavaScript bridge.
 * onCreate reads the title and URL from the launching intent, writes cookies for the URL's host,
 * loads the page and registers two bridge handlers. syncCookies stores the parsed host in a field
 * that the page-jump handler later sends to the server when it exchanges a ticket. Network replies
 * are observed on the main thread, so cookie writes, toasts and navigation all run there.
 */
package com.zalvotec.who.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.zalvotec.model.Advertisement;
import com.zalvotec.model.UserInfo;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;

import java.net.URI;
import java.net.URISyntaxException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class WebActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate; an empty title lets the page's own title show once
     * loading finishes.
     */
    public static final String KEY_WEB_TITLE = "key_web_title";
    public static final String KEY_WEB_URL = "key_web_url";

    /**
     * Handler names that page scripts call through the bridge; they have to match the names the
     * page uses.
     */
    public static final String DISMISS_WEB_VIEW_ACTION = "dismissWebView";
    public static final String PAGE_JUMP_ACTION = "pageJump";
    public static final String COOKIE_TIME_STAMP = "timeStamp=10002";

    private static final String TAG = "WebActivity";
    @InjectView(R.id.progress_bar)
    ProgressBar progressBar;
    @InjectView(R.id.title_tv)
    TextView titleTv;
    @InjectView(R.id.web_view)
    BridgeWebView webView;
    private String host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.inject(this);
         // A rebuilt activity gets its saved web view state back; the intent URL is still loaded
         // afterwards.
         if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }
        final String title = getIntent().getStringExtra(KEY_WEB_TITLE);
        final String url = getIntent().getStringExtra(KEY_WEB_URL);
        // Runs before loadUrl so the timestamp cookie is in place for the first request; the
        // ticket cookie is written only when the exchange replies, which is after onCreate has
        // returned.
        syncCookies(url);
        webView.setDefaultHandler(new DefaultHandler());
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                WebActivity.this.progressBar.setProgress(newProgress);
                // At 100 the title becomes the intent title, or the page title when none was
                // passed, and the bar is hidden; below 100 a loading text shows instead.
                if (newProgress == 100) {
                    if (TextUtils.isEmpty(title)) {
                        titleTv.setText(view.getTitle());
                    } else {
                        titleTv.setText(title);
                    }
                    progressBar.setVisibility(View.GONE);
                   } else {
                    titleTv.setText("Loading...");
                }
            }
        });

        webView.registerHandler(DISMISS_WEB_VIEW_ACTION, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });

        webView.registerHandler(PAGE_JUMP_ACTION, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Gson parses the bridge data as an AdParameter; an empty payload gives null, and
                // then nothing happens.
                final Advertisement.AdParameter parameter = new Gson().fromJson(data, Advertisement.AdParameter.class);
                if (parameter != null) {
                    subscriptions.add(apiService.exchangeTicket(parameter.ticket, 1, 0, host)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new ResultCallback<HttpResult<UserInfo>>() {
                                @Override
                                protected void onSuccess(HttpResult<UserInfo> result) {
                                    handleResult(result);
                                }

                                @Override
                                protected void onFailure(ApiException e) {

                                }

                                protected void handleResult(HttpResult<UserInfo> result) {
                                    // Opens the live room only when the server returns the same
                                    // ticket as the one stored in settings and the parameter names
                                    // a non-empty uid; any other reply shows a toast.
                                    if (TextUtils.equals(result.getData().ticket, SettingManager.getInstance().getTicket())
                                            && parameter.a != null
                                            && !TextUtils.isEmpty(parameter.a.uid)) {
                                        startActivity(IntentManager.getLiveRoomIntent(WebActivity.this, parameter.a.uid));
                                    } else {
                                        showToast("锻炼手指多点点~");
                                    }
                                }
                            }));
                }
            }
        });
    }

    /**
     * Also reached through the view injector's debounced listener; it behaves like the system back
     * key.
     */
    @OnClick(R.id.back_btn)
    public void onBackClicked() {
        onBackPressed();
    }

    private void syncCookies(final String url) {
        host = parseHost(url);
        // An empty or unparseable URL yields no host, and then no cookie is written and no request
        // is made.
        if (!TextUtils.isEmpty(host)) {
            String ticket = SettingManager.getInstance().getTicket();
            CookieSyncManager.createInstance(this);
            CookieManager.getInstance().setCookie(url, COOKIE_TIME_STAMP);

            subscriptions.add(apiService.exchangeTicket(ticket, 0, 1, host)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ResultCallback<HttpResult<UserInfo>>() {
                        @Override
                        protected void onSuccess(HttpResult<UserInfo> result) {
                            handleResult(result);
                        }

                        @Override
                        protected void onFailure(ApiException e) {

                        }

                        protected void handleResult(HttpResult<UserInfo> result) {
                            // Sets the ticket cookie for the same URL and syncs, so later page
                            // requests carry it.
                            CookieManager.getInstance().setCookie(url, "ticket=" + result.getData().ticket);
                            CookieSyncManager.getInstance().sync();
                        }
                    }));

        }
    }

    /**
     * @return 主机名，去掉 www. 前缀
     */
    public String parseHost(String href) {
        String host = null;
        if (TextUtils.isEmpty(href)) {
            return host;
        } else {
            try {
                URI uri = new URI(href);
                host = uri.getHost();
                if (TextUtils.isEmpty(host)) {
                    host = null;
                } else {
                    if (host.startsWith("www.")) {
                        host = host.substring(4);
                    }
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return host;
        }
    }
}
