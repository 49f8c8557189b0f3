/*
 * Shows the shop screen: a header with coin, bonus and diamond balances, an optional banner, and a
 * ViewPager whose tabs come from the shop-home data held by ShoppingViewModel. initParam fills
 * tradeType and isFromJS from route and intent extras. initData then starts three loads: shop home
 * through the view model, balances through loadWebUserCurrency, and the remote config that may
 * reveal the exchange-shop entry. When shop home arrives, the LiveData observer in
 * initViewObservable rebuilds the fragments, tab views and pager. A diamond purchase runs from the
 * ShopDiamondFragment listener through startDiamondPay and createOrder3 to payTheBill, whose
 * outcome refreshes balances and, from isFromJS and jumpSource, decides whether to finish, set a
 * result or show a dialog. fromQuickPay is read in onCreate before the base class runs; it hides
 * the exchange entry, drops the redeem tab, skips help-icon and banner setup, and makes finish
 * return chargeCount to the caller.
 */
package com.zalvotec.who.user.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.common.support.pay.PayAgent;
import com.zalvotec.common.support.pay.module.Order;
import com.zalvotec.common.support.pay.module.PayList;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.AbsFragment;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.CustomerInfo;
import com.zalvotec.who.user.bean.DiamondProduct;
import com.zalvotec.who.user.bean.ShopHome;
import com.zalvotec.who.user.bean.ShopHomeModel;
import com.zalvotec.who.user.bean.Tab;
import com.zalvotec.who.user.bean.WebUserCurrency;
import com.zalvotec.who.user.databinding.ActivityShopingLayoutBinding;
import com.zalvotec.who.user.fragment.ShopCoinFragment;
import com.zalvotec.who.user.fragment.ShopDiamondFragment;
import com.zalvotec.who.user.viewmodel.ShoppingViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import unnamed.DefaultJumpNavigator;
import unnamed.AppInfoSpManager;
import unnamed.AppInstalledUtils;
import unnamed.ApiClient;
import unnamed.LazyInflateViewHolder;
import unnamed.UserBindingVariables;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.DeviceUtils;
import unnamed.DialogBuilder;
import unnamed.EmptyViewState;
import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import unnamed.IoScheduler;
import unnamed.LoaderBinder;
import unnamed.LoadingStateManager;
import unnamed.OnLoaderCreatedListener;
import unnamed.PayCallback;
import unnamed.PayLogger;
import unnamed.RefreshEvent;
import unnamed.OfflineViewState;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import rx.Subscriber;
import unnamed.SystemBarUtil;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.ViewAnimator;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 商城主页
 * 包含：金币专区，钻石专区，金币和钻石余额显示，banner顶部显示
 */
@Route(path = "/shopcenter/enter")
public class ShoppingActivity extends BaseMvvmActivity<ActivityShopingLayoutBinding, ShoppingViewModel> {

    /**
     * Set from the route extra "isFromJS" and then, if present, from the intent extra
     * KEY_IS_FROM_JS in initParam. When true, any payment result closes the activity, and back
     * presses go through finishWithResult(false) before finish.
     */
    @Autowired
    public boolean isFromJS;

    /**
     * Intent extra keys; in initParam KEY_CURRENT_POSITION overrides tradeType and KEY_IS_FROM_JS
     * overrides isFromJS.
     */
    public static String KEY_IS_FROM_JS = "is_from_js";
    public static String KEY_JS_PURCHASE = "js_purchase";
    public static String KEY_CURRENT_POSITION = "current_position";
    public static String KEY_PARAME = "parame";

    /**
     * currencyType values matched by the switches in loadUserCurrencySuccess and
     * loadUserCurrencySuccessAnimated; a currency with any other type in the response is ignored
     * by both.
     */
    public static final int CURRENCY_TYPE_COIN = 1;
    public static final int CURRENCY_TYPE_BONUS = 2;
    public static final int CURRENCY_TYPE_DIAMOND = 4;

    public final static int REQUEST_REFRESH_COIN = 100;
    public final static int REQUEST_REFRESH_DIAMOND = 101;
    public final static int REQUEST_TIMEOUT = 1000;
    public final static int REQUEST_PAY_RESULT = 4001;
    /**
     * Compared in onActivityResult; a RESULT_OK for this request while jumpSource is 1 sets
     * RESULT_OK on this activity.
     */
    public final static int REQUEST_LOGIN = 110;
    public final static int RESULT_ONE = 1;
    public final static int RESULT_OK_CODE = 0;

    public FragmentManager fragmentManager;
    /**
     * Index of the page to open first, 0 by default. The "tradeType" route extra overwrites it,
     * then KEY_CURRENT_POSITION does. The observer ignores it unless it is below the adapter's
     * page count, so a value of 2 with two pages selects nothing.
     */
    @Autowired(name = "tradeType")
    public int tradeType = 0;

    /**
     * Read from the "isFromQuickPayDialog" extra in onCreate before super.onCreate, so it is
     * already set when initUI, the observer and loadRemoteConfig consult it.
     */
    public boolean fromQuickPay = false;
    /**
     * Copied from purchaseCount after each successful diamond payment, so it holds the last
     * purchase rather than a running sum. In quick-pay mode finish returns it as the "chargeCount"
     * extra, and it stays 0 when nothing was bought.
     */
    public int chargeCount = 0;

    public ShopViewPagerAdapter viewPagerAdapter;
    /**
     * Rebuilt together by the shop-home observer; a fragment's position matches its tab cell
     * because addTabView and fragments.add run in the same branch for each kept tab.
     */
    public ArrayList<Fragment> fragments;
    public ArrayList<View> tabLineViews;
    public ArrayList<TextView> tabTextViews;

    /**
     * Loaded in initUI from the app assets and applied to the three balance TextViews.
     */
    public Typeface typeface;
    /**
     * Balances last shown in the header; the animated refresh compares new values against these to
     * decide which texts pulse.
     */
    public long coinCount, bonusCount, diamondCount;

    /**
     * Product count of the diamond product chosen last, set before the order is created and copied
     * into chargeCount on payment success.
     */
    public int purchaseCount = 0;
    /**
     * A value of 1 makes a successful purchase set RESULT_OK and clear the friend cache instead of
     * showing a dialog, and makes a successful login result set RESULT_OK.
     */
    @Autowired
    public int jumpSource;  //从何处跳转

    /**
     * Filled from the remote config's exchangeShopKey. exchangeShopUrl stays null until then, and
     * openExchangeShopPage does not navigate while it is null.
     */
    public String exchangeShopUrl, exchangeImage;
    /**
     * The recharge tab's fragment, kept so the app bar offset listener can shift it as the banner
     * collapses.
     */
    public ShopDiamondFragment diamondFragment;

    @Override
    public int initVariableId() {
        return UserBindingVariables.viewModel;
    }

    @Override
    public int initContentView(@Nullable Bundle bundle) {
        return R.layout.activity_shoping_layout;
    }

    @Override
    public void configTheme() {
        SystemBarUtil.addStatusBarPadding(binding.contentLayout);
        SystemBarUtil.setStatusBarTransparent(this, !SkinManager.getInstance().isNightMode());
        SystemBarUtil.disableFitsSystemWindows(this);
        StatusBarHelper.applyDefaultNavigationBar(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        // Read from assets on each initUI call; createFromAsset throws if the font file is absent.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/BebasNeue.ttf");

        // Raises the action bar above its siblings so the collapsing content does not cover it.
        binding.actionBarLayout.bringToFront();
        // Quick-pay mode hides the exchange-shop entry here, and loadRemoteConfig also declines to
        // show it in that mode.
        if (fromQuickPay) {
            binding.clToShopLayout.setVisibility(View.GONE);
        } else {
            binding.clToShopLayout.setVisibility(View.VISIBLE);
        }

        binding.shopViewPager.setShouldIntercept(true);
        fragmentManager = getSupportFragmentManager();
        // The adapter reads the fragments list on demand, so it can be attached now even though
        // fragments stays null until shop home arrives; getCount returns 0 until then.
        viewPagerAdapter = new ShopViewPagerAdapter(fragmentManager);
        binding.shopViewPager.setAdapter(viewPagerAdapter);
        binding.actionDoudouText.setTypeface(typeface);
        binding.actionCoinText.setTypeface(typeface);
        binding.actionDiamondText.setTypeface(typeface);

        binding.actionLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> mapRaw = new HashMap<>();
                mapRaw.put("event_type", "click");
                mapRaw.put("page_name", "store");
                mapRaw.put("button_name", "back");
                mapRaw.put("module_name", "up_left");
                TrackEventReporter.reportRawClick(mapRaw);
                // For JS callers a back tap passes false, which sets no result; finish runs for
                // every caller, and in quick-pay mode it attaches chargeCount.
                if (isFromJS) {
                    finishWithResult(false);
                }
                finish();
            }
        });
        binding.clToShopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openExchangeShopPage();
            }
        });
        getEmptyManager().setParent(binding.contentLayout);
        configTheme();
        // Both registrations are undone in onDestroy, the skin one by unregister and the offset
        // listener by removeOnOffsetChangedListener.
        SkinManager.getInstance().register(this);
        binding.appBarLayout.addOnOffsetChangedListener(offsetListener);
    }

    /**
     * Reads the last opened URL off the main thread, stores the current exchangeShopUrl when it
     * differs, then on the main thread hides the new-content badge and navigates. Once stored, the
     * URL matches in later loadExchangeImage checks, which keeps the badge hidden. Before the
     * remote config arrives exchangeShopUrl is null, nothing is stored and the null emission skips
     * navigation, so the tap does nothing.
     */
    private void openExchangeShopPage() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String lastOpenExchangeUrl = AppInfoSpManager.getInstance().getExchangeShopUrl();
                if (exchangeShopUrl != null && !exchangeShopUrl.equals(lastOpenExchangeUrl)) {
                    AppInfoSpManager.getInstance().setExchangeShopUrl(exchangeShopUrl);
                }
                subscriber.onNext(exchangeShopUrl);
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (s != null) {
                            binding.msgUnreadCountIcon.setVisibility(View.GONE);
                            RouteNavigator.navigateBasic(ShoppingActivity.this, exchangeShopUrl, DefaultJumpNavigator.getDefaultFlag());
                            TrackEventReporter.reportOptionalClick("store", "exchange_store", "click", "app", -1, null);
                        }
                    }
                });
    }

    /**
     * verticalOffset is 0 with the app bar fully expanded and grows negative as it collapses, so
     * dft is the banner height still on screen. For example, a 300px banner at offset -120 gives
     * dft 180 and a translation of -180.
     */
    public final AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Skipped while the banner is gone or before the diamond fragment is attached, so no
            // translation is applied in those states.
            if (binding.shoppingBanner.getVisibility() == View.VISIBLE &&
                    diamondFragment != null &&
                    diamondFragment.isAdded()) {
                //可以支持折叠动画
                int dft = binding.shoppingBanner.getMeasuredHeight() + verticalOffset;
                diamondFragment.applyTranslation(-dft);
            }
        }
    };

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // ARouter injection runs first, so the explicit intent keys below take precedence over the
        // route values for tradeType and isFromJS.
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            if (intent.hasExtra(KEY_CURRENT_POSITION)) {
                tradeType = intent.getIntExtra(KEY_CURRENT_POSITION, tradeType);
            }
            if (intent.hasExtra(KEY_IS_FROM_JS)) {
                isFromJS = intent.getBooleanExtra(KEY_IS_FROM_JS, false);
            }
        }
    }

    @Override
    public void initSkin() {

    }

    /**
     * loadMode 0 writes balances straight into the header; 1 writes them and pulses the texts
     * whose value changed; any other mode discards the response. A null response or an empty
     * currency list changes nothing. Failures only toast the server message, and exceptions are
     * dropped. The subscription joins mCompositeSubscription.
     */
    public final void loadWebUserCurrency(final int loadMode) {
        mCompositeSubscription.add(ApiClient.getService().getWebUserCurrency(456)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<WebUserCurrency>() {
                    @Override
                    public void onSuccess(WebUserCurrency webUserCurrency, String msg) {
                        if (webUserCurrency != null && !webUserCurrency.currencyList.isEmpty()) {
                            if (loadMode == 0) {
                                loadUserCurrencySuccess(webUserCurrency);
                            } else if (loadMode == 1) {
                                loadUserCurrencySuccessAnimated(webUserCurrency);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, WebUserCurrency webUserCurrency) {
                        AppToastUtil.show(msg);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                }));
    }

    /**
     * 显示banner
     */
    public final void bindBannerList(ShopHome shopHome) {
        // A null ShopHome, a null list and an empty list all hide the banner, which also stops the
        // offset listener from shifting the diamond fragment.
        if (shopHome == null || shopHome.getBannerList() == null || shopHome.getBannerList().isEmpty()) {
            binding.shoppingBanner.setVisibility(View.GONE);
        } else {
            binding.shoppingBanner.setVisibility(View.VISIBLE);
            List<ShopHomeModel.ShopBanner> bannerList = shopHome.getBannerList();
            if (bannerList != null) {
                binding.shoppingBanner.setData(bannerList);
            }
        }
    }

    /**
     * Makes each returned currency's layout visible and records its count; a currency missing from
     * the list keeps its layout's previous visibility and its stored count.
     */
    public final void loadUserCurrencySuccess(WebUserCurrency webUserCurrency) {
        for (WebUserCurrency.Currency currency : webUserCurrency.currencyList) {
            switch (currency.currencyType) {
                case CURRENCY_TYPE_COIN:
                    binding.coinLayout.setVisibility(View.VISIBLE);
                    binding.coinLayout.bringToFront();
                    binding.actionCoinText.setText(String.valueOf(currency.count));
                    coinCount = currency.count;
                    break;
                case CURRENCY_TYPE_BONUS:
                    binding.doudouLayout.setVisibility(View.VISIBLE);
                    binding.doudouLayout.bringToFront();
                    binding.actionDoudouText.setText(String.valueOf(currency.count));
                    bonusCount = currency.count;
                    break;
                case CURRENCY_TYPE_DIAMOND:
                    binding.diamondLayout.setVisibility(View.VISIBLE);
                    binding.diamondLayout.bringToFront();
                    binding.actionDiamondText.setText(String.valueOf(currency.count));
                    diamondCount = currency.count;
                    break;
            }
        }
    }

    /**
     * Starts from the stored counts, so a currency missing from the response counts as unchanged.
     * For example, with coinCount 50 and a coin entry of 80, the text is updated, pulsed for 500
     * and 80 is stored; an equal value updates the text without a pulse. Unlike
     * loadUserCurrencySuccess, it never changes layout visibility.
     */
    public final void loadUserCurrencySuccessAnimated(WebUserCurrency webUserCurrency) {
        long newCoinCount = coinCount;
        long newBonusCount = bonusCount;
        long newDiamondCount = diamondCount;

        for (WebUserCurrency.Currency currency : webUserCurrency.currencyList) {
            switch (currency.currencyType) {
                case CURRENCY_TYPE_COIN:
                    newCoinCount = currency.count;
                    binding.actionCoinText.setText(String.valueOf(currency.count));
                    break;
                case CURRENCY_TYPE_BONUS:
                    newBonusCount = currency.count;
                    binding.actionDoudouText.setText(String.valueOf(currency.count));
                    break;
                case CURRENCY_TYPE_DIAMOND:
                    newDiamondCount = currency.count;
                    binding.actionDiamondText.setText(String.valueOf(currency.count));
                    break;
            }
        }

        if (coinCount != newCoinCount) {
            ViewAnimator.pulseWithDuration(binding.actionCoinText, 500).start();
            coinCount = newCoinCount;
        }
        if (bonusCount != newBonusCount) {
            ViewAnimator.pulseWithDuration(binding.actionDoudouText, 500).start();
            bonusCount = newBonusCount;
        }
        if (diamondCount != newDiamondCount) {
            ViewAnimator.pulseWithDuration(binding.actionDiamondText, 500).start();
            diamondCount = newDiamondCount;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //观察商城首页数据
        viewModel.getShopHomeLiveData().observe(this, new Observer<ShopHome>() {
            @Override
            public void onChanged(ShopHome shopHome) {
                // Tabs are rebuilt only for a non-empty list. A null or empty result leaves the
                // current tabs and pager untouched, yet outside quick-pay mode it still updates
                // the help icon and banner below.
                if (shopHome != null && shopHome.getTabList() != null && shopHome.getTabList().size() > 0) {
                    List<Tab> tabList = shopHome.getTabList();
                    hideEmptyView();
                    // Clearing the row and replacing all three lists lets every emission rebuild
                    // from scratch instead of appending to the previous tabs.
                    binding.tabContentLayout.removeAllViews();
                    fragments = new ArrayList<>();
                    tabLineViews = new ArrayList<>();
                    tabTextViews = new ArrayList<>();
                    for (int i = 0; i < tabList.size(); i++) {
                        Tab tab = tabList.get(i);
                        // A tab that is neither redeem nor recharge gets no view and no fragment.
                        if (tab.isRedeem()) {
                            //兑换专区。
                            if (fromQuickPay) {
                                // Dropping the redeem tab in quick-pay mode lets the recharge tab
                                // take index 0, so its underline starts visible in addTabView.
                                tabList.remove(tab);
                                // 移除后下标回退，避免跳过下一个标签
                                i--;
                            } else {
                                addTabView(tab, i);
                                ShopCoinFragment fragment = ShopCoinFragment.newInstance(tab.getShopProductGroup(), shopHome.getTipsInfo());
                                fragments.add(fragment);
                                bindCoinFragment(fragment);
                            }
                        } else if (tab.isRecharge()) {
                            //充值专区。
                            addTabView(tab, i);
                            // Replaced on every rebuild, so the offset listener always targets the
                            // current recharge page.
                            diamondFragment = ShopDiamondFragment.newInstance(tab.getRechargeProductList(), shopHome.getTipsInfo(), fromQuickPay);
                            fragments.add(diamondFragment);
                            bindDiamondFragment(diamondFragment);
                        }
                    }
                    // getItemPosition returns POSITION_NONE, so this call makes the pager drop and
                    // recreate its pages from the new list.
                    viewPagerAdapter.notifyDataSetChanged();
                    // With one tab or none, the title row is hidden and no page is selected
                    // explicitly; with more, tradeType picks the page and styles the tabs only
                    // when it is in range.
                    if (tabList.size() <= 1) {
                        binding.secondTitleLayout.setVisibility(View.GONE);
                    } else {
                        if (tradeType < viewPagerAdapter.getCount()) {
                            binding.shopViewPager.setCurrentItem(tradeType);
                            selectTab(tradeType);
                        }
                    }
                }

                // Quick-pay mode stops here, leaving the help icon and banner unconfigured.
                if (fromQuickPay) {
                    return;
                }
                if (shopHome == null || shopHome.getCustomerServiceInfo() == null) {
                    binding.shoppingHelpIcon.setVisibility(View.GONE);
                } else {
                    final CustomerInfo customerInfo = shopHome.getCustomerServiceInfo();
                    binding.shoppingHelpIcon.setVisibility(View.VISIBLE);
                    // throttleFirst passes only the first click in each 500 ms window, so a double
                    // tap opens the support link once. Each emission carrying customer info adds
                    // another subscription on the icon.
                    RxView.clicks(binding.shoppingHelpIcon)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void s) {
                                    RouteNavigator.navigate(ShoppingActivity.this, customerInfo.getLink());
                                }
                            });
                }


                // Runs even when the tab list was empty, so the banner follows every emission
                // outside quick-pay mode.
                bindBannerList(shopHome);
            }
        });
    }

    /**
     * Inflates one title cell and appends its line and text views to tabLineViews and
     * tabTextViews. It adds the cell with weight 1, so all cells share the row equally. Only index
     * 0 starts with its underline shown, and selectTab later sets lines and colors. A null tab
     * adds nothing.
     */
    public void addTabView(final Tab tab, final int index) {
        if (tab == null) {
            return;
        }
        // Inflating with a null parent drops the root's layout attributes, which is why explicit
        // LayoutParams are set below.
        LinearLayout titleLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.shop_tab_title_layout, null, false);
        TextView textView = (TextView) titleLayout.findViewById(R.id.tab_text);
        View line = titleLayout.findViewById(R.id.tab_line);
        SkinManager.getInstance().applySkin(titleLayout);
        tabLineViews.add(line);
        tabTextViews.add(textView);
        if (index != 0) {
            line.setVisibility(View.GONE);
        }
        // An empty or null name keeps the layout's default text.
        if (!TextUtils.isEmpty(tab.getName())) {
            textView.setText(tab.getName());
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        titleLayout.setLayoutParams(params);
        binding.tabContentLayout.addView(titleLayout);
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a cell whose index has no page in the adapter. Otherwise it moves the
                // pager, restyles the tabs and reports a click tagged exchange or pay by tab kind.
                if (viewPagerAdapter.getCount() > index) {
                    binding.shopViewPager.setCurrentItem(index);
                    selectTab(index);
                    if (tab.isRedeem()) {
                        // 兑换专区的埋点
                        HashMap<String, Object> mapRaw = new HashMap<>();
                        mapRaw.put("event_type", "click");
                        mapRaw.put("page_name", "store");
                        mapRaw.put("button_name", "");
                        mapRaw.put("pop_type", "");
                        mapRaw.put("module_name", "exchange");
                        TrackEventReporter.reportRawClick(mapRaw);
                    } else if (tab.isRecharge()) {
                        // 充值专区的埋点
                        HashMap<String, Object> mapRaw = new HashMap<>();
                        mapRaw.put("event_type", "click");
                        mapRaw.put("page_name", "store");
                        mapRaw.put("button_name", "");
                        mapRaw.put("pop_type", "");
                        mapRaw.put("module_name", "pay");
                        TrackEventReporter.reportRawClick(mapRaw);
                    }
                }
            }
        });
    }

    /**
     * Shows the underline and the highlight color only at selectIndex and resets every other cell;
     * an index past the end leaves every cell unselected. Each text lookup is bounds-checked
     * against tabTextViews separately from the line list.
     */
    public void selectTab(int selectIndex) {
        for (int i = 0; i < tabLineViews.size(); i++) {
            if (i == selectIndex) {
                tabLineViews.get(i).setVisibility(View.VISIBLE);
                if (i < tabTextViews.size()) {
                    tabTextViews.get(i).setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"));
                }
            } else {
                if (i < tabTextViews.size()) {
                    tabTextViews.get(i).setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t57_color"));
                }
                tabLineViews.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 通知其他界面更新数据
     */
    public static void postRefreshEvent(int type) {
        // Posts a new RefreshEvent on the shared RxBus for whichever subscribers other screens
        // have registered.
        RefreshEvent refreshEvent = new RefreshEvent();
        RxBus.get().post(refreshEvent);
    }

    public final void showMessageDialog(String title, String content) {
        // Does nothing while the activity is finishing, so no dialog is attached to a closing
        // screen.
        if (isFinishing()) {
            return;
        }
        DialogBuilder.create(this, getSupportFragmentManager())
                .setTitle(title)
                .setContent(content)
                .setListener(null)
                .show();
    }

    /**
     * Shows a loading dialog with a 10000 timeout, sends the order request and hands a returned
     * order to payTheBill. The promotion field stays an empty string unless the pay has promotion
     * info with a non-empty send-back value. In that case it becomes a JSON object holding that
     * value under promotionSendBack. Any exception while reading it leaves the field empty. Every
     * outcome dismisses the dialog, and a success with a null order stops there.
     */
    public final void createOrder3(PayList.Pay pay, String productId, String sharerUin, String shareKey, String loginType, String icbcAppid, String openid, String isNoLogin, String provider_source, int totalCount, String promotionId) {
        showLoadingDialog(10000, getResources().getString(R.string.paying));
        // The current game type and sub-type from stored user info are sent as the sign and
        // session fields of the order.
        final String sign = UserInfoSPManager.getInstance().getCurrentGameType();
        String session = UserInfoSPManager.getInstance().getCurrentGameSubType();
        String promotion = "";
        try {
            if (pay.getPromotionInfo() != null) {
                String sendBackInfo = pay.getPromotionInfo().getSendBackInfo();
                if (!TextUtils.isEmpty(sendBackInfo)) {
                    JsonObject object = new JsonObject();
                    object.addProperty("promotionSendBack", sendBackInfo);
                    promotion = object.toString();
                }
            }
        } catch (Exception ignored) {
        }
        mCompositeSubscription.add(
                HttpBaseApiServiceProvider.apiService()
                        .createOrder(productId, isNoLogin, provider_source, pay.getPaySys(), pay.getPayType(), totalCount, sign, session, "android-new", promotion)
                        .compose(SchedulerProvider2.applySchedulers())
                        .subscribe(new HttpResultCallback<Order>() {

                            @Override
                            public void onSuccess(Order order, String msg) {
                                dismissLoadingDialog();
                                if (order != null) {
                                    ShoppingActivity.this.payTheBill(order);
                                }
                            }

                            @Override
                            public void onFail(int code, String msg, Order order) {
                                dismissLoadingDialog();
                                if (!TextUtils.isEmpty(msg)) {
                                    showToast(msg);
                                }
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                throwable.printStackTrace();
                                dismissLoadingDialog();
                            }

                        }));
    }

    /**
     * Runs the payment through PayAgent. On success it dismisses loading, syncs user info, copies
     * purchaseCount into chargeCount and reloads balances with animation. It then branches: JS
     * callers get RESULT_OK and the activity closes; jumpSource 1 gets RESULT_OK and clears the
     * friend cache but stays open; other callers see a dialog and a refresh event is posted. On
     * failure it shows the message unless finishing and closes JS callers without a result.
     */
    public final void payTheBill(final Order order) {
        PayAgent.payTheBill(this, mCompositeSubscription, order, new PayCallback() {

            @Override
            public void onSuccess(JsonElement data, String msg) {
                dismissLoadingDialog();
                viewModel.syncUserInfo(UserSession.getUid());
                chargeCount = purchaseCount;
                loadWebUserCurrency(1);
                if (isFromJS) {
                    finishWithResult(true);
                    finish();
                } else if (jumpSource == 1) {
                    finishWithResult(true);
                    //清理好友资料缓存
                    ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).clearFriendCache();
                } else {
                    // Reads data as a JSON object with a string desc field to fill the success
                    // dialog.
                    JsonObject jsonObject = data.getAsJsonObject();
                    showMessageDialog("购买成功", jsonObject.get("desc").getAsString());
                    postRefreshEvent(0);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                if (!isFinishing()) {
                    showMessageDialog("提示", msg);
                }
                if (isFromJS) {
                    finishWithResult(false);
                    finish();
                }
            }
        });
    }

    @Override
    public void showEmptyView(int type) {
        // Hides the title row and pager so the empty view stands in their place.
        super.showEmptyView(type);
        binding.secondTitleLayout.setVisibility(View.GONE);
        binding.shopViewPager.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyView() {
        // The title row returns only outside quick-pay mode; the observer calls this before its
        // tab-count check, which may hide the row again when one tab or fewer remain.
        super.hideEmptyView();
        if (!fromQuickPay) {
            binding.secondTitleLayout.setVisibility(View.VISIBLE);
        }
        binding.shopViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initUI and drops the skin registration made there.
        binding.appBarLayout.removeOnOffsetChangedListener(offsetListener);
        SkinManager.getInstance().unregister(this);
    }

    /**
     * Sets RESULT_OK without data only when isSuccess is true; a false argument changes nothing.
     */
    public void finishWithResult(boolean isSuccess) {
        if (isSuccess) {
            setResult(RESULT_OK);
        }
    }

    /**
     * In quick-pay mode any earlier result is replaced with RESULT_OK carrying chargeCount, so
     * callers from that mode always receive RESULT_OK, with 0 when nothing was bought.
     */
    @Override
    public void finish() {
        PayLogger.log("ShoppingActivity  ---- -- - -- - - >    finish()   is called");
        if (fromQuickPay) {
            // 来自快速支付时，把充值数量返回给调用方
            PayLogger.log("ShoppingActivity  ---- -- - -- - - >    finish()   通知 调用方   一共充了多少钱。。。");
            Intent intent = new Intent();
            intent.putExtra("chargeCount", chargeCount);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    public void initData() {
        super.initData();
        // Starts three separate loads whose callbacks are handled independently of one another.
        viewModel.loadShopHome();
        loadWebUserCurrency(0);
        loadRemoteConfig();
    }

    /**
     * Both retry listeners reload shop home and balances but not the remote config. The manager is
     * stored in loaderManager and set to status 1 before it is returned.
     */
    @Override
    public LoadingStateManager initLoading() {
        LoadingStateManager mManager = LoadingStateManager.with(binding.contentLayout).setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
            @Override
            public void onLoaderCreated(@NonNull LazyInflateViewHolder loaderHolder) {
                LoaderBinder.bind(loaderHolder, new OfflineViewState.RetryListener() {
                    @Override
                    public void onRetry() {
                        viewModel.loadShopHome();
                        loadWebUserCurrency(0);
                    }
                }, new EmptyViewState.ErrorRetryListener() {
                    @Override
                    public void onRetry() {
                        viewModel.loadShopHome();
                        loadWebUserCurrency(0);
                    }
                });
            }
        });
        loaderManager = mManager;
        mManager.setStatus(1);
        return loaderManager;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login result while jumpSource is 1 sets a result; other request codes
        // get the base handling alone.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK && jumpSource == 1) {
            finishWithResult(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Routes through the overridden finish instead of super.onBackPressed, so quick-pay
        // callers still receive chargeCount.
        if (isFromJS) {
            finishWithResult(false);
        }
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 来自快速支付？
        Intent intent = getIntent();
        // Read before super.onCreate so the flag is in place for everything the base creation
        // triggers.
        if (null != intent) {
            fromQuickPay = intent.getBooleanExtra("isFromQuickPayDialog", fromQuickPay);
        }
        super.onCreate(savedInstanceState);
        // On re-creation, any restored AbsFragment is removed so the observer's freshly built
        // pages are the only ones. commitAllowingStateLoss avoids the state-loss exception, and
        // executePendingTransactions applies the removal at once before creation continues.
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof AbsFragment) {
                    ft.remove(fragment);
                }
            }
            if (!ft.isEmpty()) {
                ft.commitAllowingStateLoss();
                // 要加这个，确定立刻完成
                getSupportFragmentManager().executePendingTransactions();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reports a store page view tagged by whether the screen came from quick pay.
        if (fromQuickPay) {
            SensorsAnalyticsMainUtil.trackPageView("store", "pay_quick_new");
        } else {
            SensorsAnalyticsMainUtil.trackPageView("store", "else");
        }
    }

    public long getCoinCount() {
        return coinCount;
    }

    public long getDiamondCount() {
        return diamondCount;
    }

    public long getBonusCount() {
        return bonusCount;
    }

    /**
     * Ignores a selection missing either the pay method or the product. Otherwise it records the
     * product count in purchaseCount and starts payment with single-space placeholder arguments
     * and the source native_shop_diamond.
     */
    public void bindDiamondFragment(ShopDiamondFragment shopDiamondFragment) {
        shopDiamondFragment.setPayListener(new DiamondPurchaseListener() {
            @Override
            public void onDiamondPurchase(PayList.Pay pay, DiamondProduct diamondProduct) {
                if (diamondProduct == null || pay == null) {
                    return;
                }
                String diamondId = String.valueOf(diamondProduct.getId());
                purchaseCount = diamondProduct.getCount();
                startDiamondPay(pay, diamondId, " ", " ", " ", " ", " ", "0", "native_shop_diamond", "");
            }
        });
    }

    /**
     * Both callbacks reload balances with the pulse animation and sync user info. A completed
     * purchase also posts a refresh event and, when jumpSource is 1, sets RESULT_OK and clears the
     * friend cache.
     */
    public void bindCoinFragment(ShopCoinFragment shopCoinFragment) {
        shopCoinFragment.setCallback(new ShoppingActivity.CoinPurchaseListener() {
            @Override
            public void onCoinRefresh() {
                loadWebUserCurrency(1);
                viewModel.syncUserInfo(UserSession.getUid());
            }

            @Override
            public void onCoinPurchaseComplete() {
                loadWebUserCurrency(1);
                viewModel.syncUserInfo(UserSession.getUid());
                postRefreshEvent(0);

                if (jumpSource == 1) {
                    finishWithResult(true);
                    //清理好友资料缓存
                    ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).clearFriendCache();
                }
            }
        });
    }

    /**
     * A null pay does nothing. For pay type wx, it stops with a toast when WeChat is not
     * installed, before any loading dialog appears. Otherwise it calls createOrder3 with a total
     * count of 0.
     */
    public void startDiamondPay(final PayList.Pay pay, final String prodid, final String sharerUin,
                                final String shareKey, final String locationId, final String locationData, final String dataMap,
                                final String newType, final String source, final String promotionId) {
        if (pay == null) {
            return;
        }

        if (pay.getPayType() != null && pay.getPayType().equals("wx")) {
            if (!AppInstalledUtils.isWeChatInstalled(ShoppingActivity.this)) {
                showToast(getString(com.zalvotec.business.base.R.string.str_select_pay_no_weichat));
                return;
            }
        }
        createOrder3(pay, prodid, sharerUin, shareKey, locationId,
                locationData, dataMap, newType, source, 0, promotionId);
    }

    /**
     * Sends the user id with screen size, CPU max frequency, total memory and manufacturer, and
     * uses only exchangeShopKey from the reply. A JsonNull reply or a missing key leaves the
     * exchange entry as initUI set it; failures and exceptions are dropped. Outside quick-pay mode
     * the key shows the entry, stores the image and URL, and checks the badge when the URL is
     * non-empty.
     */
    public final void loadRemoteConfig() {
        final String loginToken = UserSession.getUid();
        mCompositeSubscription.add(
                HttpBaseApiServiceProvider.apiService()
                        .remoteConfig(loginToken,
                                DensityUtils.getScreenWidth(this),
                                DensityUtils.getScreenHeight(this),
                                DeviceUtils.getCpuMaxFreqKHz(),
                                DeviceUtils.getTotalMemory(this), Build.MANUFACTURER)
                        .compose(SchedulerProvider2.applySchedulers())
                        .subscribe(new HttpResultCallback<JsonElement>() {

                            @Override
                            public void onSuccess(JsonElement remoteConfigResult, String msg) {
                                if (remoteConfigResult instanceof JsonNull) {
                                    return;
                                }
                                JsonObject remoteConfigResultJsonObject = remoteConfigResult.getAsJsonObject();
                                JsonObject exchangeShopKey = remoteConfigResultJsonObject
                                        .getAsJsonObject("exchangeShopKey");

                                if (exchangeShopKey != null && !fromQuickPay) {
                                    binding.clToShopLayout.setVisibility(View.VISIBLE);
                                    // Reads newImg and exchangeShopUrl as strings from the
                                    // exchangeShopKey object.
                                    exchangeImage = exchangeShopKey.get("newImg").getAsString();
                                    exchangeShopUrl = exchangeShopKey.get("exchangeShopUrl").getAsString();

                                    if (!TextUtils.isEmpty(exchangeShopUrl)) {
                                        loadExchangeImage();
                                    }
                                }
                            }

                            @Override
                            public void onFail(int code, String msg, JsonElement remoteConfigResult) {
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }
                        }));
    }

    /**
     * Reads the URL stored by openExchangeShopPage off the main thread, then compares it on the
     * main thread with the current one. A different or never-stored URL shows the badge with
     * exchangeImage loaded through Glide; a match hides it. Errors are swallowed.
     */
    public final void loadExchangeImage() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(AppInfoSpManager.getInstance().getExchangeShopUrl());
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String exchangeShopUrlTemp) {
                        if (!exchangeShopUrl.equals(exchangeShopUrlTemp)) {
                            binding.msgUnreadCountIcon.setVisibility(View.VISIBLE);
                            Glide.with(ShoppingActivity.this).load(exchangeImage).into(binding.msgUnreadCountIcon);
                        } else {
                            binding.msgUnreadCountIcon.setVisibility(View.GONE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Named value for jumpSource; the purchase and login paths compare jumpSource against the
     * literal 1.
     */
    public static final int JUMP_SOURCE_FRIEND = 1;

    /**
     * 金币专区回调
     */
    public interface CoinPurchaseListener {
        /**
         * 更新余额
         */
        void onCoinRefresh();

        /**
         * 购买完成
         */
        void onCoinPurchaseComplete();
    }

    /**
     * 钻石购买回调
     */
    public interface DiamondPurchaseListener {
        /**
         * 钻石购买
         */
        void onDiamondPurchase(PayList.Pay pay, DiamondProduct diamondProduct);
    }

    /**
     * Serves pages straight from the activity's fragments list, so it must be notified after each
     * rebuild. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
     */
    public class ShopViewPagerAdapter extends FragmentPagerAdapter {

        public ShopViewPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // fragments is null only before the first rebuild, when getCount returns 0 and the
            // pager requests no page.
            if (fragments != null) {
                return fragments.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }


        // 数据刷新时重建所有页面
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

    }

}
