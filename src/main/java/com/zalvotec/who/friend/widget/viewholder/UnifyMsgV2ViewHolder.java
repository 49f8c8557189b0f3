/*
 * Renders one unified message card in a chat list and routes its clicks. The card can show an
 * avatar, a title and two subtitles, an image with a status or countdown line, a voice clip, and
 * up to two action buttons parsed from a JSON array. bind() fills the views from the message body
 * and subscribes throttled click handlers. Each click goes through onButtonClicked, which may run
 * a local check first and then dispatches by a status-type code to handleStatusClick,
 * handleLeftClick or handleButtonClick. Those handlers write the message's status, persist it
 * through UnifyStateUpdater and refresh the adapter, and the next bind redraws buttons and the
 * image filter from that status.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.psm.media.audio.utils.CheckAudioStatus;
import com.zalvotec.common.psm.media.audio.view.VoicePlayView;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyUnifyMsgNew;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.bean.UnifyMsgButtonBean;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AudioPlayerManager;
import unnamed.BitmapEditUtils;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.FontScaleUtils;
import com.bumptech.glide.RequestBuilder;
import com.zalvotec.core.gameinvite.provider.ILocalStateCheckProvider;
import unnamed.LocalCheckManager;
import unnamed.ChatBubbleResolver;
import unnamed.UnifyStateUpdater;
import unnamed.NetworkUtils3;
import unnamed.RouteNavigator;
import unnamed.CropCircleTransformation;
import unnamed.ServerTimeManager;
import unnamed.SkinManager;
import unnamed.TimeUtils;
import unnamed.AppToastUtil;
import unnamed.UrlBuilder;
import com.jakewharton.rxbinding.view.RxView;

/**
 * Holders are reused across list rows, so every bind must reset the per-row fields (unifyButton,
 * quickButton, clickChangeColor) and set every view's visibility, or values from the previously
 * bound message would show.
 */
public class UnifyMsgV2ViewHolder extends MessageViewHolder {
    /**
     * The *_TYPE and STATUS_* values equal the statusType codes passed to onButtonClicked (1 left,
     * 2 status, 4 and 5 button) and the source indexes passed to sendCardReport (0 card, 4 voice).
     */
    public static final int BUTTON_TYPE = 5;
    public static final int CARD_TYPE = 0;
    public static final int LEFT_TYPE = 1;
    public static final int RIGHT_TYPE = 2;
    public static final int STATUS_BUTTON = 5;
    public static final int STATUS_LEFT = 1;
    public static final int STATUS_RIGHT = 2;
    public static final int STATUS_VOICE = 4;
    public static final int VOICE_TYPE = 4;
    public ImageView avatarLeft;
    public ImageView avatarRight;
    public int clickChangeColor;
    public TextView function1Btn;
    public TextView function2Btn;
    public View horizontalDivider;
    public View imgRoot;
    public ImageView imgIv;
    /**
     * Set once by the constructor; when the show type is 1, true puts the avatar on the left and
     * false on the right.
     */
    public boolean isSelf;
    public MsgItem mMsgItem;
    /**
     * Map supplied by the caller and shared with other code, keyed by message sid. An entry's
     * presence decides whether bind shows the remaining time itself or asks the adapter to start a
     * countdown, and entries are removed once the card's status becomes 2.
     */
    public Map<String, Long> pendingTimes;
    /**
     * Copies of the single quick button's isQuickButton and clickChangeColor. The function1Btn
     * click handler reads these fields when the click happens, not when it is subscribed, so they
     * reflect the most recent bind.
     */
    public int quickButton;
    public TextView subTitle1Tv;
    public TextView subTitle2Tv;
    public TextView timeTv;
    public TextView titleTv;
    /**
     * Non-null only when the card has exactly one valid button and that button has isQuickButton
     * 1; it is reset to null at the start of the button parsing in bind.
     */
    public UnifyMsgButtonBean unifyButton;
    public ConstraintLayout unityLayout;
    public View verticalDivider;
    public VoicePlayView voicePlayView;

    /**
     * Maps the inherited msgType to a report label: CHAT gives "private_chat", GROUP gives
     * "group_chat", and every other value, including null, gives "temporary_group".
     */
    private String chatTypeName() {
        return this.msgType == MsgType.CHAT ? "private_chat" : this.msgType == MsgType.GROUP ? "group_chat" : "temporary_group";
    }

    /**
     * Turns the index that sendCardReport receives into a report source name: 0 is the card body,
     * 1 and 2 the left and right of two buttons, 3 a single button, 4 the voice clip. Any other
     * index gives an empty string.
     */
    public static String getSourceName(int i) {
        switch (i) {
            case 0:
                return "general_msg_card";
            case 1:
                return "general_msg_left";
            case 2:
                return "general_msg_right";
            case 3:
                return "general_msg_middle";
            case 4:
                return "general_msg_voice";
            default:
                return "";
        }
    }

    /**
     * Index 0 (the card body) reports as a link and indexes 1 to 3 as buttons; index 4 (voice) and
     * any other value give an empty string.
     */
    public static String getButtonType(int i) {
        switch (i) {
            case 0:
                return "url_type";
            case 1:
            case 2:
            case 3:
                return "button_type";
            default:
                return "";
        }
    }

    /**
     * Returns how many buttons to show: 0, 1 or 2. Only the first two array entries are examined,
     * and an entry counts only if its "text" is non-empty. With two or more entries both must have
     * text, so [{"text":"A"},{"text":""}] gives 0, not 1. A null or empty array also gives 0.
     */
    public final int countValidButtons(JSONArray jSONArray) {
        if (jSONArray != null && jSONArray.length() != 0) {
            if (jSONArray.length() != 1) {
                try {
                    // Any failure reading the first two entries, for example an element that is
                    // not a JSON object, is logged and treated as having no buttons.
                    return (TextUtils.isEmpty(jSONArray.getJSONObject(0).optString("text")) || TextUtils.isEmpty(jSONArray.getJSONObject(1).optString("text"))) ? 0 : 2;
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }
            }
            try {
                // Reached only when the array holds exactly one entry.
                return !TextUtils.isEmpty(jSONArray.getJSONObject(0).optString("text")) ? 1 : 0;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Gate for every click on the card. A null or 1 intercept flag runs the local check and
     * dispatches only if it passes; a flag of 0 dispatches at once; any other flag does nothing.
     * Dispatch sends statusType 2 to handleStatusClick, 1 to handleLeftClick, 4 or 5 to
     * handleButtonClick, and ignores other codes.
     */
    public void onButtonClicked(final String url, final MsgItem msgItem, final MsgBodyUnifyMsgNew msg, final int statusType) {
        // Intercepted messages, and those without an intercept flag, pass the local check first
        if (msg.getIsIntercept() == null || msg.getIsIntercept().intValue() == 1) {
            // The context is cast to FragmentActivity, so this path needs the holder to be created
            // with an activity of that type as its context.
            LocalCheckManager.getInstance().check((FragmentActivity) this.context, new ILocalStateCheckProvider.Callback() {
                @Override
                public void onPassed() {
                    if (statusType == 2) {
                        UnifyMsgV2ViewHolder.this.handleStatusClick(url, msgItem, msg);
                    } else if (statusType == 1) {
                        UnifyMsgV2ViewHolder.this.handleLeftClick(url, msgItem, msg);
                    } else if (statusType != 4 && statusType != 5) {
                    } else {
                        UnifyMsgV2ViewHolder.this.handleButtonClick(url, msgItem, msg);
                    }
                }

                @Override
                public void onFailed() {
                }
            });
        } else if (msg.getIsIntercept() == null || msg.getIsIntercept().intValue() != 0) {
        } else {
            // Same dispatch as the callback above, without the check.
            if (statusType == 2) {
                handleStatusClick(url, msgItem, msg);
            } else if (statusType == 1) {
                handleLeftClick(url, msgItem, msg);
            } else if (statusType != 4 && statusType != 5) {
            } else {
                handleButtonClick(url, msgItem, msg);
            }
        }
    }

    /**
     * A long press on the avatar does the same as the inherited quick-button action and returns
     * its result as the consumed flag.
     */
    public final boolean onAvatarLongClick(MsgItem msgItem, View view) {
        return onQuickButtonClick(msgItem);
    }

    /**
     * Builds the report event from the inherited helper and skips reporting when it returns null.
     * The "msg" parameter carries the message's fromService, or "default" when that is empty.
     */
    public final void sendCardReport(MsgBodyUnifyMsgNew mbumn, int i) {
        TrackEventReporter.EventBuilder buildSensorEvent = buildSensorEvent(this.mMsgItem, getSourceName(i), getButtonType(i));
        if (buildSensorEvent == null) {
            return;
        }
        String fromService = mbumn.getFromService();
        if (TextUtils.isEmpty(fromService)) {
            fromService = "default";
        }
        buildSensorEvent.putParam("msg", fromService);
        // The "source" parameter is set to "general_msg_card" whatever index was passed; the index
        // only affects the names given to buildSensorEvent.
        buildSensorEvent.putParam("source", "general_msg_card");
        submitSensorEvent(buildSensorEvent);
    }

    /**
     * Gives the avatar a long-press listener and forwards every touch to a gesture detector built
     * for this avatar and message. The touch listener returns the detector's result, so an event
     * the detector consumes does not reach the view's own handling.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public final void bindAvatarTouch(ImageView imageView, final MsgItem msgItem) {
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override // android.view.View.OnLongClickListener
            public final boolean onLongClick(View view) {
                return UnifyMsgV2ViewHolder.this.onAvatarLongClick(msgItem, view);
            }
        });
        final GestureDetector detector = createGestureDetector(imageView, msgItem);
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override // android.view.View.OnTouchListener
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return detector.onTouchEvent(motionEvent);
            }
        });
    }

    /**
     * The first bind on this holder builds the dress view on the given avatar from the message's
     * head-dress JSON. Later binds reuse the view and only redecorate it with the newly parsed
     * list, so a reused holder does not stack dress views.
     */
    public final void bindHeaderDress(ImageView avatar, MsgItem msgItem) {
        if (this.headerDressView == null) {
            this.headerDressView = HeaderDressManager.loadFromJsonInHolder(HeaderDressView.builder(this.context).setTargetAt(avatar, -1).setAutoPlay(false).setDressType(1), msgItem.getHeadDressString(), this);
        } else {
            this.headerDressView.decorateList(HeaderDressManager.parseHeadDressList(msgItem.getHeadDressString()), this, false);
        }
    }

    /**
     * Handles a click that changes the card's state. A status of 2 makes further clicks do
     * nothing.
     */
    public final void handleStatusClick(String url, MsgItem msgItem, MsgBodyUnifyMsgNew msg) {
        if (msg.getStatus() != null && msg.getStatus().intValue() == 2) {
            return;
        }
        // A URL accepted by UrlBuilder.isValidUrl goes to the adapter's confirmation dialog (mode
        // 0) and needs a network connection; without one a warning is logged and nothing else
        // happens. In both of these cases the status is left unchanged.
        if (UrlBuilder.isValidUrl(url)) {
            if (!NetworkUtils3.isNetworkAvailable(this.context)) {
                WBLogger.Logcat.tag("UnifyMsgV2ViewHolder").w("无网络");
                return;
            }
            this.adapter.showApiInvokeDialog(msgItem, url, 0);
            return;
        }
        RouteNavigator.navigate(this.context, url);
        // Any other URL is navigated to directly. A status of 1 that has a pending countdown entry
        // has that entry dropped, so the countdown stops being tracked before the status becomes
        // 2.
        if (msg.getStatus() != null && msg.getStatus().intValue() == 1 && this.pendingTimes != null && this.pendingTimes.containsKey(msgItem.getSid())) {
            this.pendingTimes.remove(msgItem.getSid());
        }
        // The status is set, persisted by sid and chat type, and the whole list is refreshed, so
        // the next bind disables the buttons and greys the image.
        msg.setStatus(2);
        UnifyStateUpdater.updateUnifyMsgNewState(msgItem.getSid(), msg.getStatus(), this.msgType);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Handles a plain click that does not change the card's state: nothing is persisted and no
     * refresh happens.
     */
    public final void handleLeftClick(String url, MsgItem msgItem, MsgBodyUnifyMsgNew msg) {
        // Clicks are ignored only when the status is 2 and there is no quick button; with a quick
        // button a status of 2 still lets the click through.
        if (msg.getStatus() != null && msg.getStatus().intValue() == 2 && this.unifyButton == null) {
            return;
        }
        // Valid URLs use dialog mode 1, with no network check here; anything else is passed to the
        // router.
        if (UrlBuilder.isValidUrl(url)) {
            this.adapter.showApiInvokeDialog(msgItem, url, 1);
            return;
        }
        RouteNavigator.navigate(this.context, url);
    }

    /**
     * Handles clicks that came through the quick-button codes 4 and 5.
     */
    public final void handleButtonClick(String url, MsgItem msgItem, MsgBodyUnifyMsgNew msg) {
        // A valid URL defers everything to the adapter's dialog, which also receives the button's
        // click toast; the status is not changed on this path.
        if (!TextUtils.isEmpty(url) && UrlBuilder.isValidUrl(url)) {
            if (!NetworkUtils3.isNetworkAvailable(this.context)) {
                WBLogger.Logcat.tag("UnifyMsgV2ViewHolder").w("无网络");
                return;
            }
            // An empty URL, or one that is not valid, takes the local path below: show the toast,
            // navigate if there is a URL, then record the click.
            String clickToast = this.unifyButton.getClickToast();
            this.adapter.showApiInvokeDialogWithText(msgItem, url, 0, clickToast);
        } else {
            if (!TextUtils.isEmpty(this.unifyButton.getClickToast())) {
                AppToastUtil.show(this.unifyButton.getClickToast());
            }
            if (!TextUtils.isEmpty(url)) {
                RouteNavigator.navigate(this.context, url);
            }
            // The button's clickChangeColor chooses the recorded status: 1 gives 4, any other
            // value gives 5. updateButtonLayout and applyColorFilter read the status back on the
            // next bind.
            if (this.unifyButton.getClickChangeColor() == 1) {
                msg.setStatus(4);
            } else {
                msg.setStatus(5);
            }
            UnifyMsgButtonBean unifyMsgButtonBean = this.unifyButton;
            // The new label is set right away so it shows before the list refresh rebinds the row.
            if (unifyMsgButtonBean != null && !TextUtils.isEmpty(unifyMsgButtonBean.getClickChangeText())) {
                this.function1Btn.setText(this.unifyButton.getClickChangeText());
            }
            UnifyStateUpdater.updateUnifyMsgNewState(msgItem.getSid(), msg.getStatus(), this.msgType);
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * clickMode is the count from countValidButtons. Visibility values are View constants: 0 is
     * VISIBLE and 8 is GONE.
     */
    public final void updateButtonLayout(int clickMode, int status) {
        // With no buttons, both buttons and both dividers are hidden and the card gets equal 14dp
        // top and bottom padding; the padding step is skipped if the layout view is missing.
        if (clickMode == 0) {
            this.function1Btn.setVisibility(8);
            this.function2Btn.setVisibility(8);
            this.verticalDivider.setVisibility(8);
            this.horizontalDivider.setVisibility(8);
            View view = this.unityLayout;
            if (view != null) {
                view.setPadding(0, DensityUtils.dp2px(this.context, 14.0f), 0, DensityUtils.dp2px(this.context, 14.0f));
                return;
            }
            return;
        }
        // With buttons, the bottom padding is 0 so the buttons sit flush with the card's lower
        // edge.
        this.unityLayout.setPadding(0, DensityUtils.dp2px(this.context, 10.0f), 0, 0);
        if (clickMode == 1) {
            this.function1Btn.setVisibility(0);
            UnifyMsgButtonBean unifyMsgButtonBean = this.unifyButton;
            // Single button enabled state: a quick button whose clickChangeColor is 1, or a
            // non-quick button, is disabled at status 2 or 4; a quick button with any other
            // clickChangeColor stays enabled. bind calls this after unifyButton has been reset to
            // null, so in that call the non-quick rule applies.
            if (unifyMsgButtonBean != null && unifyMsgButtonBean.getIsQuickButton() == 1) {
                if (this.unifyButton.getClickChangeColor() == 1) {
                    if (status != 2 && status != 4) {
                        this.function1Btn.setEnabled(true);
                    } else {
                        this.function1Btn.setEnabled(false);
                    }
                } else {
                    this.function1Btn.setEnabled(true);
                }
            } else if (status != 2 && status != 4) {
                this.function1Btn.setEnabled(true);
            } else {
                this.function1Btn.setEnabled(false);
            }
            this.function2Btn.setVisibility(8);
            this.verticalDivider.setVisibility(8);
            this.horizontalDivider.setVisibility(0);
            return;
        }
        // With two buttons both are disabled only at status 2, and both dividers are shown.
        this.function1Btn.setVisibility(0);
        this.function2Btn.setVisibility(0);
        if (status == 2) {
            this.function1Btn.setEnabled(false);
            this.function2Btn.setEnabled(false);
        } else {
            this.function1Btn.setEnabled(true);
            this.function2Btn.setEnabled(true);
        }
        this.verticalDivider.setVisibility(0);
        this.horizontalDivider.setVisibility(0);
    }

    /**
     * Looks up all child views once. pendingTimes is kept by reference, not copied, so changes
     * made here are seen by whoever else holds the map.
     */
    public UnifyMsgV2ViewHolder(MessageListAdapter adapter, View itemView, ChatBubbleResolver listener, Map<String, Long> pendingTimes, boolean isSelf) {
        super(adapter, itemView, listener);
        this.avatarLeft = (ImageView) itemView.findViewById(com.zalvotec.who.friend.R.id.avatar_left);
        this.avatarRight = (ImageView) itemView.findViewById(com.zalvotec.who.friend.R.id.avatar_right);
        this.titleTv = (TextView) itemView.findViewById(com.zalvotec.who.friend.R.id.title_tv);
        this.subTitle1Tv = (TextView) itemView.findViewById(com.zalvotec.who.friend.R.id.subTitle_1_tv);
        this.subTitle2Tv = (TextView) itemView.findViewById(com.zalvotec.who.friend.R.id.subTitle_2_tv);
        this.imgRoot = itemView.findViewById(com.zalvotec.who.friend.R.id.img_iv_root);
        this.imgIv = (ImageView) itemView.findViewById(com.zalvotec.who.friend.R.id.img_iv);
        this.timeTv = (TextView) itemView.findViewById(com.zalvotec.who.friend.R.id.time_tv2);
        this.horizontalDivider = itemView.findViewById(com.zalvotec.who.friend.R.id.horizontal_divider_line);
        this.verticalDivider = itemView.findViewById(com.zalvotec.who.friend.R.id.vertical_middle_divider_line);
        this.function1Btn = (TextView) itemView.findViewById(com.zalvotec.who.friend.R.id.function_1_btn);
        this.function2Btn = (TextView) itemView.findViewById(com.zalvotec.who.friend.R.id.function_2_btn);
        this.voicePlayView = (VoicePlayView) itemView.findViewById(com.zalvotec.who.friend.R.id.voice_view);
        this.unityLayout = (ConstraintLayout) itemView.findViewById(com.zalvotec.who.friend.R.id.unity_msg_layout);
        // The whole row is stored as the inherited buttonContainer.
        this.buttonContainer = itemView;
        this.pendingTimes = pendingTimes;
        this.isSelf = isSelf;
    }

    @Override // com.zalvotec.who.friend.widget.MessageViewHolder
    public void bind(MsgItem msgItem) throws JSONException {
        super.bind(msgItem);
        // Stored before the null checks, so a null message also clears the holder's reference.
        this.mMsgItem = msgItem;
        if (msgItem == null) {
            return;
        }
        final MsgBodyUnifyMsgNew msgBodyUnifyMsgNew = (MsgBodyUnifyMsgNew) msgItem.getMsgBody();
        if (msgBodyUnifyMsgNew == null) {
            return;
        }
        // A null status is treated as 0 from here on, which lets later code unbox it into an int.
        if (msgBodyUnifyMsgNew.getStatus() == null) {
            msgBodyUnifyMsgNew.setStatus(0);
        }
        // Only show type 1 has an avatar. If the user avatar URL is empty, a bundled default head
        // is loaded with a circle crop.
        if (msgBodyUnifyMsgNew.getShowType() != null && msgBodyUnifyMsgNew.getShowType().intValue() == 1) {
            if (this.isSelf) {
                this.avatarRight.setVisibility(8);
                this.avatarLeft.setVisibility(0);
                if (!TextUtils.isEmpty(msgItem.getUserAvatar())) {
                    loadAvatarSafely(this.context, msgItem.getUserAvatar(), this.avatarLeft);
                } else {
                    ((RequestBuilder) Glide.with(this.context).load(com.zalvotec.business.base.R.drawable.new_def_head_icon).transform(new CropCircleTransformation())).into(this.avatarLeft);
                }
                bindHeaderDress(this.avatarLeft, msgItem);
                bindAvatarTouch(this.avatarLeft, msgItem);
            } else {
                this.avatarLeft.setVisibility(8);
                this.avatarRight.setVisibility(0);
                if (!TextUtils.isEmpty(msgItem.getUserAvatar())) {
                    loadAvatarSafely(this.context, msgItem.getUserAvatar(), this.avatarRight);
                } else {
                    ((RequestBuilder) Glide.with(this.context).load(com.zalvotec.business.base.R.drawable.new_def_head_icon).transform(new CropCircleTransformation())).into(this.avatarRight);
                }
                bindHeaderDress(this.avatarRight, msgItem);
                bindAvatarTouch(this.avatarRight, msgItem);
            }
        } else {
            // Without an avatar, any dress view left from an earlier bind is cleared so it does
            // not show on this row.
            this.avatarLeft.setVisibility(8);
            this.avatarRight.setVisibility(8);
            HeaderDressView headerDressView = this.headerDressView;
            if (headerDressView != null) {
                headerDressView.decorateWithHolder(null, this);
            }
        }
        if (!TextUtils.isEmpty(msgBodyUnifyMsgNew.getTitle())) {
            this.titleTv.setText(msgBodyUnifyMsgNew.getTitle());
            this.titleTv.setVisibility(0);
        } else {
            this.titleTv.setVisibility(8);
        }
        if (!TextUtils.isEmpty(msgBodyUnifyMsgNew.getAppendix())) {
            this.subTitle1Tv.setVisibility(0);
            this.subTitle1Tv.setText(msgBodyUnifyMsgNew.getAppendix());
        } else {
            this.subTitle1Tv.setVisibility(8);
        }
        if (!TextUtils.isEmpty(msgBodyUnifyMsgNew.getAppendix2())) {
            this.subTitle2Tv.setVisibility(0);
            this.subTitle2Tv.setText(msgBodyUnifyMsgNew.getAppendix2());
        } else {
            this.subTitle2Tv.setVisibility(8);
        }
        // The image part, and with it the status or time line, appears only when the content
        // starts with "http"; otherwise both are hidden.
        if (!TextUtils.isEmpty(msgBodyUnifyMsgNew.getContent()) && msgBodyUnifyMsgNew.getContent().startsWith("http")) {
            this.imgIv.setVisibility(0);
            // Card width: screen width minus 166dp, or a fixed 280dp at a large font scale (see
            // getCardWidth).
            int cardWidth = getCardWidth(166.0f);
            // Image height keeps the picture's aspect ratio at the card width, e.g. a 600x300
            // picture on a 900px card gives 900*300/600 = 450px. A zero or null picWidth, or a
            // null picHeight, gives 0, and negative results are clamped to 0 below.
            int intValue = (msgBodyUnifyMsgNew.getPicHeight() == null || msgBodyUnifyMsgNew.getPicWidth() == null || msgBodyUnifyMsgNew.getPicWidth().intValue() == 0) ? 0 : (cardWidth * msgBodyUnifyMsgNew.getPicHeight().intValue()) / msgBodyUnifyMsgNew.getPicWidth().intValue();
            if (intValue < 0) {
                intValue = 0;
            }
            ViewGroup.LayoutParams layoutParams = this.imgIv.getLayoutParams();
            layoutParams.height = intValue;
            layoutParams.width = cardWidth;
            this.imgIv.setLayoutParams(layoutParams);
            // The row's adapter position is stored as a tag on the image container.
            this.imgRoot.setTag(Integer.valueOf(getBindingAdapterPosition()));
            loadRoundedImageRadius(msgBodyUnifyMsgNew.getContent(), this.imgIv, 8);
            // A status of 2 shows only the status text, whatever the status type is; the other
            // branches run only while the card is not at 2.
            if (msgBodyUnifyMsgNew.getStatus() != null && msgBodyUnifyMsgNew.getStatus().intValue() == 2) {
                if (!TextUtils.isEmpty(msgBodyUnifyMsgNew.getStautsText())) {
                    this.timeTv.setVisibility(0);
                    this.timeTv.setText(msgBodyUnifyMsgNew.getStautsText());
                } else {
                    this.timeTv.setVisibility(8);
                }
            } else if (msgBodyUnifyMsgNew.getStautsType() != null) {
                if (msgBodyUnifyMsgNew.getStautsType().intValue() == 0) {
                    if (!TextUtils.isEmpty(msgBodyUnifyMsgNew.getStautsText())) {
                        this.timeTv.setVisibility(0);
                        this.timeTv.setText(msgBodyUnifyMsgNew.getStautsText());
                    } else {
                        this.timeTv.setVisibility(8);
                    }
                } else if (msgBodyUnifyMsgNew.getStautsType().intValue() == 1) {
                    // remainMillis holds an absolute deadline in server time. For example, a
                    // deadline of 10,000, a local clock of 7,000 and a server offset of 500 leave
                    // 10,000 - 7,500 = 2,500 ms. A null deadline becomes 0, so it counts as
                    // already expired.
                    if (msgBodyUnifyMsgNew.getRemainMillis() == null) {
                        msgBodyUnifyMsgNew.setRemainMillis(0L);
                    }
                    long remainMillis = msgBodyUnifyMsgNew.getRemainMillis() - (System.currentTimeMillis() + ServerTimeManager.getInstance().getServerTimeOffset());
                    if (remainMillis <= 0) {
                        if (!TextUtils.isEmpty(msgBodyUnifyMsgNew.getStautsText())) {
                            this.timeTv.setVisibility(0);
                            this.timeTv.setText(msgBodyUnifyMsgNew.getStautsText());
                        } else {
                            this.timeTv.setVisibility(8);
                        }
                        // Expiry under type 1 moves the status to 2 and persists it, so later
                        // binds take the status-2 branch above.
                        msgBodyUnifyMsgNew.setStatus(2);
                        UnifyStateUpdater.updateUnifyMsgNewState(msgItem.getSid(), msgBodyUnifyMsgNew.getStatus(), this.msgType);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append(TimeUtils.formatLargestUnit(remainMillis));
                        if (!TextUtils.isEmpty(msgBodyUnifyMsgNew.getRemainMillisSuffix())) {
                            sb.append(msgBodyUnifyMsgNew.getRemainMillisSuffix());
                        }
                        this.timeTv.setVisibility(0);
                        this.timeTv.setText(sb.toString());
                        msgBodyUnifyMsgNew.setStatus(1);
                    }
                } else if (msgBodyUnifyMsgNew.getStautsType().intValue() == 2) {
                    // Type 2 uses the same deadline arithmetic as type 1.
                    if (msgBodyUnifyMsgNew.getRemainMillis() == null) {
                        msgBodyUnifyMsgNew.setRemainMillis(0L);
                    }
                    long remainMillis = msgBodyUnifyMsgNew.getRemainMillis() - (System.currentTimeMillis() + ServerTimeManager.getInstance().getServerTimeOffset());
                    if (remainMillis <= 0) {
                        if (!TextUtils.isEmpty(msgBodyUnifyMsgNew.getStautsText())) {
                            this.timeTv.setVisibility(0);
                            this.timeTv.setText(msgBodyUnifyMsgNew.getStautsText());
                        } else {
                            this.timeTv.setVisibility(8);
                        }
                        // On expiry, status 0 becomes 2 directly, and status 1 becomes 2 after its
                        // pending entry is dropped; any other status is kept. The current status
                        // is then persisted in every case.
                        if (msgBodyUnifyMsgNew.getStatus() != null && msgBodyUnifyMsgNew.getStatus().intValue() != 0) {
                            if (msgBodyUnifyMsgNew.getStatus() != null && msgBodyUnifyMsgNew.getStatus().intValue() == 1) {
                                if (this.pendingTimes != null && this.pendingTimes.containsKey(msgItem.getSid())) {
                                    this.pendingTimes.remove(msgItem.getSid());
                                }
                                msgBodyUnifyMsgNew.setStatus(2);
                            }
                        } else {
                            msgBodyUnifyMsgNew.setStatus(2);
                        }
                        UnifyStateUpdater.updateUnifyMsgNewState(msgItem.getSid(), msgBodyUnifyMsgNew.getStatus(), this.msgType);
                    } else if (msgBodyUnifyMsgNew.getStatus() != null && msgBodyUnifyMsgNew.getStatus().intValue() != 0) {
                        // A running status of 1 with a pending entry shows the remaining time
                        // here; without an entry the adapter is asked to start a countdown for
                        // this sid.
                        if (msgBodyUnifyMsgNew.getStatus().intValue() == 1) {
                            if (this.pendingTimes != null && this.pendingTimes.containsKey(msgItem.getSid())) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(TimeUtils.formatLargestUnit(remainMillis));
                                if (!TextUtils.isEmpty(msgBodyUnifyMsgNew.getRemainMillisSuffix())) {
                                    sb.append(msgBodyUnifyMsgNew.getRemainMillisSuffix());
                                }
                                this.timeTv.setVisibility(0);
                                this.timeTv.setText(sb.toString());
                            } else {
                                this.adapter.startTimeoutCountdown(msgItem.getSid(), remainMillis);
                            }
                        }
                    } else {
                        // First bind of a type-2 card that has not expired: the status moves from
                        // 0 to 1 and the countdown is started. Unlike expiry, this status is not
                        // persisted here.
                        msgBodyUnifyMsgNew.setStatus(1);
                        this.adapter.startTimeoutCountdown(msgItem.getSid(), remainMillis);
                    }
                } else {
                    // Status type other than 0, 1 or 2.
                    this.timeTv.setVisibility(8);
                }
            } else {
                this.timeTv.setVisibility(8);
            }
        } else {
            this.imgIv.setVisibility(8);
            this.timeTv.setVisibility(8);
        }
        // The voice part appears only when the voice URL starts with "http". The setters below
        // size the bubble, loading icon, time label, play icon and animation in dp converted to
        // pixels.
        if (!TextUtils.isEmpty(msgBodyUnifyMsgNew.getVoiceUrl()) && msgBodyUnifyMsgNew.getVoiceUrl().startsWith("http")) {
            this.voicePlayView.setVisibility(0);
            getCardWidth(166.0f);
            this.voicePlayView.setBgWidth(DensityUtils.dp2px(this.context, 170.0f), DensityUtils.dp2px(this.context, 30.0f), com.zalvotec.who.friend.R.drawable.chat_img_voice_green_bg, "");
            this.voicePlayView.setPlayLoadingParam(DensityUtils.dp2px(this.context, 26.0f), DensityUtils.dp2px(this.context, 26.0f), DensityUtils.dp2px(this.context, 23.0f), com.zalvotec.business.base.R.drawable.m_feed_download_icon, "");
            this.voicePlayView.setAudioTimeColor("", DensityUtils.dp2px(this.context, 20.0f));
            this.voicePlayView.setPlayIvParam(DensityUtils.dp2px(this.context, 111.5f), DensityUtils.dp2px(this.context, 23.0f), 0, com.zalvotec.business.base.R.drawable.m_feed_play_voice_icon, "");
            this.voicePlayView.setSvgaParam(DensityUtils.dp2px(this.context, 111.5f), DensityUtils.dp2px(this.context, 23.0f), 0, "wb_discovery_feed_voice_play_big.svga", "");
            // A missing id is filled from the message time, so the play id stays the same across
            // binds of the same message. getVoiceLength() is dereferenced without a null check, so
            // a voice card needs a length.
            if (msgBodyUnifyMsgNew.getId() == null) {
                msgBodyUnifyMsgNew.setId(msgItem.getTime());
            }
            final long longValue = msgBodyUnifyMsgNew.getId().longValue();
            this.voicePlayView.setCurrentData(longValue, msgBodyUnifyMsgNew.getVoiceUrl(), msgBodyUnifyMsgNew.getVoiceLength().toString());
            // The provider returns the same id that setCurrentData and playWithId use, which lets
            // the view match it against the clip being played.
            this.voicePlayView.setInProcess(new VoicePlayView.PlayIdProvider() {
                @Override // com.zalvotec.common.psm.media.audio.view.VoicePlayView.PlayIdProvider
                public long getPlayId() {
                    return longValue;
                }
            });
            // Taps are throttled to one per second, and every accepted tap is reported before any
            // check. If there is no network a toast is shown; if an audio scene is blocking
            // playback the tap does nothing more.
            RxView.clicks(this.voicePlayView).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override // unnamed.ClickAction
                public void call(Void v) {
                    UnifyMsgV2ViewHolder.this.submitSensorEvent(UnifyMsgV2ViewHolder.this.createSensorEvent(msgItem, "general_msg_voice"));
                    if (!NetworkUtils3.isNetworkAvailable(UnifyMsgV2ViewHolder.this.context)) {
                        AppToastUtil.show(UnifyMsgV2ViewHolder.this.context.getResources().getString(com.zalvotec.business.base.R.string.network_error));
                    } else if (CheckAudioStatus.isAnySceneBlocking(CheckAudioStatus.AudioScenesStatus.PLAY)) {
                    } else {
                        // Any other sound played through AMRSoundUtils is stopped first.
                        AMRSoundUtils.getInstance().stopPlaying(null);
                        if (AudioPlayerManager.getInstance().isPlaying()) {
                            // Tapping the clip that is already playing stops it (a toggle) and
                            // skips the report; a different clip is stopped before this one
                            // starts.
                            if (AudioPlayerManager.getInstance().getCurrentAudioPath().equals(msgBodyUnifyMsgNew.getVoiceUrl())) {
                                AudioPlayerManager.getInstance().stop();
                                return;
                            }
                            AudioPlayerManager.getInstance().stop();
                        }
                        // The report with index 4 is sent only when playback is started.
                        UnifyMsgV2ViewHolder.this.voicePlayView.playWithId(longValue, msgBodyUnifyMsgNew.getVoiceUrl());
                        UnifyMsgV2ViewHolder.this.sendCardReport(msgBodyUnifyMsgNew, 4);
                    }
                }
            });
        } else {
            this.voicePlayView.setVisibility(8);
        }
        // Taps on the card body are throttled to one per 500 ms and do nothing unless the body has
        // a goto URL.
        RxView.clicks(this.unityLayout).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override // unnamed.ClickAction
            public void call(Void v) {
                if (!TextUtils.isEmpty(msgBodyUnifyMsgNew.getUnifyGotoUrl())) {
                    // A non-zero status type routes the click through handleStatusClick (code 2),
                    // which changes and persists state; a null or 0 type uses handleLeftClick
                    // (code 1), which does not. The card report with index 0 is sent either way.
                    if (msgBodyUnifyMsgNew.getStautsType() != null && msgBodyUnifyMsgNew.getStautsType().intValue() != 0) {
                        UnifyMsgV2ViewHolder.this.onButtonClicked(msgBodyUnifyMsgNew.getUnifyGotoUrl(), msgItem, msgBodyUnifyMsgNew, 2);
                    } else {
                        UnifyMsgV2ViewHolder.this.onButtonClicked(msgBodyUnifyMsgNew.getUnifyGotoUrl(), msgItem, msgBodyUnifyMsgNew, 1);
                    }
                    UnifyMsgV2ViewHolder.this.sendCardReport(msgBodyUnifyMsgNew, 0);
                }
            }
        });
        // Reset before parsing so that a card without a single quick button ends with null, 0 and
        // 0 here.
        this.unifyButton = null;
        this.quickButton = 0;
        this.clickChangeColor = 0;
        // An empty button string, or one with no valid buttons, takes the zero-button layout.
        if (!TextUtils.isEmpty(msgBodyUnifyMsgNew.getButton())) {
            JSONArray jSONArray = new JSONArray(msgBodyUnifyMsgNew.getButton());
            final int countValidButtons = countValidButtons(jSONArray);
            if (countValidButtons > 0) {
                // Runs before any button text is set, because the quick-button branch below reads
                // the enabled state this call leaves on function1Btn.
                updateButtonLayout(countValidButtons, msgBodyUnifyMsgNew.getStatus());
                for (int i = 0; i < countValidButtons; i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    final UnifyMsgButtonBean unifyMsgButtonBean = new UnifyMsgButtonBean();
                    unifyMsgButtonBean.setText(jSONObject.optString("text"));
                    unifyMsgButtonBean.setOptUrl(jSONObject.optString("optUrl"));
                    // Optional keys are copied only when present, so missing ones keep the bean's
                    // own defaults; text and optUrl become empty strings when absent.
                    if (jSONObject.has("clickChangeColor")) {
                        unifyMsgButtonBean.setClickChangeColor(jSONObject.optInt("clickChangeColor"));
                    }
                    if (jSONObject.has("clickToast")) {
                        unifyMsgButtonBean.setClickToast(jSONObject.optString("clickToast"));
                    }
                    if (jSONObject.has("isQuickButton")) {
                        unifyMsgButtonBean.setIsQuickButton(jSONObject.optInt("isQuickButton"));
                    }
                    if (jSONObject.has("clickChangeText")) {
                        unifyMsgButtonBean.setClickChangeText(jSONObject.optString("clickChangeText"));
                    }
                    if (i == 0) {
                        // Only a single quick button updates the shared unifyButton, quickButton
                        // and clickChangeColor fields. Those fields are reset before the buttons
                        // are read, so values from an earlier bind do not persist.
                        if (countValidButtons == 1 && unifyMsgButtonBean.getIsQuickButton() == 1) {
                            this.unifyButton = unifyMsgButtonBean;
                            this.quickButton = unifyMsgButtonBean.getIsQuickButton();
                            this.clickChangeColor = unifyMsgButtonBean.getClickChangeColor();
                            // An enabled quick button shows its normal text. A disabled one shows
                            // clickChangeText when set, falling back to its text, in the skin's
                            // t23 color.
                            if (this.function1Btn.isEnabled()) {
                                this.function1Btn.setText(unifyMsgButtonBean.getText());
                                this.function1Btn.setTextColor(this.context.getResources().getColor(com.zalvotec.business.base.R.color.battle_ok_text_size));
                            } else {
                                TextView textView = this.function1Btn;
                                CharSequence shownText = unifyMsgButtonBean.getText();
                                if (!TextUtils.isEmpty(unifyMsgButtonBean.getClickChangeText())) {
                                    shownText = unifyMsgButtonBean.getClickChangeText();
                                }
                                textView.setText(shownText);
                                this.function1Btn.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t23_color"));
                            }
                        } else {
                            // A non-quick first button, or any first button of a pair, uses its
                            // plain text in the skin's t4 color.
                            this.function1Btn.setText(unifyMsgButtonBean.getText());
                            this.function1Btn.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"));
                        }
                        // The bean and message are captured per bind. For URLs that need extra web
                        // arguments, "toId" is used when the chat type is 1 and "groupId"
                        // otherwise, and both take the message's toId as the value.
                        RxView.clicks(this.function1Btn).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                            @Override // unnamed.ClickAction
                            public void call(Void v) {
                                if (WebViewArgumentsManager.needAddArgs(unifyMsgButtonBean.getOptUrl())) {
                                    String argKey = msgItem.getChatType() == 1 ? "toId" : "groupId";
                                    WebViewArgumentsManager.getInstance().setWebViewArg(argKey, msgItem.getToId());
                                }
                                // Quick button with clickChangeColor 1 goes to code 4, quick with
                                // 0 goes to code 5, and everything else goes to code 2
                                // (handleStatusClick).
                                if (quickButton == 1 && clickChangeColor == 1) {
                                    UnifyMsgV2ViewHolder.this.onButtonClicked(unifyMsgButtonBean.getOptUrl(), msgItem, msgBodyUnifyMsgNew, 4);
                                } else if (quickButton == 1 && clickChangeColor == 0) {
                                    UnifyMsgV2ViewHolder.this.onButtonClicked(unifyMsgButtonBean.getOptUrl(), msgItem, msgBodyUnifyMsgNew, 5);
                                } else {
                                    UnifyMsgV2ViewHolder.this.onButtonClicked(unifyMsgButtonBean.getOptUrl(), msgItem, msgBodyUnifyMsgNew, 2);
                                }
                                // Report index 1 marks the left button of a pair and 3 a single
                                // button.
                                if (countValidButtons == 2) {
                                    UnifyMsgV2ViewHolder.this.sendCardReport(msgBodyUnifyMsgNew, 1);
                                } else {
                                    UnifyMsgV2ViewHolder.this.sendCardReport(msgBodyUnifyMsgNew, 3);
                                }
                            }
                        });
                    } else if (i == 1) {
                        // The second button takes its colors from a color state list, so they can
                        // follow the button's enabled state. Its clicks always go through code 2
                        // and report as index 2.
                        this.function2Btn.setText(unifyMsgButtonBean.getText());
                        this.function2Btn.setTextColor(this.context.getResources().getColorStateList(com.zalvotec.who.friend.R.color.unifymsgv2_b29));
                        RxView.clicks(this.function2Btn).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                            @Override // unnamed.ClickAction
                            public void call(Void v) {
                                if (WebViewArgumentsManager.needAddArgs(unifyMsgButtonBean.getOptUrl())) {
                                    String argKey = msgItem.getChatType() == 1 ? "toId" : "groupId";
                                    WebViewArgumentsManager.getInstance().setWebViewArg(argKey, msgItem.getToId());
                                }
                                UnifyMsgV2ViewHolder.this.onButtonClicked(unifyMsgButtonBean.getOptUrl(), msgItem, msgBodyUnifyMsgNew, 2);
                                UnifyMsgV2ViewHolder.this.sendCardReport(msgBodyUnifyMsgNew, 2);
                            }
                        });
                    }
                }
            } else {
                updateButtonLayout(0, msgBodyUnifyMsgNew.getStatus());
            }
        } else {
            updateButtonLayout(0, msgBodyUnifyMsgNew.getStatus());
        }
        // Runs after parsing so that it sees the quick button chosen during this bind.
        applyColorFilter(this.unifyButton, msgBodyUnifyMsgNew.getStatus());
        // Skinning is applied to the card layout for every message source except game chat.
        if (this.msgFrom != MsgFrom.GAME_CHAT) {
            SkinManager.getInstance().applySkin(this.unityLayout);
        }
    }

    /**
     * A quick button forces the effective status to 4 or 5, so its card image is never greyed.
     * Statuses 0, 1, 4 and 5 clear any filter. Status 2 greys the image only while it is visible.
     * Other values leave the current filter as it is.
     */
    public final void applyColorFilter(UnifyMsgButtonBean quickButton, int status) {
        if (quickButton != null && quickButton.getIsQuickButton() == 1) {
            if (quickButton.getClickChangeColor() == 1) {
                status = 4;
            } else {
                status = 5;
            }
        }
        if (status != 0 && status != 1) {
            if (status == 2) {
                if (this.imgIv.getVisibility() == 0) {
                    this.imgIv.setColorFilter(BitmapEditUtils.grayscaleFilter());
                    return;
                }
                return;
            } else if (status != 4 && status != 5) {
                return;
            }
        }
        this.imgIv.clearColorFilter();
    }

    /**
     * At a large font scale the card is a fixed 280dp; otherwise its width is the screen width
     * minus p dp. For example, a 1080px screen at density 3 with p = 166 gives 1080 - 498 = 582px.
     */
    public final int getCardWidth(float p) {
        if (FontScaleUtils.isLargeFontScale()) {
            return DensityUtils.dp2px(this.context, 280.0f);
        }
        return DensityUtils.getScreenWidth(this.context) - DensityUtils.dp2px(this.context, p);
    }
}
