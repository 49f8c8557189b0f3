/*
 * Drives a recharge in four steps. Once the view exists, the diamond packages are fetched and the
 * first one is preselected in a three-column grid. Pressing recharge fetches the pay ways of the
 * selected package and opens PayDialogFragment, with this fragment registered as its listener. The
 * chosen pay is stored in pendingPay and pendingProductId, and createOrder turns it into a server
 * order that PayAgent then bills. Every request, including the billing, shares one
 * CompositeSubscription, which is cleared when the view is destroyed.
 */
package com.zalvotec.common.support.pay.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;
import com.zalvotec.business.base.databinding.RechargeDialogLayoutBinding;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.support.pay.PayAgent;
import com.zalvotec.common.support.pay.dialog.adapter.RechargeAdapter;
import com.zalvotec.common.support.pay.module.Order;
import com.zalvotec.common.support.pay.module.PayList;
import com.zalvotec.common.support.pay.module.ProductList;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

import rx.subscriptions.CompositeSubscription;
import unnamed.DismissCallback;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.PayCallback;
import unnamed.SchedulerProvider2;
import unnamed.AppToastUtil;
import unnamed.UserSession;

/**
 * Diamond recharge dialog of the gift panel (/gift/recharge): lists the diamond packages the server offers, the user
 * picks one and pays it through the pay-type chooser; the order carries the caller's scene as its source.
 */
public class RechargeDialogFragment extends DialogFragment implements PayDialogFragment.OnPayClickListener {
    /**
     * Entry point for creating the dialog; newInstance stores the scene in the arguments, where
     * getScene reads it back.
     */
    public static final Factory Companion = new Factory();
    public static final String EXTRA_SCENE = "scene";

    public RechargeDialogLayoutBinding binding;
    public RechargeAdapter adapter;
    public ProductList.Produce selected;
    public DismissCallback dismissListener;
    /**
     * Collects every request of this dialog and is also handed to PayAgent, so clearing it in
     * onDestroyView stops responses from reaching a destroyed view.
     */
    public final CompositeSubscription subscription = new CompositeSubscription();
    // the pay the user chose last; the real-name dialog resumes it (resumePendingPayment)
    public PayList.Pay pendingPay;
    /**
     * Set together with pendingPay in onPayClick and used only by createOrder.
     */
    public String pendingProductId;

    public RechargeDialogFragment setDismissListener(DismissCallback dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public int getScene() {
        // With no arguments, or with no scene key, the scene is 0, and that 0 is then sent as the
        // order source.
        return getArguments() == null ? 0 : getArguments().getInt(EXTRA_SCENE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RechargeDialogLayoutBinding.inflate(inflater, container, false);
        adapter = new RechargeAdapter(requireContext(), false);
        // Keeps the last package the user tapped; recharge acts on it.
        adapter.setListener(item -> selected = item);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.closeButton.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.rechargeButton.setOnClickListener(v -> recharge());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Products are requested for the current uid and the app's package name, and the result is
        // delivered on the main thread before the adapter is touched.
        subscription.add(HttpBaseApiServiceProvider.apiService()
                .getDiamondProductList(UserSession.getUid(), requireContext().getPackageName())
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<ProductList>() {
                    @Override
                    public void onSuccess(ProductList data, String msg) {
                        // Null data leaves the grid empty.
                        if (data != null) {
                            adapter.setProductList(data.product);
                            // Preselects the first package.
                            adapter.selectItem(0);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, ProductList data) {
                        // A failure without a message is silent.
                        if (!TextUtils.isEmpty(msg)) {
                            AppToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * The chosen package's pay ways, then the pay-type chooser.
     */
    public void recharge() {
        // Nothing happens until a package is selected.
        if (selected == null) {
            return;
        }
        final String productId = String.valueOf(selected.id);
        subscription.add(HttpBaseApiServiceProvider.apiService()
                .getPayWayList(productId)
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<PayList>() {
                    @Override
                    public void onSuccess(PayList data, String msg) {
                        // The pay list is turned back into JSON with the shared Gson because the
                        // builder takes it as a string. The scene becomes the order source as
                        // text, so scene 5 gives "5".
                        PayDialogFragment payDialogFragment = (PayDialogFragment) PayDialogFragment.createBuilder(requireContext(), getParentFragmentManager())
                                .setTag(PayDialogFragment.TAG)
                                .setTitle(getString(R.string.str_select_pay_type))
                                .setPayList(GsonHolder.getGson().toJson(data))
                                .setProductId(productId)
                                .setOrderSource(String.valueOf(getScene()))
                                .show();
                        // Registers this fragment so that the user's choice comes back through
                        // onPayClick.
                        payDialogFragment.setOnPayClickListener(RechargeDialogFragment.this);
                    }

                    @Override
                    public void onFail(int code, String msg, PayList data) {
                        if (!TextUtils.isEmpty(msg)) {
                            AppToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void onPayClick(PayList.Pay pay, String productId, String genVipTitle, String genFeed, String allowComment, String feedContent, String buyProductId, String isConvert, String orderSource, String loveUid) {
        // Only the chosen pay and the product id are kept from the callback; the order itself is
        // built in createOrder.
        pendingPay = pay;
        pendingProductId = productId;
        createOrder();
    }

    /**
     * Creates the order of the pending pay; the bill goes to the pay channel, whose answer decides.
     */
    public void createOrder() {
        // With no stored pay there is nothing to order, so resumePendingPayment before any choice
        // does nothing.
        if (pendingPay == null) {
            return;
        }
        // The order is built from the pending product id, the scene as its source, and the pay
        // system and type of the pending pay. The current game type and game extra come from
        // UserInfoSPManager.
        subscription.add(HttpBaseApiServiceProvider.apiService()
                .createOrder(pendingProductId, "", "", "", "", "", "0", String.valueOf(getScene()), pendingPay.getPaySys(), pendingPay.getPayType(), 0,
                        "", UserInfoSPManager.getInstance().getCurrentGameType(), UserInfoSPManager.getInstance().getGameExtra())
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<Order>() {
                    @Override
                    public void onSuccess(Order order, String msg) {
                        // If the fragment is no longer attached, billing does not start;
                        // requireActivity would throw without this check.
                        if (order != null && getActivity() != null) {
                            PayAgent.payTheBill(requireActivity(), subscription, order, new PayCallback() {
                                @Override
                                public void onSuccess(JsonElement data, String msg) {
                                    // Clearing the pending pay after success means a later
                                    // resumePendingPayment creates no second order.
                                    pendingPay = null;
                                    dismissAllowingStateLoss();
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    // A failed bill keeps pendingPay, so resumePendingPayment can
                                    // still retry the same choice.
                                    if (!TextUtils.isEmpty(msg)) {
                                        AppToastUtil.showToast(msg);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, Order data) {
                        if (!TextUtils.isEmpty(msg)) {
                            AppToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Goes on with the pay the user chose before the real-name dialog came up.
     */
    public void resumePendingPayment() {
        // Each call requests a new order from the server for the stored choice.
        createOrder();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes pending requests but keeps the container usable if the view is created
        // again.
        subscription.clear();
        // The listener runs whenever the view is destroyed, whether or not a payment was made.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public static final class Factory {
        public RechargeDialogFragment newInstance(int scene) {
            RechargeDialogFragment fragment = new RechargeDialogFragment();
            Bundle args = new Bundle();
            args.putInt(EXTRA_SCENE, scene);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
