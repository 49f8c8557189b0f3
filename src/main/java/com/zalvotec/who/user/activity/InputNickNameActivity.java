/*
 * Lets the user edit a nickname and submit it through InputNickNameModel, then reacts to the
 * model's two LiveData results. The submit button sends the text to submitNickName only when it is
 * non-empty and differs from the stored baseline. The nickname result then either changes the name
 * at once, reports an error, or opens a pay dialog whose chosen action goes back to
 * changeNickName. The check result opens a balance page built from the response. The skin
 * registration made in initSkin is undone in onDestroy.
 */
package com.zalvotec.who.user.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.fragment.dialog.ICyrabexPayDialogFragment;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.who.user.databinding.ActivityInputNickNameBinding;
import com.zalvotec.who.user.viewmodel.InputNickNameModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.UserBindingVariables;
import rx.functions.Action1;
import unnamed.LoadingStateManager;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.AppToastUtil;
import com.jakewharton.rxbinding.view.RxView;

@Route(path = "/personal/inputNickName")
public class InputNickNameActivity extends BaseMvvmActivity<ActivityInputNickNameBinding, InputNickNameModel> {
    public String currentNickName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.zalvotec.who.user.R.layout.activity_input_nick_name;
    }

    @Override
    public int initVariableId() {
        return UserBindingVariables.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Localized messages are handed to the model as plain fields taken from the Activity's
        // resources.
        viewModel.defaultNickName = getString(R.string.str_exception_get_data);
        viewModel.nickNameErrorMessage = getString(R.string.str_cannot_do_exception);
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public void initViewObservable() {
        viewModel.getNickNameResult().observe(this, new Observer<JsonElement>() {
            @Override
            public void onChanged(JsonElement jsonElement) {
                // Results that arrive while the Activity is closing are dropped, so no dialog
                // opens on a finishing window.
                if (isFinishing()) {
                    return;
                }
                // The result must be a JSON object with an integer needGold; a missing field or
                // another JSON shape throws here, because this observer has no try block.
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                int needGold = jsonObject.get("needGold").getAsInt();
                // A cost of 0 changes the name at once with action 0, a negative cost is reported
                // as a failed lookup, and only a positive cost reaches the pay dialog.
                if (needGold == 0) {
                    viewModel.changeNickName(viewModel.getNickName(), 0, false);
                    return;
                }

                if (needGold < 0) {
                    showToast(getString(R.string.str_exception_get_data));
                    return;
                }

                List<ICyrabexPayDialogFragment.Action> actions = new ArrayList<>();

                // A single pay option carries the cost, e.g. needGold 30 gives one Action built
                // from 2, 30 and 0.
                ICyrabexPayDialogFragment.Action action = new ICyrabexPayDialogFragment.Action(2, needGold, 0);
                actions.add(action);

                // The message embeds the pending nickname, and the action id of the clicked button
                // is forwarded unchanged to changeNickName.
                ICyrabexPayDialogFragment.ICyrabexPayDialogFragmentBuilder builder =
                        ICyrabexPayDialogFragment.createBuilder(InputNickNameActivity.this, getSupportFragmentManager());
                ((ICyrabexPayDialogFragment) builder.setMessage(InputNickNameActivity.this.getString(com.zalvotec.who.user.R.string.str_change_nickname, viewModel.getNickName())).show()).
                        setActionsAndListener(actions, new ICyrabexPayDialogFragment.OnClickListener() {
                            @Override
                            public void onClick(View view, int action) {
                                viewModel.changeNickName(viewModel.getNickName(), action, false);
                            }
                        });
            }
        });
        viewModel.getCheckResult().observe(this, new Observer<JsonElement>() {
            @Override
            public void onChanged(JsonElement jsonElement) {
                // A non-object result or a missing lackDesc or buyDesc lands in the catch, which
                // shows the generic data-error toast instead of navigating.
                try {
                    JsonObject object = jsonElement.getAsJsonObject();
                    String lackDesc = object.get("lackDesc").getAsString();
                    String buyDesc = object.get("buyDesc").getAsString();

                    // The descriptions are URL encoded, so characters such as '&' or '=' in them
                    // do not split the parameters.
                    RouteNavigator.navigate(InputNickNameActivity.this,
                            RealNameUrls.INSUFFICIENT_BALANCE_URL + "?code=" + viewModel.errorCode
                                    + "&msg=" + Uri.encode(buyDesc) + "&isJoinClub=true"
                                    + "&title=" + Uri.encode(lackDesc));
                } catch (Exception e) {
                    e.printStackTrace();
                    AppToastUtil.showToast(InputNickNameActivity.this.getString(R.string.str_exception_get_data));
                }
            }
        });
    }

    @Override
    public void initUI() {
        super.initUI();
        setupToolbar();
        setupInputView();
    }

    private void setupToolbar() {
        initializeToolbar();
        setNavigationClickListener(this);
    }

    private void setupInputView() {
        // currentNickName is the baseline for both the submit check and the button colour; it is
        // read once here and not updated afterwards.
        currentNickName = UserInfoSPManager.getInstance().getLegacyUid();
        // throttleFirst keeps only the first click in each 500 ms window, so a double tap sends
        // one request.
        RxView.clicks(binding.submitBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                String nickName = binding.inputEt.getText().toString();
                if (TextUtils.isEmpty(nickName)) {
                    AppToastUtil.showRes(R.string.please_input_content, 600);
                } else if (nickName.trim().equals(currentNickName.trim())) {
                    AppToastUtil.showRes(com.zalvotec.who.user.R.string.m_user_remark_no_revise, 600);
                } else {
                    KeyboardUtils.hideSoftInput(InputNickNameActivity.this);
                    viewModel.submitNickName(nickName);
                }
            }
        });
        // The text is set before the watcher is attached, so it triggers no colour update; the
        // next line therefore computes the initial colour explicitly.
        binding.inputEt.setText(currentNickName);
        updateTextSkin(binding.submitBtn, TextUtils.isEmpty(binding.inputEt.getText())
                || binding.inputEt.getText().toString().equals(currentNickName));
        binding.inputEt.setFocusable(true);
        binding.inputEt.setFocusableInTouchMode(true);
        binding.inputEt.requestFocus();
        getWindow().setSoftInputMode(4);

        binding.inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every edit, so the inactive style returns whenever the field is
                // cleared or exactly matches the baseline.
                updateTextSkin(binding.submitBtn, TextUtils.isEmpty(s) || s.toString().equals(InputNickNameActivity.this.currentNickName));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * isTextEmpty is true for empty or unchanged text and selects which skin resource name is
     * stored under the skin tag; applySkinView then re-renders the view from that tag.
     */
    public void updateTextSkin(TextView textView, boolean isTextEmpty) {
        if (!isTextEmpty) {
            textView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getResources().getString(com.zalvotec.sdk.permission.R.string.base_skin_text_t4_color_000000_FFFFFF));
        } else {
            textView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getResources().getString(R.string.base_skin_text_t7_color_999999_666666));
        }
        SkinManager.getInstance().applySkinView(textView);
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public InputNickNameModel initViewModel() {
        return ViewModelProviders.of(this).get(InputNickNameModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initSkin.
        SkinManager.getInstance().unregister(this);
    }
}
