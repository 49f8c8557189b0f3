/*
 * Forwards Unity game events to DcsLogHelper under the Game scene with tag "UnityGame", passing
 * the message twice. The number in the method name picks the level, and not in severity order: One
 * is debug, Two error, Three info, Four trace, Five warn.
 */
package unnamed;

import com.zalvotec.dcs.DcsScene;

public class UnityGameReporter {
    public static void reportUnityEventOne(String eventName,String eventMessage){
        DcsLogHelper.debugScene(DcsScene.Game, "UnityGame", eventName, eventMessage, eventMessage);
    }

    public static void reportUnityEventTwo(String eventName,String eventMessage){
        DcsLogHelper.errorScene(DcsScene.Game, "UnityGame", eventName, eventMessage, eventMessage);
    }

    public static void reportUnityEventThree(String eventName,String eventMessage){
        DcsLogHelper.infoScene(DcsScene.Game, "UnityGame", eventName, eventMessage, eventMessage);
    }

    public static void reportUnityEventFour(String eventName,String eventMessage){
        DcsLogHelper.traceScene(DcsScene.Game, "UnityGame", eventName, eventMessage, eventMessage);
    }

    public static void reportUnityEventFive(String eventName,String eventMessage){
        DcsLogHelper.warnScene(DcsScene.Game, "UnityGame", eventName, eventMessage, eventMessage);
    }

}
