/*
 * Rewrites message JSON between two shapes according to the format type. formatMessage parses data
 * and, for the type given, turns 0/1 flags into booleans, serializes nested arrays or objects into
 * string fields, or for group invites parses a string back into an array. Parse errors caught
 * inside a branch are printed and leave result as the input string. toLegacyFormat does the
 * reverse for image messages only, writing isEmoji back as 1 or 0.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.zalvotec.platform.im.config.FormatType;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageFormatter {
    public static String formatMessage(String data, FormatType formatType) {
        String result = data;

        if (formatType == FormatType.FORMAT_IMAGE) {
            try {
                // A numeric isEmoji becomes true only for 1, so 0 or 2 both give false.
                JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
                if (jsonObject.has("isEmoji")) {
                    jsonObject.addProperty("isEmoji", jsonObject.get("isEmoji").getAsInt() == 1);
                }
                result = jsonObject.toString();
            } catch (Exception e) {
                // Reached when isEmoji is already a boolean, since getAsInt then throws; the
                // object is parsed again and the boolean kept as it is.
                try {
                    JsonObject o = new JsonParser().parse(data).getAsJsonObject();
                    if (o.has("isEmoji")) {
                        o.addProperty("isEmoji", o.get("isEmoji").getAsBoolean());
                    }
                    result = o.toString();
                } catch (JsonSyntaxException e1) {
                    e.printStackTrace();
                }
            }
        }

        if (formatType == FormatType.FORMAT_WEAK) {
            try{
                JSONObject main = new JSONObject(data);
                // getString throws when text is absent, which skips the whole rewrite and leaves
                // result as data.
                String content = main.getString("text");
                if (main.has("isJump")) {
                    Object isJumpObj = main.get("isJump");
                    // Only an Integer isJump is rewritten, 1 to true and anything else to false; a
                    // boolean is left untouched.
                    if (isJumpObj instanceof Integer) {
                        main.remove("isJump");
                        main.put("isJump", ((Integer)isJumpObj) == 1);
                    }
                }
                if (main.has("data")) {
                    JSONObject jsonObject = main.getJSONObject("data");
                    Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // The current user's own id is shown as "you"
                        String name = key.equals(ImClientConfig.getInstance().getUserId())
                                ? "你"
                                : jsonObject.getString(key);
                        // Placeholders are unwrapped before substitution: with text "${u1} joined"
                        // and data {"u1":"Ann"}, stripping $, { and } gives "u1 joined" and the
                        // replace gives "Ann joined". The stripping applies to the whole text, not
                        // only around the matched key.
                        if (content.contains(key)) {
                            content = content.replaceAll("\\$","");
                            content = content.replaceAll("\\{","");
                            content = content.replace("}","");
                            content = content.replace(key, name);
                        }
                    }
                    // text is written back only when a data object exists; without one, only the
                    // isJump change reaches result.
                    main.put("text", content);
                }
                result = main.toString();
            }catch (JSONException e1){
                e1.printStackTrace();
            }
        }

        if (formatType == FormatType.FORMAT_TEXT) {
            try {
                JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
                // The array is replaced by its JSON text, so atUsersArray ends up a string field;
                // a non-array value stays as it is.
                if (jsonObject.has("atUsersArray") && jsonObject.get("atUsersArray").isJsonArray()) {
                    JsonArray array = jsonObject.get("atUsersArray").getAsJsonArray();
                    jsonObject.addProperty("atUsersArray", array.toString());
                }
                result = jsonObject.toString();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        if (formatType == FormatType.FORMAT_GIFT) {
            try {
                JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
                if (jsonObject.has("hadAccept")) {
                    jsonObject.addProperty("hadAccept", (jsonObject.get("hadAccept").getAsInt() == 1));
                }
                result = jsonObject.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (formatType == FormatType.FORMAT_DUEL_INVITE_NEW) {
            try {
                JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
                if (jsonObject.has("extInfo")) {
                    try {
                        jsonObject.addProperty("extInfo", jsonObject.get("extInfo").getAsJsonObject().toString());
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
                result = jsonObject.toString();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        if (formatType == FormatType.FORMAT_DUEL_INVITE || formatType == FormatType.FORMAT_DUEL_INVITE_2V2) {
            try {
                JSONObject object = new JSONObject(data);
                // result changes only when extInfo is present; any value, object or not, is stored
                // as its toString text.
                if (object.has("extInfo")) {
                    Object extInfo = object.remove("extInfo");
                    if (extInfo != null) {
                        object.put("extInfo", extInfo.toString());
                    }
                    result = object.toString();
                }
            } catch (JSONException e1){
                e1.printStackTrace();
            }
        }

        if (formatType == FormatType.FORMAT_COMMON_MESSAGE) {
            try{
                JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
                if (jsonObject.has("button") && jsonObject.get("button").isJsonArray()) {
                    JsonArray array = jsonObject.get("button").getAsJsonArray();
                    jsonObject.addProperty("button", array.toString());
                }
                result = jsonObject.toString();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        if (formatType == FormatType.FORMAT_IMAGE_TEXT_LIST) {
            try{
                JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
                if (jsonObject.has("list")) {
                    JsonArray array = jsonObject.get("list").getAsJsonArray();
                    jsonObject.addProperty("list", array.toString());
                }
                result = jsonObject.toString();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        if (formatType == FormatType.FORMAT_FEED) {
            try{
                JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
                if (jsonObject.has("quickButton")) {
                    JsonObject array = jsonObject.get("quickButton").getAsJsonObject();
                    jsonObject.addProperty("quickButton", array.toString());
                }
                result = jsonObject.toString();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        if (formatType == FormatType.FORMAT_GROUP_INVITE) {

            // This branch goes the other way, parsing a string groupAvatars into a real array; it
            // has no catch, so parse errors reach the caller.
            JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
            if (jsonObject.has("groupAvatars") && ! jsonObject.get("groupAvatars").isJsonArray()) {
                String array = jsonObject.get("groupAvatars").getAsString();
                jsonObject.add("groupAvatars",new JsonParser().parse(array).getAsJsonArray());
                result = jsonObject.toString();
            }
        }

        if (formatType == FormatType.FORMAT_RED_PACKET) {
            try{
                JSONObject main = new JSONObject(data);
                if (main.has("isClick")) {
                    Object isClickedObj = main.get("isClick");
                    // result is replaced only when isClick is an Integer, with 1 giving true.
                    if (isClickedObj instanceof Integer) {
                        main.remove("isClick");
                        main.put("isClick", ((Integer)isClickedObj) == 1);
                        result = main.toString();
                    }
                }
            }catch (JSONException e1){
                e1.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Reverses the image branch of formatMessage: a boolean isEmoji becomes 1 or 0.
     */
    public static String toLegacyFormat(String data, FormatType formatType) {
        String result = data;

        if (formatType == FormatType.FORMAT_IMAGE) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("isEmoji")) {
                    // getBoolean also accepts the strings true and false; a numeric isEmoji
                    // throws, and the catch leaves data unchanged.
                    int isEmojiNew = jsonObject.getBoolean("isEmoji") ? 1 : 0;
                    jsonObject.remove("isEmoji");
                    jsonObject.put("isEmoji", isEmojiNew);
                    result = jsonObject.toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
