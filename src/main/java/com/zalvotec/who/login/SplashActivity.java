/*
 * Runs the splash screen. On each fresh launch it registers the device once, refreshes server and
 * domain settings, and then branches on the saved login state. A logged-in user gets the
 * weekly-star image and an online check whose decrypted answer leads to an account-status check
 * and then to MainActivity or UserInfoActivity. Otherwise the guide pager with WeChat and phone
 * login is shown and an update check is started. Results come back partly through Rx subscriptions
 * kept in subscriptions and partly through EventBus handlers for login, update and check events.
 * App.timestamp is shared state: the online check sets it on success and clears it on each
 * failure.
 */
package com.zalvotec.who.login;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonObject;
import com.beldavia.Tool;
import com.beldavia.bean.CheckOnline;
import com.beldavia.bean.RemoteConfigBasic;
import com.ishumei.dfp.SMDevice;
import com.ishumei.dfp.SMOption;
import com.simplealertdialog.SimpleAlertDialog;
import com.simplealertdialog.SimpleAlertDialogFragment;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalvotec.common.util.NetworkUtils;
import com.zalvotec.common.util.PackageInstallManger;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.who.utils.TipsDialog;
import com.zalvotec.config.Config;
import com.zalvotec.model.CheckUpdateModel;
import com.zalvotec.model.UserInfoModel;
import com.zalvotec.protocol.manager.ActivityTaskManager;
import com.zalvotec.protocol.manager.AppRuntimeManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.App;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.BaseActivity;
import com.zalvotec.who.activity.MainActivity;
import com.zalvotec.who.activity.UserInfoActivity;
import com.zalvotec.who.activity.WebActivity;
import com.zalvotec.who.adapter.GuidePagerAdapter;
import com.zalvotec.who.event.CheckEvent;
import com.zalvotec.who.Event.WeiXinLoginEvent;
import com.zalvotec.who.weixin.WeixinAuthKeeper;
import com.zalvotec.core.widget.CirclePageIndicator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import unnamed.SettingsManager;

/**
 * Handles View clicks for the guide's login and protocol buttons, and SimpleAlertDialog clicks
 * through a and b, which switch on the request code of the dialog that was clicked.
 */
public class SplashActivity extends BaseActivity
        implements View.OnClickListener, SimpleAlertDialog.OnClickListener {
    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Filled in by SplashActivity$$ViewInjector. showGuide inflates this stub and showWeeklyStar
     * inflates contentWeekStar, and each hides the other stub first.
     */
    @InjectView(R.id.content_guide)
    ViewStub contentGuide;
    @InjectView(R.id.content_weekly_star)
    ViewStub contentWeekStar;
    UMShareAPI shareApi;
    /**
     * Set by the UpdateInfo event handler and read in a() when request code 0 starts the download,
     * so a() relies on that handler having run first.
     */
    CheckUpdateModel.UpdateInfo updateInfo;

    /**
     * Timer of the most recent countdown dialog; its own final tick unsubscribes it.
     */
    private Subscription subscription;

    /**
     * Downloads the update apk; downloadTask keeps the id startDownload returns.
     */
    SettingsManager downloadHelper = SettingsManager.getInstance();
    int downloadTask;

    ImageView lineUpImage;

    /**
     * Callers put an int under this key, and any value above 0 makes onCreate show the relogin
     * dialog. The dialog text comes from RETRY_LOGIN_DESC_EXTRA, or from retry_login_desc when
     * that extra is empty.
     */
    public static final String RETRY_LOGIN_EXTRA = "retry_login";
    public static final String RETRY_LOGIN_DESC_EXTRA = "retry_login_desc";

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SKIP = 1;


    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Main-thread handler for the delayed MainActivity start; onDestroy removes all its callbacks
     * so that start can't run after the activity is gone.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // A launch that only brings an existing task to the front finishes at once, before any
        // view injection, bus registration or network call.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        ButterKnife.inject(this);
        // The login, update and check handlers below receive events only while this registration
        // holds; onDestroy undoes it.
        EventBus.getDefault().register(this);
        shareApi = UMShareAPI.get(App.getContext());

        // Both calls run on every fresh launch, whether the user is logged in or not.
        initAppState();
        loadRemoteConfig();

        // Logged-in users go to the online check, which on success calls checkAccountStatus(null);
        // account status 1 or 5 then leads to MainActivity. Other users see the guide and an
        // update check.
        if (SettingManager.getInstance().isLoggedIn()) {
            showWeeklyStar();
            checkOnline();
        } else {
            initDeviceProfile();
            showGuide();
            CheckUpdateModel.checkUpdate(getApplicationContext(), "android", AppRuntimeManager.getInstance().getVersionName());
        }

        if (getIntent() != null) {
            int retryLogin = getIntent().getIntExtra(RETRY_LOGIN_EXTRA, 0);
            if (retryLogin > 0) {
                String retryDesc = getIntent().getStringExtra(RETRY_LOGIN_DESC_EXTRA);
                if (TextUtils.isEmpty(retryDesc)) {
                    retryDesc = getString(R.string.retry_login_desc);
                }
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.title_login_time))
                        .setMessage(retryDesc)
                        .setPositiveButton(R.string.button_ok, null)
                        .create();
                // Outside touches are ignored, and the OK button has no listener, so pressing it
                // only dismisses the dialog.
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Fetches the basic remote config and copies the domain names, https and ssl flags, MQTT
     * config and group-chat switch into SettingManager. Failures and exceptions are ignored, so
     * previously stored values stay in place.
     */
    private void loadRemoteConfig() {
        subscriptions.add(apiService.getRemoteConfigBasicV2()
                .compose(RxUtil.<HttpResult<JsonObject>>ioMainTransformer())
                .subscribe(new V2ApiResultCallBack<JsonObject>() {
                    @Override
                    protected void onFail(int code, String message, JsonObject data) {
                        handleFailure(code, message, data);
                    }

                    @Override
                    protected void onSuccess(JsonObject data, String message) {
                        parseRemoteConfig(data, message);
                    }

                    @Override
                    protected void onException(Throwable exception) {

                    }

                    protected void handleFailure(int code, String message, JsonObject data) {

                    }

                    protected void parseRemoteConfig(JsonObject data, String message) {
                        if (data != null) {
                            try {
                                // The Gson object is turned into text and reparsed with org.json
                                // because RemoteConfigBasic takes a JSONObject. If either
                                // construction throws JSONException, none of the setters below
                                // run.
                                JSONObject json = new JSONObject(data.toString());

                                RemoteConfigBasic config = new RemoteConfigBasic(json);

                                SettingManager.getInstance().setApiDomainName(config.getApiDomainName());
                                SettingManager.getInstance().setChatDomainName(config.getChatDomainName());
                                SettingManager.getInstance().setHtmlDomainName(config.getHtmlDomainName());
                                SettingManager.getInstance().setXmppDomainName(config.getXmppDomainName());
                                SettingManager.getInstance().setCdnPrefix(config.getCdnPrefix());

                                SettingManager.getInstance().setApiUseHttps(config.getApiUseHttps());
                                SettingManager.getInstance().setApiUseHttpsApiList(config.getApiUseHttpsApiList());
                                SettingManager.getInstance().setChatUseSsl(config.getChatUseSSL());
                                SettingManager.getInstance().setHtmlUseHttps(config.getHtmlUseHttps());

                                SettingManager.getInstance().setMqttConf(config.getMqttConf());

                                SettingManager.getInstance().setGroupChatIsOpen(config.getGroupChatIsOpen());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
        );
    }

    /**
     * Handles the WeChat login outcome on the main thread, first closing the progress dialog that
     * weixinLogin opened.
     */
    public void onEventMainThread(WeiXinLoginEvent event) {
        TipsDialog.getInstance().dismiss();
        if (event.loginSuccess) {
            Config.setHost("微信登录成功 ......");
            TalkingDataAppCpa.onRegister(SettingManager.getInstance().getUserId());
            // Marks the user as logged in before the account check, then passes the event on so
            // that its errCode chooses between MainActivity and UserInfoActivity.
            SettingManager.getInstance().setLoggedIn(true);
            checkAccountStatus(event);
        } else if (!TextUtils.isEmpty(event.code)) {
            Toast.makeText(this, event.code, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "微信登陆失败", Toast.LENGTH_SHORT).show();
            Config.setHost("微信登录失败 ......");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only while no user info is loaded. A saved WeChat code is used to register the user
        // and is then cleared, so a later resume doesn't reuse it; without a code, the progress
        // dialog is closed.
        if (UserInfoModel.getInstance().getCurrentUserInfo() == null) {
            if (!TextUtils.isEmpty(WeixinAuthKeeper.getWeixinCode(getApplicationContext()))) {
                UserInfoModel.getInstance()
                        .registeWXUser(WeixinAuthKeeper.getWeixinCode(getApplicationContext()), "YOUR_WECHAT_APP_ID");
                WeixinAuthKeeper.saveWeixinCode(getApplicationContext(), null);
            } else {
                TipsDialog.getInstance().dismiss();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets shareApi complete the OAuth flow that weixinLogin started
        // with doOauthVerify.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts MainActivity and finishes this activity after 1500 ms; if the activity is destroyed
     * first, onDestroy's handler cleanup drops the start.
     */
    private void gotoMainActivity() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 1500);

    }

    /**
     * canSkip is sent as the can_skip extra; checkAccountStatus passes true only when the login
     * event's errCode is 1.
     */
    private void gotoUserInfoActivity(boolean canSkip) {
        Intent intent = new Intent();
        intent.setClass(this, UserInfoActivity.class);
        intent.putExtra("can_skip", canSkip);
        startActivity(intent);
        finish();
    }

    /**
     * Checks the network first and then that WeChat is installed; either failure shows a long
     * toast and returns before the progress dialog opens. The listener given to doOauthVerify is
     * empty, so the outcome is handled by onResume, through the saved code, and by the
     * WeiXinLoginEvent handler.
     */
    protected void weixinLogin() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.tips_network_error), Toast.LENGTH_LONG).show();
            return;
        }

        if (!PackageInstallManger.isWeChatInstalled(this)) {
            Toast.makeText(this, getString(R.string.install_weixin_tips), Toast.LENGTH_LONG).show();
            return;
        }

        TipsDialog.getInstance().show(this, null);
        shareApi.doOauthVerify(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }


    protected void gotoPhoneLogin() {
        IntentManager.startSms(this, 1);
    }

    /**
     * Ignores null info or a finishing activity, and otherwise keeps info for a(). The statuses
     * recommend and necessary build different dialogs, and only the recommend one passes the
     * update_status_cancel string. Any other status shows no dialog, and both dialogs use the tag
     * update.
     */
    public void onEventMainThread(CheckUpdateModel.UpdateInfo info) {
        if (isFinishing() || info == null) {
            return;
        }
        updateInfo = info;
        if ("recommend".equals(info.updateStatus)) {
            SimpleAlertDialogFragment fragment = new SimpleAlertDialogFragment.Builder()
                    .b(info.message)
                    .e(R.string.update_status_ok)
                    .g(R.string.update_status_cancel)
                    .i(0)
                    .b(false)
                    .b();
            fragment.show(getFragmentManager(), "update");
        } else if ("necessary".equals(info.updateStatus)) {
            SimpleAlertDialogFragment fragment = new SimpleAlertDialogFragment.Builder()
                    .b(info.message)
                    .a(false)
                    .e(R.string.update_status_ok)
                    .i(0)
                    .b(false)
                    .b();
            fragment.show(getFragmentManager(), "update");
        }
    }

    /**
     * Calls checkOnline with the version name and package name and retries failures. A received
     * response is decrypted, its timestamp and version are stored, and checkAccountStatus(null)
     * follows.
     */
    private void checkOnline() {
        subscriptions.add(apiService
                .checkOnline(AppRuntimeManager.getInstance().getVersionName(), getPackageName())
                .compose(RxUtil.<String>ioMainTransformer())
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Throwable> attempts) {
                        // Each error is zipped with the next value of range(1, 3), so at most
                        // three errors are paired with a retry. Every paired error clears
                        // App.timestamp and waits on a 5-second timer before the request is
                        // resubscribed. For example, an error at time t leads to a new attempt at
                        // about t + 5 s.
                        return attempts.zipWith(Observable.range(1, 3), new Func2<Throwable, Integer, Integer>() {
                            @Override
                            public Integer call(Throwable throwable, Integer retryCount) {
                                App.timestamp = null;
                                return retryCount;
                            }
                        }).flatMap(new Func1<Integer, Observable<?>>() {
                            @Override
                            public Observable<?> call(Integer retryCount) {
                                return Observable.timer(5L, TimeUnit.SECONDS);
                            }
                        });
                    }
                }).subscribe(new ApiResultCallBack<String>() {
                    @Override
                    protected void onError(ApiException e) {
                        Timber.d("onError");
                    }

                    @Override
                    protected void onResultError(ResultException e) {
                        Timber.d("onResultError");
                    }

                    @Override
                    public void onCompleted() {
                        // App.timestamp is set only by handleOnlineResponse and cleared on each
                        // paired error, so an empty value at completion means no response was
                        // decoded. In that case the dialog with the quit and retry strings is
                        // added; commitAllowingStateLoss keeps the commit from throwing after
                        // state has been saved.
                        if (TextUtils.isEmpty(App.timestamp)
                                && !SplashActivity.this.isFinishing()) {
                            DialogFragment dialog = (DialogFragment) new SimpleAlertDialogFragment.Builder()
                                    .d(R.string.splash_checkonline_error)
                                    .e(R.string.quit)
                                    .g(R.string.retry)
                                    .b(false)
                                    .i(1)
                                    .b();
                            SplashActivity.this.getFragmentManager().beginTransaction().add(dialog, "retry").commitAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onNext(String o) {
                        handleOnlineResponse(o);
                    }

                    public void handleOnlineResponse(String strData) {
                        // The response text is decrypted with Tool's key, trimmed and parsed as
                        // CheckOnline. Its timestamp goes to App.timestamp, which onCompleted
                        // checks, and its version goes into SettingManager. Passing null to
                        // checkAccountStatus means status 1 or 5 leads straight to MainActivity.
                        byte[] encodeByte = strData.getBytes();
                        byte[] key = Tool.getKey();
                        byte[] arrOfByte2 = Tool.decrypt(encodeByte, key);
                        String resultData = new String(arrOfByte2);
                        CheckOnline checkOnline = gson.fromJson(resultData.trim(), CheckOnline.class);
                        App.timestamp = checkOnline.timestamp;
                        SettingManager.getInstance().setVersion(checkOnline.version);

                        checkAccountStatus(null);
                    }
                })
        );
    }

    /**
     * Runs only while the device is not yet registered. It sends activateStat on an io thread and
     * saves the registration flag right after subscribing, without waiting for the result, so the
     * request is not repeated on later launches once the flag is stored; failures are only logged.
     */
    private void initAppState() {
        if (!SettingManager.getInstance().isDeviceRegistered()) {
            subscriptions.add(apiService.activateStat()
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<HttpResult>() {
                        @Override
                        public void call(HttpResult stringHttpResult) {
                            handleDeviceResult(stringHttpResult);
                        }

                        public void handleDeviceResult(HttpResult stringHttpResult) {

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Timber.d("activateStat failed");
                        }
                    })
            );
            SettingManager.getInstance().saveDeviceRegistration();
        }
    }

    /**
     * Request code 0 is the number the update dialogs use: it starts the download of
     * updateInfo.updateDownloadUrl and stores the returned id in downloadTask. Code 1 is the
     * number the check-online dialog uses, and here it finishes the activity.
     */
    @Override
    public void a(SimpleAlertDialog dialog, int requestCode, View clickView) {
        switch (requestCode) {
            case 0:
                downloadTask = downloadHelper.startDownload(SplashActivity.this, updateInfo.updateDownloadUrl);
                break;
            case 1:
                finish();
                break;
        }
    }

    /**
     * For code 1 the dialog is dismissed and checkOnline runs again, with a new retry pairing of
     * range(1, 3).
     */
    @Override
    public void b(SimpleAlertDialog dialog, int requestCode, View clickView) {
        switch (requestCode) {
            case 1:
                dialog.dismiss();
                checkOnline();
                break;
        }
    }

    /**
     * Opens Config.privacyUrl in WebActivity, with the user-protocol string as the title.
     */
    public void openUserProtocol() {
        Intent intent = new Intent(this, WebActivity.class);
        String url = Config.privacyUrl;
        intent.putExtra(WebActivity.KEY_WEB_URL, url);
        intent.putExtra(WebActivity.KEY_WEB_TITLE, getResources().getString(R.string.str_user_protocol));
        startActivity(intent);
    }

    /**
     * Called only on the logged-out path of onCreate, before showGuide.
     */
    private void initDeviceProfile() {
        SMOption smOption = new SMOption();
        smOption.d("YOUR_SHUMEI_ORGANIZATION");
        smOption.a(AppRuntimeManager.getInstance().getChannel());
        smOption.b("http://fp.fengkongcloud.com/v2/device/profile");
        SMDevice.a(getApplicationContext(), smOption);
    }

    /**
     * Hides the weekly-star stub; once a ViewStub has been inflated, setVisibility is passed on to
     * the inflated view. It then inflates the guide stub, which ViewStub allows once, so this must
     * run while contentGuide is still uninflated. It is reached from onCreate and from a
     * CheckEvent with state 1.
     */
    private void showGuide() {
        contentWeekStar.setVisibility(View.GONE);
        RelativeLayout guide = (RelativeLayout) contentGuide.inflate();
        lineUpImage = (ImageView) guide.findViewById(R.id.line_up);
        Button testDomainBtn = (Button) guide.findViewById(R.id.test_domain_btn);

        TextView weixinLogin = (TextView) guide.findViewById(R.id.weixin_login);
        TextView phoneLogin = (TextView) guide.findViewById(R.id.phone_login);
        guide.findViewById(R.id.cyrabex_user_protocol).setOnClickListener(this);
        weixinLogin.setOnClickListener(this);
        phoneLogin.setOnClickListener(this);

        // The pager and indicator are looked up on the whole activity, not on the inflated guide
        // layout.
        ViewPager viewPager = (ViewPager) findViewById(R.id.guide_pager);
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);

        // Three guide pages in fixed order feed GuidePagerAdapter, and the indicator follows
        // whichever page the pager shows.
        List<View> viewList = new ArrayList<>();
        final LayoutInflater li = LayoutInflater.from(this);

        View inflate = li.inflate(R.layout.layout_guide_one, null);
        viewList.add(inflate);
        inflate = li.inflate(R.layout.layout_guide_two, null);
        viewList.add(inflate);
        inflate = li.inflate(R.layout.layout_guide_three, null);
        viewList.add(inflate);

        GuidePagerAdapter adapter = new GuidePagerAdapter(viewList);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);

        // Registers this activity with ActivityTaskManager under the key SplashActivity.
        ActivityTaskManager.getInstance().putActivity("SplashActivity", this);
        testDomainBtn.setVisibility(View.GONE);
    }

    /**
     * Hides the guide stub and inflates the weekly-star stub only when a week-star URL is saved,
     * so an empty URL leaves both stubs uninflated.
     */
    private void showWeeklyStar() {
        contentGuide.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(SettingManager.getInstance().getWeekStarUrl())) {
            final View weeklyStarView = contentWeekStar.inflate();
            ImageView weeklyStarIv = (ImageView) weeklyStarView.findViewById(R.id.weekly_star_iv);
            // Glide shows splash_bg until the image loads and caches both source and result on
            // disk. Both listener methods return false, so Glide still applies the result itself;
            // a ready image also makes progress_bar visible.
            Glide.with(this)
                    .load(SettingManager.getInstance().getWeekStarUrl())
                    .placeholder(R.drawable.splash_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            weeklyStarView.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(weeklyStarIv);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.weixin_login:
                weixinLogin();
                break;
            case R.id.phone_login:
                gotoPhoneLogin();
                break;
            case R.id.cyrabex_user_protocol:
                openUserProtocol();
                break;
        }
    }

    /**
     * Clears pending requests in subscriptions unless the container is already unsubscribed. State
     * 1 wipes the user id and token and shows the guide, and state 2 reruns checkOnline; any other
     * state only clears the requests.
     */
    public void onEventMainThread(CheckEvent mCheck) {
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.clear();
        }
        if (mCheck.state == 1) {
            SettingManager.getInstance().setUserId("");
            SettingManager.getInstance().setToken("");
            showGuide();
        } else if (mCheck.state == 2) {
            checkOnline();
        }
    }

    /**
     * event is null on the online-check path and holds the login event on the WeChat path. Account
     * statuses 1 and 5 route the same way: a null event or errCode 0 goes to MainActivity, and any
     * other errCode goes to UserInfoActivity, which is skippable only for errCode 1. Another
     * status that carries __errorMsg shows that message, and a missing accountStatus does nothing.
     */
    private void checkAccountStatus(final WeiXinLoginEvent event) {
        subscriptions.add(apiService
                .getAccountInfo()
                .compose(RxUtil.<HttpResult<JsonObject>>ioMainTransformer())
                .subscribe(new V2ApiResultCallBack<JsonObject>() {
                    @Override
                    protected void onFail(int code, String message, JsonObject data) {
                        handleFailure(code, message, data);
                    }

                    @Override
                    protected void onSuccess(JsonObject data, String message) {
                        parseAccountStatus(data, message);
                    }

                    @Override
                    protected void onException(Throwable exception) {

                    }

                    protected void parseAccountStatus(JsonObject data, String msg) {
                        if (data.has("accountStatus")) {
                            if (1 == data.getAsJsonPrimitive("accountStatus").getAsInt()) {
                                if (event != null) {
                                    if (event.errCode == 0) {
                                        gotoMainActivity();
                                    } else {
                                        gotoUserInfoActivity(event.errCode == 1 ? true : false);
                                    }
                                } else {
                                    gotoMainActivity();
                                }
                            } else if (5 == data.getAsJsonPrimitive("accountStatus").getAsInt()) {
                                if (event != null) {
                                    if (event.errCode == 0) {
                                        gotoMainActivity();
                                    } else {
                                        gotoUserInfoActivity(event.errCode == 1 ? true : false);
                                    }
                                } else {
                                    gotoMainActivity();
                                }
                            } else if (data.has("__errorMsg")) {
                                Toast.makeText(SplashActivity.this, data.getAsJsonPrimitive("__errorMsg").getAsString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    // Only error code 10401 is handled: its countdown field gives the seconds
                    // before the dialog's confirm button is enabled. Other codes are ignored.
                    protected void handleFailure(int errorCode, String message, JsonObject data) {
                        switch (errorCode) {
                            case 10401:
                                final int countdown = data.getAsJsonPrimitive("countdown").getAsInt();
                                showCountdownDialog(event, message, countdown);
                                break;
                        }
                    }
                })
        );
    }

    /**
     * With a login event, the current user info is cleared first. Confirm repeats
     * checkAccountStatus with the same event, and the negative button finishes the activity only
     * on the online-check path, where event is null.
     */
    private void showCountdownDialog(final WeiXinLoginEvent event, final String text, final int countdown) {
        if (event != null) {
            UserInfoModel.getInstance().setCurrentUserInfo(null);
        }
        final com.zalvotec.who.widget.SimpleAlertDialog dialog = new com.zalvotec.who.widget.SimpleAlertDialog(this, null, formatCountdownText(text, countdown), true);
        dialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAccountStatus(event);
            }
        });
        dialog.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (event == null) {
                    finish();
                }
            }
        });
        dialog.show();
        // The confirm button starts out disabled, and the timer below enables it.
        dialog.disablePositiveButton();

        // Ticks start at 0 and arrive every second on the main thread, and tick t shows countdown
        // - 1 - t. With countdown 3, the dialog opens showing 3, and ticks 0, 1 and 2 show 2, 1
        // and 0. At tick 2 the plain text returns, the button is enabled and the timer stops. A
        // later countdown dialog overwrites this field.
        subscription =
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Object o) {
                                onTick((Long) o);
                            }

                            public void onTick(Long tick) {
                                dialog.setMessage(formatCountdownText(text, countdown - 1 - Integer.parseInt(tick.toString())));
                                if (tick == countdown - 1) {
                                    dialog.enablePositiveButton();
                                    subscription.unsubscribe();
                                }
                            }
                        });
    }

    /**
     * Appends the count in parentheses with a seconds suffix unless it is 0, so the final tick
     * shows the text alone.
     */
    private String formatCountdownText(String text, int countdown) {
        StringBuilder  sb = new StringBuilder();

        sb.append(text);
        if (countdown != 0) {
            sb.append("(");
            sb.append(countdown);
            sb.append("秒)");
        }
        return sb.toString();
    }
}
