/*
 * Edits a single text value, either a friend's remark or the user's nickname, as chosen by the
 * TYPE extra. initViews fills in the title, hint and any current content from the intent. submit
 * rejects empty input and then takes one of two paths. The remark is sent to FriendModel, an
 * InputEvent is posted and the screen closes. For a nickname, the server is first asked for a
 * notice about "username" changes, the user confirms when one comes back, and then
 * changeUserInfoV2 is called; on success the name is saved, events are posted and the screen
 * closes.
 */
package com.zalvotec.who.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.model.FriendModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.V2ApiException;
import com.zalvotec.who.R;
import com.zalvotec.who.event.InputEvent;
import com.zalvotec.who.event.UpdateMoneyEvent;
import com.zalvotec.who.widget.SimpleAlertDialog;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输入框模式  起名或者修改信息
 */
public class InputActivity extends com.zalvotec.who.base.BaseActivity{

	private TYPE type;

	/**
	 * Intent extra keys read in initViews and submit. The caller must put a TYPE value under
	 * KEY_TYPE as a Serializable.
	 */
	public static final String KEY_TYPE = "type";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_TITLE = "title";
    public static final String KEY_INPUT_HINT = "input_hint";
    public static final String KEY_CONTENT = "content";
	
	public enum TYPE {
		REMARK, NICKNAME
	}
	@InjectView(R.id.submit_btn) TextView submitBtn;
	@InjectView(R.id.input_et) EditText inputEt;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_input;
	}
	
	@Override
	protected void initViews() {
		// Injection must come first, because inputEt is used a few lines below.
		ButterKnife.inject(this);
		initToolbar();
		setTitle(getIntent().getStringExtra(KEY_TITLE));
		setNavigationIcon(R.drawable.new_back);
		bindNavigation(this);
		inputEt.setHint(getIntent().getStringExtra(KEY_INPUT_HINT));
		type = (TYPE)getIntent().getSerializableExtra(KEY_TYPE);
		String content = getIntent().getStringExtra(KEY_CONTENT);
		if (!TextUtils.isEmpty(content)) {
			inputEt.setText(content);
			// Puts the cursor after the existing text.
			inputEt.setSelection(content.length());
		}
	}
	
	@OnClick(R.id.submit_btn)
	public void submit() {
		final String inputContent = inputEt.getText().toString();
		// Only an empty string is rejected. Input made only of spaces passes.
		if (inputContent.length() > 0) {
			switch (type) {
			case REMARK:
                FriendModel.getInstance(getActivityContext()).updateUserRemark(getIntent().getStringExtra(KEY_USER_ID),
                        inputContent);
                InputEvent event = new InputEvent(true
                        , 4096);
                EventBus.getDefault().post(event);
    			// The screen closes right after updateUserRemark is called, without waiting on any
    			// result from it.
    			finish();
				break;
			case NICKNAME:
                updateNickname(inputContent);
				break;
			}
		} else {
			showToast(getResources().getString(R.string.suggestion_empty));
		}
	}

    // 先查询修改昵称的提示信息,有提示则确认后再提交修改
    private void updateNickname(final String nickname) {
        subscriptions.add(apiService.getChangePrice("username")
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    protected void onFailure(ApiException e) {
                        showToast(getResources().getString(R.string.request_failed));
                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            // If "answer" is missing, getString throws. The catch below only
                            // prints the trace, so nothing is shown and the name is not changed.
                            JSONObject json = new JSONObject(result);
                            String answer = json.getString("answer");
                            String desc = json.optString("desc");
                            // There are three outcomes. An empty desc updates at once with
                            // updateMoney false. A desc with answer "success" shows a confirm
                            // dialog and then updates with updateMoney true. A desc with any other
                            // answer shows the desc as a toast and changes nothing.
                            if (!TextUtils.isEmpty(desc)) {
                                if (answer.equals("success")) {
                                    SimpleAlertDialog dialog = new SimpleAlertDialog(InputActivity.this,
                                            getResources().getString(R.string.str_tips), desc);
                                    dialog.setOnConfirmListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            updateUsername(nickname, true);
                                        }
                                    });
                                    dialog.show();
                                } else {
                                    showToast(desc);
                                }
                            }else {
                                updateUsername(nickname, false);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                })
        );
    }

    // updateMoney 是否更新金币总额  使用在修改信息的接口中
    private void updateUsername(final String nickname,final  boolean updateMoney) {


        subscriptions.add(apiService.changeUserInfoV2("username",nickname)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new V2ApiResultCallBack<com.google.gson.JsonElement>() {

                    @Override
                    protected void onSuccess(JsonElement result, String desc) {
                        // Only the dialog-confirmed path sets updateMoney, so only that path posts
                        // UpdateMoneyEvent.
                        if(updateMoney){
                            EventBus.getDefault().post(new UpdateMoneyEvent());
                        }

                        // The new name is saved to SettingManager before the InputEvent carrying
                        // it is posted and the screen closes.
                        SettingManager.getInstance().setUsername(nickname);
                        InputEvent event = new InputEvent(true, nickname
                                , 4097);
                        EventBus.getDefault().post(event);
                        finish();
                    }

                    @Override
                    protected void onFail(int code, String desc, JsonElement result) {

                        // Code 20005 opens the money-not-enough dialog. Other codes show desc only
                        // when it is not empty.
                        if(code==20005){
                            AppRuntimeUtils.showMoneyNotEnoughDialog(getSupportFragmentManager());
                        }else{
                            if (!TextUtils.isEmpty(desc)) {
                                ToastManager
                                        .show(InputActivity.this, desc);
                            }
                        }
                    }

                    @Override
                    protected void onException(Throwable e) {
                        e.printStackTrace();
                        String message = getResources().getString(R.string.request_failed);
                        // The toast text starts as the generic failure string. A V2ApiException
                        // with a non-empty message replaces it. For example, an exception with
                        // message "x" shows "x", while a plain IOException shows the generic
                        // string.
                        if (e instanceof V2ApiException) {
                            String desc = ((V2ApiException) e).getErrorMessage();
                            if (!TextUtils.isEmpty(desc)) {
                                // handleError has already shown desc for these codes.
                                if (((V2ApiException) e).handleErrorShowsMessage()) {
                                    return;
                                }
                                message = desc;
                            }
                        }
                        ToastManager.show(InputActivity.this, message);


                    }
                }));


    }
}
