/*
 * Routes an incoming message to a handler method on a target object, choosing the handler by the
 * message's string tag and calling it through reflection. dispatch compares the tag against a
 * fixed list. Each matching entry calls invokeHandler with a method name and a paramType, which
 * decides whether the handler takes the data or no argument. invokeHandler first looks for a
 * public method and then for one declared on the target's own class, makes it accessible and
 * invokes it. Lookup and invocation failures are printed and swallowed, so a missing handler is
 * skipped apart from a stack trace.
 */
package unnamed;

import com.zalvotec.core.mqtt.bean.MqttRevMessage;

import java.lang.reflect.Method;

public class MqttDispatcher {
    /**
     * Holds the single shared dispatcher, created on the first getInstance call.
     */
    public static MqttDispatcher instance;

    public static MqttDispatcher getInstance() {
        // The first check runs without the lock, so later calls skip synchronization. The second
        // check inside the lock stops two racing first callers from each creating an instance.
        if (instance == null) {
            synchronized (MqttDispatcher.class) {
                if (instance == null) {
                    instance = new MqttDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * With paramType 1 the handler must take exactly one MqttRevMessage parameter and receives
     * data. Any other value means a no-argument handler, and data is ignored. For example,
     * dispatch passes 0 for "gameReady", so handleGameReady() is called with no arguments.
     */
    public final void invokeHandler(Object target, Object data, String methodName, int paramType) {
        Class<?> clazz = target.getClass();
        Method method = null;

        // If data is not an MqttRevMessage, invoke throws IllegalArgumentException, which is
        // caught and printed below.
        if (paramType == 1) {
            try {
                // First, try to find public method
                method = clazz.getMethod(methodName, MqttRevMessage.class);
            } catch (Exception e) {
                // Not found as a public method; fall back to declared methods below
                try { e.printStackTrace(); } catch (Exception e2) { e2.printStackTrace(); return; }
            }

            // If public method not found, try declared method (getDeclaredMethod)
            if (method == null) {
                // getMethod only sees public methods, including inherited ones, so this finds a
                // private or protected handler declared on the target's own class.
                // getDeclaredMethod does not search superclasses, so a non-public handler
                // inherited from a parent class is still not found.
                try {
                    method = clazz.getDeclaredMethod(methodName, MqttRevMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Neither lookup matched, so the handler is skipped and only the printed stack traces
            // remain.
            if (method == null) return;

            try {
                // This is needed for non-public handlers found by getDeclaredMethod, since invoke
                // would otherwise throw IllegalAccessException. Exceptions thrown inside the
                // handler arrive wrapped in InvocationTargetException and are printed here, not
                // passed on.
                method.setAccessible(true);
                method.invoke(target, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // For any other paramType, a no-argument handler with the same name is looked up
            // instead.
            try {
                // First, try to find public method
                method = clazz.getMethod(methodName);
            } catch (Exception e) {
                try { e.printStackTrace(); } catch (Exception e2) { e2.printStackTrace(); return; }
            }

            // If public method not found, try declared method
            if (method == null) {
                try {
                    // This is the same fallback as in the one-argument branch, and it still only
                    // searches the target's own class.
                    method = clazz.getDeclaredMethod(methodName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (method == null) return;

            try {
                method.setAccessible(true);
                method.invoke(target);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The tag tests are independent ifs, not else-ifs, so every entry whose tag matches runs, in
     * the listed order. An unknown or null tag matches nothing and the call does nothing.
     */
    public void dispatch(final Object target, String tag, Object data) {
        try {
            if ("reportUrl".equals(tag)) {
                invokeHandler(target, data, "getReportUrl", 1);
            }
            if ("getPaintId".equals(tag)) {
                invokeHandler(target, data, "parserPaintId", 1);
            }
            if ("useGameEmoji".equals(tag)) {
                invokeHandler(target, data, "receiveMagicEmoji", 1);
            }
            if ("saveDrawShare".equals(tag)) {
                invokeHandler(target, data, "parserPaintShare", 1);
            }
            if ("packageToast".equals(tag)) {
                invokeHandler(target, data, "showPaintPackageView", 1);
            }
            if ("barrageClientConf".equals(tag)) {
                invokeHandler(target, data, "barrageConfig", 1);
            }
            if ("song".equals(tag)) {
                invokeHandler(target, data, "playSong", 1);
            }
            if ("roomChannelId".equals(tag)) {
                invokeHandler(target, data, "receiveRoomChannel", 1);
            }
            if ("saveDrawInfo".equals(tag)) {
                // The tags saveDrawInfo, gameReady and jumpEdit use paramType 0, so their handlers
                // take no argument and data is dropped.
                invokeHandler(target, data, "toastShareFeed", 0);
            }
            if ("flower".equals(tag)) {
                invokeHandler(target, data, "receiveFlower", 1);
            }
            if ("getColorConfig".equals(tag)) {
                invokeHandler(target, data, "parserPaintColorConfig", 1);
            }
            if ("gameReady".equals(tag)) {
                invokeHandler(target, data, "handleGameReady", 0);
            }
            if ("teasecfg".equals(tag)) {
                invokeHandler(target, data, "parseExpression", 1);
            }
            if ("tip".equals(tag)) {
                invokeHandler(target, data, "parserTip", 1);
            }
            if ("kick".equals(tag)) {
                invokeHandler(target, data, "parserKick", 1);
            }
            if ("playerPanel".equals(tag)) {
                invokeHandler(target, data, "parserPlayerPanel", 1);
            }
            if ("countDown".equals(tag)) {
                invokeHandler(target, data, "parserCountDown", 1);
            }
            if ("guess".equals(tag)) {
                invokeHandler(target, data, "parserGuess", 1);
            }
            if ("egg".equals(tag)) {
                invokeHandler(target, data, "parserEgg", 1);
            }
            if ("describe".equals(tag)) {
                invokeHandler(target, data, "parserDescribe", 1);
            }
            if ("changeWord".equals(tag)) {
                invokeHandler(target, data, "parserChangeWord", 1);
            }
            if ("actions".equals(tag)) {
                invokeHandler(target, data, "parserActions", 1);
            }
            if ("userCreateCard".equals(tag)) {
                invokeHandler(target, data, "parserUserCreateCard", 1);
            }
            if ("judgeMsg".equals(tag)) {
                invokeHandler(target, data, "parserJugeMsg", 1);
            }
            if ("roominfo".equals(tag)) {
                invokeHandler(target, data, "handleRoomInfo", 1);
            }
            if ("userInfo".equals(tag)) {
                invokeHandler(target, data, "handleUserInfo", 1);
            }
            if ("teaseuse".equals(tag)) {
                invokeHandler(target, data, "playExpressionAnimation", 1);
            }
            // "like" also matches a later entry, so a single message calls receiveLike and then
            // receiveLikeMsg.
            if ("like".equals(tag)) {
                invokeHandler(target, data, "receiveLike", 1);
            }
            // "bom" and the later "bomb" are distinct tags and go to different handlers,
            // receiveBoom and receiveBombMsg.
            if ("bom".equals(tag)) {
                invokeHandler(target, data, "receiveBoom", 1);
            }
            // "getConfig" is matched again further down, so getLikeConfig runs first and
            // parserConfig runs after it.
            if ("getConfig".equals(tag)) {
                invokeHandler(target, data, "getLikeConfig", 1);
            }
            if ("voteSentence".equals(tag)) {
                invokeHandler(target, data, "parserVoteSentence", 1);
            }
            if ("addfriend".equals(tag)) {
                invokeHandler(target, data, "addFriend", 1);
            }
            if ("jumpEdit".equals(tag)) {
                invokeHandler(target, data, "storyJump", 0);
            }
            if ("startNewGame".equals(tag)) {
                invokeHandler(target, data, "parserStartnewGame", 1);
            }
            if ("inputContent".equals(tag)) {
                invokeHandler(target, data, "parserInputContent", 1);
            }
            if ("residueTime".equals(tag)) {
                invokeHandler(target, data, "residueTime", 1);
            }
            if ("uploadPic".equals(tag)) {
                invokeHandler(target, data, "uploadPic", 1);
            }
            if ("like".equals(tag)) {
                invokeHandler(target, data, "receiveLikeMsg", 1);
            }
            if ("bomb".equals(tag)) {
                invokeHandler(target, data, "receiveBombMsg", 1);
            }
            if ("showNext".equals(tag)) {
                invokeHandler(target, data, "showNext", 1);
            }
            if ("syncStatus".equals(tag)) {
                invokeHandler(target, data, "syncStatus", 1);
            }
            if ("userState".equals(tag)) {
                invokeHandler(target, data, "userState", 1);
            }
            if ("getColorList".equals(tag)) {
                invokeHandler(target, data, "getColorList", 1);
            }
            if ("showNextCountdownTime".equals(tag)) {
                invokeHandler(target, data, "showNextCountDownTime", 1);
            }
            if ("colorList".equals(tag)) {
                invokeHandler(target, data, "parserPaintColors", 1);
            }
            if ("getConfig".equals(tag)) {
                invokeHandler(target, data, "parserConfig", 1);
            }
        } catch (Exception e) {
            // invokeHandler catches its own lookup and invoke errors. What mainly reaches here is
            // the NullPointerException from getClass when target is null.
            e.printStackTrace();
        }
    }
}
