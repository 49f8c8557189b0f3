/*
 * Hosts a BridgeWebView inside a tab fragment and loads the page URL passed in its arguments.
 * onViewCreated builds the web view and, when a URL is present, configures it, wires
 * pull-to-refresh and starts the load; onDestroyView tears it down again. The web client and the
 * retry button switch among the web view layout, an empty view and an offline view, while progress
 * callbacks end the refresh animation. URLs with non-web schemes are handed to other apps through
 * ACTION_VIEW intents.
 */
package com.zalvotec.common.psm.hybrid.tab;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.business.base.databinding.FragmentBrowserBinding;
import com.zalvotec.common.core.base.fragment.FirstTabMvvmFragment;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.core.hybrid.R;
import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView;

import unnamed.BR;
import unnamed.BaseWebViewClient;
import unnamed.DensityUtils;
import unnamed.HybridWebCallback;
import unnamed.NetworkUtils3;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.IBridgeWebView;

public class BrowserFragment extends FirstTabMvvmFragment<FragmentBrowserBinding, BaseMvvmViewModel> implements HybridWebCallback {

    /**
     * Created in createWebView and set back to null by destroyWebView, so it refers to a live view
     * only between onViewCreated and onDestroyView.
     */
    public BridgeWebView webView;
    /**
     * Read from the "webUrl" argument; while it stays null no page is loaded.
     */
    public String webUrl;

    /**
     * Leaves KEY_FIRSTFRAGMENT unset, so onCreate falls back to false for tabFirstFragment.
     */
    public static BrowserFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("webUrl", url);
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public static BrowserFragment newInstance(String url, boolean isFirstFragment) {
        Bundle args = new Bundle();
        args.putString("webUrl", url);
        args.putBoolean(KEY_FIRSTFRAGMENT,isFirstFragment);
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the first-tab flag from the arguments, defaulting to false when the key is
        // absent.
        if (getArguments() != null){
            tabFirstFragment = getArguments().getBoolean(KEY_FIRSTFRAGMENT,false);
        }
    }

    @Override
    public int getContentViewId() {
        return com.zalvotec.business.base.R.layout.fragment_browser;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded only while a web view exists; after destroyWebView the result is dropped.
        if (webView != null) {
            webView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createWebView();
        // Keeps the left, top and right padding and sets the bottom to 50 dp, converted to pixels
        // by DensityUtils.
        binding.contentLayout.setPadding(binding.contentLayout.getPaddingLeft(), binding.contentLayout.getPaddingTop(), binding.contentLayout.getPaddingRight(), DensityUtils.dp2px(getContext(), 50.0F));
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is removed from its parent and destroyed before the fragment's
        // subscriptions are cancelled.
        destroyWebView();
        mCompositeSubscription.unsubscribe();
    }

    private void injectCookies(String url) {
        webView.setCookiesWithTicket(url);
    }

    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);//设置是否加载js
        webView.getSettings().setSupportZoom(false);//是否支持用手势来放大缩小页面
        // File and content access plus DOM storage let pages use local resources and web storage;
        // a text zoom of 100 keeps page text at its own size.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setTextZoom(100);
        // Routes progress and title callbacks to onStatusChanged and onMessageReceived.
        webView.setListener(this);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                // Downloads are not saved in the app; the URL is opened with ACTION_VIEW, and if
                // no app can handle it the exception is only printed.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // Compatibility mode lets HTTPS pages load some HTTP subresources.
        webView.getSettings().setMixedContentMode(
                android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new BaseWebViewClient(webView) {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only error code -2 changes the layout: without network the offline view is
                // shown, otherwise the empty view, and in both cases the web view layout is
                // hidden. Other errors leave the layout unchanged.
                if (errorCode == -2) {
                    boolean networkAvaliable = NetworkUtils3.isNetworkAvailable(getActivity());
                    if (!networkAvaliable) {
                        binding.emptyView.hide();
                        binding.offlineView.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyView.show();
                        binding.offlineView.getRoot().setVisibility(View.GONE);
                    }
                    binding.webViewLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.getHitTestResult();
                if (!TextUtils.isEmpty(url)
                        && !url.startsWith("yy://return/")
                        && !url.startsWith("yy://")) {
                    injectCookies(url);
                    BrowserFragment.this.webView.updateHostname(url);
                }
                // URLs with another scheme, such as "tel:123", are sent to an external app, and
                // the method returns true so the web view does not load them; a failed start is
                // only printed.
                if (!TextUtils.isEmpty(url) && !url.startsWith("http:") && !url.startsWith("https:") &&
                        !url.startsWith("yy://return/")
                        && !url.startsWith("yy://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // Let the system pick the handler instead of an explicit target
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // bindContext runs only while the fragment is attached to an activity.
        if (getActivity() != null) {
            webView.bindContext(getActivity());
        }
        // The host name starts as the initial URL; shouldOverrideUrlLoading updates it on later
        // navigations.
        webView.updateHostname(webUrl);

        View offlineView = binding.offlineView.getRoot();
        // Retry does nothing while offline; once the network is back it reloads, shows the web
        // view layout and hides the empty and offline views.
        offlineView.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean networkAvaliable = NetworkUtils3.isNetworkAvailable(getActivity());
                if (networkAvaliable) {
                    webView.reload();
                    binding.emptyView.hide();
                    binding.webViewLayout.setVisibility(View.VISIBLE);
                    binding.offlineView.getRoot().setVisibility(View.GONE);
                }
            }
        });
        // Shows the offline view up front when there is no network, but the load below is still
        // started.
        if (!NetworkUtils3.isNetworkAvailable(getActivity())) {
            binding.offlineView.getRoot().setVisibility(View.VISIBLE);
        }
        // The load starts last, so the client, listeners and host name are already in place.
        webView.loadUrl(webUrl);
    }

    /**
     * Ends the pull-to-refresh animation only when progress reaches 100; lower values are ignored.
     */
    public void handleRefreshState(IBridgeWebView webview, int newProgress) {
        if (newProgress == 100) {
            binding.ptrLayout.finishRefresh();
        }
    }

    @Override
    public void onStatusChanged(IBridgeWebView webView, int newProgress) {
        handleRefreshState(webView, newProgress);
    }

    @Override
    public void onMessageReceived(IBridgeWebView webView, String title) {

    }

    @Override
    public void loadData(boolean isLazyLoad) {

    }

    public void destroyWebView() {
        if (webView != null) {
            // The listener is cleared and the children are removed, then the view is detached from
            // its parent before destroy; nulling the field makes onActivityResult skip it
            // afterwards.
            webView.setDownloadListener(null);
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }

    public void createWebView() {
        // A new view is created each time the fragment's view is built and is added to
        // webViewLayout before the URL check, so it exists even when nothing loads.
        webView = new BridgeWebView(getActivity());
        webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.webViewLayout.addView(webView);
        if (getArguments() != null) {
            webUrl = getArguments().getString("webUrl");
        }
        // Without a URL the empty view is shown and neither initWebView nor setupRefresh runs, so
        // no page loads and refresh has no listener.
        if (webUrl == null) {
            binding.emptyView.show();
            binding.webViewLayout.setVisibility(View.GONE);
        } else {
            initWebView();
            setupRefresh();
        }

    }

    public final void setupRefresh() {
        binding.ptrLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the current page; handleRefreshState ends the animation once progress
                // reaches 100.
                webView.reload();
            }
        });
    }

    @Override
    public void setupView(@NonNull View view) {
        // Load-more is switched off; only pull-to-refresh is used.
        binding.ptrLayout.setEnableLoadMore(false);
    }

}
