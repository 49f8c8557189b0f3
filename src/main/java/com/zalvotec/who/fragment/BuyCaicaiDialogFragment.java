/*
 * Shows a bet dialog for one option of a guessing event. The caller passes the event id, the
 * option index and the option to setBetInfo, initViews labels the option with its letter, and the
 * quick buttons add fixed amounts to the money field. Confirm sends the amount to the server; on
 * success a detail-refresh event goes out on RxBus and the dialog closes, and on failure a
 * not-enough-money dialog or a message is shown. setBetInfo must run before the view is built,
 * because initViews reads option and optionIndex.
 */
package com.zalvotec.who.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.beldavia.bean.CaiCaiDetail;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.who.App;
import com.zalvotec.who.R;
import com.zalvotec.who.base.BaseDialogFragment;

public class BuyCaicaiDialogFragment extends BaseDialogFragment{
    @InjectView(R.id.tv_dlg_opt)
    TextView tvOption;
    @InjectView(R.id.et_money)
    EditText etMoney;
    /**
     * optionIndex indexes this array, so only indices 0 to 25 get a letter and a larger index
     * throws.
     */
    private String optionLetters[] = {"A","B","C","D","E","F","G","H","I","J","K",
                                    "L","M","N","O","P","Q","R","S","T","U","V",
                                    "W","X","Y","Z"};
    private  CaiCaiDetail.Option option;
    private int optionIndex;
    private String caicaiId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the base class builds the view, so getDialog() must already return the
        // dialog here; the show listener only reads etMoney once the dialog appears.
        initComponent();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews(View view) {
        ButterKnife.inject(this, view);
        // For example, optionIndex 2 and option content "Red" give the label "C、Red"; a null
        // option throws here.
        String letter = optionLetters[optionIndex];
        letter += "、" + option.content;
        tvOption.setText(letter);
    }

    public void setBetInfo(String caicaiId, int optionIndex, CaiCaiDetail.Option option) {
        this.option = option;
        this.optionIndex = optionIndex;
        this.caicaiId = caicaiId;
    }

    @OnClick({R.id.buy100, R.id.buy500, R.id.buy1000, R.id.btn_dlg_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buy100:
                addAmount(100);
                break;
            case R.id.buy500:
                addAmount(500);
                break;
            case R.id.buy1000:
                addAmount(1000);
                break;
            case R.id.btn_dlg_ok:
                injectMembers();
                break;
        }
    }

    /**
     * Adds to the current amount: an empty field plus 500 gives "500", and "100" plus 1000 gives
     * "1100". parseInt throws if the text is not a number or is beyond int range.
     */
    public void addAmount(int amount) {
        if (TextUtils.isEmpty(etMoney.getText().toString())) {
            etMoney.setText(""+amount);
        } else {
            etMoney.setText(""+(Integer.parseInt(etMoney.getText().toString()) + amount));
        }
    }

    /**
     * Checks the amount and submits the bet; an empty field only shows a toast and sends nothing.
     */
    public void injectMembers() {
        String amount = etMoney.getText().toString();
        if (TextUtils.isEmpty(amount)){
            ToastManager.show(App.getContext(), "请输入注数");
        } else {
            // Sends anonymous flag "0" and a null last argument. The field is cleared at once,
            // before the reply comes, so after a failed bet the amount has to be entered again.
            placeBet(caicaiId, amount, option.id, "0", null);
            clearInput();
        }
    }

    private void clearInput() {
        etMoney.setText("");
    }

    /**
     * The subscription is added to the subscriptions collection it shares with the base class;
     * callbacks go to handleSuccess, handleFailure or onException.
     */
    private void placeBet(final String caicaiId, String amount, final String optionId, String anonymous, String r) {
        subscriptions.add(this.apiService.buyLotteryV2(caicaiId, amount, optionId,anonymous,r)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new V2ApiResultCallBack() {
                    @Override
                    protected void onSuccess(Object data, String message) {
                        handleSuccess((JsonElement) data,message);
                    }

                    @Override
                    protected void onFail(int errorCode, String message, Object data) {
                        handleFailure(errorCode, message, (JsonElement)data);
                    }

                    protected void handleSuccess(JsonElement data,String message) {
                        // Subscribers must use exactly the tag "get_caicai_detial", spelling
                        // included; the event carries the event id so the detail can reload.
                        RxBus.get().post("get_caicai_detial", caicaiId);
                        // dismissAllowingStateLoss does not throw if the host's state has already
                        // been saved when the reply arrives.
                        BuyCaicaiDialogFragment.this.dismissAllowingStateLoss();
                    }

                    protected void handleFailure(int code, String message, JsonElement errors) {
                        // Error code 20012 opens the not-enough-money dialog; any other code shows
                        // the server message, and shows nothing when that message is empty.
                        if (code == 20012) {
                            AppRuntimeUtils.showMoneyNotEnoughDialog(BuyCaicaiDialogFragment.this.getFragmentManager());
                        } else if (!TextUtils.isEmpty(message)) {
                            ToastManager.show(BuyCaicaiDialogFragment.this.getActivity(), message);
                        }
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Exceptions show a fixed "request failed" toast, and the dialog stays
                        // open so the user can retry.
                        Toast.makeText(BuyCaicaiDialogFragment.this.getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    public void initComponent() {
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Focus and the keyboard are requested only once the dialog is showing.
                etMoney.setFocusable(true);
                etMoney.setFocusableInTouchMode(true);
                etMoney.requestFocus();
                AppRuntimeUtils.showKeyboard(getActivity(), etMoney);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.caicai_buy_dialogfragment_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentBackground(true);
    }
}
