/*
 * Shows diamond products in a three-column grid and turns a tap into either a TuhaoActivity launch
 * or an order for the host's listener. onCreateView reads the broadcast flag from the arguments,
 * builds the grid and adapter, then requests the product list in takePhoto. The callback fills the
 * adapter, adds a footer from lowDesc and, in broadcast mode, opens the first broadcast product by
 * itself. Failures and empty results hide the grid and show the layout's empty view with a
 * message.
 */
package com.zalvotec.who.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.beldavia.bean.ProductList;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.SensorsAnalyticsUitl;
import com.zalvotec.common.util.ToastManager;
import unnamed.DensityUtils;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.ShopingAcitivty;
import com.zalvotec.who.activity.TuhaoActivity;
import com.zalvotec.who.adapter.ShopDiamondAdapter;
import com.zalvotec.who.recycler.GridDivItemDecoration;
import com.zalvotec.widget.EmptyView;
import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;

public class ShopDiamondFragment extends BaseFragment {

	private View rootView;
	@InjectView(R.id.diamond_recyclerView)
	WBRecyclerView recyclerView;
	@InjectView(R.id.empty_view)
	EmptyView emptyView;

	private ShopDiamondAdapter adapter;

	private ShopingAcitivty.OnCreateOrderListener orderListener;

	private TextView footerView;

	private static final int EMPTY_PADDING_DP = 120;

	public void setOnCreateOrderListener(ShopingAcitivty.OnCreateOrderListener orderListener) {
		this.orderListener = orderListener;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.shop_diamond_fragment, null, false);
		ButterKnife.inject(this, rootView);
		// inject must run before takePhoto so that broadcastMode is known when products arrive,
		// and initComponent creates the adapter that the callback fills.
		inject();
		initComponent();
		takePhoto();
		return rootView;
	}

	public void showEmptyView(String msg) {
		// Hides the grid entirely; this path is taken only for failures and for loads with no
		// products.
		recyclerView.setVisibility(View.GONE);
		emptyView.setMessage(msg);
		emptyView.show();
	}

	public void updateEmptyMessage(String msg) {
		emptyView.setMessage(msg);
	}

	public void inject() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			// Missing arguments or a missing is_broad_cast key leave broadcastMode false.
			broadcastMode = bundle.getBoolean("is_broad_cast");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void addFooter(String footerText) {
		// Each call adds another footer; showProducts calls it once per non-empty load, and only
		// when lowDesc is non-empty.
		footerView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.shop_diamond_footer, null, false);
		footerView.setText(footerText);
		adapter.addFooterViews(footerView);
	}

	public void initComponent() {
		GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
		manager.setSpanCount(3);
		adapter = new ShopDiamondAdapter(getActivity());
		recyclerView.setLayoutManager(manager);
		// The 7 dp gap between cells is converted to pixels for the divider.
		recyclerView.addItemDecoration(new GridDivItemDecoration(DensityUtils.dp2px(getActivity(), 7)));
		recyclerView.setAdapter(adapter);
		adapter.setBuyClickListener(new ShopDiamondAdapter.OnBuyClickListener() {
			@Override
			public void onBuyClick(ProductList.Produce product) {
				// The click is tracked with the product's diamondCount before the branch.
				SensorsAnalyticsUitl.trackPayPageClick(getActivity(), product.diamondCount);
				// Broadcast "1" opens TuhaoActivity; otherwise the order goes to the listener, if
				// one is set, with single-space strings, then "0" and "2" in the last two fields.
				if (product.broadcast.equals("1")) {
					startTuhaoActivity(product.productId, product.diamondCount, product.score, product.broadcastDesc);
				} else {
					if (orderListener != null) {
						orderListener.onCreateOrder(product.productId, " ", " ", " ", " ", " ", "0", "2");
					}
				}
			}
		});
	}

	private static final int REQUEST_CODE_TUHAO = 100;

	public static final String PRODUCT_ID_EXTRA = "product_id";
	public static final String ICON_EXTRA = "icon";
	public static final String SCORE_EXTRA = "score";
	public static final String BROADCAST_DESC_EXTRA = "broadcast_desc";

	private void startTuhaoActivity(String proid, String icon, String score, String broadcast) {
		Intent intent = new Intent(getActivity(), TuhaoActivity.class);
		intent.putExtra(PRODUCT_ID_EXTRA, proid);
		intent.putExtra(ICON_EXTRA, icon);
		intent.putExtra(SCORE_EXTRA, score);
		intent.putExtra(BROADCAST_DESC_EXTRA, broadcast);
		// Launched through the host activity with request code 100, so the result reaches the
		// activity and not this fragment.
		getActivity().startActivityForResult(intent, REQUEST_CODE_TUHAO);
	}

	private boolean broadcastMode = false;

	public void takePhoto() {
		subscriptions.add(apiService.getDiamondProductList(SettingManager.getInstance().getUserId(), "android")
				.compose(RxUtil.ioMainTransformer())
				.subscribe(new V2ApiResultCallBack() {

					@Override
					protected void onFail(int code, String msg, @Nullable Object data) {
						showLoadError(code, msg, (ProductList) data);
					}

					@Override
					protected void onSuccess(@Nullable Object data, String msg) {
						showProducts((ProductList) data, msg);
					}

					protected void showProducts(ProductList list, String msg) {
						// A null list, a null product list or an empty product list all end in the
						// empty message.
						if (list != null && list.product != null) {
							if (list.product == null || list.product.size() == 0) {
								showEmptyView(getResources().getString(R.string.shoping_empty_message_str));
							} else {
								adapter.addFirstDataSet(list.product);
								// The footer is added only after the products, and only when
								// lowDesc is non-empty.
								if (!TextUtils.isEmpty(list.lowDesc)) {
									addFooter(list.lowDesc);
								}
								// in broadcast mode, open the first broadcast product directly
								for (ProductList.Produce product : list.product) {
									// Only the first product with broadcast "1" is opened, and
									// only when broadcastMode came from the arguments. For
									// example, products with broadcast "0", "1", "1" open the
									// second one.
									if (broadcastMode && product.broadcast.equals("1")) {
										startTuhaoActivity(product.productId, product.diamondCount, product.score, product.broadcastDesc);
										break;
									}
								}
							}
						} else {
							showEmptyView(getResources().getString(R.string.shoping_empty_message_str));
						}
					}

					protected void showLoadError(int code, String message, ProductList list) {
						ToastManager.showText(getActivity(), message);
						// Both server failures and exceptions hide the grid and show the failure
						// text; only server failures also toast the message.
						showEmptyView(getResources().getString(R.string.shoping_faile_message_str));
					}

					@Override
					protected void onException(Throwable e) {
						e.printStackTrace();
						showEmptyView(getResources().getString(R.string.shoping_faile_message_str));
					}
				}));
	}
}
