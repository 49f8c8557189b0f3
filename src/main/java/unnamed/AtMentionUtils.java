/*
 * Prepares chat message text around @-mentions and preview labels. The mentioned users live in the
 * map from ClickTracker.getInstance().getAtUsers(), which several methods here share.
 * removeUnmentionedUsers prunes entries whose "@uid " token is gone from the edited text.
 * replaceUidMentions swaps the remaining tokens for display names. putAtUsers or buildAtUsersJson
 * write them as {uid, userName} objects, which isSelfMentioned later reads back from
 * "atUsersArray". The wrap methods put a bracketed tag before preview text, and each matching
 * highlight method colours that tag red only when it starts the text.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;

import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AtMentionUtils {

    /**
     * The tag, its brackets and one space go before the content, e.g. "hi" becomes "[有人@我] hi",
     * which is exactly what highlightAtAll looks for at index 0.
     */
    public static String wrapAtAll(String msgContent) {
        return "[" + "有人@我" + "]" + " " + msgContent;
    }

    /**
     * A null member gives "", and a null or empty nickname falls back to the uid.
     */
    public static String getMemberDisplayName(GroupMemeber member) {
        if (member == null) return "";
        String name = member.getNickname();
        if (!TextUtils.isEmpty(name)) return name;

        return member.getUid();
    }

    /**
     * Returns null, not an empty array, when nobody is mentioned or building throws; each userName
     * is the raw nickname, without the uid fallback of getMemberDisplayName.
     */
    public static JSONArray buildAtUsersJson() {
        Map<String,GroupMemeber> atUsers = ClickTracker.getInstance().getAtUsers();
        if (!atUsers.isEmpty()) {
            try {
                JSONArray mentionedUserList = new JSONArray();
                for (String uid : atUsers.keySet()) {
                    String userName = atUsers.get(uid).getNickname();
                    JSONObject userJSON = new JSONObject();
                    userJSON.put("uid", uid);
                    userJSON.put("userName", userName);
                    mentionedUserList.put(userJSON);
                }
                return mentionedUserList;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String wrapDraft(String msgContent) {
        return "[" + "草稿" + "]" + " " + msgContent;
    }

    public static String wrapApplying(String msgContent) {
        return "[" + "群申请" + "]" + " " + msgContent;
    }


    /**
     * Passes darkMode true, so the text turns white whenever the app skin is dark.
     */
    public static ImageSpan createTextImage(String message, float size, int paddingRight) {
        return createTextImageSpan(message, size, paddingRight, true);
    }

    public static ImageSpan createTextImageSpan(String message, float size, int paddingRight, boolean darkMode) {
        if (TextUtils.isEmpty(message)) return null;
        Paint paint = new Paint();
        if (SkinManager.getInstance().isDarkMode() && darkMode) {
            paint.setColor(Color.WHITE);
        } else {
            paint.setColor(Color.BLACK);
        }
        paint.setAntiAlias(true);
        paint.setTextSize(size);


        Rect bounds = new Rect();
        // Bounds are the ink box relative to the baseline, so top is negative and bottom is the
        // descent below the baseline.
        paint.getTextBounds(message, 0, message.length(), bounds);


        int w = (int) paint.measureText(message);
        // Width is the advance width and height the ink box height; with top -30 and bottom 8 the
        // bitmap is 38 pixels high.
        Bitmap emoBitmap = Bitmap.createBitmap(w, bounds.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(emoBitmap);

        // The baseline goes at height minus bottom, 38 - 8 = 30 in that example, so glyph tops
        // touch row 0 and the descent fills the last rows.
        canvas.drawText(message, bounds.left, bounds.height() - bounds.bottom, paint);
        ImageSpan span;
        // ImageSpan.ALIGN_CENTER exists from API 29, so older releases align the bitmap to the
        // baseline.
        if (Build.VERSION.SDK_INT >= 29) {
            span = new DrawableImageSpan(WBContext.getContext(), emoBitmap, ImageSpan.ALIGN_CENTER);
        } else {
            span = new DrawableImageSpan(WBContext.getContext(), emoBitmap, ImageSpan.ALIGN_BASELINE);
        }

        return span;
    }

    /**
     * True as soon as any element's uid equals UserSession.getUid(); empty input, a missing array
     * or any JSONException, including an element without "uid" before a match, gives false.
     */
    public static boolean isSelfMentioned(String extraData) {
        if (!TextUtils.isEmpty(extraData)) {
            try {
                JSONObject extraJson = new JSONObject(extraData);
                JSONArray atUsersArray = extraJson.optJSONArray("atUsersArray");
                if(atUsersArray==null){
                    return false;
                }
                for (int k = 0; k < atUsersArray.length(); k++) {
                    JSONObject atU = atUsersArray.getJSONObject(k);
                    if (TextUtils.equals(atU.getString("uid"), UserSession.getUid())) {
                        return true;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    //文本内容编辑后，修改了@某人的内容，需要删掉
    public static void removeUnmentionedUsers(String value) {
        // Prunes the shared map itself, so dropped users also vanish from later replaceUidMentions
        // and putAtUsers calls.
        final Map<String, GroupMemeber> atUsers = ClickTracker.getInstance().getAtUsers();
        if (!atUsers.isEmpty()) {
            // Removing through the key set iterator deletes the map entry without the
            // ConcurrentModificationException that map.remove inside this loop would raise.
            for (Iterator<String> iterator = atUsers.keySet().iterator(); iterator.hasNext(); ) {
                String atUid = iterator.next();
                // A user stays only if "@uid " with its trailing space still occurs: uid 1001 is
                // kept for "hi @1001 there" but dropped for "hi @1001".
                Pattern pattern = Pattern.compile("(@" + atUid + " )");
                Matcher matcher = pattern.matcher(value);
                if(!matcher.find()){
                    iterator.remove();
                }
            }
        }
    }

    //有人@我高亮显示
    public static void highlightAtAll(String value, SpannableString builder) {
        // Spans use offsets found in value, so builder is expected to hold the same text as value.
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(builder)) {
            Pattern atAllPattern = Pattern.compile("(\\" + "[" + "有人@我" + "\\])");
            Matcher atAllMatcher = atAllPattern.matcher(value);
            while (atAllMatcher.find()) {
                int start = atAllMatcher.start();
                // Only a tag at index 0 is coloured; occurrences later in the message body are
                // skipped.
                if (start != 0) continue;

                int end = atAllMatcher.end();
                // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right after the tag take the red
                // colour too.
                builder.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
    }

    //草稿高亮显示
    public static void highlightDraft(String value, SpannableString builder) {
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(builder)) {
            Pattern draftPattern = Pattern.compile("(\\" + "[" + "草稿" + "\\])");
            Matcher draftMatcher = draftPattern.matcher(value);
            while (draftMatcher.find()) {
                int start = draftMatcher.start();
                if (start != 0) continue;

                int end = draftMatcher.end();
                builder.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
    }

    //群申请高亮显示
    public static void highlightApplying(String value, SpannableString builder) {
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(builder)) {
            Pattern applyingPattern = Pattern.compile("(\\" + "[" + "群申请" + "\\])");
            Matcher applyingMatcher = applyingPattern.matcher(value);
            while (applyingMatcher.find()) {
                int start = applyingMatcher.start();
                if (start != 0) continue;

                int end = applyingMatcher.end();
                builder.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
    }

    //用户id替换为用户名字
    public static String replaceUidMentions(String value) {
        Map<String, GroupMemeber> atUsers = ClickTracker.getInstance().getAtUsers();
        for (String uid : atUsers.keySet()) {
            GroupMemeber gm = atUsers.get(uid);
            String nickName = getMemberDisplayName(gm);
            // quoteReplacement keeps $ and \ in a nickname literal; "@1001 hi" becomes "@nick hi",
            // keeping the trailing space.
            value = value.replaceAll("(@" + uid + " )", Matcher.quoteReplacement("@" + nickName + " "));
        }
        return value;
    }

    //被@的用户列表写入 atUsersArray
    public static void putAtUsers(JSONObject contentJson) throws JSONException {
        // Leaves contentJson untouched when nobody is mentioned; otherwise it writes the array
        // shape that isSelfMentioned reads, and any JSONException reaches the caller.
        Map<String,GroupMemeber> atUsers = ClickTracker.getInstance().getAtUsers();
        if (!atUsers.isEmpty()) {
            JSONArray mentionedUserList = new JSONArray();
            for (String uid : atUsers.keySet()) {
                String userName = atUsers.get(uid).getNickname();
                JSONObject userJSON = new JSONObject();
                userJSON.put("uid", uid);
                userJSON.put("userName", userName);
                mentionedUserList.put(userJSON);
            }
            contentJson.put("atUsersArray", mentionedUserList);
        }
    }

}
