/*
 * Renders a card message with a title, two subtitles and an image, each shown only when its field
 * is non-empty, up to two buttons parsed from a JSON array, and a status line. The status line
 * shows static text or a countdown. The message status is 0 (not acted on), 1 (counting down) or 2
 * (done). bind moves it to 2 when a countdown runs out, and onPrimaryClick moves it to 2 on click,
 * each change persisted through UnifyStateUpdater. For short countdowns, the shared
 * remainMillisMap, keyed by message sid, tells bind whether the adapter already runs a timer. Card
 * and button clicks go through handleClick, which may run a local check before opening a URL
 * dialog or navigating in-app.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyUnifyMsg;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.bean.UnifyMsgButtonBean;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UrlBuilder;
import unnamed.RouteNavigator;
import unnamed.TimeUtils;
import unnamed.SkinManager;
import com.zalvotec.core.gameinvite.provider.ILocalStateCheckProvider;
import unnamed.ServerTimeManager;
import rx.functions.Action1;
import unnamed.LocalCheckManager;
import unnamed.UnifyStateUpdater;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ChatListItemTemplate;
import unnamed.ChatBubbleResolver;
import unnamed.BitmapEditUtils;

// Card for unified messages: title, subtitles, image, up to two buttons and a status/countdown line
public class UnifyMsgViewHolder extends MessageViewHolder {

    public TextView titleView;
    public TextView subTitle1View;
    public TextView subTitle2View;
    public ImageView imageView;

    public TextView timeView3;

    public View horizontalDivider;
    public View verticalDivider;
    public TextView function1Button;
    public TextView function2Button;

    public ConstraintLayout layoutView;

    /**
     * Shared with the adapter; this holder only reads keys and removes the entry for a message
     * whose countdown status leaves 1.
     */
    public Map<String, Long> remainMillisMap;

    /**
     * These mirror the numeric status stored in the message body; several checks below compare the
     * same numbers as literals.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_DONE = 2;
    public static final int ACTION_PRIMARY = 1;
    public static final int ACTION_SECONDARY = 2;

    public UnifyMsgViewHolder(MessageListAdapter adapter, ChatListItemTemplate view, ChatBubbleResolver bubbleRenderer, Map<String, Long> remainMillisMap) {
        super(adapter, view, bubbleRenderer);
        titleView = itemView.findViewById(R.id.title_tv);
        subTitle1View = itemView.findViewById(R.id.subTitle_1_tv);
        subTitle2View = itemView.findViewById(R.id.subTitle_2_tv);
        imageView = itemView.findViewById(R.id.img_iv);

        // These views are looked up in the base holder's buttonContainer rather than in itemView.
        timeView3 = buttonContainer.findViewById(R.id.time_tv);

        horizontalDivider = buttonContainer.findViewById(R.id.horizontal_divider_line);
        verticalDivider = buttonContainer.findViewById(R.id.vertical_middle_divider_line);
        function1Button = buttonContainer.findViewById(R.id.function_1_btn);
        function2Button = buttonContainer.findViewById(R.id.function_2_btn);

        layoutView = buttonContainer.findViewById(R.id.unity_msg_layout);

        this.remainMillisMap = remainMillisMap;
    }

    /**
     * Status 0 or 1 clears any tint; status 2 grays the image only while it is visible, and any
     * other value leaves the current filter untouched.
     */
    public final void updateImageFilter(int status) {
        if (status == STATE_IDLE || status == STATE_ACTIVE) {
            imageView.clearColorFilter();
        } else if (status == STATE_DONE && imageView.getVisibility() == View.VISIBLE) {
            imageView.setColorFilter(BitmapEditUtils.grayscaleFilter());
        }
    }

    /**
     * isIntercept 0 runs the click directly, while null or 1 first runs LocalCheckManager and
     * continues only in onPassed; any other value does nothing. ACTION_SECONDARY leads to
     * onPrimaryClick, which marks the card done, and ACTION_PRIMARY leads to onSecondaryClick,
     * which keeps the status. The context is cast to FragmentActivity, so the holder must live in
     * one.
     */
    public final void handleClick(String sid, MsgItem item, MsgBodyUnifyMsg msgBody, int actionType) {
        if (msgBody.getIsIntercept() != null && msgBody.getIsIntercept() != 1) {
            if (msgBody.getIsIntercept() == 0) {
                if (actionType == ACTION_SECONDARY) {
                    onPrimaryClick(sid, item, msgBody);
                } else if (actionType == ACTION_PRIMARY) {
                    onSecondaryClick(sid, item, msgBody);
                }
            }
        } else {
                LocalCheckManager.getInstance().check((FragmentActivity) context, new ILocalStateCheckProvider.Callback() {
                @Override
                public void onPassed() {
                    if (actionType == ACTION_SECONDARY) {
                        onPrimaryClick(sid, item, msgBody);
                    } else if (actionType == ACTION_PRIMARY) {
                        onSecondaryClick(sid, item, msgBody);
                    }
                }
                @Override
                public void onFailed() {

                }
            });
        }
    }

    /**
     * A done card ignores clicks. A URL that UrlBuilder accepts opens the adapter's dialog with
     * mode 0 and leaves the status alone. Otherwise the click navigates, drops any running
     * countdown entry, marks the card done, persists it and refreshes the whole list so every row
     * redraws with the new state.
     */
    public final void onPrimaryClick(String sid, MsgItem item, MsgBodyUnifyMsg body) {
        if (body.getStatus() != null && body.getStatus() == 2) {
            // already expired, nothing to do
        } else {
            if (UrlBuilder.isValidUrl(sid)) {
                adapter.showApiInvokeDialog(item, sid, 0);
            } else {
                RouteNavigator.navigate(context, sid);
                if (body.getStatus() != null && body.getStatus() == 1) {
                    if (remainMillisMap != null && remainMillisMap.containsKey(item.getSid())) {
                        remainMillisMap.remove(item.getSid());
                    }
                }
                body.setStatus(2);
                UnifyStateUpdater.updateUnifyMsgState(item.getSid(), body.getStatus(), msgType);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Uses the same done guard and routing as onPrimaryClick, but passes mode 1 to the dialog and
     * never changes the status or the countdown map.
     */
    public final void onSecondaryClick(String sid, MsgItem item, MsgBodyUnifyMsg body) {
        if (body.getStatus() != null && body.getStatus() == 2) {
            // already expired, nothing to do
        } else {
            if (UrlBuilder.isValidUrl(sid)) {
                adapter.showApiInvokeDialog(item, sid, 1);
            } else {
                RouteNavigator.navigate(context, sid);
            }
        }
    }

    /**
     * One button shows only function2Button with the horizontal divider, because bind puts the
     * first JSON entry there; two or more show both buttons and both dividers.
     */
    public final void updateButtonsVisibility(int activeCount) {
        if (activeCount == 0) {
            function1Button.setVisibility(View.GONE);
            function2Button.setVisibility(View.GONE);
            verticalDivider.setVisibility(View.GONE);
            horizontalDivider.setVisibility(View.GONE);
        } else if (activeCount == 1) {
            function1Button.setVisibility(View.GONE);
            function2Button.setVisibility(View.VISIBLE);
            verticalDivider.setVisibility(View.GONE);
            horizontalDivider.setVisibility(View.VISIBLE);
        } else if (activeCount >= 2) {
            function1Button.setVisibility(View.VISIBLE);
            function2Button.setVisibility(View.VISIBLE);
            verticalDivider.setVisibility(View.VISIBLE);
            horizontalDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bind(MsgItem item) throws JSONException {
        super.bind(item);
        if (item != null) {
            MsgBodyUnifyMsg msgBody = (MsgBodyUnifyMsg) item.getMsgBody();
            if (msgBody != null) {
                // A missing status defaults to 0 in memory only, so the later status checks and
                // updateImageFilter always see a number.
                if (msgBody.getStatus() == null) {
                    msgBody.setStatus(0);
                }

                //title_tv
                if (!TextUtils.isEmpty(msgBody.getTitle())) {
                    titleView.setText(msgBody.getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }

                //subtitle_1
                if (!TextUtils.isEmpty(msgBody.getAppendix())) {
                    subTitle1View.setVisibility(View.VISIBLE);
                    subTitle1View.setText(msgBody.getAppendix());
                } else {
                    subTitle1View.setVisibility(View.GONE);
                }

                //subtitle_2
                if (!TextUtils.isEmpty(msgBody.getAppendix2())) {
                    subTitle2View.setVisibility(View.VISIBLE);
                    subTitle2View.setText(msgBody.getAppendix2());
                } else {
                    subTitle2View.setVisibility(View.GONE);
                }

                //image
                if (!TextUtils.isEmpty(msgBody.getContent())) {
                    imageView.setVisibility(View.VISIBLE);
                    loadImagePlaceholder(msgBody.getContent(), imageView);
                } else {
                    imageView.setVisibility(View.GONE);
                }

                //unifyGotoUrl
                if (!TextUtils.isEmpty(msgBody.getUnifyGotoUrl())) {
                    // Card taps are throttled to one per 500 ms. A card with a countdown type uses
                    // ACTION_SECONDARY and is marked done on click; a card without one uses
                    // ACTION_PRIMARY and keeps its status.
                    RxView.clicks(layoutView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void v) {
                                    if (!TextUtils.isEmpty(msgBody.getUnifyGotoUrl())) {
                                        if (WebViewArgumentsManager.needAddArgs(msgBody.getUnifyGotoUrl())) {
                                            // Chat type 1 passes the target id as "toId"; every
                                            // other chat type passes the same toId value as
                                            // "groupId".
                                            String paramName = item.getChatType() == 1 ? "toId" : "groupId";
                                            WebViewArgumentsManager.getInstance().setWebViewArg(paramName, item.getToId());
                                        }
                                        if (msgBody.getStautsType() != null && msgBody.getStautsType() != 0) {
                                            handleClick(msgBody.getUnifyGotoUrl(), item, msgBody, ACTION_SECONDARY);// 存在倒计时
                                        } else {
                                            handleClick(msgBody.getUnifyGotoUrl(), item, msgBody, ACTION_PRIMARY);// 不存在倒计时
                                        }
                                    }
                                }
                            });
                } else {
                    // Without a goto URL, the card's click listener is cleared and the card is
                    // made non-clickable.
                    layoutView.setOnClickListener(null);
                    layoutView.setClickable(false);
                }

                //buttons

                if (!TextUtils.isEmpty(msgBody.getButton())) {
                    // A malformed button string throws JSONException out of bind; missing "text"
                    // or "optUrl" keys become empty strings through optString.
                    JSONArray array = new JSONArray(msgBody.getButton());
                    updateButtonsVisibility(array.length());
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        final UnifyMsgButtonBean bean = new UnifyMsgButtonBean();
                        bean.setText(object.optString("text"));
                        bean.setOptUrl(object.optString("optUrl"));

                        // The first entry goes to function2Button and the second to
                        // function1Button; entries beyond two are parsed but never shown. Both
                        // buttons use ACTION_SECONDARY, so a button click marks the card done.
                        if (i == 0) {
                            function2Button.setText(bean.getText());
                            RxView.clicks(function2Button)
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(new Action1<Void>() {
                                        @Override
                                        public void call(Void v) {
                                            if (WebViewArgumentsManager.needAddArgs(bean.getOptUrl())) {
                                                String paramName = item.getChatType() == 1 ? "toId" : "groupId";
                                                WebViewArgumentsManager.getInstance().setWebViewArg(paramName, item.getToId());
                                            }
                                            handleClick(bean.getOptUrl(), item, msgBody, ACTION_SECONDARY);
                                        }
                                    });

                        } else if (i == 1) {
                            function1Button.setText(bean.getText());
                            RxView.clicks(function1Button)
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(new Action1<Void>() {
                                        @Override
                                        public void call(Void v) {
                                            if (WebViewArgumentsManager.needAddArgs(bean.getOptUrl())) {
                                                String paramName = item.getChatType() == 1 ? "toId" : "groupId";
                                                WebViewArgumentsManager.getInstance().setWebViewArg(paramName, item.getToId());
                                            }
                                            handleClick(bean.getOptUrl(), item, msgBody, ACTION_SECONDARY);
                                        }
                                    });
                        }
                    }
                } else {
                    updateButtonsVisibility(0);
                }

                // time_tv

                if (msgBody.getStatus() != null && msgBody.getStatus() == 2) { //按钮已点击,已过期
                    if (!TextUtils.isEmpty(msgBody.getStautsText())) {
                        timeView3.setVisibility(View.VISIBLE);
                        timeView3.setText(msgBody.getStautsText());
                    } else {
                        timeView3.setVisibility(View.GONE);
                    }
                } else { //未点击
                    // A null status type hides the status line entirely.
                    if (msgBody.getStautsType() != null) {
                        if (msgBody.getStautsType() == 0) { // 不显示倒计时
                            if (!TextUtils.isEmpty(msgBody.getStautsText())) {
                                timeView3.setVisibility(View.VISIBLE);
                                timeView3.setText(msgBody.getStautsText());
                            } else {
                                timeView3.setVisibility(View.GONE);
                            }

                        } else if (msgBody.getStautsType() == 1) { //长倒计时
                            // A missing deadline becomes 0, so the countdown below is already
                            // over. The deadline is absolute in server time: with deadline
                            // 1,000,000, local time 990,000 and offset 4,000, remainMillis is
                            // 6,000.
                            if (msgBody.getRemainMillis() == null) {
                                msgBody.setRemainMillis((long) 0);
                            }
                            long remainMillis = msgBody.getRemainMillis() - (System.currentTimeMillis() + ServerTimeManager.getInstance().getServerTimeOffset());
                            // An expired long countdown shows the status text, marks the card done
                            // and persists it. A running one shows the time in its largest unit
                            // plus the optional suffix and sets status 1 in memory without
                            // starting a timer; the text changes only on a later bind.
                            if (remainMillis <= 0) {
                                if (!TextUtils.isEmpty(msgBody.getStautsText())) {
                                    timeView3.setVisibility(View.VISIBLE);
                                    timeView3.setText(msgBody.getStautsText());
                                } else {
                                    timeView3.setVisibility(View.GONE);
                                }
                                msgBody.setStatus(2);
                                UnifyStateUpdater.updateUnifyMsgState(item.getSid(), msgBody.getStatus(), msgType);
                            } else {
                                StringBuilder builder = new StringBuilder();
                                builder.append(TimeUtils.formatLargestUnit(remainMillis));
                                if (!TextUtils.isEmpty(msgBody.getRemainMillisSuffix())) {
                                    builder.append(msgBody.getRemainMillisSuffix());
                                }
                                timeView3.setVisibility(View.VISIBLE);
                                timeView3.setText(builder.toString());
                                msgBody.setStatus(1);
                            }

                        } else if (msgBody.getStautsType() == 2) { // 短倒计时
                            if (msgBody.getRemainMillis() == null) {
                                msgBody.setRemainMillis((long) 0);
                            }
                            long remainMillis = msgBody.getRemainMillis() - (System.currentTimeMillis() + ServerTimeManager.getInstance().getServerTimeOffset());

                            if (remainMillis <= 0) {
                                if (!TextUtils.isEmpty(msgBody.getStautsText())) {
                                    timeView3.setVisibility(View.VISIBLE);
                                    timeView3.setText(msgBody.getStautsText());
                                } else {
                                    timeView3.setVisibility(View.GONE);
                                }

                                // After expiry, status 1 also drops the map entry before becoming
                                // 2, and status 0 becomes 2. Any other non-zero value stays as it
                                // is, yet the status is persisted in every case.
                                if (msgBody.getStatus() != null && msgBody.getStatus() != 0) { //处于倒计时
                                    if (msgBody.getStatus() != null && msgBody.getStatus() == 1) {
                                        if (remainMillisMap != null && remainMillisMap.containsKey(item.getSid())) {
                                            remainMillisMap.remove(item.getSid());
                                        }
                                        msgBody.setStatus(2);
                                    }
                                } else {
                                    msgBody.setStatus(2);
                                }
                                UnifyStateUpdater.updateUnifyMsgState(item.getSid(), msgBody.getStatus(), msgType);
                            } else {
                                // Status 1 with a map entry draws the remaining time. Status 1
                                // without an entry asks the adapter to start a timer and leaves
                                // the status line as it was for this bind. Status 0 switches to 1
                                // and starts a timer, and any other value does nothing.
                                if (msgBody.getStatus() != null && msgBody.getStatus() != 0) { //处于倒计时
                                    if (msgBody.getStatus() == 1) {
                                        if (remainMillisMap != null && remainMillisMap.containsKey(item.getSid())) {// 计时器计时中...
                                            StringBuilder builder = new StringBuilder();
                                            builder.append(TimeUtils.formatLargestUnit(remainMillis));
                                            if (!TextUtils.isEmpty(msgBody.getRemainMillisSuffix())) {
                                                builder.append(msgBody.getRemainMillisSuffix());
                                            }
                                            timeView3.setVisibility(View.VISIBLE);
                                            timeView3.setText(builder.toString());
                                        } else {// 启动计时器
                                            adapter.startTimeoutCountdown(item.getSid(), remainMillis);
                                        }
                                    }
                                } else { // 生成倒计时
                                    msgBody.setStatus(1);
                                    adapter.startTimeoutCountdown(item.getSid(), remainMillis);
                                }
                            }

                        }
                    } else {
                        timeView3.setVisibility(View.GONE);
                    }
                }
                // Runs after the countdown logic so the gray tint matches the final status of this
                // bind.
                this.updateImageFilter(msgBody.getStatus());
            }
            // The skin is applied to the card layout even when the message body is null.
            SkinManager.getInstance().applySkin(layoutView);
        }
    }

}
