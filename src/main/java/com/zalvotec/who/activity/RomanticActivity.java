/*
 * Lets the user send roses to another user whose id arrives as the toUid intent extra. onCreate
 * sets up the action bar, the filtered count field and an optional hint line, then requests the
 * rose catalogue. The JSON reply is parsed into Rose items, which fill a grid through RoseAdapter.
 * A send starts from the action bar's confirm button with a typed count, or from the adapter's
 * present callback with a rose's count and id. Both go through sendRose, which forwards the
 * returned chat data over XMPP and closes the screen on success. Touches outside a focused
 * EditText hide the soft keyboard.
 */
package com.zalvotec.who.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.NumberInputFilter;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.common.util.XMPPCmdHelper;
import com.zalvotec.who.friend.bean.Rose;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.xmpp.message.message.ChatPacketExtension;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.RoseAdapter;
import com.zalvotec.who.widget.CyrabexActionBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RomanticActivity extends BaseActivity implements RoseAdapter.OnPresentRoseClickListener {

    private EditText inputRose;
    private CyrabexActionBar actionBar;
    private GridView roseGrid;
    /**
     * Grows as parseRoses appends items with a non-empty id; it is created empty in onCreate
     * before the request goes out.
     */
    private List<Rose> roseList;
    private RoseAdapter roseAdapter;
    /**
     * Recipient id read from the launching intent; it is passed unchanged to the send request.
     */
    private String toUid;
    private TextView giftTips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_romantic);
        toUid = getIntent().getStringExtra("toUid");
        initActionBar();
        inputRose = (EditText) findViewById(R.id.input_rose);
        InputFilter[] filter = {new NumberInputFilter()};
        inputRose.setFilters(filter);
        inputRose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputRose.setSelection(inputRose.getText().length());
            }
        });

        giftTips = (TextView) findViewById(R.id.gift_tips);
        // The hint line is shown only when settings hold a non-empty send-rose hint.
        if (TextUtils.isEmpty(SettingManager.getInstance().getSendRoseHint())) {
            giftTips.setVisibility(View.GONE);
        } else {
            giftTips.setVisibility(View.VISIBLE);
            giftTips.setText(SettingManager.getInstance().getSendRoseHint());
        }

        roseGrid = (GridView) findViewById(R.id.rose_grid_view);
        roseList = new ArrayList<Rose>();
        loadRoseList();
    }

    private void initActionBar() {
        actionBar = (CyrabexActionBar) findViewById(R.id.action_bar);
        actionBar.setLeftAction(R.drawable.rank_back_icon);
        actionBar.getNavIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        actionBar.setMiddleAction(CyrabexActionBar.Type.TEXT, 0, getResources().getString(R.string.str_send_gift)
                , getResources().getColor(R.color.color_fff0d2));
        actionBar.setRightAction(CyrabexActionBar.Type.TEXT, 0, getResources().getString(R.string.str_ok)
                , getResources().getColor(R.color.color_fff0d2));

        actionBar.getRightAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty text and a count of zero both show the same prompt. A positive count is
                // sent with its leading zeros removed and no rose id, so "007" passes the check as
                // 7 and is sent as "7".
                if (!TextUtils.isEmpty(inputRose.getText().toString())) {
                    if (Integer.valueOf(inputRose.getText().toString()) > 0) {
                        sendRose(inputRose.getText().toString().replaceAll("^(0+)", ""),null);
                    } else {
                        Toast.makeText(RomanticActivity.this, getResources().getString(R.string.str_input_rose_count), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RomanticActivity.this, getResources().getString(R.string.str_input_rose_count), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    private void initGridListener() {
        roseGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Rose item = (Rose) parent.getItemAtPosition(position);
                inputRose.setText(String.valueOf(item.getCount()));
            }
        });

    }

    private void loadRoseList() {
        // The reply is handed to handleRoses; a failure only shows a request-failed toast and
        // leaves the grid without an adapter.
        subscriptions.add(apiService.getRoseList()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleRoses((String) o);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        Toast.makeText(RomanticActivity.this, getResources().getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
                    }

                    public void handleRoses(String rosesJson) {
                        // An empty body is ignored, so in that case the grid never gets an
                        // adapter.
                        if (!TextUtils.isEmpty(rosesJson)) {
                            parseRoses(rosesJson);
                        }
                    }
                }));
    }

    private void parseRoses(String roses) {
        // Only the JSONArray constructor can throw here, because the opt getters return defaults;
        // on that failure the catch falls through and an adapter is still built over whatever the
        // list already holds.
        JSONArray array = null;

        try {
            array = new JSONArray(roses);
            Rose rose;
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                // Non-object entries are skipped, and missing fields come back as empty strings or
                // 0. An entry whose id is empty is dropped, so a reply of three objects where one
                // lacks "id" adds two roses.
                if (object != null) {
                    rose = new Rose();
                    rose.setId(object.optString("id"));
                    rose.setType(object.optString("type"));
                    rose.setIcon(object.optString("icon"));
                    rose.setQuantity(object.optString("quantity"));
                    rose.setDesc(object.optString("desc"));
                    rose.setCount(object.optInt("count"));
                    if (!TextUtils.isEmpty(rose.getId())) {
                        roseList.add(rose);
                    }
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        roseAdapter = new RoseAdapter(this, roseList, R.layout.item_rose);
        // Registering the activity here routes each rose's present action to onPresentRose.
        roseAdapter.setPresentListener(this);
        // setAdapter is posted to the UI thread, because the grid may only be changed there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                roseGrid.setAdapter(roseAdapter);
            }
        });

    }

    private void sendRose(String num, String id) {
        // id is null for a typed count and the rose's id for a grid pick; the request is tracked
        // in subscriptions in the same way as the catalogue request.
        subscriptions.add(apiService.sendRoseToUserV2(toUid, num,id).compose(RxUtil.ioMainTransformer())
                .subscribe(new V2ApiResultCallBack() {
                    @Override
                    protected void onFail(int code, String msg, Object result) {
                        handleFailure(code, msg, (ChatPacketExtension.PCData) result);
                    }

                    @Override
                    protected void onSuccess(Object result, String msg) {
                        handleSuccess((ChatPacketExtension.PCData) result, msg);
                    }

                    protected void handleSuccess(ChatPacketExtension.PCData pcData, String msg) {
                        // Before the screen closes, returned chat data is marked with hadAccept
                        // "0" and sent to toUid through XMPPCmdHelper; a null payload skips the
                        // chat but the screen still finishes.
                        if (pcData != null) {
                            pcData.hadAccept = "0";
                            XMPPCmdHelper.sendChat(getApplicationContext(), toUid, "5", null, null, null, pcData);
                        }
                        finish();
                    }

                    protected void handleFailure(int code, String msg, ChatPacketExtension.PCData pcData) {
                        // Code 20006 opens the money-not-enough dialog; any other code shows the
                        // server message as a toast, and the screen stays open.
                        if (code == 20006) {
                            AppRuntimeUtils.showMoneyNotEnoughDialog(getSupportFragmentManager());
                        } else {
                            ToastManager.showToast(RomanticActivity.this, msg);
                        }
                    }

                    @Override
                    protected void onException(Throwable e) {
                        // Transport errors show the generic request-failed toast and leave the
                        // screen open.
                        Toast.makeText(RomanticActivity.this, getResources().getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    public void onPresentRose(Rose rose) {
        sendRose(String.valueOf(rose.getCount()), rose.getId());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so a gesture that starts inside the field never hides the
        // keyboard partway through. The event is always passed on, so the tapped view still gets
        // its touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 判断用户点击位置是否在EditText之外,即用户是否想要隐藏键盘
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // A null focus, or a focused view that is not an EditText, returns false and leaves the
        // keyboard alone.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            // Bounds are strict, so a touch exactly on an edge counts as outside: with left 40 and
            // width 200, right is 240, and an x of 240 hides the keyboard.
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event
                    .getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // Nothing is hidden when the token is null; HIDE_NOT_ALWAYS leaves a keyboard showing if
        // the user opened it explicitly.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
