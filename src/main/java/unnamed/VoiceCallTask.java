/*
 * Shows and runs a floating voice-call badge. The constructor inflates it, registers this object
 * with PhoneTimeUtil and with the friend provider's invite listeners, installs it in FloatingX and
 * shows it on the current activity. A WeakHandler cycles the image level every 500 ms, and
 * onTimeChanged writes elapsed time while phone status is 2. onPaused, onResumed, onReset,
 * onProgressChanged, some error codes and passing timeline2 release PhoneTimeUtil and call
 * release. release unregisters both listeners, stops the handler, cancels the float and clears
 * context, listener and started. Short taps go to VoiceCallCallback.onTapped.
 */
package unnamed;

import com.zalvotec.common.util.WeakHandler;
import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.control.IFxControl;
import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.netphone.bean.RelationVoiceConfig;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.sdk.log.WBLogger;

public class VoiceCallTask implements PhoneTimeUtil.TimeCallback, TeamInviteListener {
    /**
     * Serves as both the FloatingX tag and the log tag. release finds the installed float again
     * through controlOrNull with this tag.
     */
    public static final String TAG = "PhoneVoiceFloatView";

    public Context context;
    /**
     * Set true in setupView and false in release, and reported by isStarted.
     */
    public boolean started;
    public VoiceCallCallback listener;
    /**
     * Decided by isMainProcess in init. It only gates the toasts, not the badge itself.
     */
    public boolean enabled = true;

    public View floatView;
    public ImageView voiceLevelImage;
    public TextView descText;

    public RelationVoiceConfig config;
    public String sessionId;

    public WeakHandler levelHandler = new WeakHandler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // msg.what carries the level just shown, and each message advances it modulo 3.
            // Starting from 0 the shown levels run 1, 2, 0, 1 and so on, one every 500 ms.
            int lastLevel = ++msg.what;
            int  newLevel = lastLevel % 3;
            if (voiceLevelImage != null) {
                voiceLevelImage.setImageLevel(newLevel);
            }
            // Once release has nulled levelHandler, no further message is queued, which ends the
            // cycle.
            if (levelHandler != null) {
                levelHandler.sendEmptyMessageDelayed(newLevel, 500);
            }
            return true;
        }
    });

    public VoiceCallTask(Context context, RelationVoiceConfig config, String sessionId) {
        this.context = context;
        this.config = config;
        this.sessionId = sessionId;
        // Construction has side effects: the badge is built and shown and the listeners are
        // registered, so each instance needs a matching release.
        init();
    }

    private void init() {
        this.enabled = AppProcessUtils.isMainProcess(context);
        setupView();
        setupTouchListener();
    }

    private void resetLevel() {
        // Starts the level cycle with what 0, which first shows level 1.
        levelHandler.sendEmptyMessage(0);
    }

    private void setupView() {
        started = true;

        floatView = View.inflate(context, R.layout.view_float_voice,  null);
        voiceLevelImage = floatView.findViewById(R.id.phone_iv);
        descText = floatView.findViewById(R.id.phone_desc_tv);

        voiceLevelImage.setImageLevel(1);
        PhoneTimeUtil.getInstance().addListener(this);
        resetLevel();
        IFriendProvider iFriendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
        iFriendProvider.getFriendInfoCache().addTeamInviteListener(this);
        // Status 1 shows the prepare tip and status 2 the current elapsed time. Any other status
        // leaves the layout's own text.
        if (CommunicationStatusManager.getInstance().getPhoneStatus() == 1) {
            descText.setText(context.getString(R.string.str_phone_prepare_tip_1));
        } else if (CommunicationStatusManager.getInstance().getPhoneStatus() == 2) {
            descText.setText(PhoneTimeUtil.getInstance().getFormattedTime());
        }
        // The badge sits right-top without edge snapping. The first margin is 80 dp minus the
        // status-bar height and the last is 20 dp.
        FloatingX.install(FxAppHelper.builder()
                .setLayoutView(floatView)
                .setTag(TAG)
                .setEnableLog(false, TAG)
                .setGravity(FxGravity.RIGHT_OR_TOP)
                .setEnableEdgeAdsorption(false)
                .setBorderMargin(DensityUtils.dp2px(context, 80) - SystemBarUtil.getStatusBarHeight(), 0, 0, DensityUtils.dp2px(context, 20))
                .enableFx()
                .build()
        );
        Activity activity = ActivityUtils.getCurrentActivity();
        // With no live activity the float is installed but not shown.
        if (activity != null && !activity.isFinishing()) {
            FloatingX.control(TAG).show(activity);
        }
    }

    @Override
    public void onPaused() {
        if (context != null && enabled) {
            AppToastUtil.showInfoToast(context.getString(R.string.str_phone_end));
        }

        //发送一条提示
        if (descText != null) {
            // The message embeds whatever descText shows, either the elapsed time or the tip, and
            // goes to sessionId. It must be built before release, which clears context.
            String message = String.format(context.getString(R.string.str_phone_holding_time), descText.getText().toString());
            WBLogger.Logcat.tag("VoiceFloatView").d("---sendWeakMessage--5");
            IFriendProvider iFriendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
            iFriendProvider.getFriendInfoCache().sendWeakMessage(message, sessionId);
        }
        // PhoneTimeUtil is released before this object detaches, so no further time callbacks are
        // delivered for this call.
        PhoneTimeUtil.getInstance().release();
        release();
    }

    @Override
    public void onResumed() {
        PhoneTimeUtil.getInstance().release();
        release();
    }

    @Override
    public void onReset() {
        if (context != null &&  enabled) {
            AppToastUtil.showToast(context.getString(R.string.str_phone_cancel));
        }
        PhoneTimeUtil.getInstance().release();
        release();
    }

    @Override
    public void onProgressChanged(int current, int total) {
        PhoneTimeUtil.getInstance().release();
        release();
    }

    @Override
    public void onSecondChanged(int seconds) {
        // Only acts while status is 1 and a config exists. Example: with timeline1 30 and
        // timeline2 60, second 45 does nothing, while second 61 cancels the call and releases.
        if (CommunicationStatusManager.getInstance().getPhoneStatus() == 1
                && config != null && seconds > config.getTimeline1()) {
            if (config.getTimeline1() < seconds && seconds <= config.getTimeline2()) {
                // nothing to do between the two timelines
            } else if (seconds > config.getTimeline2()) {
                IFriendProvider iFriendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
                iFriendProvider.getFriendInfoCache().cancelCall();
                PhoneTimeUtil.getInstance().release();
                release();
            }
        }
    }

    @Override
    public void onFinished() {
        // Restarts the PhoneTimeUtil timer; the badge stays up.
        PhoneTimeUtil.getInstance().start();
    }

    @Override
    public void onErrorCode(int code) {
        if (code == 0) {
            if (context != null && enabled) {
                AppToastUtil.showToast(context.getString(R.string.str_phone_cancel));
            }
        }
        // Only codes 0, 100001 and 100002 end the badge, and of these only 0 also shows the cancel
        // toast.
        if (code == 100001 || code == 100002 || code == 0) {
            PhoneTimeUtil.getInstance().release();
            release();
        }
    }

    public final void setupTouchListener() {
        if (floatView != null) {
            floatView.setOnTouchListener(new View.OnTouchListener() {
                public long downTime;
                public float downX, downY;
                public float lastX, lastY;
                public float deltaX, deltaY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = event.getRawX();
                            downY = event.getRawY();
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            downTime = System.currentTimeMillis();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            float currentX = event.getRawX();
                            float currentY = event.getRawY();
                            // 计算拖动的距离差值
                            deltaX = currentX - lastX;
                            deltaY = currentY - lastY;

                            // 更新坐标为当前的坐标值
                            lastX = currentX;
                            lastY = currentY;
                            break;
                        case MotionEvent.ACTION_UP:
                            // A tap is an up within 300 ms of the down that stayed under 5 px from
                            // the down point on each axis. Example: down at (100,100), last move
                            // at (103,102), up after 200 ms counts. lastX and lastY only change on
                            // moves, so with no move they still equal the down point.
                            if (System.currentTimeMillis() - downTime < 300 && Math.abs(lastX - downX) < 5 && Math.abs(lastY - downY) < 5) {
                                if (listener != null) {
                                    listener.onTapped();
                                }
                            }
                            break;
                    }
                    return true;
                }
            });
        }
    }

    /**
     * 返回悬浮窗的状态：已启动或未启动
     */
    public boolean isStarted() {
        return started;
    }

    /**
     * 释放
     */
    public void release() {
        // Looks up the friend provider through ARouter again and unregisters this object as an
        // invite listener.
        IFriendProvider iFriendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
        iFriendProvider.getFriendInfoCache().removeTeamInviteListener(this);

        if (levelHandler != null) {
            levelHandler.removeCallbacksAndMessages(null);
            // Nulling the handler after removing its messages also stops handleMessage from
            // re-posting.
            levelHandler = null;
        }
        if(floatView != null) {
            floatView = null;
        }
        // Only cancels when a FloatingX control is installed under TAG.
        IFxControl floatControl = FloatingX.controlOrNull(TAG);
        if(floatControl != null){
            floatControl.cancel();
        }
        PhoneTimeUtil.getInstance().removeListener(this);
        // A cleared context makes the toast checks in onPaused, onReset and onErrorCode skip after
        // release.
        context = null;
        listener = null;
        started = false;
    }

    /**
     * 设置悬浮窗变化监听器
     */
    public void setListener(VoiceCallCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onTimeChanged(String timeStr) {
        // Ignores ticks unless status is 2, so the prepare tip stays during status 1.
        if (CommunicationStatusManager.getInstance().getPhoneStatus() == 2) {
            descText.setText(timeStr);
        }
    }

    /**
     * Receives taps on the badge found by the touch listener. It is set through setListener and
     * cleared by release.
     */
    public interface VoiceCallCallback {
        void onTapped();
    }

}
