/*
 * Shows a diamond store page: a two-column grid of products with a vertical list of payment ways,
 * both filled from the fragment arguments. setupView builds both adapters before loadArguments
 * runs, because loading writes selection flags into the products and the pay list. Tapping a
 * product moves the selection, asks the view model for promotions and reselects a pay way from
 * that product's supported list. Promotions arriving on live data are written onto the products
 * and the pay list is redrawn. The recharge button first asks the server for a status; on success
 * the chosen pay and product go to the listener, and on failure the reply code picks a
 * confirmation dialog, a route, a real-name dialog or a toast.
 */
package com.zalvotec.who.user.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.fragment.dialog.SureOrCancelDialogFragment;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.support.pay.module.PayList;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.core.pay.bean.CertificationMsg;
import com.zalvotec.core.pay.bean.StatusModel;
import com.zalvotec.core.widget.recycler.GridSpacingItemDecoration;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.activity.ShoppingActivity;
import com.zalvotec.who.user.adapter.ShopDiamondAdapter;
import com.zalvotec.who.user.bean.DiamondProduct;
import com.zalvotec.who.user.bean.TipsInfo;
import com.zalvotec.who.user.databinding.ShopDiamondFragmentBinding;
import com.zalvotec.who.user.item.PayWayItem;
import com.zalvotec.who.user.util.PayTypeDividerItemDecoration;
import com.zalvotec.who.user.viewmodel.ShopDiamondViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityUtils;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.PushDialogManager;
import unnamed.TrackEventReporter;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.ItemViewFactory;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.AppInfoSpManager;
import unnamed.CertificationCancelEvent;
import unnamed.AppToastUtil;
import com.jakewharton.rxbinding.view.RxView;

public class ShopDiamondFragment extends BaseShopFragment<ShopDiamondFragmentBinding, ShopDiamondViewModel> {

    public static final String EXTRA_PRODUCT = "product";
    public static final String IS_FROM_QUICK_PAY_DIALOG = "isFromQuickPayDialog";
    private static final String TIPS = "TIPS";

    /**
     * Last offset passed to applyTranslation; it is kept so that updatePayVisibility can apply it
     * again once isTransformed becomes true.
     */
    public int tranlsationY;
    /**
     * Set by updatePayVisibility; until it is true, applyTranslation only stores the offset and
     * moves nothing.
     */
    public boolean isTransformed;
    public ShopDiamondAdapter adapter;
    /**
     * Set to true when a 33001 status reply's first button of type "1" has skip 0, and cleared
     * again by handleCertificationCancelEvent.
     */
    public boolean isAwaitingCertification = false;
    public DiamondProduct selectedProduct;
    /**
     * Adapter position of selectedProduct; the grid click handler refreshes this old position
     * before overwriting it with the new one.
     */
    public int selectedProductIndex;
    public ShoppingActivity.DiamondPurchaseListener mDiamondPurchaseListener;
    public MVVMAdapter<PayList.Pay> payAdapter;
    public PayList.Pay selectedPay;
    /**
     * Stays true until the first selectDefaultPay call with a non-empty list. That call prefers
     * the last-used pay way, and later calls keep the pay type already chosen.
     */
    public boolean isFirstLoad = true;

    @Override
    public ShopDiamondViewModel initViewModel() {
        return new ViewModelProvider(this).get(ShopDiamondViewModel.class);
    }

    /**
     * The list is copied into an ArrayList because putParcelableArrayList only accepts that type.
     * The boolean is stored under IS_FROM_QUICK_PAY_DIALOG and passed to createTipsView when the
     * fragment loads.
     */
    public static ShopDiamondFragment newInstance(List<DiamondProduct> products, TipsInfo tips, boolean isShowPasswordDialog) {
        Bundle args = new Bundle();
        ArrayList<DiamondProduct> arrayList = new ArrayList<>(products);
        args.putParcelableArrayList(EXTRA_PRODUCT, arrayList);
        args.putParcelable(TIPS, tips);
        args.putBoolean(IS_FROM_QUICK_PAY_DIALOG, isShowPasswordDialog);
        ShopDiamondFragment fragment = new ShopDiamondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.shop_diamond_fragment;
    }

    @Override
    public void setupView(@NonNull View view) {
        // Order matters: setupProducts calls adapter.addFirstDataSet, and selectDefaultPay reaches
        // payAdapter, so both lists must exist before loadArguments. With payAdapter still null,
        // updatePayVisibility would only set isTransformed and never fill the pay list.
        SkinManager.getInstance().apply(view);
        setupProductGrid();
        setupPayWays();
        loadArguments();
    }

    /**
     * With no arguments nothing is shown, not even the empty message. A null product list reaches
     * setupProducts, which shows the empty view. The tips footer is added only when createTipsView
     * returns a view.
     */
    public void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            boolean isShowPasswordDialog = args.getBoolean(ShopDiamondFragment.IS_FROM_QUICK_PAY_DIALOG);

            ArrayList<DiamondProduct> products = args.getParcelableArrayList(EXTRA_PRODUCT);
            setupProducts(products);

            TipsInfo tipsInfo = args.getParcelable(TIPS);
            View layout = createTipsView(tipsInfo, isShowPasswordDialog);
            if (adapter != null) {
                if (layout != null) {
                    adapter.addFooterViews(layout);
                }
            }
        }
    }


    public final void setupPayWays() {
        LinearLayoutManager payManger = new LinearLayoutManager(getActivity());
        binding.recyclerPay.setLayoutManager(payManger);
        // Nested scrolling is turned off so the pay list does not scroll on its own inside the
        // page.
        binding.recyclerPay.setNestedScrollingEnabled(false);
        payAdapter = new MVVMAdapter<PayList.Pay>(getActivity());
        // There is a single view type, 0, so every pay row is a PayWayItem.
        payAdapter.setItemFactory(new ItemViewFactory<PayList.Pay>() {
            @Override
            public BaseItemViewModel<PayList.Pay> createViewModel(Context context, ViewGroup viewGroup, int i) {
                return new PayWayItem(context);
            }

            @Override
            public int getItemViewType(int i, PayList.Pay pay) {
                return 0;
            }
        });
        payAdapter.setItemClickListener(new MVVMAdapter.ItemClickListener<PayList.Pay>() {
            @Override
            public void onClick(View view, PayList.Pay data, int layoutPosition) {
                // Clicks on a null row or on a row with an empty pay type are ignored.
                if (data != null && !TextUtils.isEmpty(data.getPayType())) {
                    // For a row showing the expand hint, the tap only clears the hint flag on
                    // every product and redraws the pay list. The chosen pay way stays the same.
                    if (data.isShowExpandHint()) {
                        if (adapter != null) {
                            List<DiamondProduct> products = adapter.getDataSource();
                            if (products != null && !products.isEmpty()) {
                                for (int i = 0; i < products.size(); i++) {
                                    products.get(i).setShowExpandHint(false);
                                }
                            }
                        }
                        if (payAdapter != null) {
                            payAdapter.notifyDataSetChanged();
                        }
                    } else {
                        List<PayList.Pay> itemPays = payAdapter.getDataSource();
                        // Reselects only when nothing is chosen yet, or when the tapped row
                        // differs in type or choose flag. A second tap on the chosen row changes
                        // nothing and reports nothing.
                        if (selectedPay == null ||
                                !selectedPay.getPayType().equals(data.getPayType()) ||
                                selectedPay.getChoose() != data.getChoose()) {
                            // Rows whose type equals the tapped type get choose 1 and others get
                            // 0. If several rows share the type, the last one becomes selectedPay.
                            for (PayList.Pay pay : itemPays) {
                                if (pay == null) {
                                    continue;
                                }
                                if (data.getPayType().equals(pay.getPayType())) {
                                    pay.setChoose(1);
                                    selectedPay = pay;
                                    selectedPay.setPaySys("sys");
                                } else {
                                    pay.setChoose(0);
                                }
                            }
                            payAdapter.notifyDataSetChanged();
                            HashMap<String,Object> b = new HashMap<>();
                            b.put("event_type","click");
                            b.put("page_name","store");
                            // The pay type "wx" is reported as "wechat" and "alipay" as "ali_pay";
                            // any other type is reported as its raw value.
                            if (data.getPayType().equals("wx")){
                                b.put("button_name","wechat");
                            }else if (data.getPayType().equals("alipay")){
                                b.put("button_name","ali_pay");
                            }else {
                                b.put("button_name",data.getPayType());
                            }
                            TrackEventReporter.reportRawClick(b);
                        }
                    }
                }
            }
        });
        binding.recyclerPay.setAdapter(payAdapter);
        binding.recyclerPay.addItemDecoration(new PayTypeDividerItemDecoration());
        // throttleFirst lets the first click of each 2000 ms window through and drops the rest, so
        // a quick double tap triggers one status check. The click is reported whatever the check
        // returns.
        RxView.clicks(binding.tvRecharge)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void ignored) {
                        // 检查实名认证
                        checkExchangeStatus();
                        HashMap<String,Object> b = new HashMap<>();
                        b.put("event_type","click");
                        b.put("page_name","store");
                        b.put("button_name","charge");
                        TrackEventReporter.reportRawClick(b);
                    }
                });
    }

    public void setupProductGrid() {
        // Two columns, with 14 dp passed for each spacing value of the decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        adapter = new ShopDiamondAdapter(getActivity());
        binding.diamondRecyclerView.setLayoutManager(layoutManager);
        binding.diamondRecyclerView.addItemDecoration(new GridSpacingItemDecoration(GridSpacingItemDecoration.defaultOrientation, 2, DensityUtils.dp2px(getContext(), 14), DensityUtils.dp2px(getContext(), 14), DensityUtils.dp2px(getContext(), 14), true));
        binding.diamondRecyclerView.setAdapter(adapter);
        adapter.setListener(new ShopDiamondAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DiamondProduct product) {
                if (product != null) {
                    // When nothing was selected yet, the tapped product is only stored: no select
                    // flag is set, no cell is refreshed and no promotion is loaded.
                    if (selectedProduct != null) {
                        // On a different product, the loop finds it in the data source by id,
                        // marks only that item and remembers its index. A tap on the same product
                        // skips this block, but its pay list is still reselected, its id saved and
                        // the click reported.
                        if (selectedProduct.noEquals(product)) {
                            List<DiamondProduct> products = adapter.getDataSource();
                            // An empty data source returns before the pay reselection and the
                            // tracking event.
                            if (products == null || products.size() <= 0) {
                                return;
                            }
                            int selectIndex = 0;
                            for (int i = 0; i < products.size(); i++) {
                                DiamondProduct p1 = products.get(i);
                                if (p1 != null) {
                                    if (p1.getId() == product.getId()) {
                                        p1.setSelect(true);
                                        selectedProduct = p1;
                                        selectIndex = i;
                                    } else {
                                        p1.setSelect(false);
                                    }
                                }
                            }
                            // The old position is refreshed before being overwritten, so both
                            // cells rebind. Payload 1 asks the adapter for a partial rebind.
                            adapter.notifyItemChanged(selectedProductIndex,1);
                            selectedProductIndex = selectIndex;
                            adapter.notifyItemChanged(selectIndex,1);
                            if (selectedProduct != null) {
                                // The second argument is false here and true for the initial load
                                // in setupProducts.
                                viewModel.loadPromotions(selectedProduct.getId(), false);
                            }
                        }
                    } else {
                        selectedProduct = product;
                    }
                    selectDefaultPay(product.getSupportPayTypeList());
                    // The id is saved as a string; setupProducts reads it back to restore this
                    // selection the next time products load.
                    AppInfoSpManager.getInstance().setSelectDefaultDiamondProductId(String.valueOf(selectedProduct.getId()));
                    HashMap<String,Object> b = new HashMap<>();
                    b.put("event_type","click");
                    b.put("page_name","store");
                    b.put("button_name",product.getPriceYuan());
                    b.put("pop_type","");
                    b.put("module_name","pay");
                    b.put("position",product.getPosition());
                    b.put("amount",product.getCount());
                    b.put("label","0");
                    TrackEventReporter.reportRawClick(b);
                }
            }
        });
    }


    /**
     * The subscription is added to mCompositeSubscription. On success, selectedPay may be null
     * when the product has no pay types, and the listener receives it as is.
     */
    public final void checkExchangeStatus() {
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService()
                .checkStatus("exchangeDiamondProduct")
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<StatusModel>() {

                    @Override
                    public void onException(Throwable e) {

                    }

                    @Override
                    public void onSuccess(StatusModel o, String message) {
                        if (mDiamondPurchaseListener != null) {
                            mDiamondPurchaseListener.onDiamondPurchase(selectedPay, selectedProduct);
                        }
                    }

                    @Override
                    public void onFail(int code, String message, StatusModel o) {
                        // Code 20001 opens a confirmation dialog with the URL from the body. A
                        // null body shows nothing.
                        if (code == 20001) {
                            if (o != null) {
                                Bundle args = new Bundle();
                                args.putString("data_url", o.url);
                                args.putString("umeng_event", "Buy_ID_AUTH");
                                SureOrCancelDialogFragment.show(getChildFragmentManager(), args);
                            }
                        } else if (code == 33001) {
                            // Code 33001 reads alterData from the body when one is present.
                            CertificationMsg msg = o != null ? o.alterData : null;
                            if (msg != null) {
                                //新流程
                                if (msg.getRedirectWebview() == 1) {
                                    if (msg.getButtonList() != null && !msg.getButtonList().isEmpty()) {
                                        for (CertificationMsg.MsgButton button : msg.getButtonList()) {
                                            if (TextUtils.equals(button.getButtonType(), "2")) {
                                                if (!TextUtils.isEmpty(button.getJumpUrl())) {
                                                    if (ActivityUtils.getTopActivity() != null) {
                                                        RouteNavigator.navigate(ActivityUtils.getTopActivity(), button.getJumpUrl());
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // For other redirect values, only the first button of type "1"
                                    // is checked, and skip 0 marks the user as awaiting
                                    // certification. The real-name dialog is pushed even when
                                    // there are no buttons.
                                    if (msg.getButtonList() != null) {
                                    for (CertificationMsg.MsgButton button : msg.getButtonList()) {
                                        if (!"1".equals(button.getButtonType())) {
                                            continue;
                                        }
                                        //判断用户是否取消
                                        if (button.getSkip() == 0) {
                                            isAwaitingCertification = true;
                                        }
                                        break;
                                    }
                                    }
                                    pushRealNameDialog(msg);
                                }
                            }

                        } else {
                            // Any other failure code shows the server's message as a toast.
                            AppToastUtil.show(message);
                        }
                    }
                }));
    }

    /**
     * The whole message is serialized to JSON and appended, URL-encoded, as the dialogArgs query
     * value.
     */
    private void pushRealNameDialog(CertificationMsg msg) {
        if (msg != null) {
            StringBuilder b = new StringBuilder();
            b.append(RealNameUrls.REAL_NAME_VERIFY_URL);
            String values = GsonHolder.getGson().toJson(msg);
            b.append("?dialogArgs=" + Uri.encode(values));
            PushDialogBean pushDialogBean = new PushDialogBean.Builder()
                    .ofUriDefault(b.toString(), "n_realNameVerifyCode", 20, Integer.valueOf("2004"));
            PushDialogManager.getInstance().push(pushDialogBean);
        }
    }


    @Override
    public void initViewObservable() {
        // Live-data updates are delivered with this fragment as the lifecycle owner.
        viewModel.getPromotionLiveData().observe(this, promotion -> applyPromotion(promotion));
    }

    public final void applyPromotion(ShopDiamondViewModel.Promotion promotion) {
        // A null promotion or a product id of 0 is ignored.
        if (promotion == null || promotion.getProductId() == 0) {
            return;
        }
        if (adapter != null) {
            List<DiamondProduct> products = adapter.getDataSource();
            if (products != null && !products.isEmpty()) {
                for (int i = 0; i < products.size(); i++) {
                    DiamondProduct p = products.get(i);
                    // A promotion marked first is written onto every product, because the loop
                    // does not break. Otherwise only the first product with the same id gets it.
                    if (promotion.isFirst()) {
                        p.setPayWayPromotion(promotion.getPromotionInfo());
                    } else if (promotion.getProductId() == p.getId()) {
                        p.setPayWayPromotion(promotion.getPromotionInfo());
                        break;
                    }
                }
            }
        }
        // Only the pay list is redrawn; the product grid is not notified here.
        if (payAdapter != null) {
            payAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void handleCertificationCancelEvent(CertificationCancelEvent msg) {
        // Clears the flag set by a 33001 status reply once a certification cancel event arrives on
        // the bus.
        if (isAwaitingCertification == true) {
            isAwaitingCertification = false;
        }
    }

    /**
     * The offset is always stored. The bottom bar and gradient move only when binding exists,
     * clBottomPay's y is not 0 and isTransformed is true. For example, applyTranslation(120)
     * before the pay list fills only stores 120, and updatePayVisibility later applies it.
     */
    public void applyTranslation(int translationY) {
        tranlsationY = translationY;
        if (binding != null && binding.clBottomPay.getY() != 0 && isTransformed) {
            binding.clBottomPay.setTranslationY(tranlsationY);
            binding.viewGradient.setTranslationY(tranlsationY);
        }
    }

    public void setupProducts(List<DiamondProduct> products) {
        if (products != null && products.size() > 0) {
            for (int i = 0; i < products.size(); i++) {
                // Each odd index closes a pair (i-1, i), and both items get the larger description
                // size, with 1 raised to 2. Sizes 1 and 0 give 2, while sizes 3 and 1 give 3. In
                // an odd-length list the last item is not paired and keeps its size unset.
                if (i % 2 == 1) {
                    int maxPrizeSize = Math.max(products.get(i).getDescSize(), products.get(i - 1).getDescSize());
                    if (maxPrizeSize == 1) {
                        maxPrizeSize = 2;
                    }
                    products.get(i).setPrizeDescSize(maxPrizeSize);
                    products.get(i - 1).setPrizeDescSize(maxPrizeSize);
                }
            }
            // The first product's isLastAliPay decides both the expand hint on all products and
            // the exposure detail, "ali" or "all".
            boolean isLogin = products.get(0).isLastAliPay();
            // 上次使用支付宝时，展示展开提示
            if (isLogin) {
                for (int i = 0; i < products.size(); i++) {
                    products.get(i).setShowExpandHint(true);
                }
            }
            reportPageExposure(isLogin);
            boolean isExistSelect = false;
            // Restores the saved product id. Products with id 0 never match. Every match is marked
            // and the last one wins, and selectDefaultPay runs on each match, so the first call
            // uses up isFirstLoad.
            String productId = AppInfoSpManager.getInstance().getSelectDefaultDiamondProductId();
            if (!TextUtils.isEmpty(productId)) {
                for (int i = 0; i < products.size(); i++) {
                    DiamondProduct product = products.get(i);
                    if (product != null && product.getId() != 0) {
                        if (TextUtils.equals(String.valueOf(product.getId()), productId)) {
                            product.setSelect(true);
                            selectedProduct = product;
                            selectedProductIndex = i;
                            selectDefaultPay(selectedProduct.getSupportPayTypeList());
                            isExistSelect = true;
                        }
                    }
                }
            }
            // Without a saved match, the first product is selected.
            if (!isExistSelect) {
                //如果不存在
                products.get(0).setSelect(true);
                selectedProduct = products.get(0);
                selectedProductIndex = 0;
                selectDefaultPay(selectedProduct.getSupportPayTypeList());
            }
            // Data goes to the adapter after the select flags are set, so the first bind already
            // shows the selection.
            adapter.addFirstDataSet(products);
            if (selectedProduct != null) {
                viewModel.loadPromotions(selectedProduct.getId(), true);
            }
        } else {
            // A null or empty list hides the grid and shows the empty message.
            showEmptyMessage(getResources().getString(R.string.shoping_empty_message_str));
        }
    }

    /**
     * 埋点：打点数据
     */
    public static void reportPageExposure(boolean hasAlipay) {
        // Reports "ali" when the last payment used Alipay and "all" otherwise.
        HashMap<String, Object> v = new HashMap<>();
        if (hasAlipay) {
            v.put("detail", "ali");
        } else {
            v.put("detail", "all");
        }
        TrackEventReporter.reportEvent("pageExposure", v);
    }

    /**
     * Hides the grid and shows the empty view with the given message.
     */
    public void showEmptyMessage(String message) {
        binding.diamondRecyclerView.setVisibility(View.GONE);
        binding.emptyView.setMessage(message);
        binding.emptyView.show();
    }

    public void setPayListener(ShoppingActivity.DiamondPurchaseListener listener) {
        this.mDiamondPurchaseListener = listener;
    }

    /**
     * Chooses one pay way and redraws the list. The first call takes the first row marked
     * last-used; later calls keep the previous type. For example, with rows [wx, alipay] and
     * alipay chosen before, alipay stays chosen.
     */
    public void selectDefaultPay(List<PayList.Pay> payList) {
        // An empty or null list clears selectedPay and hides the pay views through
        // updatePayVisibility.
        if (payList == null || payList.size() == 0) {
            selectedPay = null;
            updatePayVisibility(payList);
            return;
        }
        String payTypeBySelect = "";
        if (isFirstLoad) {
            // 根据上次的支付方式设置默认选中的
            for (int i = 0; i < payList.size(); i++) {
                PayList.Pay pay = payList.get(i);
                if (pay.isLastUse()) {
                    payTypeBySelect = pay.getPayType();
                    break;
                }
            }
            isFirstLoad = false;
        } else {
            // 切换钻石数量的时候，选中切换前选中的支付方式
            PayList.Pay pay = selectedPay;
            if (pay != null && !TextUtils.isEmpty(pay.getPayType())) {
                payTypeBySelect = pay.getPayType();
            }
        }

        // With no remembered type, the first row's type is used.
        if (TextUtils.isEmpty(payTypeBySelect)) {
            // 如果未找到上次的支付方式，则默认选中第一个
            payTypeBySelect = payList.get(0).getPayType();
        }

        PayList.Pay pay = null;
        for (PayList.Pay item : payList) {
            if (item == null || TextUtils.isEmpty(item.getPayType())) {
                continue;
            }
            if (item.getPayType().equals(payTypeBySelect)) {
                item.setChoose(1);
                pay = item;
            } else {
                item.setChoose(0);
            }
        }

        // When no row matches, for example when the previous type is missing from the new
        // product's list, every row already has choose 0 and the first row is chosen.
        if (pay == null) {
            // 选择第一个支付方式
            pay = payList.get(0);
            pay.setChoose(1);
        }

        selectedPay = pay;
        // The same "sys" marker is set when a pay row is tapped.
        selectedPay.setPaySys("sys");
        updatePayVisibility(payList);
    }


    public void updatePayVisibility(List<PayList.Pay> payList) {
        // Without a pay adapter, only the translation is enabled and reapplied.
        if (payAdapter == null) {
            isTransformed = true;
            applyTranslation(tranlsationY);
            return;
        }
        // A non-empty list shows the pay views, replaces the adapter data and reapplies the stored
        // offset. An empty list hides them and leaves isTransformed unchanged.
        if (payList != null && payList.size() > 0) {
            if (binding != null) {
                binding.recyclerPay.setVisibility(View.VISIBLE);
            }
            if (binding != null) {
                binding.tvPayWay.setVisibility(View.VISIBLE);
            }
            payAdapter.addFirstDataSet(payList);
            isTransformed = true;
            applyTranslation(tranlsationY);
        } else {
            if (binding != null) {
                binding.recyclerPay.setVisibility(View.GONE);
            }
            if (binding != null) {
                binding.tvPayWay.setVisibility(View.GONE);
            }
        }
    }
}
