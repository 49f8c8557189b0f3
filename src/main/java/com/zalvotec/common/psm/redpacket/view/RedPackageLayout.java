/*
 * Draggable red packet widget for a room: a looping pager shows the waiting packets, and a
 * separate panel shows the one currently open. Chat messages arriving through onMqttMessage or
 * receiveParcelMessage are filtered and passed to handleChatMessage, whose status adds a packet,
 * opens one (image load, then RedPackageImageTarget and RedPackageAnimationEndListener swap the
 * pager for the panel) or closes it again. onTick counts each listed packet down and drops expired
 * ones, and performClick routes taps to a grab request or to the registered listeners. Callers set
 * room info and listeners, call registerReceivers to start receiving, and call releaseResources to
 * stop and reset.
 */
package com.zalvotec.common.psm.redpacket.view;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.protocol.mqtt.chat.handler.ChatMessageReceiver;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.psm.redpacket.adapter.RedPackageViewpagerAdapter;
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;
import com.zalvotec.common.psm.redpacket.bean.RedPackageMessageBean;
import com.zalvotec.core.base.polaris.bean.MqttRevParcelMessage;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.api.R;
import com.zalvotec.who.voiceroom.api.databinding.RedPackageLayoutBinding;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityListener;
import unnamed.ChatTopicReceiver;
import unnamed.CountDownManager;
import unnamed.DensityUtils;
import unnamed.GameEventListener;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.LogUtil;
import unnamed.RedPacketStatusEvent;
import unnamed.RedPacketListener;
import unnamed.SchedulerProvider2;
import unnamed.ServiceAccess2;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.ViewAnimator;

@SuppressLint("NonConstantResourceId")
public class RedPackageLayout extends FrameLayout implements ChatTopicReceiver, CountDownManager.OnCountDownListener {

    /**
     * Packets shown in the pager, in order of arrival; after every change the list is handed to
     * the adapter again, and opened or expired packets are removed by code.
     */
    public ArrayList<RedPackageBean.RedPackage> redPackages;
    public RedPackageViewpagerAdapter adapter;
    public RedPackageLayoutBinding binding;
    /**
     * Packet opened by a status 2 message; it stays set until a status 3 message with the same
     * code, or resetRedPackage, clears it, and taps on the panel act on it.
     */
    public RedPackageBean.RedPackage currentRedPackage;
    public String roomId;
    public String gameType;
    public String roomSource;
    public String roomType;
    @Nullable
    public PasswordListener listener;
    public GameEventListener nativeGameOptionListener;
    public ActivityListener userClickListener;
    /**
     * Each of these three is given the packet on the pager's current page when the pager is
     * tapped; redPkgOperationListener also takes over panel taps for packets with a jumpUrl.
     */
    public RedPacketListener redPkgOperationListener;
    /**
     * Screen size read once in initView, used to keep the dragged layout on screen.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Pointer position from the previous event, so each move shifts the layout by the step since
     * then.
     */
    public int lastX;
    public int lastY;
    /**
     * Pointer position at ACTION_DOWN, used to measure the whole gesture against touchSlop.
     */
    public int downX;
    public int downY;
    /**
     * Set once the gesture has moved touchSlop or more from its start, and stays set until the
     * next ACTION_DOWN.
     */
    public boolean moved;
    /**
     * The field initializer runs after the FrameLayout constructor, so getContext() is already
     * available here.
     */
    public int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public RedPackageLayout(@NonNull Context context) {
        this(context, null);
    }

    public RedPackageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPackageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Static accessors used by RedPackageImageTarget and RedPackageAnimationEndListener to reach
     * the binding and the bounce animation.
     */
    public static RedPackageLayoutBinding getBinding(RedPackageLayout layout) {
        return layout.binding;
    }

    public static void bounceView(RedPackageLayout layout, View view) {
        layout.playScaleBounce(view);
    }

    /**
     * Leaves roomType empty; roomType is only sent with the grab request of a fixed game.
     */
    public void setRoomInfo(String roomId, String gameType, String roomSource) {
        setRoomInfo(roomId, "", gameType, roomSource);
    }

    public void setRoomInfo(String roomId, String roomType, String gameType, String roomSource) {
        this.roomId = roomId;
        this.roomType = roomType;
        this.gameType = gameType;
        this.roomSource = roomSource;
    }

    /**
     * Called for status 1; makes the layout visible even when the packet is null, and appends
     * without checking for an existing code. The loop is stopped while the list and adapter are
     * updated and restarted afterwards.
     */
    private void addRedPackage(RedPackageBean.RedPackage redPackage) {
        setVisibility(VISIBLE);
        if (redPackage != null) {
            if (redPackages != null) {
                binding.cycleViewPager.stopLoop();
                redPackages.add(redPackage);
                adapter.setRedPackages(redPackages);
                binding.cycleViewPager.setAdapter(adapter);
                binding.cycleViewPager.startLoop(true);
            }
        }
    }


    /**
     * Called for status 3; acts only when the message's code equals the open packet's code,
     * restoring the pager at full scale, hiding the panel, and hiding the whole layout when no
     * packets remain. A status 3 for any other packet changes nothing.
     */
    private void handleGrabEnd(RedPackageMessageBean bean) {
        LogUtil.log("===grabLayout===endGrab==");
        if (currentRedPackage != null && TextUtils.equals(bean.body.redPacketCode, currentRedPackage.redPacketCode)) {
            currentRedPackage = null;
            LogUtil.log("===grabLayout==endGrab=currentRedPackage");
            binding.cycleViewPager.setVisibility(VISIBLE);
            binding.cycleViewPager.setScaleX(1);
            binding.cycleViewPager.setScaleY(1);
            binding.redPackageLayout.setVisibility(GONE);
            if (redPackages.size() == 0) {
                setVisibility(GONE);
            }
            binding.cycleViewPager.startLoop(true);
        }
    }

    /**
     * Inflates and attaches the binding first, since initList and every later method use binding.
     */
    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.red_package_layout, this, true);
        initList();
        screenWidth = DensityUtils.getScreenWidth(getContext());
        screenHeight = DensityUtils.getScreenHeight(getContext());
    }

    @Override
    public void onTick() {
        // 递减倒计时，到期移除红包
        if (redPackages != null) {
            // Walks backwards so that removing index i does not shift the packets still to be
            // visited. A packet is removed on the tick after its count reaches 0: a count of 2
            // becomes 1, then 0, and the packet is removed on the third tick.
            for (int i = redPackages.size() - 1; i >= 0; i--) {
                RedPackageBean.RedPackage redPackage = redPackages.get(i);
                if (redPackage.timeCountDownSeconds > 0) {
                    redPackages.get(i).timeCountDownSeconds--;
                } else {
                    removeRedPackage(redPackages.get(i));
                    // removeRedPackage leaves the loop stopped, so it is restarted here.
                    binding.cycleViewPager.startLoop(true);
                }

            }
        }
    }

    /**
     * Creates the list, adapter and pager loop, and starts the shared CountDownManager; this
     * layout is registered with it separately in registerPacketListener.
     */
    public final void initList() {
        redPackages = new ArrayList<>();
        adapter = new RedPackageViewpagerAdapter(getContext());
        adapter.setRedPackages(redPackages);
        binding.cycleViewPager.setAdapter(adapter);
        binding.cycleViewPager.startLoop(true);
        CountDownManager.getInstance().start();
    }

    /**
     * True only when gameType is exactly "2000"; it selects which grab request grabRedPacket
     * sends.
     */
    public final boolean isFixedGame() {
        return "2000".equals(gameType);
    }

    /**
     * Same filter as onMqttMessage, applied to parcel messages: only cd "0", cmd "chat", format
     * 10000 and message type 1 reach handleChatMessage.
     */
    public void receiveParcelMessage(MqttRevParcelMessage mqttRevParcelMessage) {
        if (TextUtils.equals(mqttRevParcelMessage.cd, "0")) {
            WBMessage wbMessage = MqttUtils.createWBMessage(mqttRevParcelMessage.body);
            if (TextUtils.equals(mqttRevParcelMessage.cmd, "chat") && wbMessage.getFormat() == 10000 && wbMessage.getMsgType() == 1) {
                handleChatMessage(wbMessage);
            }
        }
    }

    /**
     * Needed before any packets appear: subscribes to chat topics and registers for countdown
     * ticks; releaseResources undoes both.
     */
    public void registerReceivers() {
        ChatMessageReceiver.getInstance().registerChatTopic(this, this);
        registerPacketListener();
    }

    /**
     * Registration is not tied to attach or detach; that is left to registerReceivers and
     * releaseResources.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                lastX = (int) event.getRawX();
                downY = (int) event.getRawY();
                lastY = (int) event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                int offX = rawX - lastX;
                int offY = rawY - lastY;
                // moved is judged by the distance from the gesture start, not from the last event.
                if (distance(rawX - downX, rawY - downY) >= touchSlop) {
                    moved = true;
                }
                // Clamps the new position to the screen: with screenWidth 1080 and a width of 200,
                // an x of 950 becomes 880, keeping the right edge on screen.
                float finalX = this.getX() + offX;
                float finalY = this.getY() + offY;
                if (finalX < 0) {
                    finalX = 0;
                }
                if (finalX > screenWidth - getWidth()) {
                    finalX = screenWidth - getWidth();
                }
                if (finalY < 0) {
                    finalY = 0;
                }
                if (finalY > screenHeight - getHeight()) {
                    finalY = screenHeight - getHeight();
                }
                this.setX(finalX);
                this.setY(finalY);
                lastX = rawX;
                lastY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                // Both the final distance and the moved flag must pass, so a drag that ends near
                // its start is not a click.
                boolean clickIntercept = distance(rawX - downX, rawY - downY) < touchSlop;
                if (!moved & clickIntercept) {
                    performClick();
                }
                break;
        }
        return true;
    }

    /**
     * Length of the offset in pixels, compared with touchSlop.
     */
    private double distance(int x, int y) {
        return Math.sqrt(x * x + y * y);
    }

    /**
     * Replaces the pager contents with the given list and shows the layout even when that list is
     * empty; the loop is stopped during the swap and restarted after.
     */
    public void updateRedPackages(ArrayList<RedPackageBean.RedPackage> redPackages) {
        setVisibility(VISIBLE);
        binding.cycleViewPager.stopLoop();
        if (this.redPackages != null) {
            this.redPackages.clear();
            this.redPackages.addAll(redPackages);
        }
        if (adapter != null) {
            adapter.setRedPackages(redPackages);
            binding.cycleViewPager.setAdapter(adapter);
        }
        binding.cycleViewPager.startLoop(true);
    }

    /**
     * onTouchEvent always returns true, so the super call is never reached: child views receive no
     * touches and every tap goes through performClick.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (onTouchEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * When the panel is showing, a tap pulses it and acts on the open packet: with a packet
     * operation listener and a jumpUrl, that listener handles it; otherwise a packet needing a
     * password goes to the password listener, and one that doesn't is grabbed.
     */
    @Override
    public boolean performClick() {
        if (binding.redPackageLayout.getVisibility() == VISIBLE) {
            ViewAnimator.pulseWithDuration(binding.redPackageLayout, 200L).start();
            if (currentRedPackage != null) {
                if (redPkgOperationListener != null && !TextUtils.isEmpty(currentRedPackage.jumpUrl)) {
                    redPkgOperationListener.onRedPacket(currentRedPackage);
                } else {
                    //判断口令
                    if (currentRedPackage.needPwd()) {
                        if (listener != null) {
                            listener.onPwdRequired(currentRedPackage.pwd);
                        }
                    } else {
                        grabRedPacket(currentRedPackage);
                    }
                }
            }
        } else {
            // With the pager showing, each set listener is given the packet on the pager's current
            // real page, if that index is inside the list.
            if (redPkgOperationListener != null && adapter != null) {
                int curCurrent = binding.cycleViewPager.getRealItem();
                if (curCurrent < redPackages.size()) {
                    redPkgOperationListener.onRedPacket(redPackages.get(curCurrent));
                }
            }
            if (nativeGameOptionListener != null && adapter != null) {
                int curCurrent = binding.cycleViewPager.getRealItem();
                if (curCurrent < redPackages.size()) {
                    nativeGameOptionListener.onOpenPlayerPanel(redPackages.get(curCurrent).redPacketCreateUid);
                }
            }
            if (userClickListener != null && adapter != null) {
                int curCurrent = binding.cycleViewPager.getRealItem();
                if (curCurrent < redPackages.size()) {
                    userClickListener.onKeyValue(redPackages.get(curCurrent).redPacketCreateUid, "");
                }
            }
        }
        return super.performClick();
    }

    /**
     * Checks the raw JSON for cmd 2100 before mapping it with Gson. A packet whose gameType
     * differs from this room's is ignored only when both values are non-empty: "a" against "b"
     * returns, while an empty value on either side lets the packet through. Status 1 adds, 2 opens
     * and 3 ends the grab.
     */
    public final void handleChatMessage(WBMessage wbMessage) {
        String body = wbMessage.getBody();
        if (!TextUtils.isEmpty(body)) {
            try {
                JSONObject jsonObject = new JSONObject(body);
                if (jsonObject.optInt("cmd") == 2100) {
                    RedPackageMessageBean redPackageMessageBean = GsonHolder.getGson().fromJson(body, RedPackageMessageBean.class);
                    LogUtil.log("RedPackageLayout#receiverByChatTopic:  redPackageMessageBean---->  " + redPackageMessageBean);
                    RedPackageBean.RedPackage redPackage = redPackageMessageBean.body;
                    //红包游戏类型与当前不一致时忽略
                    if (redPackage != null) {
                        String redPacketGameType = redPackage.gameType;
                        if (!TextUtils.isEmpty(redPacketGameType) && !TextUtils.isEmpty(gameType) && !TextUtils.equals(redPacketGameType, gameType)) {
                            return;
                        }
                    }
                    int status = redPackageMessageBean.status;
                    if (status == 1) {
                        addRedPackage(redPackage);
                    } else if (status == 2 && redPackage != null) {
                        currentRedPackage = redPackage;
                        loadRedPacketImages(redPackage);
                    } else if (status == 3 && redPackage != null) {
                        handleGrabEnd(redPackageMessageBean);
                    }
                    // Posted for every cmd 2100 message that passes the game type check, whatever
                    // its status, with an empty code when there is no body.
                    RedPacketStatusEvent statusEvent = new RedPacketStatusEvent();
                    statusEvent.status = redPackageMessageBean.status;
                    statusEvent.redPacketCode = redPackage == null ? "" : redPackage.redPacketCode;
                    RxBus.get().post(statusEvent);
                }
            } catch (JSONException e) {
                // A body that is not valid JSON is logged and dropped.
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from performClick for an open packet that needs no password. A fixed game uses
     * grabGameRedPacket with the user id and roomType and shows the server message on success or
     * failure; other games use grabRedPacket with gameType and roomSource and show a message only
     * on failure. The panel is not changed here; it closes on the status 3 message.
     */
    private void grabRedPacket(RedPackageBean.RedPackage redPackage) {
        if (redPackage == null) {
            return;
        }
        if (isFixedGame()) {
            ServiceAccess2.getService().grabGameRedPacket(UserSession.getUid(), roomType, roomId, redPackage.redPacketCode).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
                @Override
                public void onSuccess(JsonElement jsonElement, String message) {
                    LogUtil.log("===grabLayout===onSuccess==");
                    if (!TextUtils.isEmpty(message))
                        AppToastUtil.show(message);
                }

                @Override
                public void onFail(int code, String message, JsonElement error) {
                    LogUtil.log("===grabLayout===onFail==");
                    if (!TextUtils.isEmpty(message))
                        AppToastUtil.show(message);
                }

                @Override
                public void onException(Throwable e) {

                }
            });
        } else {
            ServiceAccess2.getService().grabRedPacket(redPackage.redPacketCode, roomId, gameType, roomSource).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
                @Override
                public void onSuccess(JsonElement jsonElement, String message) {
                    LogUtil.log("===grabLayout===onSuccess==");
                }

                @Override
                public void onFail(int code, String message, JsonElement error) {
                    LogUtil.log("===grabLayout===onFail==");
                    if (!TextUtils.isEmpty(message))
                        AppToastUtil.show(message);
                }

                @Override
                public void onException(Throwable e) {
                    LogUtil.log("===grabLayout===onException==" + e.getMessage());
                }
            });
        }
    }

    /**
     * The creator icon loads straight into its view; the packet image goes to a
     * RedPackageImageTarget, whose callback continues the opening sequence.
     */
    private void loadRedPacketImages(RedPackageBean.RedPackage redPackage) {
        ImageLoader.loadImage(getContext(), redPackage.createUidIcon, binding.redUserIconIv);
        ImageLoader.fetchDrawable(getContext(), redPackage.redPacketImageUrl, new RedPackageImageTarget(this, redPackage));
    }


    /**
     * Removes the first packet whose redPacketCode equals the given one (two null codes also
     * match) and rebinds the adapter; an unknown code only rebinds. The loop is left stopped, so
     * callers restart it when needed.
     */
    public void removeRedPackage(RedPackageBean.RedPackage redPackage) {
        if (redPackage != null) {
            if (redPackages != null) {
                binding.cycleViewPager.stopLoop();
                int index = -1;
                for (int i = 0; i < redPackages.size(); i++) {
                    if (TextUtils.equals(redPackage.redPacketCode, redPackages.get(i).redPacketCode)) {
                        index = i;
                        break;
                    }
                }
                LogUtil.log("==removeRedPackage==" + index);
                if (index != -1 && index < redPackages.size()) {
                    redPackages.remove(index);
                }
                adapter.setRedPackages(redPackages);
                binding.cycleViewPager.setAdapter(adapter);
            }
        }
    }


    /**
     * Returns the widget to its empty, hidden state: clears the list, releases the pager, drops
     * the open packet, and restores the pager at full scale with the panel hidden.
     */
    public final void resetRedPackage() {
        LogUtil.log("RedPackageLayout#resetRedPackage");
        if (redPackages != null) {
            redPackages.clear();
            binding.cycleViewPager.release();
        }
        currentRedPackage = null;
        binding.cycleViewPager.setVisibility(VISIBLE);
        binding.cycleViewPager.setScaleX(1);
        binding.cycleViewPager.setScaleY(1);
        binding.cycleViewPager.startLoop(true);
        binding.redPackageLayout.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * Over 200 ms the scale reaches 0.9 at 70% of the run, overshoots to 1.2 at 90% and ends at
     * 1.0, on both axes.
     */
    public final void playScaleBounce(View target) {
        Keyframe kf0 = Keyframe.ofFloat(0.7f, 0.9f);
        Keyframe kf1 = Keyframe.ofFloat(0.9f, 1.2f);
        Keyframe kf2 = Keyframe.ofFloat(1f, 1.0f);
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, kf0, kf1, kf2);
        Keyframe ky0 = Keyframe.ofFloat(0.7f, 0.9f);
        Keyframe ky1 = Keyframe.ofFloat(0.9f, 1.2f);
        Keyframe ky2 = Keyframe.ofFloat(1f, 1.0f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, ky0, ky1, ky2);
        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(target, pvhScaleX, pvhScaleY);
        scaleAnimator.setDuration(200);
        scaleAnimator.start();
    }

    public void setListener(@Nullable PasswordListener listener) {
        this.listener = listener;
    }

    public void setNativeGameOptionListener(GameEventListener nativeGameOptionListener) {
        this.nativeGameOptionListener = nativeGameOptionListener;
    }

    public void setRedPkgOperationListener(RedPacketListener redPkgOperationListener) {
        this.redPkgOperationListener = redPkgOperationListener;
    }

    public void setUserClickListener(ActivityListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    /**
     * Unregisters from chat topics and countdown ticks, drops three of the listeners and resets
     * the view; registerReceivers must be called again before reuse.
     */
    public void releaseResources() {
        ChatMessageReceiver.getInstance().unregisterAllReceiver(this);
        CountDownManager.getInstance().unregister(this);
        nativeGameOptionListener = null;
        redPkgOperationListener = null;
        userClickListener = null;
        resetRedPackage();
    }

    /**
     * Chat topic callback; accepts only cd "0", cmd "chat", format 10000 and message type 1 before
     * handing the message to handleChatMessage.
     */
    @Override
    public void onMqttMessage(MqttRevMessage rev) {
        if (TextUtils.equals(rev.cd, "0")) {
            WBMessage wbMessage = MqttUtils.createWBMessage(rev.getBodyString());
            if (TextUtils.equals(rev.cmd, "chat") && wbMessage.getFormat() == 10000 && wbMessage.getMsgType() == 1) {
                handleChatMessage(wbMessage);
            }
        }
    }

    /**
     * Registers this layout with CountDownManager as its OnCountDownListener, the counterpart of
     * the unregister call in releaseResources.
     */
    public void registerPacketListener() {
        CountDownManager.getInstance().register(this);
    }

    /**
     * Implemented by the host to collect the password for an open packet; it receives the packet's
     * pwd.
     */
    public interface PasswordListener {
        void onPwdRequired(@NonNull String pwd);
    }
}
