/*
 * Shows the shop's product groups in a list and runs the coin-exchange flow when a product is
 * tapped. A tap stores the item and asks the server whether exchanging is allowed. On success the
 * product detail is loaded and an exchange dialog opens, and the count chosen there is sent as a
 * buy request. Failure codes lead to an ID-auth confirm dialog, a real-name verification dialog,
 * or, when the balance is too low, a quick payment for the shortfall followed by a retry of the
 * same exchange. The fields selectedProduct, pendingProduct and batchCount carry state between
 * these asynchronous steps, and results reach the host activity through the listener given to
 * setCallback.
 */
package com.zalvotec.who.user.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.fragment.dialog.SureOrCancelDialogFragment;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.core.pay.bean.CertificationMsg;
import com.zalvotec.core.pay.bean.RequestQuickPayBean;
import com.zalvotec.core.pay.bean.StatusModel;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.activity.ShoppingActivity;
import com.zalvotec.who.user.adapter.ShopCoinAdapter;
import com.zalvotec.who.user.adapter.ShopCoinChildAdapter;
import com.zalvotec.who.user.bean.Product;
import com.zalvotec.who.user.bean.ProductInfo;
import com.zalvotec.who.user.bean.ShopProductGroup;
import com.zalvotec.who.user.bean.TipsInfo;
import com.zalvotec.who.user.databinding.ShopCoinFragmentLayoutBinding;
import com.zalvotec.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.QuickPayHelper;
import unnamed.RouteNavigator;
import unnamed.QuickPayResult;
import unnamed.RealNameUrls;
import unnamed.ApiClient;
import unnamed.CertificationCancelEvent;
import unnamed.DensityUtils;
import rx.subscriptions.CompositeSubscription;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;
import unnamed.RoomGiftConstants;
import unnamed.GsonHolder;
import unnamed.ActivityUtils;
import unnamed.PushDialogManager;

public class ShopCoinFragment extends BaseShopFragment<ShopCoinFragmentLayoutBinding, BaseMvvmViewModel> {

    /**
     * Top padding in dp for the empty-state view; showEmptyMessage converts it to pixels.
     */
    private static final int EMPTY_VIEW_PADDING_DP = 120;
    private ShopCoinAdapter adapter;
    /**
     * Set by selectProduct before the detail request; exchangeProduct reads its codes and pay
     * diamond count from here and does nothing while it is null.
     */
    private Product selectedProduct;
    /**
     * Count of the last exchange request, kept so the quick-pay result can retry with the same
     * count.
     */
    private int batchCount;
    private ShoppingActivity.CoinPurchaseListener callback;
    /**
     * Last tapped product, kept so a certification-cancel event can resume its purchase.
     */
    private Product pendingProduct;
    /**
     * Set only when a real-name response offers a type "1" button whose skip is 0; cleared once
     * the cancel event resumes the purchase.
     */
    private boolean pendingCertification = false;

    /**
     * The list is copied into an ArrayList because Bundle stores only that type; the keys
     * "product" and "TIPS" must match the ones read in getArgs.
     */
    public static ShopCoinFragment newInstance(List<ShopProductGroup> data, TipsInfo tipsInfo) {
        ShopCoinFragment fragment = new ShopCoinFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("product", new ArrayList<>(data));
        args.putParcelable("TIPS", tipsInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.shop_coin_fragment_layout;
    }

    @Override
    public void setupView(@NonNull View rootView) {
        // Order matters: getArgs and showEmptyMessage both do nothing while adapter is null.
        initAdapter();
        getArgs();
    }

    public void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(manager);
        adapter = new ShopCoinAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);
        // The empty view is installed before any data, so it shows whenever the adapter holds no
        // groups.
        showEmptyMessage(getResources().getString(R.string.shoping_empty_message_str));

        adapter.setListener(new ShopCoinChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Product item) {
                // Stored before the status check so that handleCertificationCancelEvent can resume
                // with this item later.
                pendingProduct = item;
                checkExchangeStatus(item);
            }
        });
    }

    private void showEmptyMessage(String message) {
        // Does nothing when called before initAdapter.
        if (adapter != null) {
            EmptyView view = new EmptyView(getActivity());
            view.setPadding(0, DensityUtils.dp2px(getContext(), EMPTY_VIEW_PADDING_DP), 0, 0);
            view.setMessage(message);
            adapter.setEmptyView(view);
        }
    }

    public void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList<ShopProductGroup> index = bundle.getParcelableArrayList("product");
            // The tips footer is added only when at least one group exists; an empty or missing
            // list leaves only the empty view.
            if (adapter != null && index != null && index.size() > 0) {
                adapter.addFirstDataSet(index);
                TipsInfo tipsInfo = bundle.getParcelable("TIPS");
                View tipsView = createTipsView(tipsInfo, false);
                // A null tips view or a detached fragment skips the footer; padding is 14 dp on
                // the sides and top and 60 dp at the bottom.
                if (adapter != null && tipsView != null && getContext() != null) {
                    tipsView.setPadding(
                            DensityUtils.dp2px(getContext(), 14),
                            DensityUtils.dp2px(getContext(), 14),
                            DensityUtils.dp2px(getContext(), 14),
                            DensityUtils.dp2px(getContext(), 60)
                    );
                    adapter.addFooterViews(tipsView);
                }
            }
        }
    }

    /**
     * Success always continues to selectProduct; failure shows a dialog only for codes 20001 and
     * 33001, and any other code is dropped without a message.
     */
    public void checkExchangeStatus(Product item) {
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().checkStatus("exchangeShopProduct")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<StatusModel>() {
                    @Override
                    public void onSuccess(StatusModel data, String message) {
                        selectProduct(item);
                    }

                    @Override
                    public void onFail(int code, String message, StatusModel data) {
                        // Code 20001 opens a confirm dialog carrying the server's URL; with null
                        // data nothing is shown.
                        if (code == 20001) {
                            if (data != null) {
                                Bundle parameter = new Bundle();
                                parameter.putString("data_url", data.url);
                                parameter.putString("umeng_event", "Charge_ID_AUTH");
                                SureOrCancelDialogFragment.show(getChildFragmentManager(), parameter);
                            }
                        } else if (code == 33001) {
                            // Real-name verification required
                            CertificationMsg certificationMsg = data != null ? data.alterData : null;
                            if (certificationMsg != null) {
                                // When redirectWebview is 1, the first type "2" button with a
                                // non-empty jump URL is opened on the top activity; otherwise the
                                // first type "1" button decides whether the purchase may resume
                                // after the dialog is cancelled.
                                if (certificationMsg.getRedirectWebview() == 1) {
                                    if (certificationMsg.getButtonList() != null && !certificationMsg.getButtonList().isEmpty()) {
                                        for (CertificationMsg.MsgButton button : certificationMsg.getButtonList()) {
                                            if (TextUtils.equals(button.getButtonType(), "2") && !TextUtils.isEmpty(button.getJumpUrl()) && ActivityUtils.getTopActivity() != null) {
                                                RouteNavigator.navigate(ActivityUtils.getTopActivity(), button.getJumpUrl());
                                                break;
                                            }
                                        }
                                    }
                                } else if (certificationMsg.getButtonList() != null) {
                                    for (CertificationMsg.MsgButton button : certificationMsg.getButtonList()) {
                                        if ("1".equals(button.getButtonType())) {
                                            if (button.getSkip() == 0) {
                                                pendingCertification = true;
                                            }
                                            break;
                                        }
                                    }
                                }
                                // Reached in both branches, so the verification dialog is queued
                                // even after a jump URL has been opened.
                                showRealNameDialog(certificationMsg);
                            }
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        AppToastUtil.show("获取商品信息失败");
                    }
                }));
    }

    private void showRealNameDialog(CertificationMsg certificationMsg) {
        if (certificationMsg == null) {
            return;
        }
        // The URL is built from the verify page address plus the certification message serialized
        // as JSON in the dialogArgs query parameter. The JSON is URL-encoded before it is appended.
        StringBuilder uriString = new StringBuilder();
        uriString.append(RealNameUrls.REAL_NAME_VERIFY_URL);
        String jsonString = GsonHolder.getGson().toJson(certificationMsg);
        uriString.append("?dialogArgs=").append(Uri.encode(jsonString));
        // The dialog is queued with PushDialogManager rather than shown directly, so its display
        // timing is up to that manager.
        PushDialogBean bean = new PushDialogBean.Builder()
                .ofUriDefault(uriString.toString(), "n_realNameVerifyCode", 20, Integer.valueOf("2004"));
        PushDialogManager.getInstance().addDialog(bean);
    }

    /**
     * A cancel only resumes the purchase when pendingCertification was set; both fields are then
     * cleared, so a repeated event does nothing. A null pendingProduct stops early in
     * loadProductInfo.
     */
    @Subscribe
    public void handleCertificationCancelEvent(CertificationCancelEvent event) {
        if (pendingCertification) {
            selectProduct(pendingProduct);
            pendingProduct = null;
            pendingCertification = false;
        }
    }

    private void selectProduct(Product item) {
        // Must be set here, because the exchange dialog's callback calls exchangeProduct, which
        // reads this field instead of taking the item.
        selectedProduct = item;
        loadProductInfo(item);
    }

    /**
     * Tab and product codes are sent as strings. A success with data opens the dialog; a success
     * with null data toasts the server message or a fixed fallback; a failure toasts only a
     * non-empty message.
     */
    public void loadProductInfo(Product item) {
        if (item == null) return;
        String tabCode = String.valueOf(item.getTabCode());
        String productCode = String.valueOf(item.getProductCode());
        mCompositeSubscription.add(ApiClient.getService()
                .getRechargeProductDetail(tabCode, productCode)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<ProductInfo>() {
                    @Override
                    public void onSuccess(@Nullable ProductInfo data, @Nullable String message) {
                        if (data != null) {
                            showExchangeDialog(data, item);
                        } else if (!TextUtils.isEmpty(message)) {
                            AppToastUtil.show(message);
                        } else {
                            AppToastUtil.show("获取商品信息失败");
                        }
                    }

                    @Override
                    public void onFail(int code, @Nullable String message, @Nullable ProductInfo data) {
                        if (!TextUtils.isEmpty(message)) {
                            AppToastUtil.show(message);
                        }
                    }

                    @Override
                    public void onException(@NonNull Throwable exception) {
                        AppToastUtil.show("获取商品信息失败");
                    }
                }));
    }

    /**
     * Returns without showing anything when the item is null or the activity is missing or
     * finishing. The dialog's callback always passes fromQuickPay false.
     */
    public void showExchangeDialog(ProductInfo data, Product item) {
        ShoppingActivity activity = getShoppingActivity();
        if (item == null || activity == null) return;

        ShopExchangeDialogFragment fragment = new ShopExchangeDialogFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        fragment.setCallback(new ShopExchangeDialogFragment.ExchangeCallback() {
            @Override
            public void onExchange(int count) {
                exchangeProduct(count, false);
            }
        });

        Bundle bundle = new Bundle();
        bundle.putParcelable("props_info", data);
        bundle.putInt("props_code", item.getProductCode());
        bundle.putInt("props_tab_code", item.getTabCode());
        // The balance matches the product's currency: diamond count for isDouDou, bonus count for
        // isGold, and no balance key when neither applies.
        if (item.isDouDou()) {
            bundle.putLong("balance", activity.getDiamondCount());
        } else if (item.isGold()) {
            bundle.putLong("balance", activity.getBonusCount());
        }
        fragment.setArguments(bundle);
        transaction.add(fragment, "ShopExchangeDialogFragment");
        // Allowing state loss avoids the exception a plain commit throws after the activity has
        // saved its state, for example when the response arrives in the background.
        transaction.commitAllowingStateLoss();
    }

    @Nullable
    public ShoppingActivity getShoppingActivity() {
        // Null when the fragment is detached, hosted elsewhere, or the activity is finishing;
        // callers treat null as a reason to stop.
        if (getActivity() instanceof ShoppingActivity) {
            ShoppingActivity activity = (ShoppingActivity) getActivity();
            if (activity.isFinishing()) {
                return null;
            }
            return activity;
        }
        return null;
    }

    /**
     * Sends tabCode, productCode and batchCount as strings. fromQuickPay marks a retry after
     * payment, so that any failure or exception still asks the listener to refresh the coin
     * balances.
     */
    public void exchangeProduct(int count, boolean fromQuickPay) {
        if (selectedProduct == null) return;
        batchCount = count;
        HashMap<String, String> params = new HashMap<>();
        params.put("tabCode", String.valueOf(selectedProduct.getTabCode()));
        params.put("productCode", String.valueOf(selectedProduct.getProductCode()));
        params.put("batchCount", String.valueOf(count));
        mCompositeSubscription.add(ApiClient.getService()
                .buyRechargeProduct(params)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(@Nullable JsonElement data, @Nullable String message) {
                        // The server message is toasted as is, and the listener is told the
                        // purchase has finished.
                        AppToastUtil.show(message);
                        if (callback != null) {
                            callback.onCoinPurchaseComplete();
                        }
                    }

                    @Override
                    public void onFail(int code, @Nullable String message, @Nullable JsonElement data) {
                        // Example: payDiamondCount 10, count 3 and a balance of 25 give diff = 10
                        // * 3 - 25 = 5, which is passed to startQuickPay. Nothing happens if the
                        // activity is gone, the fragment is hidden, or the product has no positive
                        // pay diamond count.
                        if (code == 21009) {
                            // Balance too low: pay the difference, then retry the exchange
                            ShoppingActivity activity = getShoppingActivity();
                            if (activity == null || !isVisible()) {
                                return;
                            }
                            // The coin count is cast to int before the subtraction.
                            int balance = (int) activity.getCoinCount();
                            if (selectedProduct != null
                                    && selectedProduct.getPayDiamondCount() > 0) {
                                int diff = (selectedProduct.getPayDiamondCount() * count) - balance;
                                startQuickPay(diff);
                            }
                        } else {
                            AppToastUtil.show(message);
                        }
                        // Runs for every failure code, including 21009, whenever the request was a
                        // retry after quick pay.
                        if (fromQuickPay && callback != null) {
                            callback.onCoinRefresh();
                        }
                    }

                    @Override
                    public void onException(@NonNull Throwable exception) {
                        exception.printStackTrace();
                        if (fromQuickPay && callback != null) {
                            callback.onCoinRefresh();
                        }
                    }
                }));
    }

    private void startQuickPay(int diff) {
        RequestQuickPayBean bean = new RequestQuickPayBean();
        bean.setCostType(RoomGiftConstants.currentMode);
        bean.setDiffCount(diff);
        bean.setPlatform(3);
        bean.setOpType(2);
        bean.setDetail("buy_gamecoin");
        bean.setSource("native");
        bean.setGameSubType("");
        bean.setScene("");
        bean.setOrderSource("native_shop_exchange");
        // The result is read as JSON; only a "result" value of 1 retries the exchange. A missing
        // key or any other value ends the flow quietly, and malformed JSON is only logged.
        QuickPayHelper.startQuickPayWithCallback(new CompositeSubscription(), getActivity(), bean, new QuickPayResult() {
            @Override
            public void onResult(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    if (json.has("result")) {
                        int result = json.optInt("result");
                        if (result == 1) {
                            // The retry uses batchCount and selectedProduct as they are when
                            // payment returns, so a new tap in the meantime changes what is
                            // bought.
                            exchangeProduct(batchCount, true);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * May stay null; every use of callback checks it first.
     */
    public void setCallback(ShoppingActivity.CoinPurchaseListener callback) {
        this.callback = callback;
    }

}
