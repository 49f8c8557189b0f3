/*
 * Serves named component actions by reading or writing user values held in UserSession and
 * UserInfoSPManager. handle switches on actionName. Getter actions return a success result
 * carrying one named entry, setter actions copy a string extra from the intent into the manager,
 * and setters, unknown names and empty names all return null. getName returns the fixed name the
 * handler answers to.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.zalvotec.core.storage.sp.UserInfoSPManager;

public class SpComponent extends BaseIntentHandler implements ComponentHandler {

    @Override
    public ComponentResult handle(String componentName, String actionName, Intent intent) {
        // The emptiness check also keeps a null name out of the String switch, which would throw
        // NullPointerException.
        if (!TextUtils.isEmpty(actionName)) {
            switch (actionName) {
                case "getUserId": {
                    // The entry key is lowercase "userid", and the value comes from UserSession
                    // rather than UserInfoSPManager.
                    return ComponentResult.successWithEntry("userid", UserSession.getUserId());
                }
                case "isBroadcaster": {
                    return ComponentResult.successWithEntry("isBroadcaster", UserInfoSPManager.getInstance().isBroadcaster());
                }
                case "getBroadcastId": {
                    return ComponentResult.successWithEntry("broadcastId", UserInfoSPManager.getInstance().getBroadcastId());
                }
                // Setters break to the final return null, the same result as an unknown action, so
                // the result does not show whether a write happened. A null intent skips the
                // write, and a missing extra passes null to the setter.
                case "setBroadcastId": {
                    if (intent != null) {
                        String broadcastId = intent.getStringExtra("broadcastId");
                        UserInfoSPManager.getInstance().setBroadcastId(broadcastId);
                    }
                    break;
                }
                case "getRoomEntrance": {
                    return ComponentResult.successWithEntry("roomEntrance", UserInfoSPManager.getInstance().getRoomEntrance());
                }
                case "setRoomEntrance": {
                    if (intent != null) {
                        String roomEntrance = intent.getStringExtra("roomEntrance");
                        UserInfoSPManager.getInstance().setRoomEntrance(roomEntrance);
                    }
                    break;
                }
                case "getRoomSource": {
                    return ComponentResult.successWithEntry("roomSource",UserInfoSPManager.getInstance().getRoomSource());
                }
                case "setRoomSource": {
                    if (intent != null) {
                        UserInfoSPManager.getInstance().setRoomSource(intent.getStringExtra("roomSource"));
                    }
                    break;
                }
                case "getShareFromUid": {
                    return ComponentResult.successWithEntry("shareFromUid", UserInfoSPManager.getInstance().getShareFromUid());
                }
                case "setShareFromUid": {
                    if (intent != null) {
                        String shareFromUid = intent.getStringExtra("shareFromUid");
                        UserInfoSPManager.getInstance().setShareFromUid(shareFromUid);
                    }
                    break;
                }
                case "getRealNameState": {
                    return ComponentResult.successWithEntry("realNameState", UserInfoSPManager.getInstance().getRealNameState());
                }
                case "getAudioRoomUid": {
                    return ComponentResult.successWithEntry("audioRoomUid",UserInfoSPManager.getInstance().getAudioRoomUid());
                }
                case "getAudioRoomId": {
                    return ComponentResult.successWithEntry("audioRoomId",UserInfoSPManager.getInstance().getAudioRoomId());
                }
                case "getSkinId": {
                    return ComponentResult.successWithEntry("skinId",UserInfoSPManager.getInstance().getSkinId());
                }
                case "getCocosGameExt": {
                    return ComponentResult.successWithEntry("cocosGameExt",UserInfoSPManager.getInstance().getCocosGameExt());
                }
                // The extra read here is named "ext", unlike the "cocosGameExt" key the getter
                // returns.
                case "setCocosGameExt": {
                    if (intent != null) {
                        String ext = intent.getStringExtra("ext");
                        UserInfoSPManager.getInstance().setCocosGameExt(ext);
                    }
                    break;
                }
                case "getCocosEngineType": {
                    // This key starts with an uppercase C, unlike the other entry keys.
                    return ComponentResult.successWithEntry("CocosEngineType",UserInfoSPManager.getInstance().getCocosEngineType());
                }
                // Resets the manager instance with no input and returns null like the setters.
                case "clearInstanceInMultiProcess": {
                    UserInfoSPManager.getInstance().resetInstance();
                    break;
                }
                // Hands the "index" extra to UserSessionUtils.onLogin, reading it twice and
                // swapping a null or empty value for "".
                case "badgeClicked": {
                    if (intent != null) {
                        UserSessionUtils.onLogin(TextUtils.isEmpty(intent.getStringExtra("index"))? "": intent.getStringExtra("index"));
                    }
                    break;
                }
                // The isWolfFirstEnter key carries the manager's isCocosWolfFirst flag;
                // setWolfFirstEnter below always writes false and needs no intent.
                case "isWolfFirstEnter": {
                    return ComponentResult.successWithEntry("isWolfFirstEnter", UserInfoSPManager.getInstance().isCocosWolfFirst());
                }
                case "setWolfFirstEnter": {
                    UserInfoSPManager.getInstance().setCocosWolfFirst(false);
                    break;
                }
                default: {
                    return null;
                }
            }
        }
        // Reached after every break and for an empty action name.
        return null;
    }

    @Override
    public String getName() {
        return "wb_feature_common:SpComponent";
    }
}
