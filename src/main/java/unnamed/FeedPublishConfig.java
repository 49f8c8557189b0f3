/*
 * Reads feed-publishing settings from three JSON strings kept by UserInfoSPManager: a per-topic
 * config, an opt config and a square config. Every getter parses its stored string again on each
 * call. Instead of throwing, each getter returns a fixed fallback when the string, topic or key is
 * absent or malformed. The self-see and notify toggles pass straight through to UserInfoSPManager.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.core.storage.sp.UserInfoSPManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedPublishConfig {

    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_PAINT = "paint";
    public static final String TYPE_TEXT = "text";


    public static boolean isSelfSeeEnabled() {
        return UserInfoSPManager.getInstance().isSelfSeeEnabled();
    }

    public static boolean isNotifyEnabled(){
        return UserInfoSPManager.getInstance().isNotifyEnabled();
    }

    public static void setSelfSeeEnabled(boolean enabled){
        UserInfoSPManager.getInstance().setSelfSeeEnabled(enabled);
    }

    public static void setNotifyEnabled(boolean enabled){
        UserInfoSPManager.getInstance().setNotifyEnabled(enabled);
    }

    /**
     * Returns isPublic.default for the topic, or 1 when the config is empty, the topic is absent
     * or parsing fails. Example: with {"t1":{"isPublic":{"default":0}}}, "t1" gives 0 and "t2"
     * gives 1. A topic without an isPublic object throws inside the try, which also gives 1, while
     * an isPublic without a default key gives 0 from optInt.
     */
    public static int getPublicDefault(String topicId){
        try {
            String json = getConfigJson();
            if (TextUtils.isEmpty(json)){
                return 1;
            }
            JSONObject jsonObject = new JSONObject(json);

            if (!jsonObject.has(topicId)) {
                return 1;
            }

            return jsonObject.optJSONObject(topicId).optJSONObject("isPublic").optInt("default");
        } catch (Exception e){
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Returns null when the config is empty, the topic is missing or the source object is missing
     * (the exception is caught). It returns "" when source exists without defaultText, because
     * optString falls back to an empty string.
     */
    public static String getSourceDefaultText(String topicId){
        try {
            String json = getConfigJson();
            if (TextUtils.isEmpty(json)){
                return null;
            }
            JSONObject jsonObject = new JSONObject(json);

            if (!jsonObject.has(topicId)) {
                return null;
            }

            return jsonObject.optJSONObject(topicId).optJSONObject("source").optString("defaultText");
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a list only when source.edit is 1 and allowType is a non-empty array. Every other
     * case, an empty array included, returns null and never an empty list. Elements go through
     * optString, so a number 3 in the array becomes "3".
     */
    public static ArrayList<String> getAllowedTypes(String topicId){
        try {
            String json = getConfigJson();
            if (TextUtils.isEmpty(json)){
                return null;
            }
            JSONObject jsonObject = new JSONObject(json);

            if (!jsonObject.has(topicId)) {
                return null;
            }

            JSONObject source = jsonObject.optJSONObject(topicId).optJSONObject("source");
            if (source.optInt("edit") == 1 ){
                JSONArray allowType = source.optJSONArray("allowType");
                if ((allowType != null) && (allowType.length() > 0)){
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < allowType.length();i++){
                        arrayList.add(allowType.optString(i));
                    }
                    return arrayList;
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only when isPublic.edit equals 1. Any other value, a missing key or a parse failure
     * gives false.
     */
    public static boolean isEditablePublic(String topicId){
        try {
            String json = getConfigJson();
            if (TextUtils.isEmpty(json)){
                return false;
            }
            JSONObject jsonObject = new JSONObject(json);

            if (!jsonObject.has(topicId)) {
                return false;
            }

            return (jsonObject.optJSONObject(topicId).optJSONObject("isPublic").optInt("edit") == 1);
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Follows the same pattern as getAllowedTypes but reads tag.default with no edit check. An
     * empty or missing array yields null.
     */
    public static ArrayList<String> getDefaultTags(String topicId){
        try {
            String json = getConfigJson();
            if (TextUtils.isEmpty(json)){
                return null;
            }
            JSONObject jsonObject = new JSONObject(json);

            if (!jsonObject.has(topicId)) {
                return null;
            }
            JSONArray tagDefaultArray = jsonObject.optJSONObject(topicId).optJSONObject("tag").optJSONArray("default");
            if ((tagDefaultArray != null)&&(tagDefaultArray.length() > 0)){
                ArrayList<String> arrayList = new ArrayList<>();
                for(int i = 0 ; i < tagDefaultArray.length() ; i++){
                    arrayList.add(tagDefaultArray.optString(i));
                }
                return arrayList;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only when tag.edit equals 1. A missing tag object throws inside the try and gives
     * false.
     */
    public static boolean isTagEditable(String topicId){
        try {
            String json = getConfigJson();
            if (TextUtils.isEmpty(json)){
                return false;
            }
            JSONObject jsonObject = new JSONObject(json);

            if (!jsonObject.has(topicId)) {
                return false;
            }
            return (jsonObject.optJSONObject(topicId).optJSONObject("tag").optInt("edit") == 1);
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public static String getAuditFeedDesc(){
        return getStringFromSquare("auditFeedDesc");
    }

    public static String getPubIcon(){
        return getStringFromConfig("pubIcon");
    }

    public static int getOp(){
        return getIntFromConfig("op");
    }

    /**
     * Returns -1 when the opt config fails to parse, lacks the key, or getInt cannot read the
     * value as an int. Unlike getIntFromSquare, a missing key here gives -1, not 0.
     */
    public static int getIntFromConfig(String key){
        try {
            String config = UserInfoSPManager.getInstance().getOptConfig();
            JSONObject data = new JSONObject(config);
            if (data.has(key)) {
                return data.getInt(key);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }

    public static String getContribute(){
        return getStringFromConfig("contribute");
    }

    /**
     * Returns "" on a parse failure or a missing key, so callers cannot tell either case from a
     * stored empty string.
     */
    public static String getStringFromConfig(String key){
        try {
            String config = UserInfoSPManager.getInstance().getOptConfig();
            JSONObject data = new JSONObject(config);
            if (data.has(key)) {
                return data.getString(key);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public static String getOptUrl(){
        return getStringFromConfig("optUrl");
    }

    public static String getOptUrlNew(){
        return getStringFromConfig("optUrlNew");
    }

    /**
     * Expected shape is {topicId: {isPublic: {default, edit}, source: {defaultText, edit,
     * allowType: [...]}, tag: {default: [...], edit}}}.
     */
    public static String getConfigJson(){
        return UserInfoSPManager.getInstance().getConfigJson();
    }

    public static int getMaxTagCount(){
        return getIntFromSquare("maxTagCount");
    }

    public static String getPrivateToast(){
        return getStringFromSquare("privateToast");
    }

    public static String getSelfSeeDesc(){
        return getStringFromSquare("selfSeeDesc");
    }

    public static String getRawSquareConfig(){
        return UserInfoSPManager.getInstance().getSquareConfig();
    }

    public static String getSquareFreshText(){
        return getStringFromSquare("squareFreshText");
    }

    /**
     * optInt gives 0 for a missing or non-numeric key, so -1 appears only when the square string
     * fails to parse. Example: {"maxTagCount":5} gives 5 and {} gives 0.
     */
    public static int getIntFromSquare(String key){
        try {
            String square = getRawSquareConfig();
            JSONObject data = new JSONObject(square);
            return data.optInt(key);

        } catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }

    public static int getSquareLv(){
        return getIntFromSquare("squareLv");
    }

    public static String getSquareLvText(){
        return getStringFromSquare("squareLvText");
    }

    public static String getShowNearFeeds(){
        return getStringFromSquare("showNearFeeds");
    }

    /**
     * optString gives "" for a missing key, and a parse failure also ends in "", so the two cases
     * look identical to callers.
     */
    public static String getStringFromSquare(String key){
        try {
            String square = getRawSquareConfig();
            JSONObject data = new JSONObject(square);
            return data.optString(key);
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public static String getTagCountText(){
        return getStringFromSquare("tagCountText");
    }

}
