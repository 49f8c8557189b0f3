/*
 * Process-wide sender that turns page events into messages for MessageHandlerBase. Each method
 * either sends an int payload under an action code, or packs strings, a serializable share model
 * or a parcelable log record into a Bundle under fixed keys. The single instance comes from
 * getInstance, and receivers must use the same action codes and keys.
 */
package unnamed;

import android.os.Bundle;

import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.openplatform.dcs.DcsLogInfo;

/**
 * 页面事件发送器。
 */
@Deprecated
public class PageEventSender extends MessageHandlerBase {

    private static final int ACTION_REFRESH = 30005;

    private static final int ACTION_STATUS = 30004;

    private static final int ACTION_CODE = 20034;

    private static final int ACTION_STATE = 20035;

    private static final int ACTION_SHARE = 70001;

    private static final int ACTION_EVENT_KEY_VALUE = 20000;

    private static final int ACTION_NEWPAGE_JUMP = 30009;

    private static final int ACTION_LOG_INFO = 30010;

    private static final int ACTION_RN_EVENT_KEY_VALUE = 30002;

    /**
     * volatile makes the instance written inside the lock visible, fully built, to threads that
     * read it without locking.
     */
    public static volatile PageEventSender INSTANCE = null;

    public static PageEventSender getInstance() {

        // The outer check skips locking once the instance exists; the inner check keeps two
        // threads that both saw null from creating two instances.
        if (INSTANCE == null) {
            synchronized (PageEventSender.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PageEventSender();
                }
            }
        }
        return INSTANCE;
    }

    public void sendKeyValue(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("value", value);
        sendBundleMessage(ACTION_EVENT_KEY_VALUE, bundle);
    }

    /**
     * 触发刷新事件
     */
    public void sendRefreshEvent() {

        // Always sends 0 as the int payload; only the action code distinguishes this event.
        sendIntMessage(ACTION_REFRESH, 0);
    }

    /**
     * 触发状态事件
     */
    public void sendStatusEvent(int status) {

        sendIntMessage(ACTION_STATUS, status);
    }

    public void sendCodeEvent(int code) {
        sendIntMessage(ACTION_CODE, code);
    }

    /**
     * 新页面跳转
     */
    public void sendNewPageJump(String json) {

        Bundle bundle = new Bundle();
        bundle.putString("newPageJumpUrl", json);
        sendBundleMessage(ACTION_NEWPAGE_JUMP, bundle);
    }

    /**
     * 分享页面事件
     * @param oprShareModel 分享模型
     */
    public void sendShareModel(WBShareModel oprShareModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("oprShareModel", oprShareModel);
        sendBundleMessage(ACTION_SHARE, bundle);
    }

    /**
     * H5埋点
     * @param dcsLogInfo 埋点信息
     * @param key 存放埋点信息的键
     */
    public void sendLogInfo(DcsLogInfo dcsLogInfo, String key) {

        Bundle bundle = new Bundle();
        // The caller chooses the Bundle key, so the receiver must read the record under that same
        // key.
        bundle.putParcelable(key, dcsLogInfo);
        sendBundleMessage(ACTION_LOG_INFO, bundle);

    }

    public void sendStateEvent(int state) {

        sendIntMessage(ACTION_STATE, state);
    }

    public void sendJsonEvent(String json) {

        Bundle bundle = new Bundle();
        bundle.putString("json", json);

        sendBundleMessage(ACTION_RN_EVENT_KEY_VALUE, bundle);
    }
}
