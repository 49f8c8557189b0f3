/*
 * Renders a game invite card in the chat list and handles its buttons, countdown and navigation.
 * bind resets the style, sets the layout gravity, fills title, description and image, hides every
 * optional view, then starts or cancels a countdown; applyState then shows status text or buttons
 * and the disabled look from the sender's mainState or the receiver's guestState. A button tap
 * goes through handleButtonClick, which records the tapped button id on the body, sends a callback
 * URL through the adapter and/or navigates, and reports a tracking event. msgItem, gotoUrl and
 * countDownTimer persist between calls, and the attach-state callbacks cancel a running timer on
 * detach and rebind on reattach so the countdown restarts from the current time.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.core.hybrid.bubble.ChatBubble;
import com.zalvotec.sdk.core.storage.db.dao.MsgBody;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyInviteCard;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONException;

import unnamed.BitmapEditUtils;
import unnamed.ChatListItemTemplate;
import unnamed.ServerColorParser;
import unnamed.TrackEventReporter;
import unnamed.ChatBubbleResolver;
import unnamed.NetworkUtils3;
import unnamed.RouteNavigator;
import unnamed.ServerTimeManager;
import unnamed.SkinManager;
import unnamed.AppToastUtil;
import unnamed.UrlBuilder;
import unnamed.ViewClickBinder;

/**
 * 游戏邀请卡片视图持有者
 */
public class InviteCardViewHolder extends MessageViewHolder implements View.OnAttachStateChangeListener {

    /**
     * Set on each bind and read later by the click handlers, the timer's onFinish and the reattach
     * rebind.
     */
    public MsgItem msgItem;//存一份数据
    /**
     * Cleared on every bind and filled by applyState from the state's unifyGotoUrl; onMessageClick
     * navigates only when it is non-empty.
     */
    public String gotoUrl; //卡片的跳转连接
    /**
     * Its gravity is set by applyShowType: centered, or aligned to the sender's side.
     */
    public RelativeLayout itemLayout = (RelativeLayout) contentView.findViewById(R.id.item_layout);
    public TextView titleText;
    public TextView descText;
    public TextView mainContentText;
    public ImageView imageView;
    public TextView leftButton;
     public TextView rightButton;
    public TextView time1Text;
    public TextView time2Text;
    public View divider;

    public ChatBubble.SCENE bubbleScene;
    /**
     * Both colors are resolved once in the constructor, so they hold the skin colors current at
     * construction time.
     */
    @ColorInt
    public int textColorNormal;
    @ColorInt
    public int textColorDisabled;

    /**
     * Starts as NULL, becomes ATTACH on every bind and becomes DETACH only when a detach cancels a
     * running timer; only DETACH triggers a rebind on reattach.
     */
    public int attachState = ATTACH_STATE_NULL;
    private static final int ATTACH_STATE_NULL = 0;
    private static final int ATTACH_STATE_ATTACH = 1;
    private static final int ATTACH_STATE_DETACH = 2;
    public CountDownTimer countDownTimer; //倒计时

    public InviteCardViewHolder(MessageListAdapter adapter,
                                ChatListItemTemplate controller,
                                ChatBubbleResolver listener,
                                ChatBubble.SCENE chatScene)    {
        super(adapter, controller, listener);

        // The holder listens to contentView's attach and detach so the countdown can stop and
        // restart with the view.
        contentView.addOnAttachStateChangeListener(this);

        // The card's child views live in buttonContainer, provided by the superclass.
        titleText = buttonContainer.findViewById(R.id.title_tv);
        descText = buttonContainer.findViewById(R.id.desc_tv);
        mainContentText = buttonContainer.findViewById(R.id.main_content);
        imageView = buttonContainer.findViewById(R.id.img_iv);
        leftButton = buttonContainer.findViewById(R.id.left_btn);
        rightButton = buttonContainer.findViewById(R.id.right_btn);
        time1Text = buttonContainer.findViewById(R.id.time_1);
        time2Text = buttonContainer.findViewById(R.id.time_2);
        divider = buttonContainer.findViewById(R.id.line);

        bubbleScene = chatScene;
        textColorNormal = SkinManager.getInstance().getResourceManager().getColor("text_t6_color");
        textColorDisabled = SkinManager.getInstance().getResourceManager().getColor("text_t64_color");

        // The left button maps to button index 0 and the right button to index 1 in the guest
        // button list.
        ViewClickBinder.setOnClick(leftButton, this::onAcceptClick);
        ViewClickBinder.setOnClick(rightButton, this::onRejectClick);

        SkinManager.getInstance().applySkin(buttonContainer);
    }

    @Override
    public void bind(MsgItem msgItem) throws JSONException {
        super.bind(msgItem);

        attachState = ATTACH_STATE_ATTACH;
        this.msgItem = msgItem;

        // A recycled holder may still carry the disabled look, an old URL or an old color, so
        // these are reset before any rendering.
        buttonContainer.setEnabled(true);
        gotoUrl = null;
        resetStyle();
        MsgBody msgBody = msgItem.getMsgBody();

        // For other body types only the reset above runs, and the text and image views keep their
        // last content.
        if (msgBody instanceof MsgBodyInviteCard) {
            MsgBodyInviteCard body = (MsgBodyInviteCard) msgBody;

            boolean mySelf = isSelfUser(msgItem.getFromId());
            applyShowType(body.getShowType(), mySelf);

            titleText.setText(body.getTitle());
            descText.setText(body.getDesc());
            loadRoundedImageRadius(body.getImgUrl(), imageView, 8);
            // All optional views start hidden; the countdown branch and applyState then reveal
            // only what the current state needs.
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
            mainContentText.setVisibility(View.GONE);
            time1Text.setVisibility(View.GONE);
            time2Text.setVisibility(View.GONE);

            //当前状态没有超时时，设置倒计时
            if(body.getOverTime() > 0 && !isExpired(body.getOverTime()) && body.getClickButtonId() <= 0) {
                // applyState clears this skin tag when the server supplies a button color, so it
                // is restored here before the button may be reused; clearing the color filter
                // undoes the gray of an expired card.
                leftButton.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getResources().getString(com.zalvotec.core.gameinvite.R.string.base_skin_text_t6_color_666666_999999));
                imageView.clearColorFilter();

                // Remaining time uses server-corrected now; with overTime 90,000 ms ahead,
                // remainsTime is 90,000, which is over a minute, so time2Text shows
                // formatCountdown's "01:30".
                long remainsTime = body.getOverTime() - ServerTimeManager.getInstance().getServerTime(System.currentTimeMillis());

                // Type 0 shows a fixed deadline and starts no timer; types other than 0 and 1 show
                // no time at all.
                if (body.getOverTimeType() == 0) { //显示到期时间
                    time2Text.setVisibility(View.VISIBLE);
                    time2Text.setText(formatDeadline(body.getOverTime()) + " 到期");
                } else if (body.getOverTimeType() == 1) {  //显示倒计时
                    if (remainsTime > 60 * 1000){
                        time2Text.setVisibility(View.VISIBLE);
                        time2Text.setText(formatCountdown(remainsTime));
                    } else {
                        time1Text.setVisibility(View.VISIBLE);
                        // Under a minute the whole seconds are shown, so 45,500 ms reads "45s".
                        time1Text.setText(remainsTime / 1000 + "s");
                    }
                    startCountdown(remainsTime);
                }
            } else {
                // A clicked, expired or deadline-free card must not keep ticking for an earlier
                // item, so any timer is stopped.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }

            applyState(mySelf, body);
        }
    }

    /**
     * hideContentViews comes from the superclass; showType 1 centers the card, and any other value
     * puts it at the end for the sender and at the start otherwise.
     */
    public final void applyShowType(int showType, boolean mySelf){
        if (showType == 1) {
            hideContentViews();
            itemLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            itemLayout.setGravity(mySelf ? Gravity.END : Gravity.START);
        }
    }

    /**
     * isUnAvailable stays true only where a state bean exists and has no goto URL; a null state
     * bean leaves the card as bind reset it.
     */
    public final void applyState(boolean mySelf, MsgBodyInviteCard body){
        MsgBodyInviteCard.MainStateBean mainState;
        MsgBodyInviteCard.GuestStateBean guestState;
        boolean isUnAvailable = true;

        if (mySelf) {
            mainState = body.getMainState();

            if (mainState != null)  {
                String unifyGotoUrl = mainState.getUnifyGotoUrl();
                // A card counts as unavailable when its state has no goto URL, and only then does
                // applyDisabledStyle gray it out after a click or expiry.
                isUnAvailable = TextUtils.isEmpty(unifyGotoUrl);
                if (!isUnAvailable) {
                    gotoUrl = unifyGotoUrl;
                }

                // The shown text is the entry whose button id matches the clicked one; with no
                // match the main text stays hidden from bind.
                if (body.getClickButtonId() > 0){ //已点击
                    if (mainState.getShowTextList() != null && mainState.getShowTextList().size() > 0){
                        for (MsgBodyInviteCard.ShowTextBean bean : mainState.getShowTextList()){
                            if (bean.getButtonId() == body.getClickButtonId()){
                                setMainText(bean.getShowText());
                                break;
                            }
                        }
                    }
                    // setMainText has just set the normal color, so applying the disabled style
                    // after it makes the gray color win.
                    applyDisabledStyle(isUnAvailable);
                } else {
                    // isExpired keeps a 1-second margin, so a card with under a second left
                    // already shows its timeout text.
                    if (isExpired(body.getOverTime())) {
                        setMainText(mainState.getOverTimeText());
                        applyDisabledStyle(isUnAvailable);
                    } else {
                        setMainText(mainState.getWatingText());
                    }
                }
            }
        } else {
            guestState = body.getGuestState();

            if (guestState != null) {
                String unifyGotoUrl = guestState.getUnifyGotoUrl();
                isUnAvailable = TextUtils.isEmpty(unifyGotoUrl);
                if (!isUnAvailable) {
                    gotoUrl = unifyGotoUrl;
                }

                if (body.getClickButtonId() > 0) { //已点击
                    // Here the disabled style comes first, so setMainTextWithColor's server color
                    // or normal fallback overrides the gray on the main text.
                    applyDisabledStyle(isUnAvailable);
                    if (guestState.getButtonList() != null && !guestState.getButtonList().isEmpty()) {
                        for (MsgBodyInviteCard.ButtonBean bean : guestState.getButtonList()){
                            if (bean.getButtonId() == body.getClickButtonId()){
                                setMainTextWithColor(bean.getButtonClickText(), bean.getButtonClickColor());
                                break;
                            }
                        }
                    }
                } else {
                    if (isExpired(body.getOverTime())) {
                        setMainText(guestState.getOverTimeText());
                        applyDisabledStyle(isUnAvailable);
                    } else {
                        // Buttons are taken by position: a one-entry list shows only the left
                        // button, and an empty or null list shows none.
                        MsgBodyInviteCard.ButtonBean leftBean = getButtonAt(guestState.getButtonList(), 0);
                        if (leftBean != null) {
                            leftButton.setVisibility(View.VISIBLE);
                            leftButton.setText(leftBean.getButtonText());
                            if (!TextUtils.isEmpty(leftBean.getButtonTextColor())) {
                                // Clearing the skin tag keeps the skin pass from overriding the
                                // server color; an unparsable color is swallowed and the current
                                // text color remains.
                                leftButton.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, "");
                                try {
                                    leftButton.setTextColor(Color.parseColor(leftBean.getButtonTextColor()));
                                } catch (Exception ignored) {}
                            }
                        }
                        MsgBodyInviteCard.ButtonBean rightBean = getButtonAt(guestState.getButtonList(), 1);
                        if (rightBean != null) {
                            rightButton.setVisibility(View.VISIBLE);
                            rightButton.setText(rightBean.getButtonText());
                            if (!TextUtils.isEmpty(rightBean.getButtonTextColor())) {
                                // This clears the skin tag of rightButton, so a later skin pass
                                // does not override the server color.
                                rightButton.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, "");
                                try {
                                    rightButton.setTextColor(Color.parseColor(rightBean.getButtonTextColor()));
                                } catch (Exception ignored) {}
                            }
                        }
                    }
                }
            }
            // For the receiver the divider is always recomputed here, covering the case where only
            // buttons became visible.
            updateDividerVisibility();
        }
    }

    /**
     * Returns null when the list is null or shorter than index + 1; for example a list of size 1
     * with index 1 gives null.
     */
    public final MsgBodyInviteCard.ButtonBean getButtonAt(List<MsgBodyInviteCard.ButtonBean> list, int index){
        if (list != null && list.size() > index){
            return list.get(index);
        }
        return null;
    }

    /**
     * Only ever disables; re-enabling is left to resetStyle on the next bind. Title and
     * description get disabled-color skin tags, while mainContentText is colored directly.
     */
    public final void applyDisabledStyle(boolean isUnAvailable){
        if (isUnAvailable) {
            buttonContainer.setEnabled(false);
            imageView.setColorFilter(BitmapEditUtils.grayscaleFilter());
            titleText.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, "skin:text_t64_color:textColor");
            descText.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, "skin:text_t64_color:textColor");
            mainContentText.setTextColor(textColorDisabled);
        }
    }

    /**
     * Reverses everything applyDisabledStyle changes, with the normal skin tags for title and
     * description.
     */
    public final void resetStyle(){
        buttonContainer.setEnabled(true);
        imageView.clearColorFilter();
        titleText.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, "skin:text_t4_color:textColor");
        descText.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, "skin:text_t7_color:textColor");
        mainContentText.setTextColor(textColorNormal);
    }

    /**
     * Shows an offline toast when no network is connected, then hands msgItem and the URL to the
     * adapter in every case.
     */
    public final void sendCheckedUrl(String url) {
        if (!NetworkUtils3.isConnected(context)) {
            AppToastUtil.show("没有连接网络，请确认网络已经连接");
        }
        adapter.showApiInvokeFragment(msgItem, url, 1, "", true);
    }

    public final void onAcceptClick(Void v) {
        handleButtonClick(0);
    }

    public final void onRejectClick(Void v) {
        handleButtonClick(1);
    }

    /**
     * Taps on the card body do nothing unless applyState found a goto URL for the current
     * viewpoint.
     */
    @Override
    public void onMessageClick(MsgItem msgItem) {
        if (!TextUtils.isEmpty(gotoUrl)) {
            RouteNavigator.navigate(context, gotoUrl);
        }
    }

    /**
     * Looks up the guest button by index, ignoring out-of-range indexes; type 1 cards use checkUrl
     * with newUnifyGotoUrl as the alternative, and other types send the callback URL and may also
     * navigate.
     */
    public final void handleButtonClick(int buttonIndex){
        if (msgItem != null && msgItem.getMsgBody() instanceof MsgBodyInviteCard) {
            MsgBodyInviteCard body = (MsgBodyInviteCard) msgItem.getMsgBody();
            if (body.getGuestState() != null
                    && body.getGuestState().getButtonList() != null
                    && body.getGuestState().getButtonList().size() > buttonIndex) {
                MsgBodyInviteCard.ButtonBean buttonBean = body.getGuestState().getButtonList().get(buttonIndex);
                if (body.getType() == 1) {
                    if (!TextUtils.isEmpty(buttonBean.getCheckUrl()) && UrlBuilder.isValidUrl(buttonBean.getCheckUrl())) {
                        // The tapped button id is stored on the body before the request goes out.
                        body.setTempClickButtonId(buttonBean.getButtonId());
                        sendCheckedUrl(buttonBean.getCheckUrl());
                    } else if (!TextUtils.isEmpty(buttonBean.getNewUnifyGotoUrl())) {
                        RouteNavigator.navigate(context, buttonBean.getNewUnifyGotoUrl());
                    }

                    // Tracking runs for every in-range button, even when neither URL was usable.
                    trackButtonClick(buttonIndex, isSelfUser(msgItem.getFromId()));
                } else {
                    if (!TextUtils.isEmpty(buttonBean.getButtonClickCallBackUrl()) && UrlBuilder.isValidUrl(buttonBean.getButtonClickCallBackUrl())) {
                        body.setTempClickButtonId(buttonBean.getButtonId());
                        sendCheckedUrl(buttonBean.getButtonClickCallBackUrl());

                        // A valid callback URL and a goto URL both apply here: the request is sent
                        // and navigation also happens.
                        if (!TextUtils.isEmpty(buttonBean.getUnifyGotoUrl())) {
                            RouteNavigator.navigate(context, buttonBean.getUnifyGotoUrl());
                        }
                    } else if (!TextUtils.isEmpty(buttonBean.getUnifyGotoUrl())) {
                        RouteNavigator.navigate(context, buttonBean.getUnifyGotoUrl());
                    }

                    trackButtonClick(buttonIndex, isSelfUser(msgItem.getFromId()));
                }
            }
        }
    }

    /**
     * A non-positive overTime means no deadline; otherwise under one second left counts as
     * expired, so overTime = now + 999 ms is expired.
     */
    public final boolean isExpired(long overTime){
        return overTime > 0 && overTime < ServerTimeManager.getInstance().getServerTime(System.currentTimeMillis()) + 1000;
    }

    /**
     * Ticks once per second for remainsTime milliseconds, switching between the long format and
     * plain seconds as it goes.
     */
    public final void startCountdown(long remainsTime){
        // Any earlier timer is cancelled first, so the countdown follows this item.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(remainsTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are truncated, so 59,800 ms shows "59s", and a tick of 0 seconds changes
                // nothing.
                long second = millisUntilFinished / 1000;
                if (second > 0) {
                    if (second < 60) {
                        time2Text.setVisibility(View.GONE);
                        time1Text.setVisibility(View.VISIBLE);
                        time1Text.setText(second + "s");
                    } else {
                        time2Text.setVisibility(View.VISIBLE);
                        time2Text.setText(formatRemainingTime(InviteCardViewHolder.this, millisUntilFinished));
                    }
                }
            }

            @Override
            public void onFinish() {
                // At the end the message is refreshed by sid through the superclass, and the new
                // bind then sees the card as expired.
                refreshCard(InviteCardViewHolder.this, msgItem.getSid(), false);
            }
        }.start();
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds; 93,784,000 ms gives "1天
     * 02:03:04", and zero hours are left out, so 90,000 ms gives "01:30".
     */
    public final String formatCountdown(long time){
        long days = time / (1000 * 60 * 60 * 24);
        time = time - (days * (1000 * 60 * 60 * 24));
        long hours = (time) / (1000 * 60 * 60);
        time = time - (hours * (1000 * 60 * 60));
        long minutes = (time) / (1000 * 60);
        time = time - minutes * (1000 * 60);
        long seconds = time / 1000;

        StringBuffer sb = new StringBuffer();

        if (days > 0) {
            sb.append(days + "天 ");
        }
        if (hours >= 10) { // hh
            sb.append(hours + ":");
        } else if (hours > 0) {
            sb.append("0" + hours + ":");
        }

        if (minutes >= 10) { // mm
            sb.append(minutes + ":");
        } else if (minutes > 0) {
            sb.append("0" + minutes + ":");
        } else {
            sb.append("00:");
        }

        if (seconds >= 10) { // ss
            sb.append(seconds);
        } else if (seconds > 0) {
            sb.append("0" + seconds);
        } else {
            sb.append("00");
        }
        return sb.toString();
    }

    /**
     * An empty or null text hides the main text; otherwise it is shown in the normal color, which
     * also undoes an earlier disabled color.
     */
    public final void setMainText(String text){
        if (!TextUtils.isEmpty(text)) {
            mainContentText.setText(text);
            mainContentText.setTextColor(textColorNormal);
            mainContentText.setVisibility(View.VISIBLE);
        } else {
            mainContentText.setVisibility(View.GONE);
        }
        updateDividerVisibility();
    }

    public final void setMainTextWithColor(String buttonText, String colorHex){
        if (!TextUtils.isEmpty(buttonText)) {
            mainContentText.setText(buttonText);
            // textColorNormal is passed to ServerColorParser as the fallback color for colorHex.
            int color = ServerColorParser.parseColor(colorHex, textColorNormal);
            mainContentText.setTextColor(color);
            mainContentText.setVisibility(View.VISIBLE);
        } else {
            mainContentText.setVisibility(View.GONE);
        }
        updateDividerVisibility();
    }

    /**
     * INVISIBLE rather than GONE keeps the divider's layout space when there is nothing to
     * separate.
     */
    public final void updateDividerVisibility(){
        if (leftButton.getVisibility() == View.GONE &&
                rightButton.getVisibility() == View.GONE &&
                mainContentText.getVisibility() == View.GONE){
            divider.setVisibility(View.INVISIBLE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebinding recomputes the remaining time from server time, so the countdown restarts where
     * the clock now stands.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
        if (attachState == ATTACH_STATE_DETACH && msgItem != null) {
            try {
                bind(msgItem);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * attachState becomes DETACH only when a timer was running, so cards without a countdown are
     * not rebound on reattach.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        if (countDownTimer != null){
            attachState = ATTACH_STATE_DETACH;
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Reads the guest button list without a null check, relying on handleButtonClick having
     * verified it; a one-button card reports "general_msg_middle" whatever the index.
     */
    public final void trackButtonClick(int buttonIndex, boolean mySelf){
        MsgBodyInviteCard body = (MsgBodyInviteCard) msgItem.getMsgBody();
        int buttonSize = body.getGuestState().getButtonList().size();
        String position = buttonIndex == 0 ? "general_msg_left" : "general_msg_right";
        if (buttonSize == 1){
            position = "general_msg_middle";
        }
        TrackEventReporter.EventBuilder builder = buildSensorEvent(msgItem, position, "button_type");
        // No event is sent when buildSensorEvent returns null.
        if (builder == null){
            return;
        }
        builder.putParam("message_type", mySelf ? "master" : "guest");
        builder.putParam("msg", "default");
        builder.putParam("title", body.getTitle() != null ? body.getTitle() : "");
        builder.putParam("source", "general_msg_card");
        submitSensorEvent(builder);
    }

    /**
     * Static forwarders let the anonymous timer reach the instance methods through the holder
     * passed in.
     */
    public static String formatRemainingTime(InviteCardViewHolder holder, long time){
        return holder.formatCountdown(time);
    }

    public static void refreshCard(InviteCardViewHolder holder, String sid, boolean isUnAvailable) {
        holder.refreshMessage(sid, isUnAvailable);
    }

    /**
     * A new formatter is built on each call with the default locale and time zone, and the
     * embedded newline puts the date and time on two lines.
     */
    public String formatDeadline(long overTime){
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd\nHH:mm:ss");
        return format.format(overTime);
    }
}
