/*
 * Hosts an H5 page in a bridged web view and keeps the page informed of the screen's lifecycle.
 * onCreate runs in a fixed order: subclass initViews, the delegate callback, toolbar and action
 * bar, web view setup, app-state listener registration, page load, then a team-info observer. It
 * finishes at once when url is empty. Pause, resume, app background and release each push a JSON
 * app-state message through jsBridge, with state 2, 0, 1 and 3 respectively. A leaveAlert=1 query
 * parameter turns the back key into a confirmation dialog, and a chat bubble view is created
 * lazily and toggled from bus events and from the voice-room state the bubble factory reports.
 */
package com.zalvotec.core.hybrid.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.zalvotec.core.base.activity.CoreBaseActivity;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.hybrid.CoreHybridConfigOptions;
import com.zalvotec.core.hybrid.R;
import com.zalvotec.core.hybrid.bubble.ChatBubble;
import com.zalvotec.core.hybrid.view.dialog.WebViewBackDialogFragment;
import com.zalvotec.sdk.permission.PermissionManager;

import unnamed.ActivityUtils;
import unnamed.AppStateManager;
import unnamed.IBridgeWebView;
import unnamed.DensityUtils;
import unnamed.DialogViewClickListener;
import unnamed.HybridConfigManager;
import unnamed.HybridWebCallback;
import unnamed.JsBridgeHandler;
import unnamed.NameCount;
import rx.subscriptions.CompositeSubscription;
import unnamed.SystemBarUtil;
import unnamed.TeamInfoWebObserver;
import unnamed.WebViewBase;

/**
 * H5容器公共页面基类
 */

public abstract class BaseWebViewActivity extends CoreBaseActivity
        implements HybridWebCallback, DialogViewClickListener {

    /**
     * Wrapper through which every page operation goes; initViews must assign it, since onCreate
     * dereferences it on the very next step.
     */
    public WebViewBase webDelegate;

    /**
     * Page address; it must be set by the end of initViews, because an empty value makes onCreate
     * finish before any other setup.
     */
    public String url;

    /**
     * True only when url has leaveAlert=1; it is decided once in initWebView and read by the back
     * key, the nav-bar hiding and releaseWebView.
     */
    public boolean leaveAlert;
    /**
     * Epoch seconds recorded when leaveAlert is detected; the dialog confirm handler subtracts it
     * from the current seconds to get the time spent on the page.
     */
    public long startTime;

    /**
     * Set by onPause and cleared at the end of onResume, so the resume messages reach the page
     * only after a real pause and not on the first resume after creation.
     */
    public boolean paused;

    /**
     * Added to the team manager singleton in onCreate and removed and nulled in onDestroy; it also
     * stays null when onCreate finished early.
     */
    public TeamInfoWebObserver gameInviteListener;

    /**
     * Unsubscribed in onDestroy, so subscriptions added here end with the screen.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * May stay null; every use in this class checks it first.
     */
    public JsBridgeHandler jsBridge;

    /**
     * Created on the first showChatBubble that passes its checks and added to the content view
     * once; later calls only toggle it.
     */
    public ChatBubble chatBubble;
    /**
     * Last visibility requested by onChatBubbleEvent; onResume re-shows the bubble only when this
     * is true and the audio room is playing.
     */
    public boolean chatBubbleVisible;

    {
        // The instance initializer runs before any lifecycle method, so a configured observer sees
        // the whole lifecycle; a missing factory or a null observer adds nothing.
        CoreHybridConfigOptions.LifecycleObserverFactory factory
                = HybridConfigManager.getInstance().getHybridConfig().getActivityLifecycleObserverFactory();
        if (null != factory) {
            LifecycleObserver observer = factory.generateLifecycleObserver();
            if (null != observer) {
                getLifecycle().addObserver(observer);
            }
        }
    }

    /**
     * Only onBackground acts, sending state 1 to the page; the instance is final so the object
     * removed in onDestroy is the one added in onCreate.
     */
    public final AppStateManager.LifecycleCallback activityCallbacks = new AppStateManager.LifecycleCallback() {
        @Override
        public void onFront() {

        }

        @Override
        public void onCurrentProcessFront() {

        }

        @Override
        public void onActivityResume(Activity activity) {

        }

        @Override
        public void onBackground() {
            if (null != jsBridge) {
                jsBridge.sendAppStateCallBack("{\"code\":\"0\", \"state\":\"1\"}");
            }
        }

        @Override
        public void onCurrentProcessBackground() {

        }

        @Override
        public void onAppQuit() {

        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityPause(Activity activity) {

        }


        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

    };

    @Override
    public void onStatusChanged(IBridgeWebView webView, int state) {
        // Forwards bridge status changes unchanged to the subclass hook.
        onWebPageState(webView, state);
    }

    public abstract void onWebPageState(IBridgeWebView webView, int state);

    @Override
    public void onMessageReceived(IBridgeWebView webView, String title) {
        // The received string becomes the activity title, and the overridable onTitleUpdated hook
        // runs afterwards.
        setTitle(title);
        onTitleUpdated();
    }

    public void onTitleUpdated() {

    }

    @Override
    public void OnDialogViewClick(View view, Bundle bundle) {
        // Only the confirm view acts; any other click does nothing here. Example: a startTime of
        // 1000 and a current time of 1090 seconds report 90 to the dynamic config before
        // finishing. The dialog is only opened when leaveAlert is true, which is exactly when
        // startTime was set.
        if (view.getId() == R.id.sure_excahnge) {
            long curTime = System.currentTimeMillis() / 1000;
            long time = curTime - startTime;
            HybridConfigManager.getInstance().getHybridConfig()
                    .getDynamicConfig()
                    .h5LeaveTime(time);
            finish();
        }
    }

    public final void initActionBar() {
        setupActionBarItems();
    }

    public abstract void setupActionBarItems();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews comes first because the next line needs webDelegate.
        initViews();
        // 公共webview代理
        webDelegate.setParentCallback(this);
        // Returning here skips every later registration, so onDestroy finds gameInviteListener
        // null.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        // 初始化
        initializeToolbar();
        initActionBar();

        // 初始化webview
        initWebView();
        // 注册前后台回调
        registerActivityCallbacks();
        // 加载url
        loadWebPage();

        // 组队事件
        gameInviteListener = new TeamInfoWebObserver(webDelegate.getHybridView());
        // The singleton keeps this observer until onDestroy removes it.
        GameInviteTeamManager.INSTANCE.addTeamInfoObserver(gameInviteListener);
    }

    /**
     * Must create the views and assign webDelegate; url must be non-empty once it returns or the
     * screen closes.
     */
    public abstract void initViews();

    public void initWebView() {
        webDelegate.onResume();
        // parseLeaveAlert must run before applyLeaveAlertFlag, which reads the flag it sets.
        leaveAlert = parseLeaveAlert(url);
        applyLeaveAlertFlag();
    }

    public void loadWebPage() {
        webDelegate.goBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results also go to the web delegate after the framework has handled them.
        webDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are also handed to the shared permission manager, together with this
        // activity and the request code.
        PermissionManager.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public boolean parseLeaveAlert(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        Uri uri = Uri.parse(url);
        String alert = null;
        try {
            alert = uri.getQueryParameter("leaveAlert");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(alert) && TextUtils.equals(alert, "1")) {
            startTime = System.currentTimeMillis() / 1000;
            return true;
        }
        return false;
    }

    private void applyLeaveAlertFlag() {
        // The nav bar is hidden only for leave-alert pages on devices that report a nav bar
        // margin.
        if (leaveAlert && SystemBarUtil.hasNavBarMargin(this)) {
            SystemBarUtil.setNavBarVisible(this, false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webDelegate.canGoBack()) {
                webDelegate.reload();
                return true;
            }
            // With leaveAlert set, this back press opens the leave dialog and is consumed;
            // otherwise the default back handling runs.
            if (leaveAlert) {
                WebViewBackDialogFragment.newBuilder(this, getSupportFragmentManager())
                        .show();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Teardown order: team observer, subscriptions, web view release, then the app-state
        // listener.
        super.onDestroy();
        if (gameInviteListener != null) {
            GameInviteTeamManager.INSTANCE.removeTeamInfoObserver(gameInviteListener);
            // Nulling it makes a second pass through onDestroy skip the removal.
            gameInviteListener = null;
        }

        subscriptions.unsubscribe();
        releaseWebView();
        unregisterActivityCallbacks();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != jsBridge) {
            // State 2 tells the page it is paused; paused is then set so that onResume reports the
            // return.
            jsBridge.sendAppStateCallBack("{\"code\":\"0\", \"state\":\"2\"}");
        }
        paused = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // 显示悬浮球
        if (null != chatBubble && !isAudioRoomFinishing()) {
            // When leaving, the floating voice-room window is shown only if a bubble was created
            // and the top screen is not a finishing audio room.
            HybridConfigManager.getInstance().getHybridConfig()
                    .getBubbleFactory().showVoiceRoomFloat();
        }
    }

    @Override
    public void onResume() {
        try {
            // Any exception from the superclass resume is swallowed, so the page notifications
            // below still run.
            super.onResume();
        } catch (Exception e) {

        }
        // 回到前台
        if (paused) {
            // Only after a pause does the page get state 0 and the resume callback.
            if (null != jsBridge) {
                jsBridge.sendAppStateCallBack("{\"code\":\"0\", \"state\":\"0\"}");
                jsBridge.sendWebResumeCallBack(null);
            }
        }
        paused = false;

        // 回到前台隐藏悬浮球
        if (null != chatBubble) {
            // Whenever a bubble exists, the floating window is hidden as this screen returns.
            HybridConfigManager.getInstance().getHybridConfig()
                    .getBubbleFactory().hideVoiceRoomFloat();
        }

        // 处于房间内显示Chatbubble
        if (chatBubbleVisible
                && HybridConfigManager.getInstance()
                    .getHybridConfig().getBubbleFactory().isAudioRoomPlaying()) {
            // Restores the bubble after returning, if it was visible before and the room is still
            // playing.
            showChatBubble();
        }

    }

    public final void registerActivityCallbacks() {
        // Both register and unregister skip silently when the manager singleton is not available.
        if (AppStateManager.getInstance() != null) {
            AppStateManager.getInstance().addListener(activityCallbacks);
        }
    }

    public final void unregisterActivityCallbacks() {
        if (AppStateManager.getInstance() != null) {
            AppStateManager.getInstance().removeListener(activityCallbacks);
        }
    }

    public void releaseWebView() {
        if (leaveAlert && null != jsBridge) {
            // State 3 is reported only for leave-alert pages.
            jsBridge.sendAppStateCallBack("{\"code\":\"0\", \"state\":\"3\"}");
        }
        webDelegate.setScrollBarEnabled(leaveAlert);
    }

    public void evaluateJs(String jsCommand) {
        // jsCommand goes to loadUrl unchanged, so it must be the complete string the delegate
        // expects.
        webDelegate.loadUrl(jsCommand);
    }

    public IBridgeWebView getCurrentWebView() {
        return webDelegate.getHybridView();
    }

    public void dispatchWebEvent(WebViewBase.WebEventListener listener) {
        webDelegate.setEventListener(listener);
    }

    /**
     * 顶层页面是语音房时，返回当前页面是否正在关闭
     */
    public final boolean isAudioRoomFinishing() {
        // Returns this screen's isFinishing only when the top activity is the audio room class; no
        // top activity, another class or any exception gives false.
        try {
            Activity activity = ActivityUtils.getTopActivity();
            if (null == activity) {
                return false;
            }
            String className = activity.getClass().getName();
            if (TextUtils.equals(className,
                    "com.zalvotec.who.voiceroom.activity.AudioRoomActivity")) {
                return isFinishing();
            }
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * Shows the bubble if the switch is open or the audio room is playing, and returns early only
     * when both are false. Example: with the switch off and the room playing, the bubble is
     * created but enabled with false.
     */
    public void showChatBubble() {
        // 获取开关
        boolean isBubbleSwitchOpen = HybridConfigManager.getInstance().getHybridConfig()
                .getBubbleFactory().bubbleSwitch();
        // 是否在房间内
        boolean isAudioRoomPlaying = HybridConfigManager.getInstance().getHybridConfig()
                .getBubbleFactory().isAudioRoomPlaying();
        // 判断条件
        if (!isBubbleSwitchOpen && !isAudioRoomPlaying) {
            return;
        }
        // 显示
        if (chatBubble == null) {
            chatBubble = HybridConfigManager.getInstance().getHybridConfig()
                    .getBubbleFactory().create(this);

            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // 160 dp is converted to pixels for the current display density.
            lp.topMargin = DensityUtils.dp2px(this, 160.0F);

            addContentView(chatBubble.getView(), lp);
        }
        // The enable flag follows the switch, and the floating voice-room window is hidden each
        // time.
        chatBubble.setBubbleEnable(isBubbleSwitchOpen, ChatBubble.SCENE.H5);
        HybridConfigManager.getInstance().getHybridConfig()
                .getBubbleFactory().hideVoiceRoomFloat();
    }


    public void onChatBubbleEvent(NameCount event) {
        // Events apply only when name equals this page's web view id; a count of 1 shows the
        // bubble and any other count, such as 0 or 2, hides it. getCurrentWebView must be non-null
        // here.
        if (TextUtils.equals(event.name, this.getCurrentWebView().getWebViewId())) {
            if (event.count == 1) {
                showChatBubble();
                chatBubbleVisible = true;
            } else {
                hideChatBubble();
                chatBubbleVisible = false;
            }
        }
    }

    public void hideChatBubble() {
        // Before the bubble is created this does nothing; afterwards the view stays attached and
        // is only disabled.
        if (null != chatBubble) {
            chatBubble.setBubbleEnable(false, ChatBubble.SCENE.H5);
            HybridConfigManager.getInstance().getHybridConfig()
                    .getBubbleFactory().hideVoiceRoomFloat();
        }
    }

    public boolean hasChatBubble() {
        return null != chatBubble;
    }
}
