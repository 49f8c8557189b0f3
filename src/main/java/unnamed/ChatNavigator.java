/*
 * Static helpers that build explicit Intents for the chat screens and put their arguments into
 * string-keyed extras. Three of them start the activity at once, while the inbox and user-setting
 * helpers only return the Intent for the caller to start.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalvotec.who.friend.activity.AitContactSelectorActivity;
import com.zalvotec.who.friend.activity.GroupChatActivity;
import com.zalvotec.who.friend.activity.GroupSettingActivity;
import com.zalvotec.who.friend.activity.InboxActivity;
import com.zalvotec.who.friend.activity.UserSettingActivity;

public class ChatNavigator {

    /**
     * 打开群聊页面
     */
    public static void openGroupChat(Context context, long ownerId, long clubId, String clubName, int totalUser) {
        // The activity is started from the given context without FLAG_ACTIVITY_NEW_TASK, so an
        // Activity context is expected.
        Intent intent = new Intent();
        intent.setClass(context, GroupChatActivity.class);
        // The club id travels under "group_id", the same key the settings and contact-selector
        // helpers use.
        intent.putExtra("group_id", clubId);
        intent.putExtra("group_name", clubName);
        intent.putExtra("group_member_size", totalUser);
        context.startActivity(intent);
    }

    /**
     * 打开群设置页面
     */
    public static void openGroupSettings(Context context, long clubId) {
        Intent intent = new Intent(context, GroupSettingActivity.class);
        intent.putExtra("group_id", clubId);
        context.startActivity(intent);
    }

    /**
     * 创建收件箱页面的 Intent
     */
    public static Intent createInboxIntent(Context context, int category) {
        Intent intent = new Intent(context, InboxActivity.class);
        intent.putExtra("inbox_type", category);
        return intent;
    }

    /**
     * 创建用户设置页面的 Intent
     */
    public static Intent createUserSettingIntent(Context context, String userId, String source) {
        Intent intent = new Intent(context, UserSettingActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("source", source);
        return intent;
    }

    /**
     * 打开 @通讯录 选择器
     */
    public static void openAitContactSelector(Activity activity, long clubId) {
        Intent intent = new Intent(activity, AitContactSelectorActivity.class);
        intent.putExtra("group_id", clubId);
        // Request code 1 is how the caller's onActivityResult recognises the selector's result, so
        // it must not collide with other request codes in that activity.
        activity.startActivityForResult(intent, 1);
    }
}
