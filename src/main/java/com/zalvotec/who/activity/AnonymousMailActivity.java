/*
 * Lets the user write a message and send it to the uid given in the "toUid" extra through
 * apiService.sendAnonymousMail. onCreate builds the view in code as a vertical layout holding an
 * edit box and a send button, and the button passes the box's text to send. send skips blank text,
 * shows the loading dialog and adds the request to subscriptions, which BaseActivity unsubscribes
 * in onDestroy. The reply is read as JSON: a non-empty desc is toasted, and an answer of "success"
 * closes the page.
 */
package com.zalvotec.who.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalvotec.common.util.RxUtil;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.who.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 匿名信：聊天加号面板的“匿名信”打开，给 toUid 写一段话匿名发出
 */
public class AnonymousMailActivity extends BaseActivity {

    private String toUid;
    private EditText contentEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any view exists; a missing extra leaves toUid null, and that null is passed
        // to the request as it is.
        toUid = getIntent().getStringExtra("toUid");
        setTitle(R.string.str_anonymous_letter);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        contentEt = new EditText(this);
        Button sendBtn = new Button(this);
        sendBtn.setText(R.string.send);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(contentEt.getText().toString());
            }
        });
        layout.addView(contentEt);
        layout.addView(sendBtn);
        setContentView(layout);
    }

    private void send(String content) {
        // Only whitespace counts as empty, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }
        showLoading();
        subscriptions.add(apiService.sendAnonymousMail(toUid, content)
                .compose(RxUtil.<String>ioMainTransformer()).subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        hideLoading();
                        handleResult(data);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        hideLoading();
                        showToast("发送失败");
                    }

                    // 回的是 answer/desc：成功就关页面，否则提示 desc
                    public void handleResult(String data) {
                        try {
                            JSONObject json = new JSONObject(data);
                            // desc is shown whatever answer says, so a successful reply that
                            // carries a desc toasts it and then closes.
                            if (!TextUtils.isEmpty(json.optString("desc"))) {
                                showToast(json.optString("desc"));
                            }
                            if ("success".equals(json.optString("answer"))) {
                                finish();
                            }
                        } catch (JSONException e) {
                            // A reply that is not a JSON object gets the same toast as a failed
                            // request.
                            showToast("发送失败");
                        }
                    }
                }));
    }
}
