/*
 * Test screen that shows incoming MQTT messages as scrolling danmaku on a DanmakuView. onCreate
 * finds the views, registers with EventBus, then builds the danmaku context and prepares the view;
 * the view's prepared callback starts drawing. EventBus delivers MqttMessageEvent on the main
 * thread, and Gson parses its body. A "barrage" command becomes one danmaku, and a
 * "barrageClientConf" command replaces danmuConfig, which decides whether later items get a
 * username line. Pause and resume act only on a prepared view, and onDestroy unregisters from
 * EventBus and releases the view.
 */
package com.zalvotec.who.mqtt;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import unnamed.DensityUtils;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.mqtt.ActionHandler;
import com.zalvotec.protocol.mqtt.bean.Danmu;
import com.zalvotec.protocol.mqtt.bean.DanmuConfig;
import com.zalvotec.protocol.mqtt.bean.MqttRevMessage;
import com.zalvotec.protocol.mqtt.event.MqttEvent;
import com.zalvotec.protocol.mqtt.event.MqttMessageEvent;
import com.zalvotec.protocol.mqtt.event.MqttStateEvent;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.json.JSONException;
import org.json.JSONObject;

public class MqttTestActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Source of the message text that the publish branch of onClick reads.
     */
    private EditText inputEditText;
    /**
     * Replaced whole by each config message and read only in buildDanmuText.
     */
    DanmuConfig danmuConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_mqtt_test);
        findViewById(R.id.connect_btn).setOnClickListener(this);
        findViewById(R.id.subscribe).setOnClickListener(this);
        findViewById(R.id.publish).setOnClickListener(this);
        findViewById(R.id.unsubscribe).setOnClickListener(this);
        findViewById(R.id.disconnect).setOnClickListener(this);
        inputEditText = (EditText) findViewById(R.id.danmu_et);
        danmakuView = (DanmakuView) findViewById(R.id.danmaku);
        // Registering lets the onEventMainThread methods receive events; onDestroy undoes it so a
        // destroyed screen gets none.
        EventBus.getDefault().register(this);
        // Must run after danmakuView is assigned, because initDanmaku calls prepare on that field.
        initDanmaku();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isPrepared keeps pause from acting on a view whose prepare has not completed.
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.resume();
        }
    }

    public void resetState() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (danmakuView != null) {
            // dont forget release!
            danmakuView.release();
            // Cleared after release so no later code reaches a released view.
            danmakuView = null;
        }
    }

    DanmakuView danmakuView;

    private void initDanmaku() {
        HashMap<Integer, Boolean> maxLinesPair = new HashMap<Integer, Boolean>();
        maxLinesPair.put(1, true);
        maxLinesPair.put(5, true);

        danmakuContext = DanmakuContext.create();
        // Duplicate texts stay separate items and scrolling runs at 1.2 times the base speed.
        // SpannedCacheStuffer draws Spanned text, which is what buildDanmuText produces for the
        // username styling.
        danmakuContext.setDanmakuStyle(0, new float[]{})
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setCacheStuffer(new SpannedCacheStuffer(), null)
                .preventOverlapping(maxLinesPair);

        if (danmakuView != null) {
            // Drawing begins only once the view reports it is prepared, by calling start from this
            // callback.
            danmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void prepared() {
                    danmakuView.start();
                }

                @Override
                public void updateTimer(DanmakuTimer danmakuTimer) {
                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }

                @Override
                public void drawingFinished() {

                }
            });
        }
        // The parser yields an empty collection, so the view starts with no items and every
        // danmaku arrives later through addDanmaku in showDanmu.
        BaseDanmakuParser parser = new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return createDanmakus();
            }

            protected Danmakus createDanmakus() {
                return new Danmakus();
            }
        };
        danmakuView.prepare(parser, danmakuContext);
        danmakuView.enableDanmakuDrawingCache(true);
    }

    /**
     * Built in initDanmaku; showDanmu uses its danmaku factory for every new item.
     */
    private DanmakuContext danmakuContext;

    private void showDanmu(Danmu danmu) {
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
        // Null or empty message text stops here, so blank barrages never reach the view.
        if (danmaku == null || danmakuContext == null || TextUtils.isEmpty(danmu.message)) {
            return;
        }
        danmaku.text = buildDanmuText(danmu);
        danmaku.padding = 5;
        danmaku.priority = 0;
        danmaku.isLive = false;
        danmaku.textSize = DensityUtils.dp2px(this, danmu.size);
        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or names like "red";
        // anything else, e.g. "#FFF", throws IllegalArgumentException on the main thread.
        danmaku.textColor = Color.parseColor(danmu.color);
        // A color int of 0 is fully transparent, so no visible shadow is drawn.
        danmaku.textShadowColor = 0;
        danmakuView.addDanmaku(danmaku);
    }

    private SpannableStringBuilder buildDanmuText(Danmu danmu) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // danmuConfig is only set after a "barrageClientConf" message, so a "barrage" arriving
        // first is shown without the username.
        if (danmuConfig != null && danmuConfig.getShowUsername() == 1) {
            spannable.append(danmu.username);
            // The two spans cover only the username's own length: "amy" gets spans over 0 to 3 at
            // half size in usernameColor. The newline then puts the message on a second line.
            spannable.setSpan(new RelativeSizeSpan(0.5f), 0, danmu.username.length(),
                    0);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(danmu.usernameColor)), 0,
                    danmu.username.length(), 0);
            spannable.append("\n");
        }
        // With no config, or with showUsername other than 1, the result is just the message with
        // no spans.
        spannable.append(danmu.message);
        return spannable;
    }

    @Override
    public void onClick(View v) {
        // Only the publish id has a case; clicks on the other four registered buttons reach no
        // branch here.
        switch (v.getId()) {
            case R.id.publish:
                JSONObject jsonObject = new JSONObject();
                // If a put throws JSONException, the exception is printed and the object keeps
                // only the keys set before it.
                try {
                    jsonObject.put("uid", SettingManager.getInstance().getUserId());
                    jsonObject.put("color", "#FFFFFF");
                    jsonObject.put("size", 10);
                    jsonObject.put("position", 0);
                    jsonObject.put("message", inputEditText.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    public void onEventMainThread(MqttMessageEvent event) {
        // A new Gson parses the event body into MqttRevMessage. cmd is compared with
        // TextUtils.equals, which treats a null cmd as no match.
        MqttRevMessage message = new Gson().fromJson(event.getBodyString(),MqttRevMessage.class);
        if(TextUtils.equals(message.cmd,"barrage")){
            // A barrage without a body is ignored; otherwise the body is converted to Danmu and
            // shown at once.
            if(message.body!=null){
                showDanmu(message.getBody(Danmu.class));
            }
        } else if(TextUtils.equals(message.cmd,"barrageClientConf")){
            // A config with showUsername 1 adds the username line to barrages that arrive after
            // it.
            danmuConfig = message.getBody(DanmuConfig.class);
        }
    }

    public void onEventMainThread(MqttStateEvent event) {
        // Only a successful SUBSCRIBE result reaches the loop over the token's topics.
        if (event.getAction() == ActionHandler.Action.SUBSCRIBE) {
            if (event.getResult() == MqttEvent.RESULT.SUCCESS) {
                for (String e : event.getToken().getTopics()) {
                }
            }
        }
    }
}
