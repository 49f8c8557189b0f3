/*
 * Shows coin products in groups in a vertical list and runs the purchase flow for them.
 * initComponent loads the product list, hands its groups to the adapter and then parses each
 * product's buy ways. Tapping an exchange item stores it in selectedProduct and opens
 * ExchangeCoinDialogFragment. The dialog reports back through onSure, which either sends the buy
 * request in takePhoto or uses the buyResult kept from a purchase that failed with code 20002;
 * with that result it opens TuhaoActivity or forwards an order to the host's listener. The empty
 * view is built in inject before any data arrives, and later only its message changes.
 */
package com.zalvotec.who.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.beldavia.bean.BuyProductResult;
import com.beldavia.bean.CoinProductList;
import com.beldavia.bean.ProductList;
import unnamed.DensityUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.ShopingAcitivty;
import com.zalvotec.who.activity.TuhaoActivity;
import com.zalvotec.who.adapter.ShopCoinAdapter;
import com.zalvotec.who.adapter.ShopDiamondAdapter;
import com.zalvotec.who.fragment.dialog.ExchangeCoinDialogFragment;
import com.zalvotec.widget.EmptyView;
import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopCoinFragment extends BaseFragment implements ExchangeCoinDialogFragment.OnSureCallBackListener {

	View rootView;

	@InjectView(R.id.coin_recyclerView)
	WBRecyclerView recyclerView;

	ShopCoinAdapter adapter;

	private ShopingAcitivty.OnCreateOrderListener orderListener;

	/**
	 * Optional: every use checks for null, so without a listener, order creation and
	 * purchase-complete notices are dropped.
	 */
	public void setOnCreateOrderListener(ShopingAcitivty.OnCreateOrderListener orderListener) {
		this.orderListener = orderListener;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated without a parent. View injection must come before inject touches recyclerView,
		// and initComponent needs the adapter that inject creates.
		rootView = inflater.inflate(R.layout.shop_coin_fragment_layout, null, false);
		ButterKnife.inject(this, rootView);
		inject();
		initComponent();
		return rootView;
	}

	EmptyView emptyView;

	private static final int EMPTY_PADDING_DP = 120;

	/**
	 * Builds a fresh EmptyView on each call, converts the 120 dp top padding to pixels and hands
	 * the view to the adapter.
	 */
	public void showEmptyView(String msg) {
		emptyView = new EmptyView(getActivity());
		emptyView.setPadding(0, DensityUtils.dp2px(getContext(), EMPTY_PADDING_DP), 0, 0);
		emptyView.setMessage(msg);
		adapter.setEmptyView(emptyView);
	}

	/**
	 * Requires showEmptyView to have run first, because emptyView is assigned only there; inject
	 * does that during onCreateView.
	 */
	public void updateEmptyMessage(String msg) {
		emptyView.setMessage(msg);
	}

	public void inject() {
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(manager);
		adapter = new ShopCoinAdapter(getActivity());
		recyclerView.setAdapter(adapter);
		// The empty message is set from the start, so a slow or failed load still leaves visible
		// text.
		showEmptyView(getResources().getString(R.string.shoping_empty_message_str));
		adapter.setExchangeCoinListener(new ShopDiamondAdapter.OnExchangeCoinListener() {
			@Override
			public void onExchangeCoin(ProductList.Produce item) {
				// Kept for takePhoto, which sends this product's id and useBuyWayKey in the buy
				// request.
				selectedProduct = item;
				showExchangeDialog(item.useBuyWay.buyWayDesc, false, 0);
			}
		});
	}

	public boolean convertPending = false;

	public void showExchangeDialog(String tipText, boolean isBuyDiamond, int isOpenConvert) {
		ExchangeCoinDialogFragment fragment = new ExchangeCoinDialogFragment();
		// The dialog calls back into onSure on this fragment, and its arguments carry the tip
		// text, the buy-diamond flag and isOpenConvert.
		fragment.setSureListener(ShopCoinFragment.this);
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		Bundle bundle = new Bundle();
		bundle.putString("tip_text", tipText);
		bundle.putBoolean("is_buy_diamond", isBuyDiamond);
		bundle.putInt("isOpenConvert", isOpenConvert);
		fragment.setArguments(bundle);
		transaction.add(fragment, "exchangeCoinDialogFragment");
		// Committing with state loss allowed lets the dialog open even after the host state was
		// saved, though the transaction is then forgotten on restore.
		transaction.commitAllowingStateLoss();
	}

	// buyWayList is a JSON array of objects, each mapping a key to a list of buy ways
	public void parseBuyWays(CoinProductList list) {
		// Rebuilds buyWayMaps for every product in every group; the list, its group list and each
		// product list must be non-null.
		for (int i = 0; i < list.list.group.size(); i++) {
			CoinProductList.ProduceGroup group = list.list.group.get(i);
			for (int m = 0; m < group.product.size(); m++) {
				ProductList.Produce p = group.product.get(m);
				// Reset for each product, so parsing again replaces the maps rather than appending
				// to them.
				p.buyWayMaps = new ArrayList<>();
				// buyWayList is turned back into JSON text and parsed again. For example,
				// [{"a":[w1,w2]},{"b":[w3]}] yields two single-entry maps, a→[w1,w2] then b→[w3].
				String s = p.buyWayList.toString();
				try {
					JSONArray array = new JSONArray(s);
					for (int j = 0; j < array.length(); j++) {
						JSONObject object = array.getJSONObject(j);
						Iterator<String> it = object.keys();
						while (it.hasNext()) {
							// A new map is made for each key, so each key becomes its own
							// single-entry map even when one JSON object holds several keys.
							Map<String, List<ProductList.BuyWay>> map = new HashMap<>();
							String key = it.next();
							JSONArray _array = object.getJSONArray(key);
							List<ProductList.BuyWay> maps = new ArrayList<>();
							for (int n = 0; n < _array.length(); n++) {
								JSONObject wayObject = _array.getJSONObject(n);
								ProductList.BuyWay way = new ProductList.BuyWay();
								// All five fields are required; a missing or mistyped one throws
								// JSONException.
								way.buyType = wayObject.getInt("buyType");
								way.buyWayDesc = wayObject.getString("buyWayDesc");
								way.consumeCountDesc = wayObject.getString("consumeCountDesc");
								way.imageUrl = wayObject.getString("imageUrl");
								way.consumeCount = wayObject.getInt("consumeCount");
								maps.add(way);
							}
							map.put(key, maps);
							p.buyWayMaps.add(map);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void initComponent() {
		subscriptions.add(
				apiService.getShopProductList(SettingManager.getInstance().getUserId(), "android", "0")
						.compose(RxUtil.ioMainTransformer())
						.subscribe(new V2ApiResultCallBack() {

							@Override
							protected void onFail(int code, String msg, @Nullable Object data) {
								showLoadError(code, msg, (CoinProductList) data);
							}

							@Override
							protected void onSuccess(@Nullable Object data, String msg) {
								showProducts((CoinProductList) data, msg);
							}

							protected void showProducts(CoinProductList list, String msg) {
								// A null list leaves the adapter untouched and keeps the empty
								// message set in inject.
								if (list != null) {
									adapter.addFirstDataSet(list.list.group);
									// Runs after the groups are handed to the adapter and fills
									// buyWayMaps in place on those same product objects.
									parseBuyWays(list);
								}
							}

							protected void showLoadError(int code, String message, CoinProductList list) {
								ToastManager.showText(getActivity(), message);
								updateEmptyMessage(getResources().getString(R.string.shoping_faile_message_str));
							}

							@Override
							protected void onException(Throwable e) {
								e.printStackTrace();
								// Exceptions only switch the empty message to the failure text;
								// unlike onFail, no toast is shown.
								updateEmptyMessage(getResources().getString(R.string.shoping_faile_message_str));
							}
						})
		);
	}

	/**
	 * Set by the adapter's exchange callback. takePhoto dereferences it, so it must be set before
	 * a buy request goes out.
	 */
	private ProductList.Produce selectedProduct;

	private static final int REQUEST_CODE_TUHAO = 101;

	/**
	 * Assigned only in takePhoto's failure handler for code 20002, just before the exchange dialog
	 * reopens; onSure reads it when the dialog confirms.
	 */
	private BuyProductResult buyResult;

	@Override
	public void onSure(boolean result, int isCovert) {
		// A true result continues with the stored buyResult. Broadcast "1" opens TuhaoActivity;
		// anything else forwards an order with single-space strings in the middle fields and "1"
		// last. A false result sends the buy request.
		if (result) {
			if (buyResult.broadcast.equals("1")) {
				startTuhaoActivity(buyResult.rmbProductId, buyResult.productInfoId, "" + isCovert, " ", " ", buyResult.broadcastDesc);
			} else {
				if (orderListener != null) {
					orderListener.onCreateOrder(buyResult.rmbProductId, " ", " ", " ", " ", buyResult.productInfoId, "" + isCovert, "1");
				}
			}
		} else {
			takePhoto();
		}
	}

	public static final String PRODUCT_ID_EXTRA = "product_id";
	public static final String BUY_PRODUCT_ID_EXTRA = "BUY_product_id";
	public static final String IS_CONVERT_EXTRA = "is_convert";
	public static final String ICON_EXTRA = "icon";
	public static final String SCORE_EXTRA = "score";
	public static final String BROADCAST_DESC_EXTRA = "broadcast_desc";

	private void startTuhaoActivity(String proid, String buyProductId, String isCovert, String icon, String score, String broadcast) {
		Intent intent = new Intent(getActivity(), TuhaoActivity.class);
		intent.putExtra(PRODUCT_ID_EXTRA, proid);
		intent.putExtra(BUY_PRODUCT_ID_EXTRA, buyProductId);
		intent.putExtra(ICON_EXTRA, icon);
		intent.putExtra(SCORE_EXTRA, score);
		intent.putExtra(BROADCAST_DESC_EXTRA, broadcast);
		intent.putExtra(IS_CONVERT_EXTRA, isCovert);
		// Started through the host activity, so the result with code 101 arrives in the activity's
		// onActivityResult rather than in this fragment's.
		getActivity().startActivityForResult(intent, REQUEST_CODE_TUHAO);
	}

	public void takePhoto() {
		// Sends the buy for selectedProduct, with its id as text and its chosen buy-way key.
		subscriptions.add(apiService.buyProduct(SettingManager.getInstance().getUserId(), selectedProduct.id + "", selectedProduct.useBuyWayKey, "android")
				.compose(RxUtil.ioMainTransformer())
				.subscribe(new V2ApiResultCallBack() {
					@Override
					protected void onFail(int code, String msg, @Nullable Object data) {
						onBuyFail(code, msg, (BuyProductResult) data);
					}

					@Override
					protected void onSuccess(@Nullable Object data, String msg) {
						onBuySuccess((BuyProductResult) data, msg);
					}

					protected void onBuySuccess(BuyProductResult result, String msg) {
						ToastManager.showText(getActivity(), msg);
						if (orderListener != null) {
							orderListener.onPurchaseComplete();
						}
					}

					protected void onBuyFail(int code, String msg, BuyProductResult result) {
						// Code 20002 keeps the failure payload and reopens the exchange dialog
						// with the server message, isBuyDiamond true and the payload's
						// isOpenConvert, so the payload must be non-null here. Other codes go to
						// ToastManager.showCode.
						if (code == 20002) {
							buyResult = result;
							showExchangeDialog(msg, true, result.isOpenConvert);
						} else {
							ToastManager.showCode(getActivity(), code);
						}
					}

					@Override
					protected void onException(Throwable e) {
						// Exceptions are only logged, and the user sees nothing.
						e.printStackTrace();
					}
				}));
	}
}
