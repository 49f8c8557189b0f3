/*
 * Dialog for converting roses into coins at five roses per coin. The owned rose count arrives
 * through the arguments set by newInstance. A text watcher on the input shows the coin amount and
 * pulls too-large entries back to the largest owned multiple of five. submit parses the entry and
 * sends it to the exchange API off the main thread; on success it refreshes the hosting activity's
 * user info and closes, while every failure path only shows a toast. onCreateView sizes the window
 * to 70% of the screen width before the base class builds the content.
 */
package com.zalvotec.who.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import unnamed.DensityUtils;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.ProfileSettingActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 玫瑰花兑换对话框.
 *
 */
public class ExchangeRoseDialogFragment extends com.zalvotec.who.base.BaseDialogFragment {
    private static final String ROSE_COUNT_KEY = "rose_count";

    @InjectView(R.id.rose_input_et)
    EditText roseInputEt;
    @InjectView(R.id.coin_amount_tv)
    TextView coinAmountTv;

    /**
     * The count is the upper bound for the input, and a count of 0 turns off the clamp in
     * afterTextChanged.
     */
    public static ExchangeRoseDialogFragment newInstance(int roseCount) {
        Bundle args = new Bundle();
        args.putInt(ROSE_COUNT_KEY, roseCount);

        ExchangeRoseDialogFragment fragment = new ExchangeRoseDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initViews(View rootView) {
        ButterKnife.inject(this, rootView);
        // Read once here and captured by the watcher, so the bound stays fixed while the dialog is
        // open; a missing argument gives 0.
        final int rosesCount = getArguments().getInt(ROSE_COUNT_KEY, 0);

        roseInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String rosesCount = s.toString();
                if (rosesCount.length() > 0) {
                    // Input far beyond the long range cannot be parsed, since nothing limits the
                    // digit count; it is skipped.
                    try {
                        long roseCount = Long.parseLong(rosesCount);
                        // Integer division drops the remainder, so 12 roses show "2 金币" and 4
                        // roses show "0 金币".
                        coinAmountTv.setText((roseCount / 5) + " 金币");
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString();
                if (input.length() > 0) {
                    long count;
                    try {
                        count = Long.parseLong(input);
                    } catch (NumberFormatException e) {
                        // Only digits can be typed, so this is a number above any owned count.
                        count = Long.MAX_VALUE;
                    }
                    // 超过最多可兑换的数目，还原为最大数目
                    if (rosesCount > 0 && count > rosesCount) {
                        // Rounds the owned count down to a multiple of five, so with 23 owned,
                        // typing 30 sets the text to "20" and the label to "4 金币". setText runs
                        // this watcher again, but 20 is not above 23, so no further reset happens.
                        String newCount = String.valueOf((rosesCount / 5) * 5);
                        roseInputEt.setText(newCount);
                        // Puts the cursor at the end of the replaced text.
                        roseInputEt.setSelection(newCount.length());
                        coinAmountTv.setText((rosesCount / 5) + " 金币");
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a 1080-pixel-wide screen this gives a 756-pixel-wide window; the height follows the
        // content.
        int width = (int) (DensityUtils.getScreenWidth((Context) getActivity()) * 0.7F);
        setWindowSize(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // Keeps the keyboard up while the dialog is shown, so the number can be typed at once.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exchange_rose;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick(R.id.confirm_btn)
    public void submit() {
        if (roseInputEt.getText().toString().length() > 0) {
            // This is an int parse, unlike the long parse in the watcher, so a number valid there
            // can still fail here and is then treated as invalid.
            int rosesToExchange;
            try {
                rosesToExchange = Integer.parseInt(roseInputEt.getText().toString());
            } catch (NumberFormatException e) {
                rosesToExchange = 0;
            }
            if (rosesToExchange > 0) {
                // The request runs on the io scheduler and results are delivered on the main
                // thread, so the callbacks below can show toasts and dismiss the dialog.
                ApplicationComponent.Instance.get().apiService().changeRoseToMoney(rosesToExchange)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(new ResultCallback() {
                    @Override
                    protected void onSuccess(Object response) {
                        HttpResult result = (HttpResult) response;
                        handleResult(result);
                    }

                    @Override
                    protected void onFailure(ApiException apiException) {
                        showToast("兑换失败");
                    }

                    protected void handleResult(HttpResult t) {
                        // A response can arrive without a transport error and still be a failure;
                        // its desc text is then shown as the message.
                        if (t.isFailure()) {
                            showToast(t.desc);
                        } else {
                            showToast("兑换成功");
                            // getActivity() is null once the fragment is detached, so the refresh
                            // is skipped if the dialog went away while the request ran.
                            if (getActivity() != null) {
                                ((ProfileSettingActivity) getActivity()).refreshUserInfo();
                            }
                            // Only success closes the dialog, so after a failure the amount can be
                            // corrected and sent again.
                            ExchangeRoseDialogFragment.this.dismiss();
                        }
                    }
                });
            } else {
                showToast("请输入正确的玫瑰数量");
            }
        } else {
            showToast("请输入正确的玫瑰数量");
        }
    }

    @OnClick(R.id.cancel_btn)
    public void close() {
        dismiss();
    }
}
