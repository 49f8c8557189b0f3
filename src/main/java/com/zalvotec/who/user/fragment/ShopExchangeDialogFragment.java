/*
 * A confirmation dialog for exchanging a product, where the user picks a quantity and sees the
 * total price as quantity times the per-unit consume count. Product details come from the
 * arguments, or from a network request when none were passed, and showProductInfo then sets the
 * quantity ceiling and unit price. The count field is shared by the click handler and the text
 * watcher. Clicks only rewrite the edit text, and the watcher clamps the value, toggles the
 * sub/add/max buttons and recomputes the total. Pressing exchange hands the final count to the
 * registered callback and closes the dialog.
 */
package com.zalvotec.who.user.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.ProductInfo;

import unnamed.ApiClient;
import unnamed.DensityUtils;
import unnamed.HttpResultCallback;
import unnamed.NetworkUtils3;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.AppToastUtil;

public class ShopExchangeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public ImageView propsIcon;

    public ImageView subButton;

    public ImageView addButton;

    public ImageView maxButton;

    public EditText countEdit;

    public TextView diamondCountView;

    public TextView propsName;

    public TextView hasPropsCountView;

    public LinearLayout exchangeButton;

    public ImageView cancelButton;

    public ImageView diamondIcon;

    /**
     * Upper bound for count, taken from the product info. It stays 1 until product info is shown,
     * so the quantity cannot be raised before then.
     */
    public int maxBatch = 1;

    /**
     * Selected quantity, kept between MIN_COUNT and maxBatch by the text watcher. When maxBatch is
     * 0, the watcher settles it back at 1.
     */
    public int count = 1;

    public static final int MIN_COUNT = 1;

    /**
     * Argument keys read back in handleArgs.
     */
    public static final String KEY_PROPS_INFO = "props_info";
    public static final String KEY_PROPS_CODE = "props_code";
    public static final String KEY_PROPS_TAB_CODE = "props_tab_code";
    public static final String KEY_BALANCE = "balance";

    public int propsCode;

    public int propsTabCode;

    public long balance;

    /**
     * Diamonds per unit, 0 until product info arrives, so the total shows 0 until then.
     */
    public int consumeCount;

    public View rootView;

    public ExchangeCallback callback;

    @Override
    public int getRootViewId() {
        return R.layout.shop_exchange_dialog_fragment_layout;
    }

    /**
     * The codes and balance are read before the branch because loadProductInfo needs the codes and
     * showProductInfo displays the balance. If there are no arguments, nothing is loaded and the
     * price fields keep their layout defaults.
     */
    public void handleArgs() {
        Bundle args = getArguments();
        if (args != null) {
            ProductInfo info = args.getParcelable(KEY_PROPS_INFO);
            propsCode = args.getInt(KEY_PROPS_CODE);
            propsTabCode = args.getInt(KEY_PROPS_TAB_CODE);
            balance = args.getLong(KEY_BALANCE);
            if (info == null) {
                loadProductInfo();
            } else {
                showProductInfo(info);
            }
        }
    }

    @Override
    public void initView(View rootView) {
        this.rootView = rootView;
        bindView(rootView);
        setCancelable(false);
        setTransparentDialog(true);
        // Must run after bindView, because showProductInfo writes into the bound views straight
        // away when info was passed in.
        handleArgs();
        // count starts at MIN_COUNT, so decreasing is disabled from the start.
        subButton.setEnabled(false);
        // Places the cursor at index MIN_COUNT, just after the first character of the text the
        // layout starts with.
        countEdit.setSelection(MIN_COUNT);
        addCountWatcher();
        SkinManager.getInstance().applySkin(rootView);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/BebasNeue.ttf");
        diamondCountView.setTypeface(typeface);
        countEdit.setTypeface(typeface);
    }

    private void bindView(View rootView) {
        propsIcon = (ImageView) rootView.findViewById(R.id.props_icon);
        subButton = (ImageView) rootView.findViewById(R.id.count_sub);
        addButton = (ImageView) rootView.findViewById(R.id.count_add);
        maxButton = (ImageView) rootView.findViewById(R.id.count_max);
        countEdit = (EditText) rootView.findViewById(R.id.props_count_edit);
        diamondCountView = (TextView) rootView.findViewById(R.id.need_diamond_count);
        propsName = (TextView) rootView.findViewById(R.id.props_name);
        hasPropsCountView = (TextView) rootView.findViewById(R.id.has_props_count_value);
        exchangeButton = (LinearLayout) rootView.findViewById(R.id.excheange_but);
        cancelButton = (ImageView) rootView.findViewById(R.id.cancel_but);
        diamondIcon = (ImageView) rootView.findViewById(R.id.shop_exchange_iv);
        cancelButton.setOnClickListener(this);
        exchangeButton.setOnClickListener(this);
        maxButton.setOnClickListener(this);
        subButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The sub, add and max branches only change count and rewrite the text. The watcher's
        // afterTextChanged then sets button states and the total, so those are not handled here.
        int id = v.getId();
        if (id == R.id.excheange_but) {
            // With no network, a toast is shown and the dialog stays open without calling the
            // callback.
            if (!NetworkUtils3.isNetworkAvailable(getActivity())) {
                AppToastUtil.show(getResources().getString(com.zalvotec.business.base.R.string.tips_network_error));
                return;
            }
            if (callback != null) {
                callback.onExchange(count);
            }
            // Closes even when no callback was registered, so the exchange is then simply dropped.
            dismissAllowingStateLoss();
        } else if (id == R.id.cancel_but) {
            dismissAllowingStateLoss();
        } else if (id == R.id.count_sub) {
            // Never goes below 1, e.g. 3 becomes 2, but 1 stays 1 and the text is rewritten
            // anyway.
            if (count > 1) {
                count--;
            }
            countEdit.setText(String.valueOf(count));
            countEdit.setSelection(String.valueOf(count).length());
        } else if (id == R.id.count_add) {
            if (count < maxBatch) {
                count++;
            }
            countEdit.setText(String.valueOf(count));
            countEdit.setSelection(String.valueOf(count).length());
        } else if (id == R.id.count_max) {
            // If maxBatch is 0, writing "0" makes the watcher raise count back to 1.
            count = maxBatch;
            countEdit.setText(String.valueOf(count));
            countEdit.setSelection(String.valueOf(count).length());
        }
    }

    public void refreshTotalPrice() {
        // Computed in int from the current count, e.g. consumeCount 20 with count 3 shows 60.
        int diamondCount = consumeCount * count;
        diamondCountView.setText(String.valueOf(diamondCount));
    }

    public void addCountWatcher() {
        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText inside this method re-enters the watcher. The recursion ends because
                // each rewritten value is already in range, so the inner call changes no text.
                String value = s.toString();
                if (!TextUtils.isEmpty(value)) {
                    // Digits beyond the int range are treated as above maxBatch. Digit-only input
                    // is assumed here.
                    try {
                        count = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        count = Integer.MAX_VALUE;
                    }
                    // Example: typing "0" gives count 0, which is raised to 1. The text becomes
                    // "1", and the nested call takes this branch again without rewriting.
                    if (count <= MIN_COUNT) {
                        if (count < MIN_COUNT) {
                            count = MIN_COUNT;
                            countEdit.setText(String.valueOf(count));
                            countEdit.setSelection(String.valueOf(count).length());
                        }
                        addButton.setEnabled(true);
                        maxButton.setEnabled(true);
                        subButton.setEnabled(false);
                    } else if (count >= maxBatch) {
                        if (count > maxBatch) {
                            count = maxBatch;
                            countEdit.setText(String.valueOf(count));
                            countEdit.setSelection(String.valueOf(count).length());
                        }
                        addButton.setEnabled(false);
                        maxButton.setEnabled(false);
                        subButton.setEnabled(true);
                    } else {
                        addButton.setEnabled(true);
                        maxButton.setEnabled(true);
                        subButton.setEnabled(true);
                    }
                } else {
                    // Clearing the field snaps it back to "1". The nested call then sets the
                    // button states for a count of 1.
                    count = MIN_COUNT;
                    countEdit.setText(String.valueOf(count));
                    countEdit.setSelection(String.valueOf(count).length());
                }
                // Runs for every edit, including the outer call after any nested rewrite, so the
                // total follows the final count.
                refreshTotalPrice();
            }
        });
    }

    public void setCallback(ExchangeCallback callback) {
        this.callback = callback;
    }

    /**
     * Fetches the product by tab code and product code, both sent as strings. Failures and
     * exceptions are ignored, so the dialog keeps maxBatch 1 and consumeCount 0. onSuccess may
     * hand over a null result, which showProductInfo only uses to refresh the total.
     */
    public void loadProductInfo() {
        mCompositeSubscription.add(ApiClient.getService()
                .getRechargeProductDetail(String.valueOf(propsTabCode), String.valueOf(propsCode))
                .compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<ProductInfo>() {
                    @Override
                    public void onSuccess(@androidx.annotation.Nullable ProductInfo result, @androidx.annotation.Nullable String s) {
                        showProductInfo(result);
                    }

                    @Override
                    public void onFail(int status, @androidx.annotation.Nullable String msg, @androidx.annotation.Nullable ProductInfo result) {

                    }

                    @Override
                    public void onException(@NonNull Throwable t) {

                    }
                }));
    }

    public final void showProductInfo(ProductInfo info) {
        // Without info, or when the view is gone or the fragment is detached, the total is
        // refreshed from the current values and nothing else changes.
        if (info == null || rootView == null) {
            refreshTotalPrice();
            return;
        }
        if (!isAdded()) {
            refreshTotalPrice();
            return;
        }
        ImageLoader.loadUrl(getActivity(), info.getProductImage(), propsIcon);
        if (!TextUtils.isEmpty(info.getProductName())) {
            propsName.setText(info.getProductName());
        }
        // The owned count shown is the balance from the arguments, not a value from the product
        // info.
        hasPropsCountView.setText(String.valueOf(balance));
        TextView hasLimitCountDescView = (TextView) rootView.findViewById(R.id.has_limit_count_desc);
        TextView hasLimitCountValueView = (TextView) rootView.findViewById(R.id.has_limit_count_value);
        // The purchase limit row appears only when both its label and its value are non-empty.
        if (TextUtils.isEmpty(info.getBuyLimitText()) || TextUtils.isEmpty(info.getBuyLimitValue())) {
            hasLimitCountDescView.setVisibility(View.GONE);
            hasLimitCountValueView.setVisibility(View.GONE);
        } else {
            hasLimitCountDescView.setText(info.getBuyLimitText());
            hasLimitCountDescView.setVisibility(View.VISIBLE);
            hasLimitCountValueView.setText(info.getBuyLimitValue());
            hasLimitCountValueView.setVisibility(View.VISIBLE);
        }

        TextView propsDescView = (TextView) rootView.findViewById(R.id.props_desc_view);
        LinearLayout propsDescLayout = (LinearLayout) rootView.findViewById(R.id.props_desc);
        LinearLayout hasPropsLayout = (LinearLayout) rootView.findViewById(R.id.has_props_ll);
        String descTxt = info.getProductDescTxt();
        if (TextUtils.isEmpty(descTxt)) {
            propsDescLayout.setVisibility(View.GONE);
            // Without a description, the block above gets an 18dp bottom margin in its place, and
            // none when the description is shown.
            setViewBottomMargin(hasPropsLayout, 18);
        } else {
            propsDescView.setText(descTxt);
            propsDescLayout.setVisibility(View.VISIBLE);
            setViewBottomMargin(hasPropsLayout, 0);
        }

        TextView originDiamondView = (TextView) rootView.findViewById(R.id.need_diamond_count_origin);
        // An original price of 0 hides the struck-through price. Any other value is shown with a
        // strike-through.
        if (info.getOriginalPrice() == 0) {
            originDiamondView.setVisibility(View.GONE);
        } else {
            originDiamondView.setVisibility(View.VISIBLE);
            originDiamondView.setText(String.valueOf(info.getOriginalPrice()));
            originDiamondView.setPaintFlags(originDiamondView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        ImageLoader.loadUrl(getActivity(), info.getDiamondUrl(), diamondIcon);
        // maxBatch 0 greys out the price panel, with colours chosen by the skin's night mode.
        maxBatch = info.getMaxBatchNum();
        if (maxBatch == 0) {
            Drawable background = rootView.findViewById(R.id.shop_exchange_ll).getBackground();
            if (background instanceof GradientDrawable) {
                GradientDrawable drawable = (GradientDrawable) background;
                // mutate() keeps the colour change from reaching other views that share this
                // drawable's state.
                drawable.mutate();
                if (SkinManager.getInstance().isNightMode()) {
                    drawable.setColor(Color.parseColor("#242424"));
                    originDiamondView.setTextColor(Color.parseColor("#404040"));
                    if (diamondCountView != null) {
                        diamondCountView.setTextColor(Color.parseColor("#404040"));
                    }
                } else {
                    drawable.setColor(Color.parseColor("#F6F8FA"));
                    if (diamondCountView != null) {
                        diamondCountView.setTextColor(Color.parseColor("#40000000"));
                    }
                }
            }
        }
        // Decreasing is already disabled from initView, so here only increasing and typing are
        // locked.
        if (maxBatch <= 1) {
            //不可修改数量
            if (maxButton != null) maxButton.setEnabled(false);
            if (addButton != null) addButton.setEnabled(false);
            if (countEdit != null) {
                countEdit.setFocusableInTouchMode(false);
                countEdit.setEnabled(false);
            }
        }
        // The unit price is set last, and the total is recomputed with whatever count is current.
        consumeCount = info.getConsumeCount();
        refreshTotalPrice();
    }

    /**
     * margin is in dp and converted to pixels. Nothing happens if the view's params carry no
     * margins or the fragment has no context.
     */
    public final void setViewBottomMargin(View targetView, int margin) {
        if (targetView == null) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = null;
        if (targetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            lp = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
        }
        if (lp != null && getContext() != null) {
            lp.bottomMargin = DensityUtils.dpToPx(getContext(), margin);
            targetView.requestLayout();
        }
    }

    /**
     * Receives the chosen quantity when the exchange button is pressed and the network is
     * available.
     */
    public interface ExchangeCallback {
        void onExchange(int count);
    }
}
